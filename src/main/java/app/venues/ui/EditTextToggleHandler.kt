/*
 * Records a loading flag on the fragment and turns the search field off while loading.
 */
package app.venues.ui

class EditTextToggleHandler(
    private val fragment: VenuesFragment
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        // The old flag is tested before it is overwritten, so the search text is cleared unless a
        // load was already running.
        if (!fragment.isLoading) {
            fragment.viewModel.searchText.value = ""
        }
        fragment.isLoading = isLoading
        fragment.dataBinding.searchEt.isEnabled = !isLoading
    }
}
