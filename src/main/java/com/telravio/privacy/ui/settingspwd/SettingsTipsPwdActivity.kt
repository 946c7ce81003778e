/*
 * Entry page for password protection. It shows the set-password button when no password is stored
 * and the status area otherwise, and it maps the set, remove and change presses to modes 1, 2 and
 * 3. selectProtectionType unlocks FeatureType.PASS_WORD before passing the mode to the view model,
 * either directly for ad-free members or through the unlock dialog's reward-video or direct-unlock
 * callbacks; a further option opens VipActivity. The dialog is kept in rewardDialog so that
 * DismissDialogAction and onDestroy can dismiss it.
 */
package com.telravio.privacy.ui.settingspwd

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.telravio.account.R
import com.telravio.privacy.databinding.ActivitySettingsTipsPasswordBinding
import com.telravio.privacy.ui.mine.viewmodel.SetPasswordViewModel
import com.telravio.privacy.ui.vip.VipActivity

import unnamed.FeatureType
import unnamed.PermissionHelper
import unnamed.UserManager
import unnamed.hide
import unnamed.show

/**
 * 密码设置提示页
 */
class SettingsTipsPwdActivity :
    AdBaseActivity<SetPasswordViewModel, ActivitySettingsTipsPasswordBinding>() {
    /**
     * 解锁弹窗
     */
    var rewardDialog: Dialog? = null
        /**
         * Written only in selectProtectionType; other classes such as DismissDialogAction can
         * still read it.
         */
        private set

    override fun getLayoutId() = R.layout.activity_settings_tips_password

    override fun initDataObserver() {
    }

    override fun initView() {
        ImmersionBar
            .with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .statusBarView(mDataBinding.topBar)
            .init()
        mDataBinding.toolbar.tvTitle.text = "密码设置"
        mDataBinding.toolbar.tvTitle.textSize = 18f
        mDataBinding.toolbar.tvTitle.setTextColor(Color.WHITE)
        mDataBinding.toolbar.ivBack.setImageResource(com.cssq.base.R.drawable.icon_back_white)
        // A null or empty stored password both count as no password.
        if (TextUtils.isEmpty(UserManager.getPassword())) {
            mDataBinding.btSettingsPassword.show()
        } else {
            mDataBinding.btSettingsPassword.hide()
            mDataBinding.llSettingsPwdStatus.show()
        }
        bindClickListeners()
    }

    private fun bindClickListeners() {
        mDataBinding.toolbar.ivBack.setOnClickListener(::onCloseClick)
        mDataBinding.btSettingsPassword.setOnClickListener(::onSetPasswordClick)
        mDataBinding.btRemovePassword.setOnClickListener(::onRemovePasswordClick)
        mDataBinding.btChangePassword.setOnClickListener(::onChangePasswordClick)
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onSetPasswordClick(view: View) {
        selectProtectionType(1)
    }

    private fun onRemovePasswordClick(view: View) {
        selectProtectionType(2)
    }

    private fun onChangePasswordClick(view: View) {
        selectProtectionType(3)
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    /**
     * Dismissing and dropping the dialog before super.onDestroy keeps its window from outliving
     * the activity.
     */
    override fun onDestroy() {
        rewardDialog?.dismiss()
        rewardDialog = null
        super.onDestroy()
    }

    fun selectProtectionType(type: Int) {
        // Ad-free members skip the dialog: the feature is unlocked, the mode is handed over and
        // the page closes at once.
        if (ProjectConfig.config.isMemberADFree) {
            UserManager.unlockFeature(FeatureType.PASS_WORD)
            mViewModel.setPasswordType(type)
            finish()
            return
        }

        rewardDialog =
            PermissionHelper.showUnlockDialog(
                requireContext(),
                FeatureType.PASS_WORD,
                {
                    // Reward path: the video call gets DismissDialogAction for the dialog and a
                    // callback that unlocks the feature and passes the mode on; this callback
                    // leaves the page open.
                    startRewardVideoAD(false, DismissDialogAction(this), {
                        UserManager.unlockFeature(FeatureType.PASS_WORD)
                        mViewModel.setPasswordType(type)
                    })
                },
                { startActivity(Intent(this, VipActivity::class.java)) },
                {
                    // This option unlocks the feature and passes the mode without the video, then
                    // closes the page.
                    UserManager.unlockFeature(FeatureType.PASS_WORD)
                    mViewModel.setPasswordType(type)
                    finish()
                },
            )
    }
}
