/*
 * Callback that ignores its Int argument and scrolls the screen's scrollContent view all the way
 * down.
 */
package showtime

import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity

class ShowTimeScrollLambda(private val activity: ShowTimeActivity) : (Int) -> Unit {
       override fun invoke(p1: Int) {
              // 130 is View.FOCUS_DOWN
              activity.dataBinding.scrollContent.fullScroll(130)
       }
}
