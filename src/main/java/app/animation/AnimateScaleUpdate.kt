package app.animation

import update.Update

/**
 * Sets the scale of an animated [Update.Builder].
 */
class AnimateScaleUpdate(
    private val scale: Float
) : (Update.Builder) -> Unit {

    override fun invoke(update: Update.Builder) {
        // Only the scale changes; the other builder fields keep their values.
        update.scaleTo(scale, true)
    }
}
