/*
 * Shows one film's showtimes for a chosen date, grouped into one expandable section per cinema.
 * onCreate reads the film and the experience flags from the intent, and loads the cinema and
 * experience lists cached as JSON in sharedRepo. It then asks the view model for show dates.
 * loadShowTimes fetches the sessions for one entry of showDates, groups them by cinema and passes
 * them to showExpandableList, which filters by experience when a flag is set, builds the adapter
 * and later scrolls to the venue's cinema. A tapped session goes through onShowTimeSelected, which
 * stores the selection in sharedRepo before seat selection opens.
 */
package com.zentenia.evocinemas.ui.main.showtime

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import showtime.fromJson
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.EventDispatcher
import app.common.AppState
import app.common.DateUtil
import showtime.ActivityResultObserver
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
import showtime.orderCinemas
import showtime.ShowTimeBaseActivity
import showtime.ShowTimeCinemaAdapter
import showtime.ShowTimeScrollLambda
import java.util.ArrayList
import java.util.LinkedHashMap

class ShowTimeActivity : ShowTimeBaseActivity<FilmShowTimeBinding>(),
    ShowTimeSelectionListener {

    override fun showNetworkStatus(string: String) {
        // Only the exact text "Available" hides the connectivity dialog; any other status,
        // including an empty string, shows it.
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

    /**
     * The same instance is bound to the layout in onCreate and read by the adapter and listeners
     * that receive this activity.
     */
    val viewModel by viewModels<ShowTimeViewModel>()
    /**
     * Set only by loadShowTimes, so that method must run with a non-null showDate before the
     * fallback on its own line can read a value.
     */
    private lateinit var showTimeSelectedDate: String
    /**
     * Replaced with a new adapter each time showExpandableList runs.
     */
    private lateinit var expandableAdapter: ShowTimeCinemaAdapter
    var showTimeAdapter: CenterSmoothScroller? = null
    /**
     * Nothing here assigns this; the delayed scroll in showExpandableList does nothing while it is
     * null.
     */
    var layoutManager: LinearLayoutManager? = null
    /**
     * Parsed from the "cinemas" cache; cinemasResponseDataItem reads it with !!, so it must not be
     * read before onCreate.
     */
    private var cinemas: ArrayList<CinemasResponseDataItem>? = null
    var showDates: ArrayList<ShowDates> = arrayListOf()
    private var experiences: ArrayList<ExperiencesDataItem?> = arrayListOf()
    /**
     * A second parse of the same "cinemas" cache; its ids decide which sessions are kept, and it
     * supplies the cinema details stored on selection.
     */
    private var cinemaList: ArrayList<CinemasResponseDataItem> = arrayListOf()
    private var venueCinemaId = ""
    /**
     * Several flags may be true; showExpandableList checks them in the order EVX, IMAX, SDX, Axis,
     * and only the first true one filters.
     */
    private var isEvxShowtime = false
    private var isImaxShowtime = false
    private var isSdxShowtime = false
    private var isAxisShowtime = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.viewModel = viewModel
        dataBinding.activity = this
        // A missing cache is passed to fromJson as the default ""; a parsed model with null data
        // becomes an empty list.
        cinemas = (fromJson(
            CinemasResponseModel::class.java, sharedRepo.getStoringValue(
                "cinemas", ""
            )
        ) as CinemasResponseModel).let {
            if (it.data != null) it.data as ArrayList<CinemasResponseDataItem> else arrayListOf()
        }
        // Each flag changes only when its extra is present, so an absent extra leaves it false.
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
        // When the extra is missing, toString on the null result gives the text "null" rather than
        // an empty string.
        venueCinemaId = intent?.extras?.getString("cinemaIdFromVenue").toString()
        val comingSoonHero = intent?.extras?.getParcelable<FilmsDataItem>("ComingSoonHero")
        // With no film extra, nothing is bound and no show dates are requested.
        comingSoonHero?.let { film ->
            dataBinding.film = film
            viewModel.selectedFilm.value = film
            film.id?.let {
                when {
                    // Any of the four flags picks this call, but only the EVX, IMAX and SDX flags
                    // are passed on.
                    isEvxShowtime || isImaxShowtime || isSdxShowtime || isAxisShowtime -> viewModel.getEvxDistinctShowDates(
                        it, isEvxShowtime, isImaxShowtime, isSdxShowtime
                    )
                    else -> viewModel.getDistinctShowDates(it)
                }
            }
            // Each image with code x1080y420 overwrites the binding, so the last match is the one
            // shown.
            film.images?.forEach {
                if (it?.code == "x1080y420") {
                    dataBinding.images = it
                }
            }
        }
        experiences = (fromJson(
            ExperiencesResponseModel::class.java, viewModel.sharedRepo.getStoringValue(
                "experiences", ""
            )
        ) as ExperiencesResponseModel).let {
            if (it.data != null) it.data as ArrayList<ExperiencesDataItem?> else arrayListOf()
        }
        cinemaList = (fromJson(
            CinemasResponseModel::class.java, viewModel.sharedRepo.getStoringValue(
                "cinemas", ""
            )
        ) as CinemasResponseModel).let {
            if (it.data != null) it.data as ArrayList<CinemasResponseDataItem> else arrayListOf()
        }
        viewModel.navigateBack.observe(this) { networkStatus ->
            if (networkStatus) finish()
        }
        // Lazy.value returns the view model's LiveData; these observers are registered once, tied
        // to this activity's lifecycle.
        viewModel.showDatesFlow.value.observe(this, ActivityResultObserver(this, 0))
        viewModel.errorMessage.observe(this, EventDispatcher(25, this))
        viewModel.loading.observe(this, analytics.CallbackDispatcher(NO_FLAGS, this))
    }

    /**
     * Loading is switched on here and switched off 500 ms after showExpandableList builds the
     * list. Each call adds another observer to the same LiveData, so every observer added so far
     * runs on each new result.
     */
    fun loadShowTimes(index: Int) {
        viewModel.loading.value = true
        showTimeSelectedDate = showDates[index].showDate ?: showTimeSelectedDate
        viewModel.hasShowtimes.value = AppState.isDateInPast(showTimeSelectedDate)
        // The id is read with !!, so a film must have been set from the intent before any date is
        // loaded.
        viewModel.getShowTimes(
            DateUtil.formatDate(
                "yyyy-MM-dd", showTimeSelectedDate
            ) as String, viewModel.selectedFilm.value?.id!!
        )
        viewModel.showTimesFlow.value.observe(this) { showTimes ->
            if (!showTimes?.data.isNullOrEmpty()) {
                // Groups sessions by cinema id, in the order each cinema first appears in the
                // response. Null sessions are dropped, and so are sessions whose cinemaId is not
                // in cinemaList. For example, sessions A1, B1, A2 with cinemas A and B cached give
                // {A: [A1, A2], B: [B1]}.
                val showDatesMap: LinkedHashMap<String, java.util.ArrayList<ShowTimeByDateAndCinema>> =
                    LinkedHashMap()
                showTimes.data!!.forEach {
                    if (it != null && cinemaList.map { cinema -> cinema.id }
                            .contains(it.cinemaId) && showDatesMap.containsKey(it.cinemaId)) {
                        showDatesMap.forEach { entry ->
                            if (entry.key == it.cinemaId) {
                                showDatesMap[it.cinemaId!!]?.add(it)
                            }
                        }
                    } else if (it != null && cinemaList.map { cinema -> cinema.id }
                            .contains(it.cinemaId)) {
                        // The first session of a cinema creates its list, and the loop below then
                        // adds that session to it.
                        showDatesMap[it.cinemaId!!] = arrayListOf()
                        showDatesMap.forEach { entry ->
                            if (entry.key == it.cinemaId) {
                                showDatesMap[it.cinemaId!!]?.add(it)
                            }
                        }
                    }
                }
                showExpandableList(showDatesMap)
            } else viewModel.hasShowtimes.value = true
        }
    }

    private fun showExpandableList(showDatesMap: LinkedHashMap<String, java.util.ArrayList<ShowTimeByDateAndCinema>>) {
        // Favourite cinemas show a filled heart; the chosen cinema comes first, then favourites, then the nearest.
        showDatesMap.values.forEach { showTimes -> showTimes.forEach { it.isFavourite = viewModel.favouriteCinemaIds.contains(it.cinemaId) } }
        orderCinemas(showDatesMap)
        // Stays null when no flag is set, and the adapter then shows the full map.
        var sessionExperience: HashMap<String, java.util.ArrayList<ShowTimeByDateAndCinema>>? = null
        // Experiences match by a case-insensitive name substring, so a name such as "EVX Premium"
        // counts; a null name becomes "null" and matches none.
        if (isEvxShowtime) {
            val experienceIds = arrayListOf<ExperiencesDataItem?>()
            experiences.forEach {
                if (it?.name.toString().contains("EVX", true)) {
                    experienceIds.add(it)
                }
            }
            // A session matches only on the first id in its experienceList. Cinemas left with no
            // matching sessions are dropped. LinkedHashMap keeps the order of showDatesMap.
            sessionExperience = LinkedHashMap<String, java.util.ArrayList<ShowTimeByDateAndCinema>>().also { filteredMap ->
                showDatesMap.forEach { key, value ->
                    // Keep only the sessions that run in one of the matching experiences
                    val sessions = value.filter { session ->
                        experienceIds.any { experience -> experience?.id != null && experience.id == session.experienceList?.firstOrNull() }
                    }
                    if (sessions.isNotEmpty()) filteredMap[key] = ArrayList(sessions)
                }
            }
        } else if (isImaxShowtime) {
            // Same filtering as the EVX branch, with experiences whose name contains "IMAX".
            val experienceIds = arrayListOf<ExperiencesDataItem?>()
            experiences.forEach {
                if (it?.name.toString().contains("IMAX", true)) {
                    experienceIds.add(it)
                }
            }
            sessionExperience = LinkedHashMap<String, java.util.ArrayList<ShowTimeByDateAndCinema>>().also { filteredMap ->
                showDatesMap.forEach { key, value ->
                    val sessions = value.filter { session ->
                        experienceIds.any { experience -> experience?.id != null && experience.id == session.experienceList?.firstOrNull() }
                    }
                    if (sessions.isNotEmpty()) filteredMap[key] = ArrayList(sessions)
                }
            }
        } else if (isSdxShowtime) {
            // Same filtering as the EVX branch, with experiences whose name contains "SDX".
            val experienceIds = arrayListOf<ExperiencesDataItem?>()
            experiences.forEach {
                if (it?.name.toString().contains("SDX", true)) {
                    experienceIds.add(it)
                }
            }
            sessionExperience = LinkedHashMap<String, java.util.ArrayList<ShowTimeByDateAndCinema>>().also { filteredMap ->
                showDatesMap.forEach { key, value ->
                    val sessions = value.filter { session ->
                        experienceIds.any { experience -> experience?.id != null && experience.id == session.experienceList?.firstOrNull() }
                    }
                    if (sessions.isNotEmpty()) filteredMap[key] = ArrayList(sessions)
                }
            }
        } else if (isAxisShowtime) {
            // Same filtering as the EVX branch; "Axis" is matched case-insensitively, so "AXIS"
            // names also count.
            val experienceIds = arrayListOf<ExperiencesDataItem?>()
            experiences.forEach {
                if (it?.name.toString().contains("Axis", true)) {
                    experienceIds.add(it)
                }
            }
            sessionExperience = LinkedHashMap<String, java.util.ArrayList<ShowTimeByDateAndCinema>>().also { filteredMap ->
                showDatesMap.forEach { key, value ->
                    val sessions = value.filter { session ->
                        experienceIds.any { experience -> experience?.id != null && experience.id == session.experienceList?.firstOrNull() }
                    }
                    if (sessions.isNotEmpty()) filteredMap[key] = ArrayList(sessions)
                }
            }
        }
        // The adapter and the favourite toggle listener get the same map object, so both work on
        // the same grouping.
        expandableAdapter = ShowTimeCinemaAdapter(
            this@ShowTimeActivity,
            sessionExperience ?: showDatesMap,
            viewModel.sharedRepo,
            this@ShowTimeActivity,
            FavouriteToggleListener(this, sessionExperience ?: showDatesMap),
            ShowTimeScrollLambda(this)
        )
        dataBinding.expRecyclerView.adapter = expandableAdapter
        // Posted 500 ms later on the main thread, after the new adapter is attached. The scroll
        // runs at most once, because venueCinemaId is cleared afterwards and later date changes do
        // not jump back. If the cinema is not in the map, indexOf gives -1. The 14 dp offset is
        // converted to pixels for the current screen.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.loading.value = false
            if (venueCinemaId.isNotEmpty()) {
                layoutManager?.scrollToPositionWithOffset(
                    (sessionExperience ?: showDatesMap).keys.indexOf(venueCinemaId),
                    AppState.convertDpToPixels(this, 14)
                )
                venueCinemaId = ""
            }
        }, 500)
    }

    /**
     * Does nothing for a null or empty session id; otherwise passes the id and the cinema's full
     * session list to SeatSelectionActivity.
     */
    fun openSeatSelection(sessionId: String?, experiences: ArrayList<ShowTimeByDateAndCinema>) {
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
     * Reads the "sortedCinemas" cache; null data gives a new empty list.
     */
    fun getSortedCinemas(): ArrayList<SortedCinemasResponseModel.SortedCinemasDataItem> {
        val cinemas = fromJson(
            SortedCinemasResponseModel::class.java, sharedRepo.getStoringValue(
                "sortedCinemas", ""
            )
        ) as SortedCinemasResponseModel
        return if (cinemas.data != null) cinemas.data as ArrayList<SortedCinemasResponseModel.SortedCinemasDataItem> else ArrayList()
    }

    /**
     * Seat selection can open whenever a film is set. The stored values are written only when the
     * session's cinema is also found in cinemaList.
     */
    override fun onShowTimeSelected(
        selectedShowtime: ShowTimeByDateAndCinema,
        arrayList: java.util.ArrayList<ShowTimeByDateAndCinema>
    ) {
        val selectedMovie = viewModel.selectedFilm.value
        if (selectedMovie != null) {
            val selectedMovie = viewModel.selectedFilm.value
            val selectedCinema = cinemaList.find { it.id == selectedShowtime.cinemaId }
            // Matches on the first id in the session's experienceList, as the filters in
            // showExpandableList do; no match stores an empty experience name.
            val selectedExperience = experiences.find { it?.id == selectedShowtime.experienceList?.firstOrNull() }
            if (selectedMovie != null && selectedCinema != null) {
                viewModel.sharedRepo.setStoringValue(
                    "selectedMovieName", selectedMovie.title ?: ""
                )
                viewModel.sharedRepo.setStoringValue(
                    "selectedCinemaName", selectedCinema.name ?: ""
                )
                // Only the first city and the first state are stored; a null or empty list stores
                // "".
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
                // Both keys receive the session's showTime value.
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
                // The x600y900 image sets the poster URL and x1080y420 sets the banner URL. A null
                // entry clears both, and entries after it can set them again. For example, [null,
                // poster] leaves the banner "" and the poster set.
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
        // A rating starting with "R" in any case, such as "R18" or "r", shows a confirmation sheet
        // first. Any other rating, or a null or empty one, opens seat selection at once.
        if (selectedFilm != null) {
            val rating = selectedFilm.rating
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
                // Confirming opens seat selection before dismissing the sheet; cancelling only
                // dismisses it.
                positive?.setOnClickListener {
                    openSeatSelection(selectedShowtime.id, arrayList)
                    dialog.dismiss()
                }
            } else openSeatSelection(selectedShowtime.id, arrayList)
        }
    }

    // The cinemas, the venue's cinema and the grouped showtimes under the names the showtimes
    // dispatcher uses.
    val cinemasResponseDataItem get() = cinemas!!
    val cinemasList get() = cinemaList
    val selectedCinemaId get() = venueCinemaId
    val preferenceHelper get() = sharedRepo

    /**
     * Copies any map into a LinkedHashMap in its own iteration order, turns null keys into "null"
     * and copies each list into an ArrayList. The result then takes the same display path as
     * loaded showtimes, without the cinemaList filter.
     */
    fun setShowTimes(showTimes: Map<String?, List<ShowTimeByDateAndCinema>>) =
        showExpandableList(showTimes.entries.associateTo(LinkedHashMap()) { it.key.toString() to ArrayList(it.value) })

    companion object {
        // Passed to CallbackDispatcher for the loading observer.
        const val NO_FLAGS = 0
    }
}
