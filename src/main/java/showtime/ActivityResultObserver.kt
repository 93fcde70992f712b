/*
 * Reacts to one LiveData value in one of two ways, fixed by sourceType at construction. With 0,
 * the target is treated as a ShowTimeActivity and the value as a DistinctShowDatesModel; with any
 * other number they are treated as a PaymentWebviewActivity and a CancelOrderResponse, so a
 * mismatched pair fails with a ClassCastException. For show dates it either alerts and closes the
 * screen when there are none, or turns the dates into chips, wires the horizontal date strip,
 * loads the first date's showtimes and scrolls to the start. For a cancelled order it stops the
 * shared countdown timer and returns to the home or showtime screen.
 */
package showtime

import android.content.Intent
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.common.DateUtil
import app.common.CountdownTimer
import app.common.ShowDateAdapter
import app.common.StartFirstItemDecoration
import app.ui.dialogs.DialogHelper
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.repository.model.DistinctShowDatesModel
import com.zentenia.evocinemas.repository.model.ShowDates
import com.zentenia.evocinemas.ui.main.HomeActivity
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity
import com.zentenia.evocinemas.ui.paymentwebview.PaymentWebviewActivity

class ActivityResultObserver(private val target: BaseActivity<*>, private val sourceType: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (sourceType) {
            // Distinct show dates loaded for the showtime screen
            0 -> {
                (target as ShowTimeActivity).apply showTime@{
                    // A null value leaves the screen untouched, loading flags included.
                    if (t != null) {
                        // With no dates at all, the loading and content flags are cleared and the
                        // alert's callback closes the screen.
                        if ((t as DistinctShowDatesModel).data.isNullOrEmpty()) {
                            viewModel.isLoading.value = false
                            viewModel.isVisible.value = false
                            DialogHelper.showAlert(
                                this@showTime,
                                getString(R.string.no_showtime_available),
                                { finish() }
                            )
                        } else {
                            // The loading and content flags are raised before the strip is built.
                            viewModel.isLoading.value = true
                            viewModel.isVisible.value = true
                            val spacingInPixels = resources.getDimensionPixelSize(R.dimen.margin_12)
                            dataBinding.recyclerView.addItemDecoration(StartFirstItemDecoration(spacingInPixels))


                            // Each non-null entry with a show date becomes one date chip and other
                            // entries are skipped. Only the list's first entry is marked selected,
                            // so a skipped first entry leaves no chip preselected.
                            t.data!!.forEachIndexed { index, dist ->
                                    dist?.takeIf { it.showDate != null }?.let {
                                        // Day, day of month and month of the show date
                                        val dateParts = (dist.showDate?.let { it1 ->
                                            DateUtil.formatDate("E~dd~MMM", it1)
                                        } as String).split("~")
                                        // The label is "Today" for a date DateUtil.isToday
                                        // accepts, else the weekday part; e.g. a non-today date
                                        // formatted as "Fri~07~Jun" gives label "Fri", day "07"
                                        // and month "Jun", and the last argument is true only for
                                        // index 0.
                                        showDates.add(
                                            ShowDates(
                                                dist.tz,
                                                dist.showTime,
                                                dist.showDate,
                                                if (dist.showDate?.let { it1 ->
                                                        DateUtil.isToday(
                                                            it1
                                                        )
                                                    } == true) "Today" else dateParts[0],
                                                dateParts[1], dateParts[2], index == 0
                                            )
                                        )
                                    }
                            }

                            // The strip is set up only when showDates holds at least one chip, so
                            // entries that all lack a date leave it unbuilt.
                            if (showDates.isNotEmpty()) {
                                dataBinding.apply {
                                    // The manager is kept on the binding because the smooth scroll
                                    // below is started through it.
                                    layoutManager = LinearLayoutManager(this@showTime).also { it.orientation = RecyclerView.HORIZONTAL }
                                    recyclerView.layoutManager = layoutManager

                                    // Chip taps go to a ShowTimeDateSelectListener bound to this
                                    // activity.
                                    recyclerView.adapter = ShowDateAdapter(
                                        this@showTime, showDates,
                                        ShowTimeDateSelectListener(this@showTime),
                                        recyclerView
                                    )
                                    val controller =
                                        AnimationUtils.loadLayoutAnimation(
                                            this@showTime,
                                            R.anim.layout_anim_slide_left
                                        )
                                    // The slide-left layout animation runs when the strip lays out
                                    // its items.
                                    recyclerView.layoutAnimation = controller
                                    recyclerView.setHasFixedSize(true)
                                    // Loads showtimes for index 0, matching the chip marked
                                    // selected above.
                                    loadShowTimes(0)
                                    // The scroller is kept in showTimeAdapter and aimed at
                                    // position 0 before the manager starts it.
                                    CenterSmoothScroller(this@showTime).also {
                                        showTimeAdapter = it
                                        it.targetPosition = 0
                                    }

                                    layoutManager?.startSmoothScroll(showTimeAdapter)
                                }

                            }
                        }
                    }
                }
            }
            // Order cancelled from the payment screen
            else -> {
                (target as PaymentWebviewActivity).apply {
                    // Nothing happens for a null response or one without data.
                    if ((t as CancelOrderResponse?)?.data != null) {
                        try {
                            // The shared timer is cancelled and flagged stopped; any exception is
                            // printed and the navigation below still runs.
                            if (CountdownTimer.timer != null) {
                                CountdownTimer.timer?.cancel()
                                CountdownTimer.running = false
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        // isCinemaShowtime picks the screen to return to: home when set, the
                        // showtime screen otherwise.
                        if (isCinemaShowtime){
                            startActivity(Intent(this, HomeActivity::class.java).apply {
                                // With CLEAR_TOP and SINGLE_TOP, an existing instance of the
                                // destination in the task has the activities above it cleared and
                                // receives the intent instead of being recreated; finish then
                                // closes the payment screen.
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            })
                            finish()
                        }
                        else {
                            startActivity(Intent(this, ShowTimeActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            })
                            finish()
                        }
                    }
                }
            }
        }

    }
}
