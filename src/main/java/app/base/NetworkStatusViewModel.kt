/*
 * Base view model holding LiveData screen state: a loading flag, an error message starting empty,
 * a connected flag starting false and a fixed timeout message.
 */
package app.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

open class NetworkStatusViewModel : ViewModel() {
    val loading = MutableLiveData(false)
    /** The loading flag under the name some screens' view models raise it by. */
    val loader get() = loading
    val errorMessage = MutableLiveData("")
    val connected = MutableLiveData(false)
    val timeoutMessage = "Connection timed out. Please try again later."

    /**
     * Kept private and exposed read-only through connectedFlow, which replays the latest value,
     * starting with false.
     */
    private val connectedState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    val connectedFlow: SharedFlow<Boolean> =
        connectedState.asSharedFlow()
}
