package showtime

import androidx.recyclerview.widget.LinearSmoothScroller
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity

// Scrolls so that the target view ends up centred in the visible box.
class CenterSmoothScroller(activity: ShowTimeActivity) : LinearSmoothScroller(activity) {
       /**
        * Snap preference is ignored. Box 0..1000 and view 100..300 give 500 - 200 = 300.
        */
       override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, preferredSnapPreference: Int) =
              ((boxEnd - boxStart) / 2 + boxStart) - ((viewEnd - viewStart) / 2 + viewStart)
}
