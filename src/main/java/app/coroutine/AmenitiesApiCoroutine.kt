package app.coroutine

import app.network.Result
import com.google.gson.Gson
import com.zentenia.evocinemas.ui.main.MainViewModel

/**
 * Caches the amenities and the attributes that the venue and showtime screens read, as JSON under
 * "amenities" and "attributes". Failures leave the stored values as they were.
 */
suspend fun amenitiesApiCoroutine(viewModel: MainViewModel) {
    viewModel.networkRepository.getAmenities().collect {
        if (it is Result.Success) viewModel.sharedRepo.setStoringValue("amenities", Gson().toJson(it.data))
    }
    viewModel.networkRepository.getAttibutes().collect {
        if (it is Result.Success) viewModel.sharedRepo.setStoringValue("attributes", Gson().toJson(it.data))
    }
}
