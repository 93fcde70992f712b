/*
 * Reloads the films list from storage. It clears cacheAds and parses the stored films JSON with
 * Gson into filmsResponse. It then starts nowShowingLoader in a nested coroutine once
 * filmsResponse has been set.
 */
package movies

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import com.zentenia.evocinemas.ui.main.movies.MoviesViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch

internal fun MoviesViewModel.callFilmsAPI() {
    viewModelScope.launch {
        cacheAds.clear()
        val item = storage.getStoringValue("films", "")

        (filmsResponse as MutableLiveData<FilmsResponseModel?>).setValue(Gson().fromJson(item, FilmsResponseModel::class.java))

        viewModelScope.launch {
            nowShowingLoader()
        }
    }
}
