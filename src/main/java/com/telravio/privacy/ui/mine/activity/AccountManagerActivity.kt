/*
 * Shows the nickname from UserManager, opens SetPasswordActivity for the member password, and on
 * logout clears the session. It then posts AddAdStartFeed so the tabs show their feed ad again,
 * and closes the screen.
 */
package com.telravio.privacy.ui.mine.activity

import android.content.Intent
import com.cssq.base.base.BaseViewModel
import com.telravio.account.R
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivityAccountManagerBinding
import com.telravio.privacy.event.AddAdStartFeed
import org.greenrobot.eventbus.EventBus
import unnamed.UserManager

/** The signed-in account: its nickname, its password on the member server, and logout. */
class AccountManagerActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityAccountManagerBinding>() {
    override fun getLayoutId() = R.layout.activity_account_manager

    override fun initView() {
        setTitleBar(mDataBinding.toolbar, "账号管理")
        // The nickname is read only here, so a nickname changed elsewhere shows only after the
        // screen is reopened.
        mDataBinding.tvNickname.text = UserManager.nickname()
        mDataBinding.tvSetPassword.setOnClickListener { startActivity(Intent(this, SetPasswordActivity::class.java)) }
        mDataBinding.tvLogout.setOnClickListener {
            UserManager.logout()
            // A free user's feed ad comes back on the tabs.
            EventBus.getDefault().post(AddAdStartFeed())
            finish()
        }
    }

    override fun initDataObserver() {}

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar
}
