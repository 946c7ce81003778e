/*
 * Tabs get the same ad helpers as screens, delegated to the hosting AdBaseActivity so its member
 * and feed checks apply.
 */
package com.cssq.base.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * A tab that shows ads through its host screen, which must be an AdBaseActivity.
 */
abstract class AdBaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseLazyFragment<VM, DB>() {
    /**
     * A getter, so each call looks up the host again; before attach, requireActivity throws.
     */
    private val host get() = requireActivity() as AdBaseActivity<*, *>

    fun adStartFeed(container: ViewGroup) = host.adStartFeed(container)

    fun startRewardVideoAD(isShowLoading: Boolean = false, onSuccess: () -> Unit = {}, onReward: () -> Unit = {}) =
        host.startRewardVideoAD(isShowLoading, onSuccess, onReward)
}
