/*
 * Dispatches a view click to one of several actions chosen by an integer kind, casting the untyped
 * target to the type that kind expects. Kind 0 expands or collapses a section of the booking
 * confirmation screen. Kind 1 turns the current seat selection into a CreateOrderRequest and then
 * creates a new order, reuses the existing one or updates it. Kinds 2 and 3 close a dialog or the
 * payment web view, and every other kind calls a Boolean callback with true.
 */
package app.booking

import android.app.Dialog
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zentenia.evocinemas.repository.model.CreateOrderRequest
import com.zentenia.evocinemas.ui.bookingconfirmation.BookingConfirmationActivity
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity
import com.zentenia.evocinemas.ui.paymentwebview.PaymentWebviewActivity
import app.common.CountdownTimer

/**
 * The target must match the kind: BookingConfirmationActivity for 0, SeatSelectionActivity for 1,
 * Dialog for 2, PaymentWebviewActivity for 3 and a (Boolean) -> Unit otherwise, or the cast throws
 * ClassCastException on click.
 */
class ClickDispatcher(private val kind: Int, private val target: Any) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        when (kind) {
            0 -> { val activity = target as BookingConfirmationActivity
                // isActive records whether firstContainer is shown; the badge is animated to an
                // absolute rotation of 180 degrees when opening and 360 when closing.
                if (!activity.isActive) {
                    activity.isActive = true
                    activity.dataBinding.firstContainer.visibility = View.VISIBLE
                    activity.dataBinding.badgeImage.animate().rotation(180f).start()
                } else {
                    activity.isActive = false
                    activity.dataBinding.firstContainer.visibility = View.GONE
                    activity.dataBinding.badgeImage.animate().rotation(360f).start()
                }
            }
            1 -> { val activity = target as SeatSelectionActivity; var isAllSeatLocked = true
                // joinToString uses its default ", " separator, so seats A1 and A2 are stored as
                // "A1, A2".
                activity.viewModel.sharedRepo.setStoringValue("selectedSeats", activity.selectedSeatNames.joinToString())
                val itemList = JsonArray()
                val ticketQuantityMap = HashMap<String, Number>()
                val ticketTypes: MutableCollection<String> = activity.seatLockCodeTypeHashMap.values
                // Number of selected seats per ticket type
                val group = ticketTypes.groupBy { it }
                // Counts seats per ticket type, e.g. values [T, T, U] give {T=2, U=1}; this
                // snapshot is later compared with seatCounts.
                val ticketTypeMap = group.mapValues { it.value.size }
                activity.seatCountsSnapshot = ticketTypeMap
                // Builds the same per-type counts again as Numbers, because the request items need
                // a JSON quantity for each code.
                activity.seatLockCodeTypeHashMap.forEach { (_, ticketType) ->
                    ticketQuantityMap[ticketType] = ticketQuantityMap.getOrDefault(ticketType, 0).toInt() + 1
                }
                // Each ticket type becomes one item {"quantity": n, "code": type} in itemList.
                ticketQuantityMap.forEach { (ticketType, quantity) ->
                    val objectBody = JsonObject().apply {
                        addProperty("quantity", quantity)
                        addProperty("code", ticketType)}
                    itemList.add(objectBody)
                }
                // seatAreaList is rebuilt from the seat keys, and a key holding several codes is
                // split, so "A1,A2" adds A1 and A2 separately.
                activity.seatAreaList.clear()
                for (seatKey in activity.seatLockCodeTypeHashMap.keys) {
                    if (seatKey.contains(",")) {
                        val codes = seatKey.split(",")
                        activity.seatAreaList.addAll(codes)
                    } else {
                        activity.seatAreaList.add(seatKey)
                    }
                }
                val attendeeInfoList = ArrayList<Any>()

                // The existing order can be reused only if every ticket type count is unchanged
                for (type in activity.seatCountsSnapshot.keys) {
                    val expectedQuantity = activity.seatCountsSnapshot[type]
                    if (activity.seatCounts.containsKey(type) && activity.seatCounts[type] == expectedQuantity) {
                        continue
                    } else {
                        isAllSeatLocked = false
                    }
                }
                var eventId = ""
                var firstName = ""
                var lastName = ""
                var email = ""
                var phone = ""
                // Logged-in profile fields take precedence over guest fields, and when neither
                // flag is set the contact fields keep their defaults.
                val isLoggedIn = activity.viewModel.sharedRepo.getStoringValue("isUserLoggedIn", false)
                val isGuest = activity.viewModel.sharedRepo.getStoringValue("isGuestLoggedIn", false)
                if (isLoggedIn) {
                    firstName = activity.viewModel.sharedRepo.getStoringValue("firstname", "")
                    lastName = activity.viewModel.sharedRepo.getStoringValue("lastname", "")
                    email = activity.viewModel.sharedRepo.getStoringValue("email", "")
                    phone = activity.viewModel.sharedRepo.getStoringValue("phonenumber", "")
                } else if (isGuest) {
                    firstName = activity.viewModel.sharedRepo.getStoringValue("guestFirstname", "")
                    lastName = activity.viewModel.sharedRepo.getStoringValue("guestLastname", "")
                    email = activity.viewModel.sharedRepo.getStoringValue("guestEmail", "")
                    phone = activity.viewModel.sharedRepo.getStoringValue("guestPhonenumber", "")
                }

                val createOrderRequest =CreateOrderRequest(eventId,activity.selectedSessionId,firstName,lastName,email,phone,itemList,activity.seatAreaList,attendeeInfoList)
                // The loader stays visible for the create, update and next-screen paths, and it is
                // hidden here only when the countdown has stopped.
                activity.viewModel.isLoader.value = true
                // With no order yet, the request is saved as JSON before createOrder is called, so
                // the stored copy matches what was sent.
                if (!activity.hasOrderInProgress) {
                    activity.viewModel.sharedRepo.setStoringValue("createOrderRequest", Gson().toJson(createOrderRequest))
                    activity.viewModel.createOrder(createOrderRequest)
                } else {
                    // The existing order is reused only when the current seats cover every entry
                    // in seatTypeList and no type count has changed, and only while CountdownTimer
                    // is still running.
                    if (activity.seatAreaList.containsAll(activity.seatTypeList) && isAllSeatLocked) {
                        if (CountdownTimer.running) {
                            activity.goToNextScreen()
                        } else {
                            activity.viewModel.isLoader.value = false
                        }
                    } else {
                        // Otherwise the order is updated under the id of the first item in the
                        // cached create-order response; the !! throws NullPointerException if no
                        // response is cached.
                        createOrderRequest.id = activity.viewModel.createOrderLazy.value.value!!.data.get(0).id.toString()
                        activity.viewModel.sharedRepo.setStoringValue("createOrderRequest", Gson().toJson(createOrderRequest))
                        activity.viewModel.updateOrder(createOrderRequest)
                    }
                }
            }

            2 -> { val dialog = target as Dialog
                dialog.dismiss() }
            3 -> PaymentWebviewActivity.finishFromBack(target as PaymentWebviewActivity)
            else -> { val onWebClick = target as (Boolean) -> Unit
                onWebClick.invoke(true) }
        }
    }

}
