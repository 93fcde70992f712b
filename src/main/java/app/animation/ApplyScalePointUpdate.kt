package app.animation

import android.graphics.PointF
import update.Update

/**
 * Sets the scale and the pivot point of an applied [Update.Builder].
 */
class ApplyScalePointUpdate(
    private val scale: Float,
    private val pivot: PointF
) : (Update.Builder) -> Unit {

    override fun invoke(update: Update.Builder) {
        update.scaleTo(scale, true)
        // The pivot is read when invoked, so later changes to the PointF apply.
        update.pivotX = pivot.x
        update.pivotY = pivot.y
        update.positionSet = true
        update.notifyChange = false
    }
}
