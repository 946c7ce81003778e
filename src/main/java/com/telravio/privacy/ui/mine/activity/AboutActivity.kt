/*
 * Shows the app's label, and the versionName read from this package's own PackageInfo, under the
 * About title bar.
 */
package com.telravio.privacy.ui.mine.activity

import com.cssq.base.base.BaseViewModel
import com.telravio.account.R
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivityAboutBinding

/** The app's name and version. */
class AboutActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityAboutBinding>() {
    override fun getLayoutId() = R.layout.activity_about

    override fun initView() {
        setTitleBar(mDataBinding.toolbar, "关于我们")
        mDataBinding.tvAppName.text = getString(R.string.app_name)
        mDataBinding.tvVersion.text = "版本 ${packageManager.getPackageInfo(packageName, 0).versionName}"
    }

    override fun initDataObserver() {}

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar
}
