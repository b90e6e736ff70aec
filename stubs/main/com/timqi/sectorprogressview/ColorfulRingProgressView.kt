// Stand-in for the SectorProgressView library's ring: draws a grey track and the percent as an arc.
package com.timqi.sectorprogressview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class ColorfulRingProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var percent = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    fun setPercent(percent: Float) {
        this.percent = percent
        invalidate()
    }

    /**
     * Colours, start angle and stroke width are fixed here; the library reads them from XML
     * attributes.
     */
    override fun onDraw(canvas: Canvas) {
        val stroke = width / 10f
        paint.strokeWidth = stroke
        paint.color = Color.LTGRAY
        canvas.drawArc(stroke, stroke, width - stroke, height - stroke, 0f, 360f, false, paint)
        paint.color = Color.rgb(0, 160, 80)
        canvas.drawArc(stroke, stroke, width - stroke, height - stroke, -90f, 3.6f * percent, false, paint)
    }
}
