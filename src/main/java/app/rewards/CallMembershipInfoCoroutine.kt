/*
 * Starts the membership-info request and hands each emitted result to MembershipInfoCollector,
 * which updates the view model; the class wraps the call so it can run as a coroutine block.
 */
package app.rewards

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.zentenia.evocinemas.ui.main.elevaterewards.myelevate.MyElevateViewModel

suspend fun MyElevateViewModel.callMembershipInfo() {
    // collect suspends until the repository flow completes or throws.
    networkRepository.getMemberShipInfo().collect(MembershipInfoCollector(this))
}

/**
 * callMembershipInfo as the block a coroutine is launched with.
 */
class CallMembershipInfoCoroutine(private val viewModel: MyElevateViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.callMembershipInfo()
}
