/*
 * Stores the loading flag and disables toggleButton while it is true; search text is cleared only
 * if not already loading.
 */
package app.venues.ui

class FilterEnabledToggle(private val fragment: VenuesFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (!fragment.isLoading) {
            fragment.viewModel.searchText.value = ""
        }
        fragment.isLoading = enabled
        fragment.binding.toggleButton.isEnabled = !enabled
    }
}
