package showtime

import com.zentenia.evocinemas.repository.model.FavouriteRequestModel
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeViewModel

/**
 * Suspends until the repository flow completes, passing every emission to an
 * AddFavouritesCollector bound to this view model.
 */
suspend fun ShowTimeViewModel.addFavouritesCoroutine(model: FavouriteRequestModel) =
       networkRepository.doAddFavouritesLocations(model).collect(AddFavouritesCollector(this))
