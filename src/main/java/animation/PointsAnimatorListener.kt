package animation

import android.animation.ValueAnimator
import com.zentenia.evocinemas.utils.loader.SwagPoints

/**
 * Update listener of the points fill: kind 1 moves the SwagPoints target to the animated "percentage".
 */
class PointsAnimatorListener(private val kind: Int, private val target: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (kind == 1) (target as SwagPoints).percentage = animation.getAnimatedValue("percentage") as Float
    }
}
