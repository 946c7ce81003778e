/*
 * Splits the view's height into 27 equal cells and draws one label centred in each. A touch maps
 * its y position to a cell, and the listener fires only when that cell changes within a gesture.
 */
package com.telravio.privacy.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The index bar of the app list: A to Z and #; touching a letter reports it.
 */
class LetterBarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        textSize = 11 * resources.displayMetrics.scaledDensity
    }
    private var listener: ((String) -> Unit)? = null
    private var current: String? = null

    fun setOnLetterChangeListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        // On a bar 540 px tall a cell is 20 px, so the baseline of "A" sits at 15 and that of "#"
        // at 535.
        val cell = height / letters.size.toFloat()
        letters.forEachIndexed { i, letter -> canvas.drawText(letter, width / 2f, cell * (i + 0.75f), paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Clearing current at the end of a gesture lets the same letter report again on the next
        // touch.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            current = null
        } else {
            // A touch at y 100 on a 540 px bar gives 100 / 540 * 27 = 5.0, which is "F". Touches
            // above or below the bar are clamped to "A" or "#".
            val letter = letters[(event.y / height * letters.size).toInt().coerceIn(0, letters.lastIndex)]
            if (letter != current) listener?.invoke(letter)
            current = letter
        }
        return true
    }
}
