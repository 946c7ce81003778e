/*
 * Supplies fragment_step_three as the layout for this lazy-loading fragment. It has no observers,
 * no lazy data and no view setup, so the static layout is all it shows.
 */
package com.telravio.privacy.ui.main.beginnertutorial

import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.telravio.account.R
import com.telravio.privacy.databinding.FragmentStepThreeBinding

class StepThreeFragment: BaseLazyFragment<BaseViewModel<*>, FragmentStepThreeBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_step_three
    }

    override fun initDataObserver() {

    }

    override fun lazyLoadData() {
    }

    override fun initView() {
    }
}
