package com.telravio.privacy.ui.login.activity

import com.cssq.base.base.BaseViewModel
import com.telravio.account.R
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivitySmsLoginBinding

class SmsLoginActivity : BusinessBaseActivity<BaseViewModel<*>, ActivitySmsLoginBinding>() {
    override fun getLayoutId() = R.layout.activity_sms_login

    override fun initView() = setTitleBar(mDataBinding.toolbar, "短信登录")

    override fun initDataObserver() {}

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar
}
