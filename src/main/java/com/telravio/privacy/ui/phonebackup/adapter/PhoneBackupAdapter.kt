/*
 * Binds photo grid rows from MultiItemBean. Type 3 rows use the date title layout and show
 * item.data as the date string. All other rows use the default photo layout and load the
 * PhotoBean's file with Glide. A select-mode flag, flipped by updateSelectMode, decides whether
 * each photo shows its selected or unselected mark.
 */
package com.telravio.privacy.ui.phonebackup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telravio.account.R
import com.telravio.privacy.databinding.ItemPhoneBackupBinding
import com.telravio.privacy.databinding.ItemPhoneBackupTitleBinding
import com.telravio.privacy.repository.bean.PhotoBean
import unnamed.MultiItemBean
import java.io.File

/**
 * Photos (type 1) under their date rows (type 3); in select mode each photo shows whether it is
 * selected.
 */
class PhoneBackupAdapter : BaseQuickAdapter<MultiItemBean, BaseDataBindingHolder<ViewDataBinding>>(R.layout.item_phone_backup) {
    private var selectMode = false

    fun isSelectMode() = selectMode

    /** Enters or leaves select mode. */
    fun updateSelectMode() {
        // notifyDataSetChanged rebinds every row, because each visible photo must show or hide its
        // mark at once.
        selectMode = !selectMode
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = getItem(position).itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        if (viewType == 3) BaseDataBindingHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_phone_backup_title, parent, false))
        else super.onCreateViewHolder(parent, viewType)

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: MultiItemBean) {
        // The binding class of the inflated layout picks the branch, so a type 3 row's data must
        // be a String and a type 1 row's data must be a PhotoBean, or the casts throw.
        when (val binding = holder.dataBinding) {
            is ItemPhoneBackupTitleBinding -> binding.tvDate.text = item.data as String
            is ItemPhoneBackupBinding -> {
                val photo = item.data as PhotoBean
                Glide.with(binding.ivPhoto).load(File(photo.path)).centerCrop().into(binding.ivPhoto)
                binding.ivSelect.visibility = if (selectMode) View.VISIBLE else View.GONE
                binding.ivSelect.setImageResource(
                    if (photo.selected) R.drawable.icon_change_icon_selected else R.drawable.icon_change_icon_unselected
                )
            }
        }
    }
}
