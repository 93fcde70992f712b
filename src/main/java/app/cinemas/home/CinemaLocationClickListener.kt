package app.cinemas.home

import android.app.Dialog
import android.os.SystemClock
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.common.TopFirstItemDecoration
import app.coroutine.CinemaLocationAdapter
import app.main.myevo.DialogClickListener
import app.rewards.details.MultiActionClickListener
import com.google.gson.Gson
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import com.zentenia.evocinemas.repository.model.CinemasResponseModel
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel
import kotlin.jvm.internal.Ref

class CinemaLocationClickListener(
  private val fragment: NewHomeFragment
) : View.OnClickListener {

  override fun onClick(v: View?) {
    with(fragment) {
      val now = SystemClock.elapsedRealtime()
      // Clicks within 1000 ms of the last accepted one are ignored, so rapid taps open only one
      // dialog.
      if (now - lastUpdateTime < 1000) {
        return
      }
      lastUpdateTime = SystemClock.elapsedRealtime()

      val selectedCinemaId = viewModel.sharedRepo.getStoringValue(key = "cinemaId", defaultValue = "")
      // Holds the cinema picked in the list until the footer confirms it
      val selectedCinema = Ref.ObjectRef<CinemasResponseDataItem>()
      val dialog = Dialog(requireActivity(), R.style.Theme_EvoCinemas_Dialog)
      dialog.window?.apply {
        setLayout(
          WindowManager.LayoutParams.MATCH_PARENT,
          WindowManager.LayoutParams.MATCH_PARENT
        )
        attributes?.windowAnimations = R.style.DialogAnimation
      }
      // Together with setCancelable(false), the dialog closes only through the close icon or the
      // footer, not by back or an outside tap.
      dialog.setCanceledOnTouchOutside(false)
      dialog.setCancelable(false)
      // requestWindowFeature has to run before setContentView, or Android throws.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
      dialog.setContentView(R.layout.cinema_location_custom_dialog)

      val footerLayout = dialog.findViewById<RelativeLayout>(R.id.rlFooterLayout)
      val closeIcon = dialog.findViewById<AppCompatImageView>(R.id.ivCloseCinemaLoc)
      val locationRecyclerView =
        dialog.findViewById<RecyclerView>(R.id.rcvCinemaLocations)
      locationRecyclerView.addItemDecoration(
        TopFirstItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_24))
      )
      // Brings the selected cinema to the top of the list
      val scroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START
      }
      // With no cinemas the dialog is never shown, though its listeners are still set.
      if (cinemas.isNotEmpty()) {
        for (item in cinemas) {
          item.isCinemaSelected = item.id == selectedCinemaId
          if (isTablet) {
            val sortedCinemasString = viewModel.sharedRepo.getStoringValue("sortedCinemas", "")
            val cinemaList = if (sortedCinemasString.isNotEmpty()) {
              Gson().fromJson(sortedCinemasString, SortedCinemasResponseModel::class.java).data
                as ArrayList<SortedCinemasResponseModel.SortedCinemasDataItem>?
            } else {
              null
            }
            // Cinemas missing from the stored sorted list, or all of them when none is stored, get
            // distance 0.0.
            item.distance = cinemaList?.find { it.id == item.id }?.distance ?: 0.0
          }
        }

        // The cache is written before the sort, so the stored JSON keeps the incoming order with
        // the new selection flags and distances.
        viewModel.sharedRepo.setStoringValue(
          key = "cinemas",
          value = Gson().toJson(CinemasResponseModel(200, cinemas, message = ""))
        )
        // This is the same list object, so sorting reorders cinemas itself and the adapter shows
        // the sorted order.
        val sortedCinemas = cinemas
        if (sortedCinemas.count() > 1) {
          if (isTablet) sortedCinemas.sortWith(comparator = CinemaDistanceComparator())
          else sortedCinemas.sortWith(comparator = CinemaNameComparator())
        }

        locationRecyclerView.adapter =
          CinemaLocationAdapter(requireActivity(), cinemas, CinemaSelectionHandler(this@CinemaLocationClickListener.fragment, locationRecyclerView, selectedCinema))
        locationRecyclerView.setHasFixedSize(true)
        // The scroll target is looked up in the sorted list, so this must come after the sort.
        scroller.targetPosition = cinemas.indexOfLast { it.isCinemaSelected }
        locationRecyclerView.layoutManager?.startSmoothScroll(scroller)
        (locationRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        dialog.show()
      }
      closeIcon.setOnClickListener(DialogClickListener(dialog, 1))
      // The footer shares the selectedCinema ref that the selection handler fills, so it confirms
      // the last cinema picked.
      footerLayout.setOnClickListener(MultiActionClickListener(2, selectedCinema, dialog, this@CinemaLocationClickListener.fragment))
    }
  }
}
