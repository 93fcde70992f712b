/*
 * Counts down a reward's remaining window once per second, writes the remaining time into the
 * row's subtitle, and marks the row Used when time runs out. Near the end it turns the text red
 * and starts a blinking alpha animation, at most once per adapter position, tracked in the
 * adapter's animatedPositions.
 */
package app.rewards

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import app.common.AppState
import app.databinding.HeaderTextBinding
import com.zentenia.evocinemas.R

class RewardCountDownTimer(
    time: Long, private val binding: HeaderTextBinding,
    private val adapter: RewardAdapter, private val position: Int
) : CountDownTimer(time, 1000) {

    @SuppressLint("SetTextI18n")
    override fun onFinish() {
        // A row that already reads Used is left alone, so onRedeemClick is not called for it
        // again.
        if (binding.subtitleText.text != "Used") {
            adapter.listener.onRedeemClick()
            binding.subtitleText.text = "Used"
            binding.subtitleText.setTextColor(adapter.activity.getColor(R.color.elevate_black))
            binding.subtitleText.clearAnimation()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(milli: Long) {

        val fiveMin = 600000
        // Below 600000 ms, for example at 599000 ms, the text turns red and the first tick for a
        // position starts the blink.
        if (milli < fiveMin) {
            binding.subtitleText.text = "View (" + AppState.DurationFormatter.format(milli) + ")"
            if (!adapter.animatedPositions.contains(position)) {
                adapter.animatedPositions.add(position)
                val anim: Animation = AlphaAnimation(0.0f, 1.0f)
                anim.duration = 500
                anim.startOffset = 20
                anim.repeatMode = Animation.REVERSE
                anim.repeatCount = Animation.INFINITE
                binding.subtitleText.startAnimation(anim)
            }
            binding.subtitleText.setTextColor(adapter.activity.getColor(R.color.red_2))
        } else {
            binding.subtitleText.text = "View (" + AppState.DurationFormatter.format(milli) + ")"
        }
    }
}
