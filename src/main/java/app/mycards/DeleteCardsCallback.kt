/*
 * Receives the delete outcome. On success it shows a confirm dialog with the returned message and
 * lets OnDeleteResultHandler decide on a refresh; a failure shows nothing.
 */
package app.mycards

import app.ui.dialogs.DialogHelper

class DeleteCardsCallback(
    private val fragment: MyCardsFragment
) : (
    Boolean,
    String
) -> Unit {

    override fun invoke(
        success: Boolean,
        message: String
    ) {

        if (success) {

            DialogHelper
                .showConfirmDialog(
                    fragment.requireContext(),
                    message,
                    OnDeleteResultHandler(
                        fragment
                    )
                )
        }
    }
}
