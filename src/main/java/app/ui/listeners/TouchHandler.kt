package app.ui.listeners

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

class TouchHandler(@JvmField val kind: Int, @JvmField val target: Any) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {

        when (kind) {
            0 -> {
                val o = target as TouchTimer
                if (event.action == MotionEvent.ACTION_UP) {
                    val elapsed = System.currentTimeMillis() - o.lastTouchTime
                    // Releases more than 300 ms apart, or with a negative gap after a clock
                    // change, clear the flag before toggling. For example, a 200 ms gap keeps it
                    // set.
                    if (!(elapsed >= 0L && elapsed <= 300L)) {
                        o.recentlyTouched = false
                    }
                    o.toggle()
                    o.recentlyTouched = true
                    o.lastTouchTime = System.currentTimeMillis()
                }
                // Returning false lets the view go on handling the touch.
                return false
            }
            else -> {
                val o = target as () -> Unit
                if (event.action == MotionEvent.ACTION_UP) {
                    val editText = view as EditText
                    val position = if (editText.resources.configuration.layoutDirection ==
                        View.LAYOUT_DIRECTION_RTL) editText.left else editText.right
                    val endDrawable = editText.compoundPaddingEnd
                    // Touch landed on the end compound drawable area.
                    if (event.rawX >= position - endDrawable.toFloat()) {
                        o.invoke()
                        // Returning true consumes the release, so the view does not handle it
                        // further.
                        return true
                    }
                }
                return false
            }
        }
    }
}
