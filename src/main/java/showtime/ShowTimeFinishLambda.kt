/*
 * Callback that closes the show-time screen only when passed true; false leaves it open.
 */
package showtime

import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity

class ShowTimeFinishLambda(private val activity: ShowTimeActivity) : (Boolean) -> Unit {
       override fun invoke(it: Boolean) {
              if (it)
                     activity.finish()
       }
}
