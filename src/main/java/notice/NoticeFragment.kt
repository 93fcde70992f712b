package notice

import androidx.fragment.app.Fragment

/**
 * The fragment whose messages app.callbacks.CallbackDispatcher kind 27 shows; no screen in the
 * tree adds it.
 */
class NoticeFragment : Fragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
