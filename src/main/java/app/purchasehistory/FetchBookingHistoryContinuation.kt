/*
 * Fetches booking history and hands each emitted result to FetchBookingHistoryCollector for this
 * view model.
 */
package app.purchasehistory

import com.zentenia.evocinemas.ui.main.profile.purchasehistory.PurchaseHistoryViewModel

internal suspend fun PurchaseHistoryViewModel.fetchBookingHistory() {
    networkRepository.doFetchBookingHistory().collect(FetchBookingHistoryCollector(this))
}
