package app.venue.theatre

import com.google.gson.Gson
import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import com.zentenia.evocinemas.ui.main.venues.theatre.TheaterViewModel
import kotlinx.coroutines.delay

/**
 * Body of [TheaterViewModel]'s films coroutine: loads the stored films JSON and publishes its data.
 */
suspend fun filmsLoadCoroutine(viewModel: TheaterViewModel) {
    // Waits 200 ms before reading the stored films.
    delay(200)
    // Defaults to an empty string; Gson then yields null.
    val storingValue = viewModel.sharedRepo.getStoringValue("films", "")
    viewModel.filmsResponse.value = Gson().fromJson<FilmsResponseModel>(storingValue, FilmsResponseModel::class.java)
    // An empty or missing list keeps the previous filmsList.
    if (!viewModel.filmsResponse.value?.data.isNullOrEmpty()){
        viewModel.filmsList.value = viewModel.filmsResponse.value?.data!!
    }
}
