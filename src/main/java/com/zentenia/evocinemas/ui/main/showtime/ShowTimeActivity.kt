package com.zentenia.evocinemas.ui.main.showtime

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.EventDispatcher
import app.common.AppState
import app.common.DateUtil
import com.google.gson.Gson
import showtime.ActivityResultObserver
import showtime.AxisFilter
import showtime.ExperienceFilter
import showtime.ImaxFilter
import showtime.SdxFilter
import showtime.ShowTimeFinishLambda
import app.common.ShowTimeSelectionListener
import app.databinding.FilmShowTimeBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import com.zentenia.evocinemas.repository.model.CinemasResponseModel
import com.zentenia.evocinemas.repository.model.ExperiencesDataItem
import com.zentenia.evocinemas.repository.model.ExperiencesResponseModel
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.repository.model.ShowDates
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity
import showtime.CenterSmoothScroller
import showtime.FavouriteToggleListener
import showtime.ShowTimeBaseActivity
import showtime.ShowTimeCinemaAdapter
import showtime.ShowTimeScrollLambda
import java.util.ArrayList
import java.util.LinkedHashMap

class ShowTimeActivity : ShowTimeBaseActivity<FilmShowTimeBinding>(),
    ShowTimeSelectionListener {

    /**
     * Any status other than "Available" shows the internet dialog, including an unrecognised
     * status string.
     */
    override fun showNetworkStatus(string: String) {
        when (string) {
            "Available" -> {
                internetDialog.hide()
            }

            else -> {
                internetDialog.show()
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_show_time

    val viewModel by viewModels<ShowTimeViewModel>()
    private lateinit var showTimeSelectedDate: String
    private lateinit var expandableAdapter: ShowTimeCinemaAdapter
    var showTimeAdapter: CenterSmoothScroller? = null
    var layoutManager: LinearLayoutManager? = null
    var cinemasResponseDataItem: ArrayList<CinemasResponseDataItem> = arrayListOf()
    var showDates: ArrayList<ShowDates> = arrayListOf()
    private var experiences: ArrayList<ExperiencesDataItem?> = arrayListOf()
    var cinemasList: ArrayList<CinemasResponseDataItem> = arrayListOf()
    var selectedCinemaId = ""
    private var isEvxShowtime = false
    private var isImaxShowtime = false
    private var isSdxShowtime = false
    private var isAxisShowtime = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)
        // Cached cinemas in shared storage. A model with null data becomes an empty list, so later
        // lookups simply find nothing.
        cinemasResponseDataItem = Gson().fromJson(
            sharedRepo.getStoringValue(
                "cinemas", ""
            ), CinemasResponseModel::class.java
        ).let {
            if (it.data != null) it.data as ArrayList<CinemasResponseDataItem> else arrayListOf()
        }
        if (intent != null && intent.extras != null && intent.hasExtra(
                "isEVXShowtime"
            )
        ) isEvxShowtime =
            intent.getBooleanExtra("isEVXShowtime", false)
        if (intent != null && intent.extras != null && intent.hasExtra(
                "isIMAXShowtime"
            )
        ) isImaxShowtime =
            intent.getBooleanExtra("isIMAXShowtime", false)
        if (intent != null && intent.extras != null && intent.hasExtra(
                "isSDXShowtime"
            )
        ) isSdxShowtime =
            intent.getBooleanExtra("isSDXShowtime", false)
        if (intent != null && intent.extras != null && intent.hasExtra(
                "isAXISShowtime"
            )
        ) isAxisShowtime =
            intent.getBooleanExtra("isAXISShowtime", false)
        selectedCinemaId = intent?.extras?.getString("cinemaIdFromVenue").toString()
        val comingSoonHero = intent?.extras?.getParcelable<FilmsDataItem>("ComingSoonHero")
        // Without the "ComingSoonHero" extra no film is selected and no show dates are requested.
        comingSoonHero?.let { film ->
            dataBinding.setFilm(film)
            viewModel.selectedFilm.value = film
            film.id?.let {
                // Any experience flag switches to the experience-specific date query. Otherwise
                // all dates for the film are loaded.
                when {
                    isEvxShowtime || isImaxShowtime || isSdxShowtime || isAxisShowtime -> viewModel.getEvxDistinctShowDates(
                        it, isEvxShowtime, isImaxShowtime, isSdxShowtime
                    )
                    else -> viewModel.getDistinctShowDates(it)
                }
            }
            // Uses the image with code x1080y420 as the banner. If several match, the last one
            // wins.
            film.images?.forEach {
                if (it?.code == "x1080y420") {
                    dataBinding.setImages(it)
                }
            }
        }
        // Experiences are needed later to filter sessions by experience name and to store the
        // chosen experience name.
        experiences = Gson().fromJson(
            viewModel.sharedRepo.getStoringValue(
                "experiences", ""
            ), ExperiencesResponseModel::class.java
        ).let {
            if (it.data != null) it.data as ArrayList<ExperiencesDataItem?> else arrayListOf()
        }
        cinemasList = Gson().fromJson(
            viewModel.sharedRepo.getStoringValue(
                "cinemas", ""
            ), CinemasResponseModel::class.java
        ).let {
            if (it.data != null) it.data as ArrayList<CinemasResponseDataItem> else arrayListOf()
        }
        viewModel.navigateBack.observe(this) { ShowTimeFinishLambda(this).invoke(it) }
        viewModel.showDatesFlow.value.observe(this, ActivityResultObserver(this, 0))
        viewModel.showTimesFlow.value.observe(this, observers.CallbackDispatcher(27, this))
        viewModel.errorMessage.observe(this, EventDispatcher(25, this))
        viewModel.loading.observe(this, analytics.CallbackDispatcher(NO_FLAGS, this))
    }

    fun loadShowTimes(index: Int) {
        viewModel.loading.value = true
        // A date entry with a null showDate keeps the previously selected date.
        showTimeSelectedDate = showDates[index].showDate ?: showTimeSelectedDate
        // The selected film's id is asserted non-null. A date can only be tapped after a film was
        // set in onCreate.
        viewModel.getShowTimes(
            DateUtil.formatDate(
                "yyyy-MM-dd", showTimeSelectedDate
            ) as String, viewModel.selectedFilm.value?.id!!
        )
    }

    fun setShowTimes(showDatesMap: Map<String?, List<ShowTimeByDateAndCinema>>) {
        // Stays null when no experience flag is set, so the unfiltered map goes to the adapter.
        // Only the first true flag, in the order EVX, IMAX, SDX, Axis, applies: experiences whose
        // name contains it, ignoring case, keep their sessions; cinemas left with none are
        // dropped. HashMap does not keep the order of showDatesMap.
        var sessionExperience: HashMap<String?, List<ShowTimeByDateAndCinema>>? = null
        val name = when {
            isEvxShowtime -> "EVX"
            isImaxShowtime -> "IMAX"
            isSdxShowtime -> "SDX"
            isAxisShowtime -> "Axis"
            else -> null
        }
        if (name != null) {
            val experienceIds = ArrayList(experiences.filter { it?.name.toString().contains(name, true) })
            sessionExperience = HashMap()
            showDatesMap.forEach(
                when (name) {
                    "EVX" -> ExperienceFilter(experienceIds, sessionExperience)
                    "IMAX" -> ImaxFilter(experienceIds, sessionExperience)
                    "SDX" -> SdxFilter(experienceIds, sessionExperience)
                    else -> AxisFilter(experienceIds, sessionExperience)
                }
            )
        }
        // The adapter and the favourite listener receive the same map, so both work on one set of
        // entries.
        expandableAdapter = ShowTimeCinemaAdapter(
            this@ShowTimeActivity,
            sessionExperience ?: showDatesMap,
            viewModel.sharedRepo,
            this@ShowTimeActivity,
            FavouriteToggleListener(this, sessionExperience ?: showDatesMap),
            ShowTimeScrollLambda(this)
        )
        dataBinding.expRecyclerView.adapter = expandableAdapter
        // After 500 ms the loading state is cleared and the list scrolls to the cinema passed from
        // the venue screen.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.loading.value = false
            if (selectedCinemaId.isNotEmpty()) {
                layoutManager?.scrollToPositionWithOffset(
                    cinemasList.indexOfFirst { cinema ->
                        cinema.id == selectedCinemaId
                    },
                    AppState.convertDpToPixels(this, 14)
                )
                // Cleared so the venue scroll happens only once, not on every date change.
                selectedCinemaId = ""
            }
        }, 500)
    }

    fun openSeatSelection(sessionId: String?, experiences: ArrayList<ShowTimeByDateAndCinema>) {
        // Without a session id nothing is opened.
        if (sessionId.isNullOrEmpty()) return
        startActivity(
            Intent(
                this, SeatSelectionActivity::class.java
            ).apply {
                putExtra("selectedSessionId", sessionId)
                putParcelableArrayListExtra("seatsShowtimesList", experiences)
            })
    }

    /**
     * Empty list when the stored sorted cinemas have no data.
     */
    fun getSortedCinemas(): ArrayList<SortedCinemasResponseModel.SortedCinemasDataItem> {
        val cinemas = Gson().fromJson(
            sharedRepo.getStoringValue(
                "sortedCinemas", ""
            ), SortedCinemasResponseModel::class.java
        )
        return if (cinemas.data != null) cinemas.data as ArrayList<SortedCinemasResponseModel.SortedCinemasDataItem> else ArrayList()
    }

    /**
     * Stores the selection in shared storage before seat selection opens. Nothing is stored if the
     * cinema id is not in cinemaList.
     */
    override fun onShowTimeSelected(
        selectedShowtime: ShowTimeByDateAndCinema,
        arrayList: java.util.ArrayList<ShowTimeByDateAndCinema>
    ) {
        val selectedMovie = viewModel.selectedFilm.value
        if (selectedMovie != null) {
            val selectedMovie = viewModel.selectedFilm.value
            val selectedCinema = cinemasList.find { it.id == selectedShowtime.cinemaId }
            val selectedExperience = experiences.find { it?.id == selectedShowtime.experienceList?.get(0) }
            if (selectedMovie != null && selectedCinema != null) {
                viewModel.sharedRepo.setStoringValue(
                    "selectedMovieName", selectedMovie.title ?: ""
                )
                viewModel.sharedRepo.setStoringValue(
                    "selectedCinemaName", selectedCinema.name ?: ""
                )
                // Only the first city and first state are stored. Missing values are written as
                // empty strings so the previous selection does not remain.
                if (!selectedCinema.city.isNullOrEmpty()) {
                    viewModel.sharedRepo.setStoringValue(
                        "selectedCinemaCity", selectedCinema.city?.get(0) ?: ""
                    )
                } else viewModel.sharedRepo.setStoringValue(
                    "selectedCinemaCity", ""
                )
                if (!selectedCinema.states.isNullOrEmpty()) {
                    viewModel.sharedRepo.setStoringValue(
                        "selectedCinemaState", selectedCinema.states?.get(0) ?: ""
                    )
                } else viewModel.sharedRepo.setStoringValue(
                    "selectedCinemaState", ""
                )
                viewModel.sharedRepo.setStoringValue(
                    "selectedShowdate", selectedShowtime.showTime ?: ""
                )
                viewModel.sharedRepo.setStoringValue(
                    "selectedShowtime", selectedShowtime.showTime ?: ""
                )
                if (selectedExperience != null) {
                    viewModel.sharedRepo.setStoringValue(
                        "selectedExperience", selectedExperience.name ?: ""
                    )
                } else viewModel.sharedRepo.setStoringValue(
                    "selectedExperience", ""
                )
                // The poster (x600y900) and banner (x1080y420) URLs are taken from the images
                // list. A null entry clears both, and a later matching entry can set them again.
                if (!selectedMovie.images.isNullOrEmpty()) {
                    selectedMovie.images!!.forEach {
                        if (it != null) {
                            if (it.code == "x600y900") {
                                viewModel.sharedRepo.setStoringValue(
                                    "selectedMovieImgURL", it.imageUrl ?: ""
                                )
                            } else if (it.code == "x1080y420") {
                                viewModel.sharedRepo.setStoringValue(
                                    "selectedMovieBannerURL", it.imageUrl ?: ""
                                )
                            }
                        } else {
                            viewModel.sharedRepo.setStoringValue(
                                "selectedMovieImgURL", ""
                            )
                            viewModel.sharedRepo.setStoringValue(
                                "selectedMovieBannerURL", ""
                            )
                        }
                    }
                } else {
                    viewModel.sharedRepo.setStoringValue("selectedMovieImgURL", "")
                    viewModel.sharedRepo.setStoringValue("selectedMovieBannerURL", "")
                }
            }
        }
        //Obtain the movie rating
        val selectedFilm = viewModel.selectedFilm.value
        if (selectedFilm != null) {
            val rating = selectedFilm.rating
            // A rating starting with "R", in either case, needs confirmation in a bottom sheet
            // first. Seat selection opens only from its select button.
            if (!rating.isNullOrEmpty() && rating.startsWith("R", true)) {
                val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
                dialog.setContentView(R.layout.rules_entry_bottom_sheet)
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()
                val negative: AppCompatTextView? = dialog.findViewById(R.id.cancelBtn)
                val positive: AppCompatTextView? = dialog.findViewById(R.id.selectBtn)
                negative?.setOnClickListener {
                    dialog.dismiss()
                }
                positive?.setOnClickListener {
                    openSeatSelection(selectedShowtime.id, arrayList)
                    dialog.dismiss()
                }
            } else openSeatSelection(selectedShowtime.id, arrayList)
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
