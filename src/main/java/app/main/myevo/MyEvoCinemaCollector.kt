/*
 * Shows the cinema location picker whenever the view model's dialog flag turns true, building the
 * list from cinema JSON cached in the shared repository. Choosing a different cinema saves its id,
 * a selected flag and a shortened name, then restarts the host activity so the screen reloads.
 */
package app.main.myevo

import android.content.Intent
import android.view.View
import app.cinemas.home.isTablet
import app.cinemas.home.showCinemaLocationDialog
import com.google.gson.Gson
import com.zentenia.evocinemas.repository.model.CinemasResponseModel
import kotlinx.coroutines.flow.collectLatest

class MyEvoCinemaCollector(private val fragment: MyEvoFragment) {

    /**
     * collectLatest cancels a still-running block when a newer flag arrives.
     */
    suspend fun observe() = fragment.viewModel.showCinemaDialog.collectLatest { openDialog ->
        val pref = fragment.viewModel.sharedRepo
        // Reset on every emission, before the flag is checked.
        fragment.viewModel.cinemaDialogLoading.value = false
        if (openDialog) {
            val response = Gson().fromJson(pref.getStoringValue("cinemas", ""), CinemasResponseModel::class.java) as CinemasResponseModel
            // A missing list becomes empty, which keeps the dialog from being shown.
            fragment.cinemas = if (response.data != null) ArrayList(response.data) else ArrayList()
            showCinemaLocationDialog(fragment.requireActivity(), fragment.cinemas, pref, isTablet(fragment.requireContext()), true) { selectedCinema, dialog ->
                View.OnClickListener {
                    dialog.dismiss()
                    selectedCinema.element?.let {
                        // Picking the cinema already stored only closes the dialog.
                        if (it.id != pref.getStoringValue("cinemaId", "")) {
                            pref.setStoringValue("cinemaId", it.id.toString())
                            pref.setStoringValue("isCinemaSelected", true)
                            var cinemaName = it.name
                            // Text from the first " - " on is dropped, so "Central - Hall 2" is
                            // saved as "Central"; a null name is saved as "null".
                            if (cinemaName?.contains(" - ") == true)
                                cinemaName = cinemaName.substring(0, cinemaName.indexOf(" - "))
                            pref.setStoringValue("SelectedLocationName", cinemaName.toString())
                            fragment.activity.let { activity ->
                                if (activity != null) {
                                    // Finishing and restarting from the activity's own intent,
                                    // with zero-duration transitions, reloads the screen without
                                    // visible animation.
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

    suspend fun collect() = observe()
}
