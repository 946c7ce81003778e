package com.telravio.privacy.ui.mine.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.App
import com.telravio.privacy.ui.settingspwd.SettingsPwdActivity
import unnamed.UserManager

class SetPasswordViewModel : BaseViewModel<Any>() {
    private val mutablePasswordSetResult = MutableLiveData<Boolean>()
    val passwordSetResult: LiveData<Boolean> = mutablePasswordSetResult

    /** Opens the keypad screen: 1 sets a password, 2 removes it, 3 changes it. */
    fun setPasswordType(type: Int) {
        App.instance.startActivity(
            Intent(App.instance, SettingsPwdActivity::class.java).putExtra("type", type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Stores the password when both entries match. */
    fun setPassword(pwd1: String, pwd2: String) {
        if (pwd1 == pwd2) UserManager.setPassword(pwd1)
        mutablePasswordSetResult.value = pwd1 == pwd2
    }
}
