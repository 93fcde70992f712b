/*
 * When the date strip settles on a new position, moves the selection mark to it, scrolls the
 * show-time list and loads that date's show times.
 */
package showtime

import androidx.recyclerview.widget.RecyclerView
import app.common.ScrollListener
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity

class ShowTimeDateSelectListener(private val activity: ShowTimeActivity) : ScrollListener {
       override fun onScrolled(pos: Int, finalPosition: Int, recyclerView: RecyclerView) {
              // Both indexes must be valid in showDates; when they are equal, the date stays
              // selected.
              activity.showDates[pos].isThisDateSelected = false
              activity.showDates[finalPosition].isThisDateSelected = true
              recyclerView.adapter?.notifyDataSetChanged()
              activity.showTimeAdapter?.targetPosition = finalPosition
              activity.layoutManager?.startSmoothScroll(activity.showTimeAdapter)
              activity.loadShowTimes(finalPosition)
       }
}
