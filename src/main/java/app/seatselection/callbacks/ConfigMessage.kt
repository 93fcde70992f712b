package app.seatselection.callbacks

import com.zentenia.evocinemas.repository.model.SeatLayoutAlertsResponseModel

/** The message of a seat-layout alert, under the name the seat sheets give it. */
val SeatLayoutAlertsResponseModel.Data.Config.NotificationMessage: String get() = value
