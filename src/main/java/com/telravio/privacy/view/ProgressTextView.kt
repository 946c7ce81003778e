/*
 * Paints one line of text over a horizontal ProgressBar. setCenterText stores the text and
 * invalidates the view, so onDraw paints it again.
 */
package com.telravio.privacy.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * A horizontal progress bar with a text in its middle.
 */
class ProgressTextView(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    private var centerText = ""

    fun setCenterText(text: String) {
        centerText = text
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The text is drawn after super, so it lies on top of the bar. Ascent is negative, so with
        // ascent -11 and descent 3 the baseline sits 4 px below the middle, which centres the
        // glyphs vertically.
        canvas.drawText(centerText, width / 2f, height / 2f - (paint.ascent() + paint.descent()) / 2, paint)
    }
}
