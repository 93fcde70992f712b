/*
 * Empties the search text and marks the search field as no longer focused.
 */
package app.venues.ui

class ClearResultsAction(private val fragment: VenuesFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.searchText.value = ""
        fragment.searchFocused = false
    }
}
