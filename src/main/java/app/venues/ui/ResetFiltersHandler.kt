/*
 * Clears every venue filter on request: true sets all seven filter flags on the fragment's view
 * model to false, while false changes nothing.
 */
package app.venues.ui

class ResetFiltersHandler(private val fragment: VenuesFragment) : (Boolean) -> Unit {
    override fun invoke(shouldReset: Boolean) {
        if (shouldReset) {
            with(fragment.viewModel) {
                evxFilter.value = false
                sdxFilter.value = false
                axisFilter.value = false
                imaxFilter.value = false
                gamesFilter.value = false
                lanesFilter.value = false
                inTheatreFilter.value = false
            }
        }
    }
}
