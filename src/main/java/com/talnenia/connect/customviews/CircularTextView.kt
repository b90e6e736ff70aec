/*
 * Paints a main-blue circle behind the text, centred in the view and sized to its smaller side.
 */
package com.talnenia.connect.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alvalix.talnenia.R

/** A TextView on a filled circle. */
class CircularTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.mainblue) }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, circlePaint)
        // The circle is drawn before super.onDraw so the text lands on top of it.
        super.onDraw(canvas)
    }
}
