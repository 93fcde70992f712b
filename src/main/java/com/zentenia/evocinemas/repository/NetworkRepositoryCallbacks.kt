package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinemaResponse
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel
import com.zentenia.evocinemas.repository.model.elevate.CardSignatureResponseModel
import app.common.AppState
import common.apiCall
import ne.g0_2
import app.network.Result
import qe.f_2
import qe.g_2
import qe.s_2
import y4.a_2

// Returns a callback that, when called with true, builds the show-times flow and hands it to onFlow.
internal fun NetworkRepository.showTimesByDateAndCinemaCallback(
	showDate: String,
	cinemaId: String,
	onFlow: (f_2<Result<ShowTimeByDateAndCinemaResponse>>) -> Unit,
) = { success: Boolean ->
	if (success) {
		val flow =
			a_2.m(
				s_2<Result<ShowTimeByDateAndCinemaResponse>> { collector ->
					collector.emit(apiCall { showTimesByDateAndCinema(showDate, cinemaId) })
				},
				g0_2.b
			)
		// When called with false, nothing is built and onFlow is never called, so a caller cannot
		// rely on it to learn of a failure.
		onFlow(flow)
	}
}

// Returns a callback that, when called with true, builds the film show-times flow and hands it to onFlow.
fun NetworkRepository.showTimesByDateAndFilmIdCallback(
	filmId: String,
	showDate: String,
	onFlow: (f_2<Result<ShowTimeByDateAndCinemaResponse>>) -> Unit
) = { success: Boolean ->
	if (success) {
		val flow =
			a_2.m(
				s_2<Result<ShowTimeByDateAndCinemaResponse>> { collector ->
					collector.emit(
						apiCall {
							// The access token is read when this block runs, not when the callback
							// is created, so a token stored later is still sent.
							apiInterfaceCommon.getShowTimesByFilm(
								filmId,
								"Bearer ${getString("accessToken", "")}",
								showDate
							)
						}
					)
				},
				g0_2.b
			)
		onFlow(flow)
	}
}

// Returns a callback that, when called with true, builds the card signature flow and hands it to onFlow.
fun NetworkRepository.cardSignatureCallback(
	cardType: String?,
	onFlow: (f_2<Result<CardSignatureResponseModel>>) -> Unit
) = { success: Boolean ->
	if (success) {
		val flow =
			a_2.m(
				s_2<Result<CardSignatureResponseModel>> { collector ->
					collector.emit(apiCall { apiInterfaceCommon.getCardSignature("Bearer ${getString("accessToken", "")}", cardType) })
				},
				g0_2.b
			)
		onFlow(flow)
	}
}

// Emits the cinemas sorted by distance from the stored location.
internal fun NetworkRepository.sortedCinemasBlock():
	suspend (g_2<Result<SortedCinemasResponseModel>>) -> Unit = { collector ->
	collector.emit(
		apiCall {
			// Both coordinates must be set before this runs, because !! throws
			// NullPointerException if either d() returns null.
			apiInterfaceCommon.getSortedCinemasByDistance(
				"Bearer ${getString("accessToken", "")}",
				latitude = AppState.latitude.d()!!,
				longitude = AppState.longitude.d()!!,
			)
		}
	)
}
