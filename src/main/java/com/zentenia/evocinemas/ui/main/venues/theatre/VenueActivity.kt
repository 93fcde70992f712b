/*
 * Shows one venue's screen: title and location, banner images, amenities, the favourite heart, a
 * date strip and show times. All of it starts from the venue item passed in the launching intent.
 * onCreate runs initAfterBinding, which fills the bindings from that item and from JSON kept in
 * the shared store. It then runs setListeners, which ties the view model's LiveData to UI actions.
 * Choosing a date, directly or through onScrolled, goes to loadShowTimes. That method sets the
 * loader, requests show times for the date and the venue id, and attaches a fresh
 * ShowTimeObserver. The venue id lives in viewModel.searchText, and both the show-time request and
 * the favourite toggle read it from there.
 */
package com.zentenia.evocinemas.ui.main.venues.theatre

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import showtime.fromJson
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import com.zentenia.evocinemas.repository.model.CinemasResponseModel
import com.zentenia.evocinemas.repository.model.ExperiencesDataItem
import com.zentenia.evocinemas.repository.model.ExperiencesResponseModel
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.repository.model.HomeFilmsDataItem
import com.zentenia.evocinemas.repository.model.ShowDates
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel
import com.zentenia.evocinemas.repository.model.VenuesAmenitiesResponseModel
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity
import app.common.AppState
import app.common.DateUtil
import android.content.Context
import app.ui.dialogs.DialogHelper
import app.venue.theatre.VenueDataObserver
import app.venue.theatre.VenueLiveDataObserver
import observers.CallbackDispatcher
import app.common.ScrollListener
import app.common.ShowDateAdapter
import app.databinding.TheaterBinding
import app.loader.LoadingDialog
import showtimes.ShowTimeObserver
import app.venue.theatre.NowShowingAdapter as ExperiencesAdapter
import app.venue.theatre.VenueAmenitiesAdapter
import app.venue.theatre.VenueBaseActivity
import app.venue.theatre.VenueImagesAdapter

/**
 * Implements ScrollListener through onScrolled, which moves the selected date and reloads show
 * times.
 */
class VenueActivity : VenueBaseActivity<TheaterBinding>(), ScrollListener {

    private lateinit var venuesImagesAdapter: VenueImagesAdapter
    private lateinit var venuesAmenitiesAdapter: VenueAmenitiesAdapter
    /**
     * Set only in loadShowTimes from the chosen ShowDates entry. Reading it before any chosen
     * entry had a non-null showDate throws UninitializedPropertyAccessException.
     */
    lateinit var showTimeSelectedDate: String
    val viewModel: TheaterViewModel by viewModels()
    override fun getLayoutId() = R.layout.activity_venue

    var showDates: ArrayList<ShowDates> = ArrayList()
    var dateAdapter: ShowDateAdapter? = null
    var cinemaAdapter: ExperiencesAdapter? = null
    /**
     * Cleared and refilled on every filmsListFlow emission.
     */
    var homeFilms: ArrayList<FilmsDataItem?> = ArrayList()
    var allFilms: ArrayList<FilmsDataItem> = ArrayList()
    var filteredFilms: ArrayList<FilmsDataItem> = ArrayList()
    var experiences: ArrayList<ExperiencesDataItem?> = ArrayList()
    var cinemas: ArrayList<CinemasResponseDataItem> = ArrayList()
    /**
     * Seeded from the stored favLocation list in initAfterBinding and flipped on each favourite
     * tap. The heart icon follows it.
     */
    private var isFavourite = false
    var phoneNumber: String = ""
    /**
     * Copied from the venue item. The directions tap does nothing while either coordinate is null.
     */
    var latitude: Double? = null
    var longitude: Double? = null
    /**
     * Read and written by FilmsGridLayoutManager after each layout pass.
     */
    var isFilterApplied = false

    /**
     * Only the exact string "Available" hides the network dialog. Any other status, an empty one
     * included, shows it.
     */
    fun onNetworkStatusChanged(string: String) {
        if (string == "Available") {
            networkDialog.hide()
        } else {
            networkDialog.show()
        }
    }

