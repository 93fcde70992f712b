/*
 * A single countdown of 420000 ms (seven minutes) that ticks once a second and shares its state
 * through companion fields. Each tick writes timeText as "mm:ss" and passes the remaining whole
 * seconds to the one registered TickListener. Finishing passes -1. All of the setter variants and
 * TimerRegistry.setCallback write the same callback slot, so the last registration wins.
 */
package app.common

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

private const val COUNTDOWN_TIME_MILLISECONDS_ADD = 420000L
private const val COUNTDOWN_TIME_MILLISECONDS = 1000L

internal class CountdownTimer: CountDownTimer(COUNTDOWN_TIME_MILLISECONDS_ADD, COUNTDOWN_TIME_MILLISECONDS) {

    companion object {
        /**
         * Static state shared by every screen. Callers store the started timer here, and onFinish
         * relies on it being set.
         */
        @JvmField var timer : CountdownTimer? = null
        @JvmField var timeText : String? = null
        @JvmField var running = false
        @JvmField var callback: TickListener? = null

        /** The same state under the names the booking screens use. */
        fun getTimeText() = timeText
        val getTimeText get() = timeText
        val countDownTimer get() = timer
        var isRunning: Boolean
            get() = running
            set(value) { running = value }
        /**
         * Clearing running here is the only place in this code that resets the flag.
         */
        fun cancelTimer() {
            timer?.cancel()
            running = false
        }
        fun setListener(listener: TickListener) { callback = listener }
        fun setCallback(listener: TickListener) { callback = listener }
        fun registerCallback(listener: TickListener) { callback = listener }
        // The names the seat screen gives the same timer (as CounterClass)
        var instance: CountdownTimer? get() = timer; set(value) { timer = value }
        fun setActivity(listener: TickListener) { callback = listener }
    }

    fun interface TickListener {
        fun onRemaining(timeMillis: Long)
    }

    object TimerRegistry {
        fun setCallback(mCallback: TickListener) {
            app.common.CountdownTimer.Companion.callback = mCallback
        }
    }

    override fun onFinish() {
        // -1 tells the listener that time is up, as opposed to a tick's remaining seconds.
        callback?.onRemaining(-1)
        timer!!.cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Minutes plus leftover seconds. For example, 125000 ms gives 2 minutes and 125 - 120 = 5
        // seconds, so "02:05".
        timeText = java.lang.String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(
                millisUntilFinished
            ) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    millisUntilFinished
                )
            )
        )
        // Integer division floors the value, so 1999 ms reports 1 second.
        callback?.onRemaining(millisUntilFinished / 1000)
    }
}
