/*
 * Lets the user enter a new password twice, with a show/hide toggle on each field, and passes it
 * to SetPasswordViewModel only when both entries pass InputCheckUtil and are equal. initView wires
 * the two toggles and the confirm button. initDataObserver listens on the view model's
 * passwordSetResult and closes the screen with a toast when it reports true. The two visibility
 * flags are the only local state, and each belongs to one toggle.
 */
package com.telravio.privacy.ui.mine.activity

import android.view.View
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.ToastUtil
import com.telravio.privacy.databinding.ActivitySetPasswordBinding
import com.telravio.privacy.ui.mine.viewmodel.SetPasswordViewModel
import unnamed.InputCheckUtil
import unnamed.PasswordVisibilityUtil

/**
 * 功能：设置密码页面
 */
class SetPasswordActivity : AdBaseActivity<SetPasswordViewModel, ActivitySetPasswordBinding>() {
    /**
     * 第一次密码的可见性状态
     */
    private var passwordVisible1 = false
    
    /**
     * 第二次密码的可见性状态
     */
    private var passwordVisible2 = false

    /**
     * 初始化数据观察者
     * 使用 LiveData 观察密码设置结果
     */
    override fun initDataObserver() {
        // A false result does nothing here, so no toast is shown and the screen stays open with
        // the entered text.
        mViewModel.passwordSetResult.observe(this) { success ->
            if (success) {
                ToastUtil.showShort("密码设置成功")
                finish()
            }
        }
    }

    /**
     * 初始化视图
     * 使用 DataBinding 设置标题和事件监听
     */
    override fun initView() {
        // 设置标题栏
        mDataBinding.toolbar.apply {
            tvTitle.text = "设置密码"
            ivBack.setOnClickListener {  
                onBackPressed() 
            }
        }

        // 设置密码可见性切换
        mDataBinding.ivPasswordToggle1.setOnClickListener {
            // The flag is flipped before the icon and the field are updated, so both read the new
            // state. For example, the first tap turns false into true, which shows the open icon
            // and plain text.
            passwordVisible1 = !passwordVisible1
            mDataBinding.ivPasswordToggle1.setImageResource(
                if (passwordVisible1) com.telravio.account.R.drawable.icon_common_pwd_open
                else com.telravio.account.R.drawable.icon_common_pwd_hide
            )
            PasswordVisibilityUtil.setPasswordVisible(mDataBinding.etPassword1, passwordVisible1)
        }
        // This mirrors the first toggle with its own flag, so the two fields can be shown or
        // hidden independently.
        mDataBinding.ivPasswordToggle2.setOnClickListener {
            passwordVisible2 = !passwordVisible2
            mDataBinding.ivPasswordToggle2.setImageResource(
                if (passwordVisible2) com.telravio.account.R.drawable.icon_common_pwd_open
                else com.telravio.account.R.drawable.icon_common_pwd_hide
            )
            PasswordVisibilityUtil.setPasswordVisible(mDataBinding.etPassword2, passwordVisible2)
        }

        // 设置确定按钮点击事件
        mDataBinding.btnConfirm.setOnClickListener {
            // Null text becomes an empty string, so the checks below never see null.
            val pwd1 = mDataBinding.etPassword1.text?.toString().orEmpty()
            val pwd2 = mDataBinding.etPassword2.text?.toString().orEmpty()

            // Because && short-circuits, the second field is not checked at all when the first
            // check returns false.
            if (InputCheckUtil.checkInput(pwd1, "请输入密码") && InputCheckUtil.checkInput(pwd2, "请再次输入密码")) {
                // A mismatch is caught here before any view model call. On a match both values are
                // still passed, even though they are equal.
                if (pwd1 == pwd2) {
                    mViewModel.setPassword(pwd1, pwd2)
                } else {
                    ToastUtil.showShort("两次密码输入不一致")
                }
            }
        }
    }

    /**
     * Hands the toolbar's status-bar spacer view to the base class.
     */
    override fun statusBarView(): View? {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int = com.telravio.account.R.layout.activity_set_password
}
