package app.animation

import geometry.Transform
import update.Update

/**
 * Sets the scale and the transform of an applied [Update.Builder], clearing its target.
 */
class ApplyScaleTransformUpdate(
    private val scale: Float,
    private val transform: Transform
) : (Update.Builder) -> Unit {

    override fun invoke(update: Update.Builder) {
        update.scale = scale
        update.scaleSet = true
        // This clears the target and sets the transform, the reverse of AnimateSetUpdate.
        update.target = null
        update.transform = transform
        update.targetSet = false
        update.positionSet = true
        update.notifyChange = false
    }
}
