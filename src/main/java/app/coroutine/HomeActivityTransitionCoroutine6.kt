/*
 * Moves the highlight bar under the Venues tab with a 100 ms animation and sets only the third of
 * setTabVisibility's five flags. Constraints are copied from the current strip, so applying the
 * set moves only the bar and leaves the other views where they are.
 */
package app.coroutine

import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.zentenia.evocinemas.ui.main.HomeActivity

fun homeActivityTransitionCoroutine6(activity: HomeActivity) {
    val set = ConstraintSet()
    set.clone(activity.binding.tabContainer)
    set.connect(activity.binding.tabIndicator.id, START, activity.binding.bookingTab.id, START)
    set.connect(activity.binding.tabIndicator.id, END, activity.binding.bookingTab.id, END)
    val transition: Transition = AutoTransition()
    transition.duration = 100
    TransitionManager.beginDelayedTransition(activity.binding.tabContainer, transition)
    set.applyTo(activity.binding.tabContainer)
    activity.viewModel.setTabVisibility(false, false, true, false, false)
}
