/*
 * The view model hands MoviesFragment one of three events, and each ShowAll event also names a
 * title resource and an optional details link.
 */
package movies

// Events the movies view model hands to MoviesFragment.
open class BaseEvent

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed class viewModelsEvent : BaseEvent() {
    object NoLiveEvent : viewModelsEvent()
    class ShowAllFilms(val titleResId: Int, val category: String, val includeCinema: Boolean, val detailsLink: String?) : viewModelsEvent()
    class ShowAllFilmByPackFilmId(val titleResId: Int, val packfilmid: String, val includeCinema: Boolean, val detailsLink: String?) : viewModelsEvent()
}
