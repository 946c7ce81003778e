/*
 * Lazy-loading ad-base fragment that shows the demo layout; its observer, view setup and lazy-load
 * hooks are all empty.
 */
package com.telravio.privacy.ui

import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.telravio.account.R
import com.telravio.privacy.databinding.FragmentDemoBinding

class DemoFragment : AdBaseLazyFragment<BaseViewModel<*>, FragmentDemoBinding>() {


    companion object {
    }


    override fun getLayoutId(): Int = R.layout.fragment_demo

    override fun initDataObserver() {


    }

    override fun initView() {




    }

    override fun lazyLoadData() {

    }
}
