package content

import androidx.fragment.app.Fragment

/**
 * The fragment whose messages analytics.CallbackDispatcher kind 22 shows; no screen in the tree
 * adds it.
 */
class ContentFragment : Fragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
