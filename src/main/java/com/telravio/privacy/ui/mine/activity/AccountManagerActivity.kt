package com.telravio.privacy.ui.mine.activity

import com.cssq.base.base.BaseViewModel
import com.telravio.account.R
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivityAccountManagerBinding

class AccountManagerActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityAccountManagerBinding>() {
    override fun getLayoutId() = R.layout.activity_account_manager

    override fun initView() = setTitleBar(mDataBinding.toolbar, "账号管理")

    override fun initDataObserver() {}

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar
}
