/*
 * Takes a card identifier and, if it isn't empty, stores UploadManual as true in the shared
 * repository, then asks the view model to delete that card, with DeleteCardsCallback handling the
 * outcome.
 */
package app.mycards

class CardNumberSubmitHandler(
    private val fragment: MyCardsFragment
) : (String) -> Unit {

    override fun invoke(
        cardNumber: String
    ) {

        if (cardNumber.isNotEmpty()) {

            fragment
                .viewModel
                .sharedRepo
                .setStoringValue(
                    "UploadManual",
                    true
                )

            fragment.viewModel
                .doDeleteCardsApi(
                    cardNumber,
                    DeleteCardsCallback(
                        fragment
                    )
                )
        }
    }
}
