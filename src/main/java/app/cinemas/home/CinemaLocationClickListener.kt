/*
 * Opens the cinema location dialog on click, dropping any click that comes within one second of
 * the last accepted one.
 */
package app.cinemas.home

import android.os.SystemClock
import android.view.View
import app.rewards.details.MultiActionClickListener

class CinemaLocationClickListener(
  private val fragment: NewHomeFragment
) : View.OnClickListener {

  override fun onClick(v: View?) {
    with(fragment) {
      val now = SystemClock.elapsedRealtime()
      // Example: last accepted at 5000 ms and a click at 5600 ms gives 600, so the click is
      // ignored.
      if (now - lastUpdateTime < 1000) {
        return
      }
      lastUpdateTime = SystemClock.elapsedRealtime()

      showCinemaLocationDialog(requireActivity(), cinemas, viewModel.sharedRepo, isTablet, true) { selectedCinema, dialog ->
        MultiActionClickListener(2, selectedCinema, dialog, this@CinemaLocationClickListener.fragment)
      }
    }
  }
}
