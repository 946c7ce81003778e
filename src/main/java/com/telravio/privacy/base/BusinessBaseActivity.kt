/*
 * Adds title-bar setup to AdBaseActivity: setTitleBar writes tvTitle of an IncludeTitleBarBinding
 * and makes its ivBack finish the screen.
 */
package com.telravio.privacy.base

import androidx.databinding.ViewDataBinding
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.databinding.IncludeTitleBarBinding

/**
 * The app's own screen base, as the base module's screens are.
 */
abstract class BusinessBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AdBaseActivity<VM, DB>() {
    /** Shows [title] in the title bar, whose back arrow closes the screen. */
    protected fun setTitleBar(bar: IncludeTitleBarBinding, title: String) {
        bar.tvTitle.text = title
        // Each call replaces any earlier click listener on ivBack.
        bar.ivBack.setOnClickListener { finish() }
    }
}
