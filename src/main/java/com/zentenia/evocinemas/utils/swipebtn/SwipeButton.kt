/*
 * The control stacks three child views in one RelativeLayout: the label track at the bottom, an
 * optional trail above it and the knob on top. The constructor reads every look and size from the
 * SwipeButton styleable attributes before adding the views. After that, onTouchEvent drives
 * everything. A drag accepted on ACTION_DOWN moves the knob through moveKnob, which also fades the
 * label and stretches the trail. Release either sends the knob home or, past the threshold, fires
 * the listener and may lock the control through showActive. The listener is told lockSheet when a
 * drag starts and unlockSheet when it ends, so those calls always come in pairs.
 */
package com.zentenia.evocinemas.utils.swipebtn

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import checkout.CheckoutSheetListener
import com.zentenia.evocinemas.R

/**
 * Swipe-to-confirm control: a knob that the finger drags across a track with a label on it. Dragging the knob
 * past most of the track activates the control and tells the listener; letting go earlier slides the knob back.
 * With has_activate_state the knob then fills the track and shows its enabled image.
 */
class SwipeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Fills the whole control under the knob; moveKnob lowers its alpha as the knob advances and
     * showActive hides it fully.
     */
    private val track = TextView(context)
    /**
     * Starts at zero width and is widened by moveKnob to reach the knob's centre; it stays GONE
     * unless button_trail_enabled is set.
     */
    private val trail = View(context)
    private val knob = ImageView(context)
    private var imageDisabled: Drawable? = null
    private var imageEnabled: Drawable? = null
    private var hasActivateState = false
    private var trailEnabled = false
    /**
     * True only between an accepted ACTION_DOWN and the following UP or CANCEL; MOVE and UP events
     * outside a drag fall through to the superclass.
     */
    private var dragging = false
    private var listener: CheckoutSheetListener? = null

    /**
     * Nothing in this class sets it back to false, and ACTION_DOWN refuses every touch while it is
     * true.
     */
    var isActive = false
        private set

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeButton, defStyleAttr, 0)
        track.text = a.getString(R.styleable.SwipeButton_inner_text)
        // Without inner_text_color the label is opaque white.
        track.setTextColor(a.getColor(R.styleable.SwipeButton_inner_text_color, 0xFFFFFFFF.toInt()))
        if (a.hasValue(R.styleable.SwipeButton_inner_text_size)) {
            // The dimension is already in pixels, so COMPLEX_UNIT_PX stops it being scaled a
            // second time; without the attribute the TextView keeps its default size.
            track.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.SwipeButton_inner_text_size, 0f))
        }
        track.background = a.getDrawable(R.styleable.SwipeButton_inner_text_background)
        track.gravity = Gravity.CENTER
        track.setPadding(a.getDimensionPixelSize(R.styleable.SwipeButton_inner_text_left_padding, 0),
            a.getDimensionPixelSize(R.styleable.SwipeButton_inner_text_top_padding, 0),
            a.getDimensionPixelSize(R.styleable.SwipeButton_inner_text_right_padding, 0),
            a.getDimensionPixelSize(R.styleable.SwipeButton_inner_text_bottom_padding, 0))
        imageDisabled = a.getDrawable(R.styleable.SwipeButton_button_image_disabled)
        imageEnabled = a.getDrawable(R.styleable.SwipeButton_button_image_enabled)
        knob.background = a.getDrawable(R.styleable.SwipeButton_button_background)
        knob.setPadding(a.getDimensionPixelSize(R.styleable.SwipeButton_button_left_padding, 0),
            a.getDimensionPixelSize(R.styleable.SwipeButton_button_top_padding, 0),
            a.getDimensionPixelSize(R.styleable.SwipeButton_button_right_padding, 0),
            a.getDimensionPixelSize(R.styleable.SwipeButton_button_bottom_padding, 0))
        // WRAP_CONTENT and MATCH_PARENT are negative sentinels returned unchanged when the
        // attribute is missing, so the knob defaults to its image width and the full height.
        val knobWidth = a.getDimensionPixelSize(R.styleable.SwipeButton_button_image_width, LayoutParams.WRAP_CONTENT)
        val knobHeight = a.getDimensionPixelSize(R.styleable.SwipeButton_button_image_height, LayoutParams.MATCH_PARENT)
        trailEnabled = a.getBoolean(R.styleable.SwipeButton_button_trail_enabled, false)
        // Without its own drawable, the trail gets a new instance built from the knob background's
        // constant state, so the two differently sized views never share one Drawable object.
        trail.background = a.getDrawable(R.styleable.SwipeButton_button_trail_drawable) ?: knob.background?.constantState?.newDrawable()
        hasActivateState = a.getBoolean(R.styleable.SwipeButton_has_activate_state, false)
        val initiallyActive = a.getBoolean(R.styleable.SwipeButton_initial_state, false)
        // Every attribute is read above this line; the TypedArray must not be touched after
        // recycle.
        a.recycle()

        // The order of addView sets the stacking: track first, then trail, then knob drawn on top.
        addView(track, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(trail, LayoutParams(0, LayoutParams.MATCH_PARENT))
        trail.visibility = if (trailEnabled) View.VISIBLE else View.GONE
        addView(knob, LayoutParams(knobWidth, knobHeight).apply { addRule(CENTER_VERTICAL) })
        knob.setImageDrawable(imageDisabled)
        // Posted to the view's queue so showActive runs after construction has finished rather
        // than inside it.
        if (initiallyActive) post { showActive() }
    }

    fun setOnActiveListener(listener: CheckoutSheetListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only a touch that lands on the knob starts a swipe
                if (!isEnabled || isActive || event.x > knob.x + knob.width) return false
                // Returning true claims the gesture, so the MOVE and UP events that follow are
                // delivered here.
                dragging = true
                listener?.lockSheet()
                return true
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                // Centres the knob under the finger, clamped to the track; with width 400 and knob
                // 80, x=300 gives 260, x=30 gives 0 and x=390 gives 320.
                moveKnob((event.x - knob.width / 2f).coerceIn(0f, (width - knob.width).toFloat()))
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                listener?.unlockSheet()
                // Activation needs a real ACTION_UP with the knob's right edge beyond 85% of the
                // width; CANCEL always resets. With width 400 and knob 80 the edge must pass 340,
                // so x=261 activates and x=260 does not.
                if (event.actionMasked == MotionEvent.ACTION_UP && knob.x + knob.width > width * 0.85f) {
                    // Without an activate state the knob slides home, but the listener is still
                    // told of the payment.
                    if (hasActivateState) showActive() else moveKnob(0f)
                    listener?.onPayClick()
                } else {
                    moveKnob(0f)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun moveKnob(x: Float) {
        knob.x = x
        // Alpha falls from 1 at x=0 to 0 at the far end; with width 400 and knob 80, x=160 gives
        // 0.5. maxOf(1, …) prevents division by zero when the knob is as wide as the control.
        track.alpha = 1f - x / maxOf(1, width - knob.width)
        // Reassigning layoutParams requests a new layout; with knob 80 and x=160 the trail becomes
        // 200 px wide.
        if (trailEnabled) trail.layoutParams = trail.layoutParams.apply { width = (x + knob.width / 2f).toInt() }
    }

    private fun showActive() {
        isActive = true
        knob.x = 0f
        // The knob stretches over the whole track, which covers the label in the active state.
        knob.layoutParams = knob.layoutParams.apply { width = LayoutParams.MATCH_PARENT }
        // Falls back to the disabled image when no enabled image was given.
        knob.setImageDrawable(imageEnabled ?: imageDisabled)
        track.alpha = 0f
    }
}
