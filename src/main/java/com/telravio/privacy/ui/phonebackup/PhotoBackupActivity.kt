package com.telravio.privacy.ui.phonebackup

import com.cssq.base.base.BaseViewModel
import com.telravio.account.R
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivityPhoneBackupBinding

class PhotoBackupActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityPhoneBackupBinding>() {
    override fun getLayoutId() = R.layout.activity_phone_backup

    override fun initView() = setTitleBar(mDataBinding.toolbar, "照片备份")

    override fun initDataObserver() {}

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar
}
