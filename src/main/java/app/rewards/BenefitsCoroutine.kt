/*
 * Replaces the view model's benefits value with the repository's benefits for one category.
 */
package app.rewards

import com.zentenia.evocinemas.ui.main.elevaterewards.myelevate.MyElevateViewModel

fun MyElevateViewModel.getBenefits(category: String) {
    benefits.value = networkRepository.getBenefits(category)
}
