/*
 * Reacts to LiveData changes on the venue screen. It uses the fixed kind value to choose between
 * building the show-date strip and starting map navigation. For show dates, it rebuilds the
 * activity's list, attaches a new adapter and selects the first date. For the flag, it launches a
 * navigation intent to the activity's coordinates.
 */
package app.venue.theatre

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import app.common.DateUtil
import app.common.ShowDateAdapter
import app.common.StartFirstItemDecoration
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.DistinctShowDatesModel
import com.zentenia.evocinemas.repository.model.ShowDates
import com.zentenia.evocinemas.ui.main.venues.theatre.VenueActivity

/**
 * Observer for the venue screen's LiveData.
 * <p>
 * [kind] 0 handles the distinct show dates; any other value handles the navigate-to-venue flag.
 */
class VenueLiveDataObserver(private val activity: VenueActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        when (kind) {
            0 -> {
                // A null model, or a model whose data is null, ends the call early, and the
                // existing list and adapter stay unchanged.
                val model = any as DistinctShowDatesModel?
                val data = model?.data ?: return
                activity.showDatesList.clear()
                // The index counts null entries that are skipped. The last flag is true only when
                // the source's first element is non-null.
                data.forEachIndexed { index, item ->
                    if (item != null) {
                        // Date comes back as "day~dd~month"
                        val formatted = item.showDate?.let { DateUtil.formatDate("E~dd~MMM", it) } as String
                        // For example, a Monday 5 January date formats to "Mon~05~Jan" and splits
                        // into ["Mon", "05", "Jan"]. If that date is today, the first part is
                        // replaced by "Today".
                        val parts = formatted.split("~")
                        // Appends to the activity's list, which is cleared before the loop.
                        activity.showDatesList.add(
                            ShowDates(
                                item.tz,
                                item.showTime,
                                item.showDate,
                                if (DateUtil.isToday(item.showDate)) "Today" else parts[0],
                                parts[1],
                                parts[2],
                                index == 0
                            )
                        )
                    }
                }
                val dimensionPixelSize = activity.resources.getDimensionPixelSize(R.dimen.margin_12)
                // This observer can fire many times, so the first-item spacing is added only when
                // no StartFirstItemDecoration is attached yet. Adding it again on each update
                // would stack the offsets.
                if ((0 until activity.dataBinding.rcvShowDates.itemDecorationCount).none { activity.dataBinding.rcvShowDates.getItemDecorationAt(it) is StartFirstItemDecoration })
                    activity.dataBinding.rcvShowDates.addItemDecoration(StartFirstItemDecoration(dimensionPixelSize))
                // A fresh adapter is created on each update and wraps the list that was just
                // rebuilt.
                activity.showDateAdapter = ShowDateAdapter(activity, activity.showDatesList, activity, activity.dataBinding.rcvShowDates)
                activity.dataBinding.rcvShowDates.adapter = activity.showDateAdapter
                // When the list is empty, hasShowDates is not set and the strip's visibility is
                // left as it was.
                if (activity.showDatesList.isNotEmpty()) {
                    activity.viewModel.hasShowDates.value = true
                    activity.selectShowDate(0)
                    activity.dataBinding.rcvShowDates.visibility = View.VISIBLE
                }
            }
            else -> if (any as Boolean) {
                // This builds the Google Maps navigation URI. For example, latitude 12.9 and
                // longitude 77.6 give "google.navigation:q=12.9,77.6". A false value does nothing.
                val uri = Uri.parse("google.navigation:q=" + activity.latitude + "," + activity.longitude)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(intent)
            }
        }
    }
}
