/*
 * Four-digit PIN screen whose intent mode decides whether a confirmed entry is saved as a new
 * password, removes the password, or replaces it. Each keypad press goes through
 * onKeypadItemClick, which moves digitCount and calls onTextInputChanged to fill or empty the
 * matching one of four boxes. Confirm with four digits joins the box texts and passes them to
 * onTextInputCompleted. In change mode the screen is used twice: a correct old entry sets
 * passwordVerified and clears the boxes, and the next entry becomes the new password.
 */
package com.telravio.privacy.ui.settingspwd

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.AppInfo
import com.gyf.immersionbar.ImmersionBar
import com.telravio.account.R
import com.telravio.privacy.databinding.ActivitySettingsPasswordBinding
import com.telravio.privacy.decoration.GridDividerItemDecoration
import com.telravio.privacy.ui.home.activity.SelectAppIconActivity
import com.telravio.privacy.ui.mine.viewmodel.SetPasswordViewModel
import com.telravio.privacy.ui.settingspwd.adapter.SettingsPwdAdapter
import com.luck.picture.lib.utils.ToastUtils

import unnamed.OnTextInputListener
import unnamed.PermissionHelper
import unnamed.UserManager
import unnamed.DimensionUtil

/**
 * 密码设置页
 */
class SettingsPwdActivity :
    AdBaseActivity<SetPasswordViewModel, ActivitySettingsPasswordBinding>(),
    OnTextInputListener {
    /**
     * Labels in grid order for the 3-column keypad: rows 7-9, 4-6 and 1-3, then 0, cancel and
     * confirm. The last two are matched as literal strings when a key is pressed.
     */
    private val keypadKeys =
        listOf(
            "7",
            "8",
            "9",
            "4",
            "5",
            "6",
            "1",
            "2",
            "3",
            "0",
            "取消",
            "确认",
        )
    private var adapter: SettingsPwdAdapter? = null
    /**
     * Assigned to this activity in bindListeners; the cancel branch calls through it, so it must
     * be set before the first cancel press.
     */
    private lateinit var mOnTextInputListener: OnTextInputListener
    /**
     * Filled-box count, kept within 0 to 4; it also picks which box onTextInputChanged updates.
     */
    private var digitCount: Int = 0

    // 1-新密码设置，2-解除密码，3-修改密码
    private var type = 0

    // 是否为新用户引导页
    private var isGuide = false

    // 是否验证过密码
    private var passwordVerified = false

    override fun getLayoutId() = R.layout.activity_settings_password

    // 1.设置新密码
    // 2.已设置过密码，解除密码
    // 3.已设置过密码，修改密码
    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .statusBarView(mDataBinding.topBar)
            .init()
        // A missing extra means mode 1, a new password; every other mode gets the title for
        // entering the old password.
        type = intent.getIntExtra("type", 1)
        isGuide = intent.getBooleanExtra("isGuide", false)
        if (type == 1) {
            mDataBinding.toolbar.tvTitle.text = "新密码设置"
        } else {
            mDataBinding.toolbar.tvTitle.text = "旧密码输入"
        }
        // Only guide mode gets the extra titles and a skip button, which closes the page without
        // saving anything.
        if (isGuide) {
            // 是新用户引导页
            mDataBinding.guideTitle.visibility = View.VISIBLE
            mDataBinding.guideSubtitle.visibility = View.VISIBLE
            mDataBinding.toolbar.tvRight.visibility = View.VISIBLE
            mDataBinding.toolbar.tvRight.text = "跳过"
            mDataBinding.toolbar.tvRight.setOnClickListener {
                onSkipClick(it)
            }
        }
        val recyclerView = mDataBinding.rvKeypad
        val layoutManager = GridLayoutManager(requireContext(), 3)
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(
            GridDividerItemDecoration(
                3,
                DimensionUtil.dpToPx(18),
                DimensionUtil.dpToPx(44),
            ),
        )
        adapter = SettingsPwdAdapter()
        adapter!!.setList(keypadKeys)
        recyclerView.adapter = adapter
        bindListeners()
    }

    private fun onSkipClick(view: View) {
        finish()
    }

    /**
     * 重置输入框；已保存的密码在新密码确认前保持不变
     */
    fun resetInputBoxes() {
        digitCount = 0
        applyEmptyStyle(mDataBinding.shapeText1)
        applyEmptyStyle(mDataBinding.shapeText2)
        applyEmptyStyle(mDataBinding.shapeText3)
        applyEmptyStyle(mDataBinding.shapeText4)
    }

    fun bindListeners() {
        setTextInputListener(this)
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackClick(it) }
        // 下方键盘事件
        adapter?.setOnItemClickListener(::onKeypadItemClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onKeypadItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val key = adapter.getItem(position) as String
        if (TextUtils.equals("确认", key)) {
            // Confirm needs all four boxes filled, so the joined string is the four typed digits.
            if (digitCount == 4) {
                onTextInputCompleted(
                    mDataBinding.shapeText1.text.toString() +
                        mDataBinding.shapeText2.text.toString() +
                        mDataBinding.shapeText3.text.toString() +
                        mDataBinding.shapeText4.text.toString(),
                )
            } else {
                // 输入完整密码
                ToastUtils.showToast(baseContext, "请输入完整密码")
            }
        } else if (TextUtils.equals("取消", key)) {
            // 退回
            if (digitCount >= 1) {
                // Post-decrement passes the old count. After typing 1 and 2, digitCount is 2, so
                // box 2 is emptied and digitCount becomes 1. Cancel with no digits does nothing.
                mOnTextInputListener.onTextInputChanged(key, digitCount--)
            }
        } else {
            // At 4 the count stays 4, so a fifth digit is sent for box 4, where onTextInputChanged
            // drops it.
            if (digitCount < 4) {
                digitCount++
            }
            onTextInputChanged(key, digitCount)
        }
    }

    override fun initDataObserver() {
    }

    override fun onTextInputCompleted(text: String) {
        // Mode 1 saves the entry at once. In guide mode on any channel but "003", it then opens
        // SelectAppIconActivity with isGuide and closes. Otherwise a confirm dialog gets
        // ClearPasswordAction, which empties the just-saved password, and a callback that closes
        // the page.
        if (type == 1) {
            // 新密码设置
            UserManager.setPassword(text)
            if (isGuide && AppInfo.channel != "003") {
                SelectAppIconActivity::class.java.apply {
                    val intent = Intent(this@SettingsPwdActivity, this)
                    intent.putExtra("isGuide", isGuide)
                    startActivity(intent)
                }
                finish()
            } else {
                PermissionHelper.showConfirmPasswordDialog(requireActivity(), text, ClearPasswordAction) {
                    finish()
                }
            }
        } else {
            // The stored password must match, unless passwordVerified is already set, in which
            // case the entry is taken as the new password without comparison.
            if (TextUtils.equals(
                    UserManager.getPassword(),
                    text,
                ) || passwordVerified
            ) {
                if (type == 2) {
                    // 解除密码
                    mDataBinding.toolbar.tvTitle.text = "解除密码"
                    // The dialog's callback saves an empty password and closes the page.
                    PermissionHelper.showRemovePasswordDialog(requireActivity(), text, {
                        UserManager.setPassword("")
                        finish()
                    })
                } else {
                    // Round one of a change only clears the boxes and sets passwordVerified. Round
                    // two shows the confirm dialog, whose SavePasswordAction saves the new text
                    // and finishes.
                    if (passwordVerified) {
                        // 保存新密码
                        PermissionHelper.showConfirmPasswordDialog(requireActivity(), text, {}, SavePasswordAction(text, this))
                    } else {
                        resetInputBoxes()
                        passwordVerified = true
                        mDataBinding.toolbar.tvTitle.text = "新密码设置"
                    }
                }
            } else {
                // A wrong entry keeps the digits and digitCount, so they must be cancelled before
                // retyping.
                ToastUtils.showToast(requireContext(), "旧密码输入错误请重新输入")
            }
        }
    }

    override fun onTextInputChanged(
        text: String,
        count: Int,
    ) {
        // count is the 1-based box to update. Text containing the cancel label empties that box,
        // any other text fills it, and counts outside 1-4 change nothing.
        val isRemoved = text.contains("取消")
        when (count) {
            1 -> {
                if (isRemoved) {
                    applyEmptyStyle(mDataBinding.shapeText1)
                } else {
                    mDataBinding.shapeText1.text = text
                    applyFilledStyle(mDataBinding.shapeText1)
                }
            }

            2 -> {
                if (isRemoved) {
                    applyEmptyStyle(mDataBinding.shapeText2)
                } else {
                    mDataBinding.shapeText2.text = text
                    applyFilledStyle(mDataBinding.shapeText2)
                }
            }

            3 -> {
                if (isRemoved) {
                    applyEmptyStyle(mDataBinding.shapeText3)
                } else {
                    mDataBinding.shapeText3.text = text
                    applyFilledStyle(mDataBinding.shapeText3)
                }
            }

            4 -> {
                if (isRemoved) {
                    applyEmptyStyle(mDataBinding.shapeText4)
                } else if (mDataBinding.shapeText4.text == "-") {
                    mDataBinding.shapeText4.text = text
                    applyFilledStyle(mDataBinding.shapeText4)
                }
            }
        }
    }

    private fun applyFilledStyle(view: TextView) {
        view.setTextColor(Color.BLACK)
        view.setBackgroundResource(R.drawable.shape_pwd_input)
    }

    private fun applyEmptyStyle(view: TextView) {
        view.setTextColor(Color.parseColor("#BAB6C6"))
        view.setBackgroundResource(R.drawable.shape_pwd_uninput)
        // This "-" is the empty marker that the box 4 check compares against.
        view.text = "-"
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    fun setTextInputListener(listener: OnTextInputListener) {
        this.mOnTextInputListener = listener
    }
}
