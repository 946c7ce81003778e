/*
 * Shows a list of icon drawable ids as selectable cells, each drawn with a selected or unselected
 * marker depending on whether its row matches the one stored selection.
 */
package com.telravio.privacy.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telravio.account.R
import com.telravio.privacy.databinding.ItemChangeIconBinding

class ChangeIconAdapter : BaseQuickAdapter<Int, BaseDataBindingHolder<ItemChangeIconBinding>>(R.layout.item_change_icon) {

    // -1 means no icon is selected
    private var selectedPosition = -1

    private fun BaseDataBindingHolder<ItemChangeIconBinding>.bindIcon(icon: Int) {
        dataBinding?.apply {
            ivIcon.setImageResource(icon)
            // Compares row positions, not icon values, so the marker marks whatever icon sits at
            // the stored index.
            if (layoutPosition == selectedPosition) {
                ivSelected.setImageResource(R.drawable.icon_change_icon_selected)
            } else {
                ivSelected.setImageResource(R.drawable.icon_change_icon_unselected)
            }
        }
    }

    fun getSelectedPosition(): Int? {
        return if (selectedPosition == -1) null else selectedPosition
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // A full refresh rebinds both the old and new rows; moving from 2 to 5 redraws every
        // visible cell.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemChangeIconBinding>, item: Int) {
        holder.bindIcon(item)
    }
}
