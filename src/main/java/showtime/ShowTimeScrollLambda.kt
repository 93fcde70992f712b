package showtime

import android.view.View
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity

class ShowTimeScrollLambda(private val activity: ShowTimeActivity) : (Int) -> Unit {
       /**
        * The Int argument is ignored; every call scrolls in the same direction.
        */
       override fun invoke(p1: Int) {
              activity.dataBinding.scrollContent.fullScroll(View.FOCUS_DOWN)
       }
}
