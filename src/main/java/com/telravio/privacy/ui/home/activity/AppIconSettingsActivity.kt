/*
 * Shows a screen whose toolbar has a white title and a white back arrow, plus one change button.
 * The back arrow goes back, and the change button opens SelectAppIconActivity, where the icon is
 * actually chosen and switched.
 */
package com.telravio.privacy.ui.home.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.cssq.base.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.ActivityAppIconSettingBinding

class AppIconSettingsActivity : AdBaseActivity<BaseViewModel<*>, ActivityAppIconSettingBinding>() {

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun openIconSelector(view: View) {
        startActivity(Intent(this, SelectAppIconActivity::class.java))
    }

    /**
     * The layout id comes from the com.telravio.account R class, while the back drawable comes
     * from com.cssq.base.R.
     */
    override fun getLayoutId(): Int = com.telravio.account.R.layout.activity_app_icon_setting

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "替换图标"
        mDataBinding.toolbar.tvTitle.setTextColor(Color.WHITE)
        mDataBinding.toolbar.ivBack.setImageResource(R.drawable.icon_back_white)

        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // Both listeners ignore the clicked view and only pass the click on to the private
        // handlers.
        mDataBinding.toolbar.ivBack.setOnClickListener { view -> onBackClicked(view) }
        mDataBinding.changeButton.setOnClickListener { view -> openIconSelector(view) }
    }

    override fun initDataObserver() {
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }
}
