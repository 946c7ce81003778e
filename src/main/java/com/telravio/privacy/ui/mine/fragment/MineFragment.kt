/*
 * Builds the personal-center tab. It shows the nickname, avatar and membership state from
 * UserManager, and opens the agreement, feedback, about, tutorial, account and VIP screens. It
 * also sets up one-click login, with SMS login as the alternative. onResume asks
 * MineFragmentViewModel for fresh info and redraws at once from UserManager, and centerInfo
 * triggers another redraw when it emits. initView runs the setup steps, lazyLoadData loads a feed
 * ad into flAd, and two EventBus handlers show or hide that ad while setting the shared
 * ProjectConfig.removeAdFeed flag.
 */
package com.telravio.privacy.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.telravio.account.R
import com.telravio.privacy.databinding.FragmentMineBinding
import com.telravio.privacy.event.AddAdStartFeed
import com.telravio.privacy.event.RemoveAdStartFeed
import com.telravio.privacy.ui.login.activity.SmsLoginActivity
import com.telravio.privacy.ui.main.beginnertutorial.BeginnerTutorialActivity
import com.telravio.privacy.ui.mine.activity.AboutActivity
import com.telravio.privacy.ui.mine.activity.AccountManagerActivity
import com.telravio.privacy.ui.mine.activity.FeedbackActivity
import com.telravio.privacy.ui.mine.viewmodel.MineFragmentViewModel
import com.telravio.privacy.ui.vip.VipActivity
import com.telravio.privacy.ui.web.WebViewActivity
import com.mobile.auth.gatewayauth.AuthUIConfig
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LoginHelper
import unnamed.PermissionHelper
import unnamed.UserManager
import unnamed.colorOf
import unnamed.colorRes
import unnamed.hide
import unnamed.show

/**
 * 个人中心Fragment
 * 展示用户信息、功能列表，支持VIP状态管理和一键登录功能
 */
