package app.rewards

import com.zentenia.evocinemas.ui.main.elevaterewards.myelevate.MyElevateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the benefits file off the main thread, then assigns whatever the repository returns to benefits.
 */
suspend fun MyElevateViewModel.getBenefits(category: String) {
    benefits.value = withContext(Dispatchers.IO) { networkRepository.getBenefits(category) }
}
