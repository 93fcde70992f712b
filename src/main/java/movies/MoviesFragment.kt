/*
 * Hosts the movies tab pager and connects it to MoviesViewModel. On each resume it reloads films
 * only when the stored cinema id has changed. When the view is created, it binds the layout and
 * registers observers on the view lifecycle for app status, errors, loading state and view-model
 * events. Show-all events move the pager to the tab whose key matches the event's category or pack
 * film id, and a no-live event opens the landing screen.
 */
package movies

import android.os.Bundle
import android.view.View
import app.callbacks.CallbackDispatcher
import app.callbacks.EventDispatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.main.movies.MoviesViewModel
import app.common.AppState
import app.databinding.TabPagerBinding
import app.databinding.TabPagerBinding as ViewModelRegistryBase

class MoviesFragment : BaseFragment<TabPagerBinding>() {
    /**
     * Holds the cinema id the films were last loaded for; it is compared with the stored cinemaId
     * on every resume.
     */
    @JvmField
    var lastCinemaId : String = ""
   val viewModel: MoviesViewModel by viewModels()
    lateinit var binding: ViewModelRegistryBase
    lateinit var viewPagerAdapter: MovieTabsAdapter
    val moviesViewModel get() = viewModel


    companion object {
        const val NONE = 0
    }

    override fun onResume() {
        super.onResume()
        if (lastCinemaId != viewModel.storage.getStoringValue("cinemaId", "")){
            // The id is updated before the asynchronous reload starts, so another resume for the
            // same cinema does not trigger a second reload.
            lastCinemaId = viewModel.storage.getStoringValue("cinemaId", "")
            viewModel.showLoader.setValue(true)
            viewModel.callFilmsAPI()
        }
    }

    override val layoutId get() = R.layout.fragment_movies


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Binding to viewLifecycleOwner lets LiveData in the layout update only while this view
        // exists.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Keeps the binding so the show-all handlers can move the pager.
        binding = dataBinding

        // Observers are bound to viewLifecycleOwner so they detach when the view is destroyed.
        // This keeps them from stacking up across view recreations.
        // An object, not an empty lambda: a lambda would be one shared instance, which a recreated view can't observe with.
        AppState.status.observe(viewLifecycleOwner, object : Observer<Boolean> { override fun onChanged(value: Boolean) {}
        })
        AppState.status.observe(viewLifecycleOwner, CallbackDispatcher(20, this))
        viewModel.errorMessage.observe(viewLifecycleOwner, EventDispatcher(18, this))

        // Handle events dispatched from the view-model
        viewModel.events.observe(viewLifecycleOwner, Observer { unknownEvent: BaseEvent ->
            when (unknownEvent) {
                is viewModelsEvent.NoLiveEvent -> {
                    // Opens the landing screen, passing the string "movies" to its intent builder.
                    startActivity(LandingActivity.getIntent(requireContext(), "movies"))
                }
                is viewModelsEvent.ShowAllFilms -> {
                    reactToShowAllEvent(unknownEvent)
                }
                is viewModelsEvent.ShowAllFilmByPackFilmId -> {
                    reactToShowAllFilmsByPackFilmIdEvent(unknownEvent)
                }
            }
        })

        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
        })
        viewModel.isLoading.observe(viewLifecycleOwner, analytics.CallbackDispatcher(21, this))
    }


    /**
     * Resolves the title resource to text and forwards the event's fields to showAllMovies.
     */
    private fun reactToShowAllEvent(event: viewModelsEvent.ShowAllFilms) {
        showAllMovies(
            getString(event.titleResId),
            event.category,
            event.includeCinema,
            event.detailsLink
        )
    }

    /**
     * Works like reactToShowAllEvent, but is keyed by pack film id instead of category.
     */
    private fun reactToShowAllFilmsByPackFilmIdEvent(event: viewModelsEvent.ShowAllFilmByPackFilmId) {
        showAllThirdPackFilms(
            getString(event.titleResId),
            event.packfilmid,
            event.includeCinema,
            event.detailsLink
        )
    }

    // Shows the tab of the films the event names.
    private fun showAllMovies(title: String, category: String, includeCinema: Boolean, detailsLink: String?) {
        // The tab index is the category's position in tabTitles.keys, so the pager's pages must
        // follow that key order. A category not among the keys gives -1.
        binding.viewPager.currentItem = viewModel.tabTitles.keys.indexOf(category)
    }

    private fun showAllThirdPackFilms(title: String, packFilmId: String, includeCinema: Boolean, detailsLink: String?) {
        // Looks up the pack film id among the tabTitles keys, in the same way categories are
        // looked up above.
        binding.viewPager.currentItem = viewModel.tabTitles.keys.indexOf(packFilmId)
    }
}
