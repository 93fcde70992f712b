/*
 * Slides the tab highlight bar under the Home tab and marks Home as selected. A ConstraintSet
 * copied from the strip pins the bar's start and end to the tab's, and a 100 ms AutoTransition
 * animates the move. setTabVisibility then gets its single true flag in the first of five
 * positions. The extension properties below give the strip's views the names these transitions
 * use.
 */
package app.coroutine

import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.databinding.HomeActivityBinding
import com.zentenia.evocinemas.ui.main.HomeActivity

fun homeActivityTransitionCoroutine4(activity: HomeActivity) {
    val set = ConstraintSet()
    set.clone(activity.binding.tabContainer)
    set.connect(activity.binding.tabIndicator.id, START, activity.binding.exploreTab.id, START)
    set.connect(activity.binding.tabIndicator.id, END, activity.binding.exploreTab.id, END)
    val transition: Transition = AutoTransition()
    transition.duration = 100
    // beginDelayedTransition has to run before applyTo, so the constraint change is captured and
    // animated instead of jumping into place.
    TransitionManager.beginDelayedTransition(activity.binding.tabContainer, transition)
    set.applyTo(activity.binding.tabContainer)
    activity.viewModel.setTabVisibility(true, false, false, false, false)
}

// The tab strip's views under the names the transitions use: the strip, its highlight bar, and the
// Home, Movies, Venues and Rewards buttons (More keeps its name).
val HomeActivityBinding.tabContainer get() = clickConstraint
val HomeActivityBinding.tabIndicator get() = menuBack
val HomeActivityBinding.exploreTab get() = homeTab
val HomeActivityBinding.favouritesTab get() = movieTab
val HomeActivityBinding.bookingTab get() = venueTab
val HomeActivityBinding.reservationTab get() = rewardsTab
