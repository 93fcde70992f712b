/*
 * Maps each membership-info result onto the view model: success chains the loyalty-rewards call
 * and stores the data, while error and failure stop loading and set a message.
 */
package app.rewards

import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.MemberShipInfoResponseModel
import com.zentenia.evocinemas.ui.main.elevaterewards.myelevate.MyElevateViewModel
import kotlinx.coroutines.flow.FlowCollector

class MembershipInfoCollector(val model: MyElevateViewModel) :
    FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        when (value) {
            is Result.Success -> {

                model.callLoyaltyRewards()

                // Loading is cleared here only when cardsAvailable is not true; a null value
                // counts as not true.
                if (model.cardsAvailable.value != true) {
                    model.loading.value = false
                }

                model.membershipInfo.value = value.data as MemberShipInfoResponseModel?
            }

            is Result.Error -> {
                model.loading.value = false
                // An error with a null message stops loading but leaves the previous error text
                // unchanged.
                value.message?.let {
                    model.errorMessage.value = it
                }
            }

            is Result.Failure -> {
                model.loading.value = false
                // Failure always shows the view model's timeoutMessage, not any text from the
                // result.
                model.errorMessage.value = model.timeoutMessage
            }
        }
    }
}
