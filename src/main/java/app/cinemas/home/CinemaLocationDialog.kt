package app.cinemas.home

import android.app.Activity
import android.app.Dialog
import android.content.Context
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
import com.google.gson.Gson
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import com.zentenia.evocinemas.repository.model.CinemasResponseModel
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel
import kotlin.jvm.internal.Ref

/** A tablet is a screen at least 600dp wide on its shorter side. */
fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

/**
 * The default-cinema picker (cinema_location_custom_dialog), opened from the home's cinema label,
 * from MainActivity and from the More tab: the cinemas sorted by name (by distance on tablets),
 * the stored cinemaId marked. [footer] builds the caller's footer action from the ref holding
 * the cinema picked (null until a row is tapped) and the dialog; the close icon, shown when
 * [isCloseVisible], only dismisses and calls [onClose].
 */
fun showCinemaLocationDialog(
  activity: Activity,
  cinemas: ArrayList<CinemasResponseDataItem>,
  sharedRepo: SharedRepo,
  isTablet: Boolean,
  isCloseVisible: Boolean,
  onClose: () -> Unit = {},
  footer: (Ref.ObjectRef<CinemasResponseDataItem>, Dialog) -> View.OnClickListener
): Dialog {
  val selectedCinemaId = sharedRepo.getStoringValue(key = "cinemaId", value = "")
  // Holds the cinema picked in the list until the footer confirms it
  val selectedCinema = Ref.ObjectRef<CinemasResponseDataItem>()
  val dialog = Dialog(activity, R.style.Theme_EvoCinemas_Dialog)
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
  closeIcon.visibility = if (isCloseVisible) View.VISIBLE else View.GONE
  val locationRecyclerView =
    dialog.findViewById<RecyclerView>(R.id.rcvCinemaLocations)
  locationRecyclerView.addItemDecoration(
    TopFirstItemDecoration(activity.resources.getDimensionPixelSize(R.dimen.margin_24))
  )
  // Brings the selected cinema to the top of the list
  val scroller = object : LinearSmoothScroller(activity) {
    override fun getVerticalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START
  }
  // With no cinemas the dialog is never shown, though its listeners are still set.
  if (cinemas.isNotEmpty()) {
    for (item in cinemas) {
      item.isCinemaSelected = item.id == selectedCinemaId
      if (isTablet) {
        val sortedCinemasString = sharedRepo.getStoringValue("sortedCinemas", "")
        val cinemaList = if (sortedCinemasString.isNotEmpty()) {
          Gson().fromJson(sortedCinemasString, SortedCinemasResponseModel::class.java).data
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
    sharedRepo.setStoringValue(
      key = "cinemas",
      value = Gson().toJson(CinemasResponseModel(200, cinemas, message = ""))
    )
    // This is the same list object, so sorting reorders cinemas itself and the adapter shows
    // the sorted order.
    val sortedCinemas = cinemas
    if (sortedCinemas.count() > 1) {
      if (isTablet) sortedCinemas.sortWith(comparator = CinemaDistanceComparator())
      else sortedCinemas.sortWith(comparator = CinemaNameComparator<CinemasResponseDataItem>())
    }

    locationRecyclerView.adapter =
      CinemaLocationAdapter(activity, cinemas, CinemaSelectionHandler(cinemas, locationRecyclerView, selectedCinema)::updateSelection)
    locationRecyclerView.setHasFixedSize(true)
    // The scroll target is looked up in the sorted list, so this must come after the sort.
    scroller.targetPosition = cinemas.indexOfLast { it.isCinemaSelected }
    if (scroller.targetPosition >= 0) locationRecyclerView.layoutManager?.startSmoothScroll(scroller)
    (locationRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    dialog.show()
  }
  closeIcon.setOnClickListener {
    dialog.dismiss()
    onClose()
  }
  footerLayout.setOnClickListener(footer(selectedCinema, dialog))
  return dialog
}
