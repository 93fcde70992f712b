/*
 * Opens the in-app web view whenever its flow emits true, passing the ViewModel's current URL and
 * title as extras.
 */
package app.main.myevo

import android.content.Intent
import com.zentenia.evocinemas.ui.main.webview.WebViewActivity
import kotlinx.coroutines.flow.collectLatest

/** Collects in-app WebView events from the ViewModel and starts WebViewActivity. */
class MyEvoWebViewCollector(private val fragment: MyEvoFragment) {

    suspend fun observe() {
        fragment.viewModel.openWebView.collectLatest { openWebView ->
            if (openWebView) {
                fragment.viewModel.openWebViewState.value = false
                // Both values are read when the request is handled, so they must already hold the
                // target page before the flag turns true.
                fragment.startActivity(
                    Intent(fragment.requireContext(), WebViewActivity::class.java)
                        .putExtra("LoadUrl", fragment.viewModel.webViewUrl.value)
                        .putExtra("title", fragment.viewModel.webViewTitle.value)
                )
            }
        }
    }

    suspend fun collect() = observe()
}
