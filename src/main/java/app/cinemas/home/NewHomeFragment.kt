/*
 * Builds the home screen: a two-font greeting, eight horizontal film lists, and the name and place
 * of the stored cinema. onViewCreated must run first, since it decodes the cached cinema list from
 * sharedRepo, creates every lateinit adapter with an empty list and registers all view-model
 * observers before updateLocation reads that list. The cinema labels are redrawn whenever
 * cinemaChanged turns true, and onResume rebuilds the greeting so a change in login state shows. A
 * banner tap looks up the tapped film among the featured films and opens NowShowingActivity with
 * it.
 */
package app.cinemas.home

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.common.StyledTypefaceSpan
import app.databinding.SummaryListBinding
import com.google.gson.Gson
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import com.zentenia.evocinemas.repository.model.CinemasResponseModel
import com.zentenia.evocinemas.ui.main.newhome.NewHomeViewModel
import com.zentenia.evocinemas.ui.main.nowshowing.NowShowingActivity
import dagger.hilt.android.AndroidEntryPoint
import elevate.marketplace.MarketPlaceAdapter

@AndroidEntryPoint
class NewHomeFragment : BaseBindingFragment<SummaryListBinding>(),
    HomeBannerAdapter.BannerActionListener {
    /**
     * Scoped to this fragment, so the same view model outlives a destroyed and recreated view
     * while the fragment lives.
     */
    val viewModel: NewHomeViewModel by viewModels()
    lateinit var nowPlayingMoviesAdapter: NowPlayingAdapter
    lateinit var kidsFlickMoviesAdapter: FlashbackCinemasAdapter
    lateinit var comingSoonMoviesAdapter: ComingSoonAdapter
    lateinit var flashbackCinemasAdapter: FlashbackCinemasAdapter
    lateinit var axisMoviesAdapter: NowPlayingAdapter
    lateinit var evxMoviesAdapter: NowPlayingAdapter
    lateinit var sdxMoviesAdapter: NowPlayingAdapter
    lateinit var imaxMoviesAdapter: NowPlayingAdapter
    lateinit var carouselAdapter: HomeBannerAdapter
    var isTablet = false
    /**
     * Empty until onViewCreated replaces it with the cached list; updateLocation does nothing
     * while it stays empty.
     */
    var cinemas = ArrayList<CinemasResponseDataItem>()

    lateinit var errorHandler: MarketPlaceAdapter
    @JvmField var newFeaturedMoviesAdapter: MarketPlaceAdapter? = null
    @JvmField var specialEventsAdapter: SpecialEventsAdapter? = null
    @JvmField var newHomeBannerAdapter: HomeBannerAdapter? = null
    var lastUpdateTime: Long = 0

    override val layoutId: Int get() = com.zentenia.evocinemas.R.layout.fragment_new_home

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions bound in the layout follow the view's lifecycle rather than
        // the fragment's.
        dataBinding.setLifecycleOwner(viewLifecycleOwner)

        // Set before any observer is registered, so the loading observer's first delivery is true.
        viewModel.loading.value = true

        val sb = SpannableStringBuilder()

        val font = com.zentenia.evocinemas.R.font.avenir_next_regular
        // Kotlin evaluates arguments left to right, so the start index is read before append runs,
        // and append returns the builder; the span therefore covers only the appended text, and
        // "Hi, " spans 0 to 4.
        sb.setSpan(
            StyledTypefaceSpan(ResourcesCompat.getFont(requireContext(), font)!!),
            sb.length,
            sb.append("Hi, ").length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val bold = com.zentenia.evocinemas.R.font.avenir_next_bold_ff
        // The same trick is used for the name. For a logged-in user whose stored first name is Ana
        // the bold span runs from 4 to 7, and a guest gets "Guest". A logged-in user with no
        // stored first name gets an empty span at 4.
        sb.setSpan(
            StyledTypefaceSpan(ResourcesCompat.getFont(requireContext(), bold)!!),
            sb.length,
            sb.append(
                if (viewModel.sharedRepo.getStoringValue(
                        "isUserLoggedIn", false
                    )
                ) viewModel.sharedRepo.getStoringValue(
                    "firstname",
                    ""
                ) else "Guest"
            ).length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        isTablet = isTablet(requireContext())
        dataBinding.totalView.setText(sb)
        // The cinema list comes from the JSON cached under "cinemas", not from a request, and a
        // missing data array becomes an empty list.
        val cinemasModel = Gson().fromJson(
            viewModel.sharedRepo.getStoringValue("cinemas", ""),
            CinemasResponseModel::class.java
        ) as CinemasResponseModel
        cinemas =
            if (cinemasModel.data != null) cinemasModel.data as ArrayList<CinemasResponseDataItem>
            else ArrayList()
        // Every adapter starts with an empty list. The third NowPlayingAdapter argument is null
        // here and is a string tag ("imax", "sdx", "axis", "evx") for the lists below.
        nowPlayingMoviesAdapter = NowPlayingAdapter(requireContext(), ArrayList(), null)
        // Each list gets its own layout manager because a LayoutManager can be attached to only
        // one RecyclerView at a time; ROW with NOWRAP keeps all items on one horizontal line.
        val eventsManager = FlexboxLayoutManager(requireContext())
        eventsManager.flexDirection = FlexDirection.ROW
        eventsManager.flexWrap = FlexWrap.NOWRAP
        dataBinding.totalRecycler.layoutManager = eventsManager
        dataBinding.totalRecycler.adapter = nowPlayingMoviesAdapter

        flashbackCinemasAdapter = FlashbackCinemasAdapter(requireContext(), ArrayList())
        val cinemaManager = FlexboxLayoutManager(requireContext())
        cinemaManager.flexDirection = FlexDirection.ROW
        cinemaManager.flexWrap = FlexWrap.NOWRAP
        dataBinding.discountRecycler.layoutManager = cinemaManager
        dataBinding.discountRecycler.adapter = flashbackCinemasAdapter

        kidsFlickMoviesAdapter = FlashbackCinemasAdapter(requireContext(), ArrayList())
        val kidsManager = FlexboxLayoutManager(requireContext())
        kidsManager.flexDirection = FlexDirection.ROW
        kidsManager.flexWrap = FlexWrap.NOWRAP
        dataBinding.paymentRecycler.layoutManager = kidsManager
        dataBinding.paymentRecycler.adapter = kidsFlickMoviesAdapter

        imaxMoviesAdapter = NowPlayingAdapter(requireContext(), ArrayList(), "imax")
        val imaxManager = FlexboxLayoutManager(requireContext())
        imaxManager.flexDirection = FlexDirection.ROW
        imaxManager.flexWrap = FlexWrap.NOWRAP
        dataBinding.orderRecycler.layoutManager = imaxManager
        dataBinding.orderRecycler.adapter = imaxMoviesAdapter

        sdxMoviesAdapter = NowPlayingAdapter(requireContext(), ArrayList(), "sdx")
        val sdxManager = FlexboxLayoutManager(requireContext())
        sdxManager.flexDirection = FlexDirection.ROW
        sdxManager.flexWrap = FlexWrap.NOWRAP
        dataBinding.extraRecycler.layoutManager = sdxManager
        dataBinding.extraRecycler.adapter = sdxMoviesAdapter

        axisMoviesAdapter = NowPlayingAdapter(requireContext(), ArrayList(), "axis")
        val axisManager = FlexboxLayoutManager(requireContext())
        axisManager.flexDirection = FlexDirection.ROW
        axisManager.flexWrap = FlexWrap.NOWRAP
        dataBinding.ticketRecycler.layoutManager = axisManager
        dataBinding.ticketRecycler.adapter = axisMoviesAdapter

        evxMoviesAdapter = NowPlayingAdapter(requireContext(), ArrayList(), "evx")
        val evxManager = FlexboxLayoutManager(requireContext())
        evxManager.flexDirection = FlexDirection.ROW
        evxManager.flexWrap = FlexWrap.NOWRAP
        dataBinding.addonRecycler.layoutManager = evxManager
        dataBinding.addonRecycler.adapter = evxMoviesAdapter

        comingSoonMoviesAdapter = ComingSoonAdapter(requireContext(), ArrayList())
        val drinksManager = FlexboxLayoutManager(requireContext())
        drinksManager.flexDirection = FlexDirection.ROW
        drinksManager.flexWrap = FlexWrap.NOWRAP
        dataBinding.seatRecycler.layoutManager = drinksManager
        dataBinding.seatRecycler.adapter = comingSoonMoviesAdapter

        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view does not stack duplicates. The same observer class is reused for
        // several states, told apart by its integer argument.
        viewModel.nowShowingFilmsState.observe(
            viewLifecycleOwner,
            MoviesListObserver(this, 0)
        )
        viewModel.comingSoonFilmsState.observe(
            viewLifecycleOwner,
            SectionListObserver(this, 0)
        )
        viewModel.kidsFilmsState.observe(
            viewLifecycleOwner,
            MoviesListObserver(this, 1)
        )
        viewModel.premiereFilmsState.observe(
            viewLifecycleOwner,
            HomeListObserver(this, 1)
        )
        viewModel.preSaleFilmsState.observe(
            viewLifecycleOwner,
            StateObserver(this, 1)
        )
        viewModel.classicFilmsState.observe(
            viewLifecycleOwner,
            LoadingObserver(this, 1)
        )
        viewModel.specialFilmsState.observe(
            viewLifecycleOwner,
            SectionListObserver(this, 1)
        )
        viewModel.eventFilmsState.observe(
            viewLifecycleOwner,
            MoviesListObserver(this, 2)
        )
        viewModel.topFilmsState.observe(
            viewLifecycleOwner,
            HomeListObserver(this, 2)
        )
        viewModel.liveFilmsState.observe(
            viewLifecycleOwner,
            StateObserver(this, 2)
        )
        viewModel.packsState.observe(
            viewLifecycleOwner,
            HomeListObserver(this, 0)
        )
        viewModel.errorMessage.observe(viewLifecycleOwner, StateObserver(this, 0))
        viewModel.loading.observe(viewLifecycleOwner, LoadingObserver(this, 0))
        // A cinema chosen in the picker: its name and place replace the old ones.
        viewModel.cinemaChanged.observe(viewLifecycleOwner) { changed -> if (changed == true) updateLocation(false) }
        // The first call passes true, so upcoming films are requested for the stored cinema; the
        // cinemaChanged path passes false and only redraws the labels.
        updateLocation(true)
        dataBinding.subtotalView.setOnClickListener(CinemaLocationClickListener(this))
    }

    /**
     * Redraws the cinema name and place from the cinema whose id is stored under "cinemaId", and
     * requests upcoming films when fetchUpcoming is true. Nothing happens when the cinema list is
     * empty. When the stored id is empty or matches no cinema, the labels keep their old text.
     */
    fun updateLocation(fetchUpcoming: Boolean) {
        if (cinemas.isNotEmpty())
            viewModel.sharedRepo.getStoringValue("cinemaId", "")
                .let { storedCinemaId: String ->
                    if (storedCinemaId.isNotEmpty())
                        cinemas.firstOrNull { it.id == storedCinemaId }
                            ?.let { selectedCinema: CinemasResponseDataItem ->
                                val cinemaName = selectedCinema.name.toString()
                                // An empty or missing list shows as ""
                                var city = selectedCinema.city.let { cityList ->
                                    if (cityList != null && cityList.isEmpty()) ""
                                    else cityList?.firstOrNull()
                                }?.toString().orEmpty()
                                // Only the first state is taken, as with city, so ["MH", "GA"]
                                // gives "MH".
                                var state = selectedCinema.states.let { stateList ->
                                    if (stateList != null && stateList.isEmpty()) ""
                                    else stateList?.firstOrNull()
                                }?.toString().orEmpty()
                                dataBinding.taxView.text = cinemaName
                                // The name is stored under SelectedLocationName as well as shown.
                                viewModel.sharedRepo.setStoringValue("SelectedLocationName", cinemaName)
                                // City and state are joined only when both are present: "Pune" and
                                // "MH" give "Pune, MH", "" and "MH" give "MH", and two empty
                                // strings give "".
                                dataBinding.messageView.text = when {
                                    city.isNotEmpty() ->
                                        if (state.isNotEmpty()) "$city, $state" else city
                                    state.isNotEmpty() -> state
                                    else -> ""
                                }
                            }
                    // This check sits outside the stored-id check. So when fetchUpcoming is true
                    // and the cinema list is not empty, the request is made for whatever id is
                    // stored, even an empty one or one with no matching cinema.
                    if (fetchUpcoming)
                        viewModel.getUpcomingFilms(storedCinemaId)
                }
    }

    /**
     * Does nothing when there are no featured films or none has the given id; otherwise the first
     * match is passed to NowShowingActivity as a Parcelable under "ComingSoonHero". A null movieId
     * matches the first null entry or the first entry with a null id.
     */
    override fun onBannerAction(movieId: String?) {

        viewModel.featuredFilmsState.value?.data?.takeIf {
            it.isNotEmpty()
        }?.firstOrNull {
            it?.id == movieId
        }?.let { selectedMovie ->
            startActivity(Intent(requireContext(), NowShowingActivity::class.java).putExtras(Bundle().apply {
                putParcelable("ComingSoonHero", selectedMovie)
            }))
        }
    }

    /**
     * Rebuilds the same greeting as onViewCreated so a login or logout since the view was created
     * shows on return. On first display both run, so the greeting is built twice.
     */
    override fun onResume() {
        super.onResume()
        val sb = SpannableStringBuilder()

        val font = com.zentenia.evocinemas.R.font.avenir_next_regular
        sb.setSpan(
            StyledTypefaceSpan(ResourcesCompat.getFont(requireContext(), font)!!),
            sb.length,
            sb.append("Hi, ").length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val bold = com.zentenia.evocinemas.R.font.avenir_next_bold_ff
        sb.setSpan(
            StyledTypefaceSpan(ResourcesCompat.getFont(requireContext(), bold)!!),
            sb.length,
            sb.append(
                if (viewModel.sharedRepo.getStoringValue(
                        "isUserLoggedIn", false
                    )
                ) viewModel.sharedRepo.getStoringValue(
                    "firstname", ""
                ) else "Guest"
            ).length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        dataBinding.totalView.setText(sb)
    }

    /**
     * Hidden while a new cinema's sections load: the loading flag shows the progress dialog until
     * the packs arrive.
     */
    fun setContentVisible(visible: Boolean) {
        // The flag is the inverse of visibility: visible true sets loading false and false sets it
        // true, and the loading observer registered in onViewCreated receives the new value.
        viewModel.loading.value = !visible
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
