package com.telravio.privacy.ui.vip

import com.cssq.base.base.BaseViewModel
import com.telravio.account.R
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivityVipBinding

class VipActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityVipBinding>() {
    override fun getLayoutId() = R.layout.activity_vip

    override fun initView() = setTitleBar(mDataBinding.toolbar, "会员中心")

    override fun initDataObserver() {}

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar
}
