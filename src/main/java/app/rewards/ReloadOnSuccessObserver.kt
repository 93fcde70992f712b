/*
 * Reloads the fragment's loyalty rewards through its view model, only when given true.
 */
package app.rewards

class ReloadOnSuccessObserver(
    private val fragment: MyElevateFragment
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) fragment.viewModel.callLoyaltyRewards()
    }
}
