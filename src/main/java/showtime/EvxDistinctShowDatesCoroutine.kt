/*
 * Requests show dates for one show, narrowed by a pack id read from shared storage, and suspends
 * until the collector has handled every result.
 */
package showtime

import com.zentenia.evocinemas.ui.main.showtime.ShowTimeViewModel

suspend fun ShowTimeViewModel.evxDistinctShowDatesCoroutine(showId: String, evx: Boolean, imax: Boolean, sdx: Boolean) {
       // The flags are checked in order, so evx wins over imax and sdx; with none set, the Axis
       // pack id is used.
       networkRepository.getEVXDistinctShowDatesById(showId, when {
              evx -> sharedRepo.getStoringValue("EvxPackId", "")
              imax -> sharedRepo.getStoringValue("IMAXPackId", "")
              sdx -> sharedRepo.getStoringValue("SdxPackId", "")
              else -> sharedRepo.getStoringValue("AxisPackId", "")
       }).collect(EvxDistinctShowDatesCollector(this))
}
