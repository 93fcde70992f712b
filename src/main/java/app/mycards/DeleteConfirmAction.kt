/*
 * When the user confirms, passes the id of the card at the stored position to the adapter's
 * onDeleteClick; a refusal does nothing.
 */
package app.mycards

class DeleteConfirmAction(
    private val adapter: CardsAdapter,
    private val position: Int
) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            adapter.onDeleteClick(
                adapter.cards[position].id
            )
        }
    }
}
