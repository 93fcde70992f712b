/*
 * Stores a loading flag on the fragment, first clearing its search text unless it was already
 * loading, and disables the search field while loading.
 */
package app.venues.ui

class SearchToggleHandler(
    private val fragment: VenuesFragment
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        if (!fragment.isLoading) {
            fragment.viewModel.searchText.value = ""
        }
        fragment.isLoading = isLoading
        fragment.dataBinding.searchEt.isEnabled = !isLoading
    }
}
