/*
 * Lists tutorial questions whose answers unfold on tap; each row's map holds its title, subTitle
 * and isShow.
 */
package com.telravio.privacy.ui.main.beginnertutorial.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telravio.account.R

/**
 * The tutorial's FAQ rows: a tap shows or hides the row's answer, kept in its "isShow".
 */
class ItemAdapter(private val context: Context, private val items: List<HashMap<String, Any>>) :
    RecyclerView.Adapter<ItemAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_title)
        val subTitle: TextView = view.findViewById(R.id.tv_sub_title)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_tutorial, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item["title"] as String
        holder.subTitle.text = item["subTitle"] as String
        // Only the Boolean true shows the answer; a missing isShow counts as hidden.
        holder.subTitle.visibility = if (item["isShow"] == true) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // The new state is written into the row's map, so it survives scrolling and rebinding;
            // notifyItemChanged redraws just that row at its current position.
            item["isShow"] = item["isShow"] != true
            notifyItemChanged(holder.adapterPosition)
        }
    }
}
