package app.main.myevo

import android.app.Dialog
import android.content.Intent
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.common.TopFirstItemDecoration
import app.coroutine.CinemaLocationAdapter
import com.google.gson.Gson
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import com.zentenia.evocinemas.repository.model.CinemasResponseModel
import kotlinx.coroutines.flow.collectLatest

class MyEvoCinemaCollector(private val fragment: MyEvoFragment) {

    /**
     * collectLatest cancels an unfinished run when a newer value arrives, so only the latest
     * request builds a dialog.
     */
    suspend fun observe() = fragment.viewModel.showCinemaDialog.collectLatest { openDialog ->
        val pref = fragment.viewModel.sharedRepo
        // The loading flag is cleared on every emission, whether or not a dialog follows.
        fragment.viewModel.cinemaDialogLoading.value = false
        if (openDialog) {
            val response = Gson().fromJson(pref.getStoringValue("cinemas", ""), CinemasResponseModel::class.java)
            // A missing list becomes empty, which keeps the dialog from being shown below.
            fragment.cinemas = if (response.data != null) response.data as ArrayList<CinemasResponseDataItem> else ArrayList()
            val selectedCinemaId = pref.getStoringValue("cinemaId", "")
            var selectedCinema: CinemasResponseDataItem? = null
            val dialog = Dialog(fragment.requireContext(), R.style.Theme_EvoCinemas_Dialog)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.cinema_location_custom_dialog)
            val footerLayout: RelativeLayout = dialog.findViewById(R.id.rlFooterLayout)
            val closeImageView: AppCompatImageView = dialog.findViewById(R.id.ivCloseCinemaLoc)
            val cinemaLocationsRecyclerView = dialog.findViewById<RecyclerView>(R.id.rcvCinemaLocations)

            cinemaLocationsRecyclerView.addItemDecoration(
                TopFirstItemDecoration(fragment.resources.getDimensionPixelSize(R.dimen.margin_24))
            )
            // With no cinemas the dialog is built but never shown, so nothing appears.
            if (fragment.cinemas.isNotEmpty()) {
                // Marks only the cinema whose id matches the stored one; a stored id that matches
                // none leaves every row unmarked.
                fragment.cinemas.forEach { item -> item.isCinemaSelected = item.id == selectedCinemaId }
                cinemaLocationsRecyclerView.adapter = CinemaLocationAdapter(
                    fragment.requireContext(),
                    fragment.cinemas
                ) { oldCinemaPosition, selectedCinemaPosition, selectedCinemaId ->
                    // Only the two affected rows are rebound, not the whole list.
                    fragment.cinemas[oldCinemaPosition].isCinemaSelected = false
                    fragment.cinemas[selectedCinemaPosition].isCinemaSelected = true
                    cinemaLocationsRecyclerView.adapter?.notifyItemChanged(oldCinemaPosition)
                    cinemaLocationsRecyclerView.adapter?.notifyItemChanged(selectedCinemaPosition)
                    // Held until the footer is tapped; closing with the icon discards it.
                    selectedCinema = fragment.cinemas[selectedCinemaPosition]
                }
                cinemaLocationsRecyclerView.setHasFixedSize(true)
                (cinemaLocationsRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false // to remove blink effect in recyclerview when item is updated
                dialog.show()
            }
            closeImageView.setOnClickListener { dialog.dismiss() }
            footerLayout.setOnClickListener {
                dialog.dismiss()
                selectedCinema?.let {
                    // Choosing the cinema that is already stored only closes the dialog.
                    if (it.id != fragment.viewModel.sharedRepo.getStoringValue("cinemaId", "")) {
                        fragment.viewModel.sharedRepo.setStoringValue(
                            "cinemaId",
                            it.id ?: ""
                        )
                        fragment.viewModel.sharedRepo.setStoringValue("isCinemaSelected", true)
                        var cinemaName = it.name
                        // Keeps the part before the first " - ", e.g. "Mall - Screen 2" becomes
                        // "Mall".
                        if (cinemaName?.contains(" - ") == true)
                            cinemaName = cinemaName.substring(0, cinemaName.indexOf(" - "))
                        fragment.viewModel.sharedRepo.setStoringValue(
                            "SelectedLocationName",
                            cinemaName ?: ""
                        )
                        fragment.viewModel.sharedRepo.setStoringValue(
                            "selectedCinemaCity",
                            it.city?.firstOrNull() ?: ""
                        )
                        fragment.activity.let { activity ->
                            if (activity != null) {
                                // Relaunches the current activity with its own intent; zero
                                // transitions on both finish and start hide the swap.
                                val intent = fragment.requireActivity().intent
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                activity.finish()
                                activity.overridePendingTransition(0, 0)
                                fragment.startActivity(intent)
                                activity.overridePendingTransition(0, 0)
                            }
                        }
                    }
                }
            }
        }
    }
}
