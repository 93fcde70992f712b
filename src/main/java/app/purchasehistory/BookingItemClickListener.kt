package app.purchasehistory

import com.zentenia.evocinemas.repository.model.BookingDataItem

/**
 * Implemented by PurchaseHistoryFragment, which opens a full-screen QR dialog per booking.
 */
interface BookingItemClickListener {
    fun showQrCode(item: BookingDataItem)

    /** A booking's details were tapped; the booking lists open its invoice. */
    fun onIconClick(viewId: Int, item: BookingDataItem, position: Int) {}
}
