/*
 * Binds app entries to home grid cells. A placeholder entry flagged isAdd gets the built-in add
 * drawable and label. Any other entry shows its resolved icon, with rounded corners, and its name.
 */
package com.telravio.privacy.ui.home.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telravio.account.R
import com.telravio.privacy.databinding.ItemHomeBinding
import com.telravio.privacy.db.table.AppInfoEntity
import unnamed.AppIconUtil
import unnamed.DimensionUtil

class HomeAdapter : BaseQuickAdapter<AppInfoEntity, BaseDataBindingHolder<ItemHomeBinding>>(R.layout.item_home) {

    override fun convert(holder: BaseDataBindingHolder<ItemHomeBinding>, item: AppInfoEntity) {
        holder.dataBinding?.apply {
            if (item.isAdd) {
                Glide.with(ivIcon)
                    .load(R.drawable.icon_home_item_add)
                    .centerCrop()
                    .into(ivIcon)
                // Fixed label for the placeholder cell, shown where an app name would be.
                tvName.text = "添加"
            } else {
                // optionalTransform applies the rounded corners only to resource types Glide can
                // transform, rather than failing on others.
                Glide.with(ivIcon)
                    .load(AppIconUtil.resolveIcon(item.icon, item.icon))
                    .centerCrop()
                    .optionalTransform(RoundedCorners(DimensionUtil.dpToPx(5)))
                    .into(ivIcon)
                // A null name becomes an empty string, so a recycled cell never keeps the previous
                // entry's text.
                tvName.text = "${item.name ?: ""}"
            }
        }
    }
}
