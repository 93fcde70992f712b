/*
 * Turns each true value from the ViewModel's food flow into a launch of the food and drinks
 * screen, with no login check.
 */
package app.main.myevo

import android.content.Intent
import com.zentenia.evocinemas.ui.main.order.FoodAndDrinksActivity
import kotlinx.coroutines.flow.collectLatest

/** Collects food-ordering navigation events from the ViewModel and starts FoodAndDrinksActivity. */
class MyEvoFoodCollector(private val fragment: MyEvoFragment) {

    suspend fun observe() {
        fragment.viewModel.goToFood.collectLatest { goToFood ->
            if (goToFood) {
                // The state flag is reset before starting the activity, so the handled request is
                // not left pending.
                fragment.viewModel.goToFoodState.value = false
                fragment.startActivity(
                    Intent(fragment.requireContext(), FoodAndDrinksActivity::class.java)
                )
            }
        }
    }

    suspend fun collect() = observe()
}
