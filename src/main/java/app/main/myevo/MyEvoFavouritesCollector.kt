/*
 * Waits on the fragment's ViewModel for a favourites request and, when the stored login flag is
 * true, opens the profile screen on its favourites tab; collect only delegates to observe and
 * suspends while collecting.
 */
package app.main.myevo

import android.content.Intent
import com.zentenia.evocinemas.ui.main.profile.ProfileActivity
import kotlinx.coroutines.flow.collectLatest

/** Collects favourites-navigation events from the ViewModel and opens ProfileActivity. */
class MyEvoFavouritesCollector(private val fragment: MyEvoFragment) {

    suspend fun observe() {
        fragment.viewModel.goToFavourites.collectLatest { goToFav ->
            if (goToFav) {
                fragment.viewModel.goToFavouritesState.value = false
                // When the login flag is false or absent, the request is dropped and no screen is
                // opened.
                if (fragment.viewModel.preferences.getStoringValue("isUserLoggedIn", false))
                    fragment.startActivity(
                        Intent(fragment.requireContext(), ProfileActivity::class.java)
                            .putExtra("isFavouritesTab", true)
                    )
            }
        }
    }

    suspend fun collect() = observe()
}
