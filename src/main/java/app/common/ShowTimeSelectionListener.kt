/*
 * Callback that receives a chosen show time along with the list it came from.
 */
package app.common

import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema

interface ShowTimeSelectionListener {
    fun onShowTimeSelected(showTime: ShowTimeByDateAndCinema, showTimeList: ArrayList<ShowTimeByDateAndCinema>)
}
