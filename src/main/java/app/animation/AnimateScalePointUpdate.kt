package app.animation

import android.graphics.PointF
import geometry.Transform
import update.Update

/**
 * Sets the scale, the transform and the pivot point of an animated [Update.Builder].
 */
class AnimateScalePointUpdate(
    private val scale: Float,
    private val transform: Transform,
    private val pivot: PointF
) : (Update.Builder) -> Unit {

    /**
     * Same fields as ApplyScaleTransformUpdate plus a pivot, but notifyChange is left unchanged.
     */
    override fun invoke(update: Update.Builder) {
        update.scale = scale
        update.scaleSet = true
        update.target = null
        update.transform = transform
        update.targetSet = false
        update.positionSet = true
        // The pivot is read when invoked, not when constructed.
        update.pivotX = pivot.x
        update.pivotY = pivot.y
    }
}