    private fun setListeners() {

        // "back" sets connected.
        viewModel.connected.observe(this) { if (it) finish() }

        // filmsListFlow gets two observers: the VenueDataObserver here and the block below, which
        // copies each list into homeFilms.
        viewModel.showDatesFlow.observe(this, VenueLiveDataObserver(this, 0))
        viewModel.filmsListFlow.observe(this, VenueDataObserver(this, 0))

        viewModel.filmsListFlow.observe(this) { films ->
            homeFilms.clear()
            homeFilms.addAll(films)
        }

        // A true value toggles the favourite. The icon is picked from the old state, so a venue
        // that was off gets the filled heart. The flag then flips, and the new state is stored and
        // sent on.
        viewModel.favClicked.observe(this) { status ->
            if (status) {
                if (isFavourite) {
                    dataBinding.bannerImgView.setImageDrawable(
                        getDrawable(R.drawable.ic_heart)
                    )
                } else {
                    dataBinding.bannerImgView.setImageDrawable(
                        getDrawable(R.drawable.ic_heart_filled)
                    )
                }
                isFavourite = !isFavourite
                setFavouriteLocation(isFavourite)
            }
        }
        // Fires on any value. callVenue itself acts only when the value is true.
        viewModel.callClicked.observe(this) {
            callVenue(phoneNumber)
        }
        // Null messages are skipped here and empty ones in showMessage.
        viewModel.messageEvents.observe(this) {
            if (it != null) {
                showMessage(this@VenueActivity, it)
            }
        }

        viewModel.directionClicked.observe(this) {
            if (it) {
                if (latitude != null && longitude != null) {
                    viewLocation(latitude!!, longitude!!)
                }
            }
        }

        // FilmsGridLayoutManager sets this after a layout pass. A true value is what clears the
        // loader turned on by loadShowTimes or isFirstLoad.
        viewModel.showTimesClicked.observe(this) {
            if (it) {
                viewModel.loading.value = false
            }
        }

        // The flag is reset to false right away. The loader it turns on therefore stays until
        // showTimesClicked turns true, and the reset emission does nothing.
        viewModel.isFirstLoad.observe(this) {
            if (it) {
                viewModel.loading.value = true
                viewModel.isFirstLoad.value = false
            }
        }
    }

