/*
 * Runs the SMS login screen. The get-code button asks the view model to send a code to the trimmed
 * phone number. The login button passes phone and code to doSmsLogin, which finishes the screen
 * through its callback.
 */
package com.telravio.privacy.ui.login.activity

import com.telravio.account.R
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivitySmsLoginBinding
import com.telravio.privacy.ui.mine.viewmodel.MineFragmentViewModel
import unnamed.InputCheckUtil

/** Login with the phone number and the code that the member server sends to it. */
class SmsLoginActivity : BusinessBaseActivity<MineFragmentViewModel, ActivitySmsLoginBinding>() {
    override fun getLayoutId() = R.layout.activity_sms_login

    override fun initView() {
        setTitleBar(mDataBinding.toolbar, "短信登录")
        mDataBinding.tvGetCode.setOnClickListener {
            val phone = mDataBinding.etPhone.text.toString().trim()
            if (InputCheckUtil.checkInput(phone, "请输入手机号")) mViewModel.sendSmsCode(phone)
        }
        mDataBinding.tvLogin.setOnClickListener {
            val phone = mDataBinding.etPhone.text.toString().trim()
            val code = mDataBinding.etCode.text.toString().trim()
            // Both fields must pass checkInput; && stops at the phone, so the code is checked only
            // once the phone passes.
            if (InputCheckUtil.checkInput(phone, "请输入手机号") && InputCheckUtil.checkInput(code, "请输入验证码")) {
                mViewModel.doSmsLogin(phone, code) { finish() }
            }
        }
    }

    override fun initDataObserver() {}

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar
}
