/*
 * Updates the fragment's loading flag and keeps toggleButton disabled while loading; search text
 * empties only when loading was false.
 */
package app.venues.ui

class SearchEnabledToggle(private val fragment: VenuesFragment) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        if (!fragment.isLoading) {
            fragment.viewModel.searchText.value = ""
        }
        fragment.isLoading = isEnabled
        fragment.binding.toggleButton.isEnabled = !isEnabled
    }
}
