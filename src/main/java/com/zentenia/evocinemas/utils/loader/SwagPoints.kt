/*
 * A custom view that draws a 270-degree gauge, open at the bottom, and fills it by percentage with
 * an indicator drawable at the end of the fill. Style attributes set the colours, widths, text
 * size, direction, range and points once in init. setMax and setPoints recompute percentage from
 * progressPercentage, and each setter invalidates so onDraw repaints. percentage can also be set
 * directly, which moves the fill on its own while the printed points stay the same.
 */
package com.zentenia.evocinemas.utils.loader

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.zentenia.evocinemas.R

/**
 * The member's points on an arc: a track, the progress from min to max, an indicator icon at the progress end,
 * the points in the middle and the three tier names under the arc. The fill can be animated through percentage.
 */
class SwagPoints @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val arc = RectF()
    private var min = 0
    private var max = 100
    private var points = 0
    private var clockwise = true
    private var indicatorIcon: Drawable? = null
    /**
     * Tier names, drawn under the arc at a quarter, a half and three quarters of its width; they
     * stay empty until set.
     */
    private val levels = arrayOf("", "", "")

    /** The share of the arc drawn, 0 to 100; set while the fill animates, and by setPoints. */
    var percentage = 0f
        set(value) {
            field = value
            // Invalidating on every assignment makes each step of an animated fill repaint.
            invalidate()
        }

    val progressPercentage: Float
        get() = if (max <= min) 0f else (points - min).coerceIn(0, max - min) * 100f / (max - min)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwagPoints, defStyleAttr, 0)
        // Default sizes scale with screen density; for example, the default track width is 4 dp.
        val density = resources.displayMetrics.density
        arcPaint.color = a.getColor(R.styleable.SwagPoints_arcColor, 0xFF2A2A2A.toInt())
        arcPaint.strokeWidth = a.getDimension(R.styleable.SwagPoints_arcWidth, 4 * density)
        progressPaint.color = a.getColor(R.styleable.SwagPoints_progressColor, 0xFFCD7F32.toInt())
        progressPaint.strokeWidth = a.getDimension(R.styleable.SwagPoints_progressWidth, 8 * density)
        textPaint.color = a.getColor(R.styleable.SwagPoints_textColor, 0xFFFFFFFF.toInt())
        textPaint.textSize = a.getDimension(R.styleable.SwagPoints_textSize, 24 * density)
        clockwise = a.getBoolean(R.styleable.SwagPoints_clockwise, true)
        isEnabled = a.getBoolean(R.styleable.SwagPoints_enabled, true)
        indicatorIcon = a.getDrawable(R.styleable.SwagPoints_indicatorIcon)
        min = a.getInteger(R.styleable.SwagPoints_min, 0)
        max = a.getInteger(R.styleable.SwagPoints_max, 100)
        points = a.getInteger(R.styleable.SwagPoints_points, 0)
        // The typed array is recycled only after every attribute has been read from it.
        a.recycle()
        // The starting fill is computed from the attributes, so the first draw shows it without
        // any setter call.
        percentage = progressPercentage
    }

    fun setMax(max: Int) {
        this.max = max
        // Only max changes here; min has no setter and comes only from the attributes.
        percentage = progressPercentage
    }

    fun setPoints(points: Int) {
        this.points = points
        percentage = progressPercentage
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    fun setIndicatorIcon(icon: Drawable?) {
        indicatorIcon = icon
        invalidate()
    }

    fun setLevel1(name: String) = setLevel(0, name)
    fun setLevel2(name: String) = setLevel(1, name)
    fun setLevel3(name: String) = setLevel(2, name)

    private fun setLevel(index: Int, name: String) {
        levels[index] = name
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The padding leaves room for the progress stroke and half the indicator, so neither is
        // clipped at the edge. A view too small for that draws nothing.
        val pad = progressPaint.strokeWidth + (indicatorIcon?.intrinsicWidth ?: 0) / 2f
        val size = minOf(width, height) - 2 * pad
        if (size <= 0) return
        // The arc box is a square of side size, centred horizontally and pinned to the top
        // padding. For example, a 300×400 view with pad 20 gives a 260-pixel square starting at
        // (20, 20).
        arc.set((width - size) / 2, pad, (width + size) / 2, pad + size)
        // The arc opens at the bottom: it starts at 135 degrees and sweeps 270.
        canvas.drawArc(arc, 135f, 270f, false, arcPaint)
        // Counter-clockwise starts at 45 degrees and sweeps negatively, so both directions fill
        // the same 270-degree track from opposite ends.
        val sweep = 270f * percentage / 100f * if (clockwise) 1 else -1
        canvas.drawArc(arc, if (clockwise) 135f else 45f, sweep, false, progressPaint)
        indicatorIcon?.let {
            // The indicator sits on the arc at start plus sweep. For example, 50% clockwise gives
            // 270 degrees, the top of the circle, because canvas y grows downward.
            val angle = Math.toRadians((if (clockwise) 135f else 45f) + sweep.toDouble())
            val x = (arc.centerX() + arc.width() / 2 * Math.cos(angle)).toInt()
            val y = (arc.centerY() + arc.height() / 2 * Math.sin(angle)).toInt()
            it.setBounds(x - it.intrinsicWidth / 2, y - it.intrinsicHeight / 2, x + it.intrinsicWidth / 2, y + it.intrinsicHeight / 2)
            it.draw(canvas)
        }
        // The points are drawn centred and shifted down a third of the text size, so they sit near
        // the middle.
        canvas.drawText(points.toString(), arc.centerX(), arc.centerY() + textPaint.textSize / 3, textPaint)
        val small = textPaint.textSize
        // Level names use a third of the text size, which is restored afterwards because the same
        // paint draws the points on the next frame.
        textPaint.textSize = small / 3
        levels.forEachIndexed { i, name -> canvas.drawText(name, arc.left + arc.width() * (i + 1) / 4, arc.bottom, textPaint) }
        textPaint.textSize = small
    }
}
