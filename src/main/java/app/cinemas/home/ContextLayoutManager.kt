/*
 * A smooth scroller whose -1 snap preference (SNAP_TO_START) lines the target's start up with the
 * list's start horizontally.
 */
package app.cinemas.home

import androidx.recyclerview.widget.LinearSmoothScroller
import dagger.hilt.android.internal.managers.ViewComponentManager

class ContextLayoutManager(context: ViewComponentManager.FragmentContextWrapper?) :
    LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference(): Int {
        return -1
    }
}
