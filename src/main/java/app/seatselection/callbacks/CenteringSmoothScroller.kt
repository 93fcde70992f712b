/*
 * Scrolls a RecyclerView item so that its center lines up with the container's center, instead of
 * aligning one of its edges.
 */
package app.seatselection.callbacks

import androidx.recyclerview.widget.LinearSmoothScroller
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity

class CenteringSmoothScroller(activity: SeatSelectionActivity) : LinearSmoothScroller(activity) {
    override fun calculateDtToFit(
        childStart: Int,
        childEnd: Int,
        containerStart: Int,
        containerEnd: Int,
        flag: Int
    ): Int {
        // Distance that moves the child's center onto the container's center
        val childCenter = (childEnd - childStart) / 2 + childStart
        val containerCenter = (containerEnd - containerStart) / 2 + containerStart
        // Example: a child at 100..200 has center 150 and a container at 0..400 has center 200, so
        // this returns 50.
        return containerCenter - childCenter
    }
}
