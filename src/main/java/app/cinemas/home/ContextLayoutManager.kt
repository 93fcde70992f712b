package app.cinemas.home

import androidx.recyclerview.widget.m_2
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * Accepts a null context and passes it straight to the superclass constructor.
 */
class ContextLayoutManager(context: ViewComponentManager.FragmentContextWrapper?) :
    m_2(context) {
    override fun k(): Int {
        return -1
    }
}
