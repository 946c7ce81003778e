/*
 * Screens pass their view model and binding classes as type arguments. onCreate inflates the
 * layout, builds the view model by reflection, then runs initView before initDataObserver. The ad
 * helpers check ProjectConfig before calling QyAds, and onDestroy undoes the EventBus registration
 * from onCreate under the same regEvent() check.
 */
package com.cssq.base.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.mcto.sspsdk.QyAds
import org.greenrobot.eventbus.EventBus

/**
 * Base of every screen: binds getLayoutId(), creates the view model of the first type argument,
 * and shows the ads of a free user.
 */
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : FragmentActivity() {
    protected lateinit var mViewModel: VM
    protected lateinit var mDataBinding: DB

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initDataObserver()

    /** The view that takes the status bar's height, if the screen draws behind it. */
    open fun statusBarView(): View? = null

    /** True registers the screen on EventBus while it exists. */
    open fun regEvent() = false

    /** True shows an interstitial ad when the screen opens. */
    open fun enterLoadInterstitialAd() = false

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // javaClass is the concrete screen, so this reads the first type argument that screen
        // gives its direct superclass. A screen that subclasses another concrete screen has a
        // plain superclass, and typeArgument fails its ParameterizedType cast.
        mViewModel = ViewModelProvider(this).get(typeArgument(javaClass, 0) as Class<VM>)
        // Runs after mDataBinding is set, so an override of statusBarView() may return a view from
        // the binding.
        statusBarView()?.let { ImmersionBar.with(this).transparentStatusBar().statusBarView(it).init() }
        initView()
        initDataObserver()
        // onDestroy reads regEvent() again, so an override must return the same value both times
        // or register and unregister go out of step.
        if (regEvent()) EventBus.getDefault().register(this)
        if (enterLoadInterstitialAd() && !ProjectConfig.config.isMemberADFree) QyAds.showInterstitial(this)
    }

    override fun onDestroy() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun requireContext(): FragmentActivity = this

    fun requireActivity(): FragmentActivity = this

    /** Shows a feed ad in [container] unless the user is a member or removed the feed. */
    fun adStartFeed(container: ViewGroup) {
        if (!ProjectConfig.config.isMemberADFree && !ProjectConfig.removeAdFeed) QyAds.showFeed(container)
    }

    /** Plays a reward video: [onSuccess] once it shows, [onReward] once the reward is earned. */
    fun startRewardVideoAD(isShowLoading: Boolean = false, onSuccess: () -> Unit = {}, onReward: () -> Unit = {}) {
        QyAds.showRewardVideo(this, object : QyAds.RewardVideoListener {
            override fun onAdShow() = onSuccess()
            override fun onReward() = onReward()
        })
    }
}
