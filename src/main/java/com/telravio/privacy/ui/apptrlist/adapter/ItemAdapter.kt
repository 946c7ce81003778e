/*
 * Shows a letter-grouped list of apps: each LetterItem's data.itemType picks between a header row
 * showing its letter and an app row with an icon and a name. Taps on app rows go to the listener
 * set through setOnItemClickListener. getPositionForLetter lets a caller find a letter's first
 * row.
 */
package com.telravio.privacy.ui.apptrlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telravio.account.R
import com.telravio.privacy.databinding.ItemAppListBinding
import com.telravio.privacy.databinding.ItemAppTitleBinding
import com.telravio.privacy.ui.apptrlist.models.AppData
import androidx.databinding.ViewDataBinding
import unnamed.LetterItem

/**
 * The app list: letter headers (view type 1) and apps.
 */
class ItemAdapter(private val list: MutableList<LetterItem<AppData>>?) :
    RecyclerView.Adapter<BaseDataBindingHolder<ViewDataBinding>>() {
    interface OnItemClickListener {
        fun onItemClick(data: AppData, view: View, position: Int)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /** The first row of [letter], or -1. */
    fun getPositionForLetter(letter: String) = list?.indexOfFirst { it.letter == letter } ?: -1

    /**
     * A null list counts as empty, so the list!! reads below are reached only when a list was
     * given.
     */
    override fun getItemCount() = list?.size ?: 0

    override fun getItemViewType(position: Int) = list!![position].data.itemType

    /**
     * View type 1 inflates the header layout; every other type gets the app row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseDataBindingHolder<ViewDataBinding>(
        LayoutInflater.from(parent.context).inflate(if (viewType == 1) R.layout.item_app_title else R.layout.item_app_list, parent, false)
    )

    override fun onBindViewHolder(holder: BaseDataBindingHolder<ViewDataBinding>, position: Int) {
        val item = list!![position]
        // The row kind is told by the binding class that the inflated layout produced, not by the
        // view type.
        when (val binding = holder.dataBinding) {
            is ItemAppTitleBinding -> binding.tvLetter.text = item.letter
            is ItemAppListBinding -> {
                binding.ivIcon.setImageDrawable(item.data.icon)
                binding.tvName.text = item.data.appName
                // adapterPosition is read at tap time, so the position passed on stays right after
                // rows above it change.
                binding.root.setOnClickListener { listener?.onItemClick(item.data, it, holder.adapterPosition) }
            }
        }
    }
}
