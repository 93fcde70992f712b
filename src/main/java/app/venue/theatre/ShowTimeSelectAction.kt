/*
 * Handles a tap on a show time. It first stores the clicked film in the view model. It then writes
 * the film title, cinema name, city, state, date, time, experience and image URLs as strings into
 * the shared repository. Finally it either shows an entry-rules bottom sheet for R-rated films or
 * opens seat selection directly. The repository values are written before the sheet appears, so
 * they stay stored even if the sheet is cancelled.
 */
package app.venue.theatre

import androidx.appcompat.widget.AppCompatTextView
import app.activity.DismissOnClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema
import com.zentenia.evocinemas.ui.main.venues.theatre.VenueActivity

/**
 * Implements Function3 so an instance can be passed wherever a three-argument lambda is expected.
 */
class ShowTimeSelectAction(val activity: VenueActivity) : Function3<ShowTimeByDateAndCinema, ArrayList<ShowTimeByDateAndCinema>, FilmsDataItem?, Unit> {
    override fun invoke(
        showTime: ShowTimeByDateAndCinema,
        allShowTimes: ArrayList<ShowTimeByDateAndCinema>,
        clickedFilm: FilmsDataItem?
    ) {
        // Everything below reads the film back from the view model. A null film therefore skips
        // both the stored values and the navigation.
        activity.viewModel.selectedFilm.value = clickedFilm

        println("kikikiki")
        println(showTime)
        if (activity.viewModel.selectedFilm.value != null) {
            val selectedFilm = activity.viewModel.selectedFilm.value
            // The theatre is looked up by id among the activity's cinemas. If none matches,
            // nothing is written to the repository, but the navigation step further down still
            // runs.
            val selectedTheatre = activity.cinemas.firstOrNull { it.id == showTime.cinemaId}
            // Only the first experience id on the show time is used for the lookup.
            val selectedExperience = activity.experiences.firstOrNull { it?.id == showTime.experienceList?.firstOrNull()}
            if (selectedFilm != null && selectedTheatre != null) {
                val viewModel = activity.viewModel
                val sharedRepo = viewModel.sharedRepo
                // Missing names are stored as "", so every selection overwrites values left by an
                // earlier one.
                sharedRepo.setStoringValue("selectedMovieName", selectedFilm.title ?: "")
                val sharedRepo2 = activity.viewModel.sharedRepo
                sharedRepo2.setStoringValue("selectedCinemaName", selectedTheatre.name ?: "")
                if (!selectedTheatre.city.isNullOrEmpty()) {
                    val viewModel2 = activity.viewModel
                    val sharedRepo3 = viewModel2.sharedRepo
                    // Only the first city entry is stored. A null first entry is stored as "".
                    sharedRepo3.setStoringValue("selectedCinemaCity", selectedTheatre.city!![0] ?: "")
                } else {
                    val viewModel3 = activity.viewModel
                    val sharedRepo4 = viewModel3.sharedRepo
                    sharedRepo4.setStoringValue("selectedCinemaCity", "")
                }
                if (!selectedTheatre.states.isNullOrEmpty()) {
                    val viewModel4 = activity.viewModel
                    val sharedRepo5 = viewModel4.sharedRepo
                    sharedRepo5.setStoringValue("selectedCinemaState", selectedTheatre.states!![0] ?: "")
                } else {
                    val viewModel5 = activity.viewModel
                    val sharedRepo6 = viewModel5.sharedRepo
                    sharedRepo6.setStoringValue("selectedCinemaState", "")
                }

                // The date comes from the activity's showTimeSelectedDate, not from the adapter's
                // selectedDate.
                activity.viewModel.sharedRepo.setStoringValue("selectedShowdate", activity.showTimeSelectedDate)
                activity.viewModel.sharedRepo.setStoringValue("selectedShowtime", showTime.showTime ?: "")
                if (selectedExperience != null) {
                    val viewModel8 = activity.viewModel
                    val sharedRepo9 = viewModel8.sharedRepo
                    sharedRepo9.setStoringValue("selectedExperience", selectedExperience.name ?: "")
                } else {
                    val viewModel9 = activity.viewModel
                    val sharedRepo10 = viewModel9.sharedRepo
                    sharedRepo10.setStoringValue("selectedExperience", "")
                }
                // Each image is checked in order, and a later image with the same code overwrites
                // an earlier one. A null entry clears both URLs, but later entries can set them
                // again. For example, [null, poster] leaves the poster URL set and the banner as
                // "". If no image has either code, both keys keep their previous values.
                if (!selectedFilm.images.isNullOrEmpty()) {
                    for (image in selectedFilm.images!!) {
                        if (image != null) {
                            val code = image.code
                            if (code == "x600y900") {
                                val viewModel10 = activity.viewModel
                                val sharedRepo11 = viewModel10.sharedRepo
                                sharedRepo11.setStoringValue("selectedMovieImgURL", image.imageUrl ?: "")
                            } else if (code == "x1080y420") {
                                val viewModel11 = activity.viewModel
                                val sharedRepo12 = viewModel11.sharedRepo
                                sharedRepo12.setStoringValue("selectedMovieBannerURL", image.imageUrl ?: "")
                            }
                        } else {
                            activity.viewModel.sharedRepo.setStoringValue("selectedMovieImgURL", "")
                            activity.viewModel.sharedRepo.setStoringValue("selectedMovieBannerURL", "")
                        }
                    }
                } else {
                    val viewModel12 = activity.viewModel
                    val sharedRepo13 = viewModel12.sharedRepo
                    sharedRepo13.setStoringValue("selectedMovieImgURL", "")
                    val viewModel13 = activity.viewModel
                    val sharedRepo14 = viewModel13.sharedRepo
                    sharedRepo14.setStoringValue("selectedMovieBannerURL", "")
                }
            }
        }

        // This branch depends only on the film, so navigation happens even when no theatre
        // matched.
        val selectedFilm = activity.viewModel.selectedFilm.value
        if (selectedFilm != null) {
            // R-rated films show the entry rules sheet before continuing
            if (!selectedFilm.rating.isNullOrEmpty() && selectedFilm.rating.equals(
                    "R",
                    true
                )
            ) {
                // The sheet opens fully expanded and can be dismissed by touching outside it.
                val rulesSheetDialog = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme)
                rulesSheetDialog.setContentView(R.layout.rules_entry_bottom_sheet)
                rulesSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                rulesSheetDialog.setCanceledOnTouchOutside(true)
                rulesSheetDialog.show()

                // Both buttons are looked up after show(). If the layout lacks either id, that
                // button simply gets no listener.
                val cancelBtn: AppCompatTextView? = rulesSheetDialog.findViewById(R.id.cancelBtn)
                val selectBtn: AppCompatTextView? = rulesSheetDialog.findViewById(R.id.selectBtn)

                cancelBtn?.setOnClickListener(DismissOnClickListener(rulesSheetDialog, 4))

                // The select button passes the dialog, activity, tapped show time and full
                // show-time list to ShowtimeClickListener.
                selectBtn?.setOnClickListener(
                    ShowtimeClickListener(
                        rulesSheetDialog,
                        activity,
                        showTime,
                        allShowTimes
                    )
                )
            } else {
                // Films with a null, empty or non-R rating skip the sheet. The rating check
                // ignores case, so "r" also counts as R-rated.
                activity.openSeatSelection(showTime.id, allShowTimes)
            }
        }

    }
}