class MineFragment : AdBaseLazyFragment<MineFragmentViewModel, FragmentMineBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_mine

    /**
     * Only views, listeners and login configuration are set up here. Data is loaded in onResume
     * and lazyLoadData instead.
     */
    override fun initView() {
        initStatusBar()
        setupOneClickLogin()
        setupClickListeners()
        hideTutorialForChannel()
    }

    /**
     * 初始化状态栏
     */
    private fun initStatusBar() {
        // Makes the status bar transparent with dark icons, and passes vStatusBar to ImmersionBar
        // as the view that takes the status bar's height in the layout.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).statusBarView(mDataBinding.vStatusBar).init()
    }

    /**
     * 根据渠道隐藏新手教程入口
     */
    private fun hideTutorialForChannel() {
        // Only the exact channel string "003" hides the tutorial entry. The click listener added
        // later stays attached, but the view is hidden.
        if (AppInfo.channel == "003") {
            mDataBinding.tvTutorial.hide()
        }
    }

    override fun initDataObserver() {
        // userInfo may be null, and an empty nickname counts as missing. In both cases the text
        // falls back to UserManager.nickname().
        mViewModel.centerInfo.observe(this) { userInfo ->
            mDataBinding.tvNickname.text = userInfo?.nickname?.takeIf { it.isNotEmpty() } ?: UserManager.nickname()
            refreshUserInfo()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // getInfo asks for fresh data, while refreshUserInfo immediately draws the state
        // UserManager currently holds, so the screen is filled before centerInfo emits.
        mViewModel.getInfo()
        refreshUserInfo()
    }

    /**
     * The host activity must be an AdBaseActivity, because the unchecked cast would otherwise
     * throw.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }

    /**
     * 刷新用户信息显示
     */
    private fun refreshUserInfo() {
        mDataBinding.tvNickname.setText(UserManager.nickname())
        
        // Login state decides only whether the account-manager icon is visible. The nickname comes
        // from UserManager.nickname() either way.
        if (UserManager.isLogin()) {
            mDataBinding.ivAccount.show()
            mDataBinding.tvNickname.text = UserManager.nickname()
        } else {
            mDataBinding.ivAccount.hide()
            mDataBinding.tvNickname.text = UserManager.nickname()
        }
        
        loadAvatar()
        updateVipDisplay()
    }

    /**
     * 加载用户头像
     */
    private fun loadAvatar() {
        val url = UserManager.avatar()
        // The request is tied to the avatar view. ic_avatar_default is shown while loading and
        // after a failed load. centerCrop runs before circleCrop, so the image first fills the
        // square and is then clipped to a circle.
        Glide.with(mDataBinding.ivAvatar).load(url)
            .centerCrop()
            .error(R.drawable.ic_avatar_default)
            .placeholder(R.drawable.ic_avatar_default)
            .circleCrop()
            .into(mDataBinding.ivAvatar)
    }

    /**
     * 更新VIP状态显示
     */
    private fun updateVipDisplay() {
        // Without memberInfo nothing below runs, so the VIP block keeps whatever it last showed.
        val memberInfo = UserManager.memberInfo() ?: return
        
        // Branches are tested in order, so a user for whom both checks are true gets the lifetime
        // view. Lifetime hides the open button. Timed shows the expiry with a renew label.
        // Everyone else sees sign-up text, with the VIP logo hidden.
        when {
            UserManager.isLifetimeVip() -> {
                mDataBinding.ivVipLogo.show()
                mDataBinding.ivVipLogo.setImageResource(R.drawable.ic_vip_permanent)
                mDataBinding.tvVipTitle.setText("您已是终身会员")
                mDataBinding.tvVipDesc.setText("当前可享多项会员权益")
                mDataBinding.tvOpenVip.hide()
            }
            UserManager.isTimedVip() -> {
                mDataBinding.ivVipLogo.show()
                mDataBinding.ivVipLogo.setImageResource(R.drawable.ic_vip)
                // vipExpireTime is inserted as its string form, with no formatting here.
                mDataBinding.tvVipTitle.setText("到期时间:${memberInfo.vipExpireTime}")
                mDataBinding.tvVipDesc.setText("当前可享多项会员权益")
                mDataBinding.tvOpenVip.show()
                mDataBinding.tvOpenVip.setText("立即续费")
            }
            else -> {
                mDataBinding.ivVipLogo.hide()
                mDataBinding.tvVipTitle.setText("开通会员享特权")
                mDataBinding.tvVipDesc.setText("开通会员，尊享多项特权")
                mDataBinding.tvOpenVip.show()
                mDataBinding.tvOpenVip.setText("立即开通")
            }
        }
    }

    /**
     * 设置一键登录
     */
    private fun setupOneClickLogin() {
        // Registers one-click login with a fixed string argument. On success the token goes to
        // doOneClickLogin, whose callback calls onResume to refetch and redraw. Choosing another
        // method opens SmsLoginActivity, and a failure does nothing.
        LoginHelper.setupOneClickLogin(requireContext(),
            "rSmoFYVgNksukc+335tSITFSw31hfSR+/mNH3j/LJ/Rfz0gZflELJgvjP0h/49tt+llD3WikFPxxs5OloJdYc3nhzlxiWfPIwBiijiDkVXolNRKKMCHnS6gbodKbbPB7rPO4x0VHid1OnXgzCztY1KggZnUZterkdB+HVDj8DPKBd+bnSPUpoPlYS6z6qHBWl15hJgC7IIsN5EIZzVAPy97AjzNL9soynm9aT1NWVfpK4Z7LvsTUURXHuwpGZhqSNo63VTTmTuWm463J8o3xYRBEYj+wp0zjqtNZoaA5SLRZ1lv5mzEuyw==",
            loginSuccess = { token ->
                mViewModel.doOneClickLogin(token) {
                    onResume()
                }
            },
            loginFail = {},
            otherAuth = {
                startActivity(Intent(requireContext(), SmsLoginActivity::class.java))
            }
        )
        // The auth page is configured after setupOneClickLogin and then passed to setAuthUiConfig.
        // The privacy box starts unchecked. The vertical offsets stack the elements top to bottom:
        // number field at 240, login button at 336, switch-account at 396 and privacy text at 480.
        val  authUIConfig= AuthUIConfig.Builder()
            .setAppPrivacyOne("《服务协议》", "http://legal-host.example/service?appId=57&aliasCode=")
            .setAppPrivacyTwo("《隐私条款》", "http://legal-host.example/policy?appId=57&aliasCode=")
            .setAppPrivacyColor("#333333".colorOf(), com.cssq.base.R.color.colorTheme.colorRes())
            .setUncheckedImgPath("icon_confirm_default")
            .setCheckedImgPath("icon_confirm_select")
            .setPrivacyOffsetY(480)
            .setNavHidden(true)
            .setLogoHidden(false)
            .setLogoImgPath("icon_app_logo")
            .setLogoWidth(136)
            .setLogoHeight(136)
            .setSloganHidden(true)
            .setSwitchAccHidden(false)
            .setSwitchOffsetY(396)
            .setPrivacyState(false)
            .setCheckboxHidden(false)
            .setCheckBoxHeight(20)
            .setCheckBoxWidth(20)
            .setLogBtnWidth(260)
            .setLogBtnHeight(46)
            .setLogBtnBackgroundPath("icon_btn_bg")
            .setLogBtnOffsetY(336)
            .setLightColor(true)
            .setStatusBarColor(Color.TRANSPARENT)
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            .setWebNavTextSize(20)
            .setNumberSize(28)
            .setNumberColor(Color.parseColor("#333333"))
            .setNumFieldOffsetY(240)
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》").setPageBackgroundPath("bg_white").create()
        LoginHelper.setAuthUiConfig(authUIConfig)
    }

    /**
     * 设置点击事件监听
     */
    private fun setupClickListeners() {
        mDataBinding.tvServiceAgreement.setOnClickListener {
            // 服务协议
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            // The aliasCode parameter takes AppInfo.channel at the time of the click, and the page
            // address is passed under the "url" extra.
            intent.putExtra("url", "http://legal-host.example/service?appId=57&aliasCode=${AppInfo.channel}")
            startActivity(intent)
        }
        mDataBinding.tvPrivacyPolicy.setOnClickListener {
            // 隐私政策
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", "http://legal-host.example/policy?appId=57&aliasCode=${AppInfo.channel}")
            startActivity(intent)
        }
        mDataBinding.tvFeedback.setOnClickListener {
            // 反馈
            startActivity(Intent(requireContext(), FeedbackActivity::class.java))
        }
        mDataBinding.tvAbout.setOnClickListener {
            // 关于
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }
        mDataBinding.tvContact.setOnClickListener {
            // 复制联系号码
            PermissionHelper.requestPermission(requireActivity()) {
                ClipboardUtils.copyText("1234567890")
                ToastUtil.showShort("复制成功")
            }
        }
        mDataBinding.tvTutorial.setOnClickListener {
            // 新手教程
            startActivity(Intent(requireContext(), BeginnerTutorialActivity::class.java))
        }
        mDataBinding.ivAccount.setOnClickListener {
            // 账号管理
            startActivity(Intent(requireContext(), AccountManagerActivity::class.java))
        }

        mDataBinding.layoutVip.setOnClickListener {
            // A tap does nothing for lifetime members, which matches the open button being hidden
            // for them above.
            if (!UserManager.isLifetimeVip()) {
                startActivity(Intent(requireContext(),VipActivity::class.java))
            }
        }
        mDataBinding.tvNickname.setOnClickListener{
            // Tapping the nickname does nothing once logged in. Otherwise LoginHelper.requireLogin
            // receives the action that opens SMS login.
            if (!UserManager.isLogin()){
                LoginHelper.requireLogin(requireContext()) {
                    startActivity(Intent(requireContext(), SmsLoginActivity::class.java))
                }
            }

        }
    }

    override fun regEvent(): Boolean = true

    /**
     * 事件总线 - 添加广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // The shared flag is cleared before the ad loads. Here the fragment's own adStartFeed is
        // called, rather than going through the host-activity cast used in lazyLoadData.
        ProjectConfig.removeAdFeed = false
        mDataBinding.flAd.show()
        adStartFeed(mDataBinding.flAd)
    }

    /**
     * 事件总线 - 移除广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // This only sets the flag and hides the container. Anything already loaded into flAd stays
        // inside it.
        ProjectConfig.removeAdFeed = true
        mDataBinding.flAd.hide()
    }
}