    /**
     * position must be a valid index into showDates. A null showDate at that position keeps the
     * previously selected date.
     */
    fun loadShowTimes(position: Int) {
        showDates[position].showDate?.let { showTimeSelectedDate = it }
        // The loader is not shown while the screen share dialog is on screen
        val isScreenShareDialogShowing = try {
            // An exception while checking the dialog counts as not showing, so the loader still
            // goes on.
            LoadingDialog.dialog?.isShowing == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (!isScreenShareDialogShowing) {
            viewModel.loading.value = true
        }
        viewModel.isFirstLoad.value = DateUtil.isToday(showTimeSelectedDate)
        // The venue id is sent as searchText's string form. A null value becomes the text "null"
        // through Kotlin's toString on a nullable.
        viewModel.getShowTimesByVenueId(
            showTimeSelectedDate, viewModel.searchText.value.toString()
        )
        // Removing this owner's observers first leaves one ShowTimeObserver at a time, so results
        // are handled only for the latest chosen position.
        viewModel.showTimesFlow.removeObservers(this)
        viewModel.showTimesFlow.observe(this, ShowTimeObserver(position, this))

    }

    /**
     * Does nothing for a null or empty session id. The show-time list is passed as is, even when
     * null.
     */
    fun openSeatSelection(
        selectedSessionId: String?,
        seatsShowtimesList: ArrayList<ShowTimeByDateAndCinema>?
    ) {
        if (!selectedSessionId.isNullOrEmpty()) {

            Intent(this, SeatSelectionActivity::class.java).let { seatIntent ->
                seatIntent.putExtra("selectedSessionId", selectedSessionId)
                seatIntent.putParcelableArrayListExtra("seatsShowtimesList", seatsShowtimesList)
                startActivity(seatIntent)
            }
        }
    }

    /**
     * Reads the favLocation JSON and sets the flag on the first entry whose id matches the venue
     * id exactly, case included. It writes the whole model back before the view model call. With
     * no match, the stored data is rewritten unchanged.
     */
    private fun setFavouriteLocation(status: Boolean) {
        val sortedCinema = fromJson(
            SortedCinemasResponseModel::class.java, viewModel.sharedRepo.getStoringValue(
                "favLocation", ""
            )
        )
        sortedCinema?.data?.firstOrNull { it.id.equals(viewModel.searchText.value, ignoreCase = false) }?.isFavourite = status
        sharedRepo.setStoringValue("favLocation", Gson().toJson(sortedCinema))
        // The back end keeps the favourite too.
        if (status) viewModel.addFavourites(viewModel.searchText.value.toString()) else viewModel.removeFavourites(viewModel.searchText.value.toString())
    }

    /**
     * Moves the selected flag from previousPosition to currentPosition, redraws only those two
     * rows, then loads show times for the new date. Both positions must be valid indices of
     * showDates. Example: a scroll from 0 to 2 clears date 0, marks date 2 and requests date 2's
     * show times.
     */
    override fun onScrolled(previousPosition: Int, currentPosition: Int, recyclerView: RecyclerView) {
        showDates[previousPosition].isThisDateSelected = false
        showDates[currentPosition].isThisDateSelected = true
        recyclerView.adapter?.notifyItemChanged(previousPosition)
        recyclerView.adapter?.notifyItemChanged(currentPosition)
        recyclerView.scrollToPosition(currentPosition)
        loadShowTimes(currentPosition)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Venue fields and searchText are filled before any observer is attached.
        super.onCreate(savedInstanceState)
        initAfterBinding()
        setListeners()
    }

    /**
     * Everything below needs a CinemasResponseDataItem under "venueDetails" in the intent extras.
     * Without it nothing is bound and no films are requested.
     */
    @SuppressLint("SetTextI18n")
    private fun initAfterBinding() {
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel
        intent?.let {
            it.extras?.let { extra ->
                extra.getParcelable<CinemasResponseDataItem?>("venueDetails")?.let { data ->
                    dataBinding.venue = data
                    // searchText holds the venue id here, and later calls read it from this field.
                    viewModel.searchText.value = data.id
                    phoneNumber = data.phoneNumber.toString()
                    latitude = data.latitude
                    longitude = data.longitude

                    // Films are requested only for a venue that has an id.
                    if (data.id != null) {
                        viewModel.getFilmsByVenueId()
                    }

                    val tempCinemas = fromJson(
                        SortedCinemasResponseModel::class.java, viewModel.sharedRepo.getStoringValue(
                            "favLocation", ""
                        )
                    )

                    // Matched by exact id. A venue missing from the stored list counts as not
                    // favourite.
                    isFavourite =
                        tempCinemas?.data?.lastOrNull { it.id.equals(data.id, ignoreCase = false) }?.isFavourite
                            ?: false

                    val title = "${data.name}"
                    // Only the first entry of city and of states is used. An empty or null list,
                    // or a null first entry, gives "".
                    var name =
                        "${if (data.city?.isEmpty() == true) "" else data.city?.firstOrNull() ?: ""}"
                    val state =
                        "${if (data.states?.isEmpty() == true) "" else data.states?.firstOrNull() ?: ""}"
                    dataBinding.titleTxtView.text = title
                    // When both are non-empty they are joined with ", ". Otherwise
                    // the non-empty one is used, or "" when both are empty.
                    name = when {
                        // Example: city ["A"] and states ["B"] give "A, B". City [] and states
                        // ["B"] give "B".
                        name.isNotEmpty() -> {
                            if (state.isNotEmpty()) {
                                "$name, $state"
                            } else name
                        }

                        else -> {
                            if (state.isNotEmpty()) {
                                state
                            } else ""
                        }
                    }
                    dataBinding.nameTxtView.text = name

                    val experiencesModel = fromJson(
                        ExperiencesResponseModel::class.java,
                        viewModel.sharedRepo.getStoringValue("experiences", "")
                    )
                    // A stored model whose data is null leaves an empty list.
                    experiences = if (experiencesModel.data != null) {
                        experiencesModel.data as ArrayList<ExperiencesDataItem?>
                    } else ArrayList()

                    val cinemasModel = fromJson(
                        CinemasResponseModel::class.java,
                        viewModel.sharedRepo.getStoringValue("cinemas", "")
                    )
                    cinemas = if (cinemasModel.data != null) {
                        cinemasModel.data as ArrayList<CinemasResponseDataItem>
                    } else ArrayList()

                    // The heart starts filled for a stored favourite and outlined otherwise,
                    // matching the state the favClicked toggle later flips.
                    dataBinding.bannerImgView.setImageDrawable(
                        if (isFavourite) getDrawable(
                            R.drawable.ic_heart_filled
                        ) else getDrawable(
                            R.drawable.ic_heart
                        )
                    )

                    val imagesList: ArrayList<String> = arrayListOf()
                    val imagesData = data.images

                    imagesData?.let { images ->
                        val filteredImages = images.filter {
                            it?.code.equals("x600y480", false)
                        }

                        if (filteredImages.isNotEmpty()) {
                            filteredImages.forEach {
                                if (it != null) {
                                    val imageUrl = it.imageUrl
                                    if (!imageUrl.isNullOrEmpty()) {
                                        imagesList.add(imageUrl)
                                    }
                                }
                            }
                        }
                    }


                    // Fewer than two URLs show the single static view, bound to the one URL or to
                    // null when there are none. Two or more go to bannerRv. Example: 1 image uses
                    // imageView28, and 3 images give the adapter 3 items.
                    if (imagesList.size < 2) {
                        dataBinding.bannerRv.visibility = View.GONE
                        dataBinding.imageView28.visibility = View.VISIBLE
                        dataBinding.theaterName = imagesList.firstOrNull()
                        dataBinding.imageView28.clipToOutline = true
                    } else {
                        dataBinding.imageView28.visibility = View.GONE
                        venuesImagesAdapter = VenueImagesAdapter(this@VenueActivity, imagesList)
                        dataBinding.bannerRv.adapter = venuesImagesAdapter
                    }

                    val amenitiesData = data.amenities

                    // The stored amenities list is filtered to the ids this venue lists, so the
                    // result follows the stored order. Venue ids missing from storage (all, when
                    // nothing is stored) are dropped.
                    if (!amenitiesData.isNullOrEmpty()) {
                        val list: ArrayList<String> = arrayListOf()
                        val amenitiesStoringValue = viewModel.sharedRepo.getStoringValue(
                            "amenities", ""
                        )
                        // Gson returns null for an empty stored string. Nothing is then added, and
                        // the adapter gets an empty list while amenitiesRv stays visible.
                        Gson().fromJson(
                            amenitiesStoringValue,
                            VenuesAmenitiesResponseModel::class.java
                        )?.data?.forEach { venuesAmenitiesList ->
                            if (amenitiesData.contains(venuesAmenitiesList.id)) {
                                list.add(venuesAmenitiesList.id)
                            }
                        }

                        venuesAmenitiesAdapter = VenueAmenitiesAdapter(
                            this@VenueActivity, list, viewModel.sharedRepo
                        )
                        dataBinding.amenitiesRv.adapter = venuesAmenitiesAdapter
                    } else {
                        dataBinding.amenitiesRv.visibility = View.GONE
                        dataBinding.amenitiesTv.visibility = View.GONE
                    }
                }
            }
        }

    }

    /**
     * Network status reported through the base class goes through onNetworkStatusChanged.
     */
    override fun showNetworkStatus(status: String) = onNetworkStatusChanged(status)
    val networkDialog get() = internetDialog

    // Names the venue's observers use: the date strip, its adapter and the films.
    val showDatesList get() = showDates
    /**
     * Delegates to dateAdapter itself, so reads and writes through either name reach the same
     * field.
     */
    var showDateAdapter by this::dateAdapter
    @JvmField var films: ArrayList<FilmsDataItem?> = ArrayList()
    fun selectShowDate(position: Int) = loadShowTimes(position)

    // The dialer only on a tap, a message in a dialog, and the map app's directions.
    private fun callVenue(phone: String) {
        // Acts only when callClicked currently holds true, and hands the event to a
        // CallbackDispatcher.
        if (viewModel.callClicked.value == true) CallbackDispatcher(28, this).onChanged(true)
    }

    private fun showMessage(context: Context, message: String) {
        // Empty messages open no dialog.
        if (message.isNotEmpty()) DialogHelper.showAlert(context, message)
    }

    /**
     * Reached only once directionClicked is true and both coordinates are non-null.
     */
    private fun viewLocation(latitude: Double, longitude: Double) = VenueLiveDataObserver(this, 1).onChanged(true)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
