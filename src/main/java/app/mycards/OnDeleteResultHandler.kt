/*
 * Reloads the cards from the view model when the confirm dialog reports true; false leaves the
 * list as it is.
 */
package app.mycards

class OnDeleteResultHandler(
    private val fragment: MyCardsFragment
) : (Boolean) -> Unit {

    override fun invoke(
        refresh: Boolean
    ) {
        if (refresh) {
            fragment.viewModel
                .callGetCardsApi()
        }
    }
}
