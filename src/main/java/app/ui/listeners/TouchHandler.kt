package app.ui.listeners

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/** The app's merged touch lambdas (R8 had also merged Material's dropdown end-icon touch in here; that branch is left to the library). */
@Suppress("UNCHECKED_CAST")
class TouchHandler(@JvmField val kind: Int, @JvmField val target: Any) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {

        when (kind) {
            else -> {
                val o = target as () -> Unit
                if (event.action == MotionEvent.ACTION_UP) {
                    val editText = view as EditText
                    val rtl = editText.resources.configuration.layoutDirection ==
                        View.LAYOUT_DIRECTION_RTL
                    val position = if (rtl) editText.left else editText.right
                    val endDrawable = editText.compoundPaddingEnd
                    // Touch landed on the end compound drawable area.
                    if (if (rtl) event.rawX <= position + endDrawable.toFloat()
                        else event.rawX >= position - endDrawable.toFloat()) {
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
