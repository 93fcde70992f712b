package app.rewards

import com.zentenia.evocinemas.ui.main.elevaterewards.myelevate.MyElevateViewModel

/**
 * Suspends until the membership info flow completes, handling every emission.
 */
suspend fun MyElevateViewModel.callMembershipInfo() {
    networkRepository.getMemberShipInfo().collect(MembershipInfoCollector(this))
}
