package app.purchasehistory

import com.zentenia.evocinemas.repository.model.BookingDataItem

/**
 * Implemented by PurchaseHistoryFragment, which opens a full-screen QR dialog per booking.
 */
interface BookingItemClickListener {
    fun showQrCode(item: BookingDataItem)
}
