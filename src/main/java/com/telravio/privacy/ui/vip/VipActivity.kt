/*
 * Shows the member state from UserManager and starts payment through MineFragmentViewModel.payVip.
 * When centerInfo then posts, it tells the tabs to drop their feed ad and closes the screen.
 */
package com.telravio.privacy.ui.vip

import com.telravio.account.R
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivityVipBinding
import com.telravio.privacy.event.RemoveAdStartFeed
import com.telravio.privacy.ui.mine.viewmodel.MineFragmentViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.UserManager
import unnamed.gone

/** The member state, and the button that pays for membership through the billing service. */
class VipActivity : BusinessBaseActivity<MineFragmentViewModel, ActivityVipBinding>() {
    override fun getLayoutId() = R.layout.activity_vip

    override fun initView() {
        setTitleBar(mDataBinding.toolbar, "会员中心")
        // Lifetime is tested first, so a lifetime member never sees an expiry date; the !! expects
        // memberInfo() to be set whenever isTimedVip() is true.
        mDataBinding.tvVipState.text = when {
            UserManager.isLifetimeVip() -> "您已是终身会员"
            UserManager.isTimedVip() -> "到期时间:${UserManager.memberInfo()!!.vipExpireTime}"
            else -> "您还不是会员"
        }
        // Lifetime members get no pay button, and timed members see it relabelled as renew.
        if (UserManager.isLifetimeVip()) mDataBinding.tvPay.gone()
        if (UserManager.isTimedVip()) mDataBinding.tvPay.text = "立即续费"
        mDataBinding.tvPay.setOnClickListener { mViewModel.payVip() }
    }

    override fun initDataObserver() {
        // centerInfo comes only after a paid answer, once the new membership is saved.
        mViewModel.centerInfo.observe(this) {
            EventBus.getDefault().post(RemoveAdStartFeed())
            finish()
        }
    }

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar
}
