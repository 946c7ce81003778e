/*
 * Binds each keypad key's label string into its tvKey view; the caller supplies the list of
 * labels.
 */
package com.telravio.privacy.ui.settingspwd.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telravio.account.R
import com.telravio.privacy.databinding.ItemSettingsPwdBinding

/** The keypad's keys. */
class SettingsPwdAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemSettingsPwdBinding>>(R.layout.item_settings_pwd) {
    override fun convert(holder: BaseDataBindingHolder<ItemSettingsPwdBinding>, item: String) {
        // The null-safe calls leave the row blank when the layout has no binding.
        holder.dataBinding?.tvKey?.text = item
    }
}
