/*
 * When given true, scrolls the fragment's scroll view to its top; false does nothing.
 */
package app.profile

import android.view.View

class SetFlagCallback(private val fragment: MyProfileFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val isScrollToTop = p1
        if (isScrollToTop) {
            fragment.getBinding().scrollView.fullScroll(View.FOCUS_UP)
        }
    }
}
