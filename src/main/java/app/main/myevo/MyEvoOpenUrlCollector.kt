/*
 * Opens the ViewModel's external URL with an ACTION_VIEW intent whenever the open-URL flow emits
 * true.
 */
package app.main.myevo

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.collectLatest

/** Collects external URL opening from the ViewModel and launches a browser. */
class MyEvoOpenUrlCollector(private val fragment: MyEvoFragment) {

    suspend fun observe() {
        fragment.viewModel.openUrl.collectLatest { openUrl ->
            if (openUrl) {
                fragment.viewModel.openUrlState.value = false
                // The URL is read when the request is handled, so it must be set before the flag
                // turns true.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fragment.viewModel.externalUrl.value))
                fragment.startActivity(intent)
            }
        }
    }

    suspend fun collect() = observe()
}
