package app.coroutine

import com.zentenia.evocinemas.ui.main.MainViewModel
import coroutine.SortedCinemasApiCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The coroutine MainRewardsObserver launches once experiences and the location are ready: the sorted cinemas call. */
class MainViewModelCoroutine(private val viewModel: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { SortedCinemasApiCoroutine(viewModel) }.startCoroutineUninterceptedOrReturn(continuation)
}
