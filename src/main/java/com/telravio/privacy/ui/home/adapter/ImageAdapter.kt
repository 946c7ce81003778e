/*
 * Feeds a banner carousel whose item strings both pick each page's layout and are passed back on
 * click. getItemViewType parses the item at the real list index into a type. onCreateHolder
 * inflates the layout for that type. onBindView then attaches the click callback to the page's
 * iv_banner view.
 */
package com.telravio.privacy.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cssq.base.config.AppInfo
import com.telravio.account.R
import com.youth.banner.adapter.BannerAdapter

open class ImageAdapter(private val list: List<String>, private val itemClick: (item: String) -> Unit) :
    BannerAdapter<String, ImageAdapter.BannerViewHolder>(list) {


    /**
     * The view argument is ignored; only the item string reaches the callback.
     */
    private fun notifyItemClick(data: String, view: View) {
        itemClick.invoke(data)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: String,
        position: Int,
        size: Int
    ) {
        // The listener is set again on every bind, so a recycled page reports its current item
        // rather than an earlier one.
        holder.rootView.findViewById<View>(R.id.iv_banner).setOnClickListener { notifyItemClick(data, it) }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Under channel "003" only types 1 and 5 have their own layouts, and every other type uses
        // banner_4. For example, item "2" gets banner_2 on other channels but banner_4 here.
        val vg = if (AppInfo.channel == "003"){
            when (viewType) {
                1 -> {
                    LayoutInflater.from(parent.context).inflate(R.layout.banner_1, null)
                }
                5 -> {
                    LayoutInflater.from(parent.context).inflate(R.layout.banner_5, null)
                }
                else -> {
                    LayoutInflater.from(parent.context).inflate(R.layout.banner_4, null)
                }
            }
        }else{
            when (viewType) {
                1 -> {
                    LayoutInflater.from(parent.context).inflate(R.layout.banner_1, null)
                }
                2 -> {
                    LayoutInflater.from(parent.context).inflate(R.layout.banner_2, null)
                }
                3 -> {
                    LayoutInflater.from(parent.context).inflate(R.layout.banner_3, null)
                }
                5 -> {
                    LayoutInflater.from(parent.context).inflate(R.layout.banner_5, null)
                }
                else -> {
                    LayoutInflater.from(parent.context).inflate(R.layout.banner_4, null)
                }
            }
        }
        // Inflating with a null parent leaves the view without layout params, so they are set here
        // to fill the page.
        vg.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(vg)
    }

    // each item string holds the banner layout type
    override fun getItemViewType(position: Int): Int {
        // getRealPosition turns the carousel position into an index in list. Each item must parse
        // as an integer, or toInt throws NumberFormatException.
        return list[getRealPosition(position)].toInt()
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootView = view
    }
}
