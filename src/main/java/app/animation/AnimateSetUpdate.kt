package app.animation

import geometry.UpdateTarget
import update.Update

/**
 * Replaces the target of an animated [Update.Builder] by [updateTarget], clearing its transform.
 */
class AnimateSetUpdate(val updateTarget: UpdateTarget) : (Update.Builder) -> Unit {
    override fun invoke(update: Update.Builder) {
        update.target = updateTarget
        // Clears the transform so only the target remains; scale and pivot are untouched.
        update.transform = null
        update.targetSet = true
        update.positionSet = true
    }
}
