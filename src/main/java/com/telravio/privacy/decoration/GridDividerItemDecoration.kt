/*
 * Sets each cell's offsets so that the gap between neighbouring columns always adds up to
 * horizontalSpacing, splitting it by column index. Each row but the first gets verticalSpacing
 * above it; with includeEdge the first row also gets it above, and every row gets it below.
 */
package com.telravio.privacy.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cells of a grid of [spanCount] columns; [includeEdge] adds them at the
 * outer edges too.
 */
class GridDividerItemDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val includeEdge: Boolean = false,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The column comes from the grid's own layout params, falling back to position modulo
        // spanCount.
        val column = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: (position % spanCount)
        if (includeEdge) {
            // With 3 columns and 30px, left/right are 30/10, 20/20 and 10/30, so each inner gap is
            // 10+20 or 20+10 = 30, and both outer edges get 30.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount
            outRect.right = (column + 1) * horizontalSpacing / spanCount
            if (position < spanCount) outRect.top = verticalSpacing
            outRect.bottom = verticalSpacing
        } else {
            // Without edges, 3 columns and 30px give 0/20, 10/10 and 20/0: inner gaps are still
            // 30, and the outer edges are 0.
            outRect.left = column * horizontalSpacing / spanCount
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
            if (position >= spanCount) outRect.top = verticalSpacing
        }
    }
}
