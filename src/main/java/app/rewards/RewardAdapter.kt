/*
 * Binds each reward to a header-text row: an available reward shows Redeem, and any other reward
 * runs a countdown from its activation through its window or shows Used. Each row keeps at most
 * one live RewardCountDownTimer in rowTimers, which is cancelled when that binding is bound again.
 * When a timer expires, it reports back through listener. Taps on a row's subtitle go to
 * RewardClickListener with the row's position.
 */
package app.rewards

import android.os.CountDownTimer
import android.widget.Filter
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.databinding.HeaderTextBinding
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.elevate.MemberRewardResponseModel
import com.zentenia.evocinemas.ui.main.HomeActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class RewardAdapter(
    @JvmField
    val activity: HomeActivity,
    @JvmField val rewards: MutableList<MemberRewardResponseModel.Data.Reward>,
    val listener: RewardListener
) : BaseRecyclerAdapter<ViewDataBinding>(activity) {

    /** The listener, under the name the reward click handler gives it. */
    @JvmField
    val fragment: RewardListener = listener

    /**
     * Holds only the most recently started timer; the timers of earlier rows stay reachable
     * through rowTimers.
     */
    var timer: CountDownTimer? = null
    val countDownTimer get() = timer
    /**
     * Keyed by binding because recycled rows reuse bindings, and an old row's countdown must not
     * keep writing into the new row.
     */
    private val rowTimers = HashMap<ViewDataBinding, CountDownTimer>()
    private val utcDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("en"))
    private val localDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("en"))


    override fun getItemLayoutId(): Int = R.layout.redeem_list

    override fun getFilter(): Filter = throw NotImplementedError()

    override fun countItems(): Int = rewards.size

    /**
     * Positions whose blinking animation has already started; RewardCountDownTimer checks this
     * list so that each position animates only once.
     */
    val animatedPositions = arrayListOf<Int>()
    override fun bindItem(holder: CinemaHolder, item: ViewDataBinding, position: Int) {
        val startutil = (item as HeaderTextBinding)
        rowTimers.remove(startutil)?.cancel()
        
        utcDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        localDateFormat.timeZone = TimeZone.getDefault()
        println(utcDateFormat.timeZone)
        println(localDateFormat.timeZone)
        if (rewards[position].state == "available") {
            startutil.setHeaderText(rewards[position]?.name)
            startutil.subtitleText.text = "Redeem"

        } else {
            startutil.setHeaderText(rewards[position]?.name)
            // Null if activated_at is null; throws if it does not match the pattern.
            val serverDate = rewards[position].activated_at?.let { utcDateFormat.parse(it) }
            val time = localDateFormat.format(Date())
            val currentTime = localDateFormat.parse(time)
            // Milliseconds between activation and now, or -1 if never activated.
            val difference: Long = if (serverDate == null) -1L else Math.abs(currentTime!!.time - serverDate.time)

            // window is in minutes: for example, a window of 30 gives 1,800,000 ms, and a reward
            // activated 10 minutes ago gets a 1,200,000 ms countdown.
            val diffMin = rewards[position].window!! * 60 * 1000
            var milli = 0L
            // A negative difference (never activated) or a time past the window shows Used instead
            // of a countdown.
            if (diffMin >= difference && difference >= 0) {
                milli = diffMin - difference
                timer = RewardCountDownTimer(milli, startutil, this, position)
                timer?.start()
                timer?.let { rowTimers[startutil] = it }
            } else {
                startutil.subtitleText.text = "Used"
            }
        }

        startutil.subtitleText.setOnClickListener(RewardClickListener(this, position))

    }
}
