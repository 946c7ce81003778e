/*
 * Serves the account screens in two ways. setPasswordType starts the keypad screen in a given
 * mode. setPassword sends a new member password to the repository and posts whether it was
 * accepted to passwordSetResult. A mismatch between the two entries posts false without sending
 * any request.
 */
package com.telravio.privacy.ui.mine.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.App
import com.telravio.privacy.ui.settingspwd.SettingsPwdActivity
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.AppRepository
import unnamed.handleFailure

class SetPasswordViewModel : BaseViewModel<AppRepository>() {
    private val mutablePasswordSetResult = MutableLiveData<Boolean>()
    val passwordSetResult: LiveData<Boolean> = mutablePasswordSetResult

    /** Opens the keypad screen: 1 sets a password, 2 removes it, 3 changes it. */
    fun setPasswordType(type: Int) {
        // The activity is started from the application context rather than from an activity, which
        // is why FLAG_ACTIVITY_NEW_TASK is needed.
        App.instance.startActivity(
            Intent(App.instance, SettingsPwdActivity::class.java).putExtra("type", type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Sets the signed-in account's password on the member server when both entries match, and
     * posts its answer. The 4-digit lock in UserManager is the keypad screen's, not this one.
     */
    fun setPassword(pwd1: String, pwd2: String) {
        if (pwd1 != pwd2) {
            mutablePasswordSetResult.value = false
            return
        }
        viewModelScope.launch {
            val answer = repository.setPassword(hashMapOf("password" to pwd1))
            answer.handleFailure()
            // The result is true only for ApiResult.Success; any other answer posts false.
            mutablePasswordSetResult.value = answer is ApiResult.Success
        }
    }
}
