/*
 * Supplies fragment_step_one as the layout for this lazy-loading fragment. Data observation, lazy
 * loading and view setup are all empty, so it shows only what the layout defines.
 */
package com.telravio.privacy.ui.main.beginnertutorial

import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.telravio.account.R
import com.telravio.privacy.databinding.FragmentStepOneBinding

class StepOneFragment: BaseLazyFragment<BaseViewModel<*>, FragmentStepOneBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_step_one
    }

    override fun initDataObserver() {

    }

    override fun lazyLoadData() {
    }

    override fun initView() {
    }
}
