/*
 * Shows an account-deletion page from the deleteURL extra in a WebView that stays on that page's
 * host, and lets the page report back through a JavaScript bridge. The WebView client shows a
 * loading dialog for each page and sends links on other hosts or schemes to outside apps. When the
 * bridge sets the deletion flag, the back icon restarts MainActivity instead of just finishing.
 */
package com.zentenia.evocinemas.ui.main.profile

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import app.ui.base.BaseBindingActivity
import app.loader.LoadingDialog
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.main.MainActivity
import app.databinding.WebViewBinding2

class DeleteAccountWebActivity : BaseBindingActivity<WebViewBinding2>(), View.OnClickListener {

    private val viewModel: DeleteAccountViewModel by viewModels()
    /**
     * The bridge writes this on the WebView's JavaScript thread and onClick reads it on the main
     * thread, so it is volatile to keep the value visible across both.
     */
    @Volatile
    private var accountDeleted: Boolean = false
    /**
     * Host of the starting URL; while it is null, isAllowedUrl rejects every URL, because equals
     * against null is false.
     */
    private var allowedHost: String? = null

    /**
     * Accepts only http or https URLs whose host equals allowedHost, ignoring case; a mailto link
     * has no host and returns false, and so does an https link to another host.
     */
    private fun isAllowedUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase()
        val host = uri.host ?: return false
        return (scheme == "https" || scheme == "http") && host.equals(allowedHost, ignoreCase = true)
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW; if no app does, the exception is dropped
     * and the tap does nothing.
     */
    private fun openExternally(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun showNetworkStatus(string: String) {
        when (string) {
            "Available" -> {
                internetDialog.hide()
            }
            else -> {
                internetDialog.show()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        if (intent.extras != null && intent.hasExtra("deleteURL")) {
            val url = intent.getStringExtra("deleteURL") ?: ""
            // Set before the check, so the start URL always matches its own host and only its
            // scheme can fail it; later navigation is then held to this host.
            allowedHost = Uri.parse(url).host
            if (url.isNotEmpty() && isAllowedUrl(url)) {
                val settings: WebSettings = dataBinding.webView.settings
                settings.domStorageEnabled = true
                settings.javaScriptEnabled = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                dataBinding.webView.isVerticalScrollBarEnabled = false
                dataBinding.webView.clearFormData()
                dataBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                // The page calls these methods as window.Android.onAccountDeletion() and so on;
                // this needs JavaScript to be enabled, as it is above.
                dataBinding.webView.addJavascriptInterface(
                    AccountJsBridge(this),
                    "Android"
                )

                dataBinding.webView.webViewClient =
                    DeleteAccountWebActivity@ this.DeleteAccountWebViewClient()
                dataBinding.webView.loadUrl(url)
            }
        }
        dataBinding.imageView.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_delete_account_web
    }

    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                dataBinding.imageView.id -> {

                    // After deletion, MainActivity starts fresh and finishAffinity closes this
                    // task's earlier screens; otherwise only this screen closes.
                    if (accountDeleted) {
                        val intent = Intent(this, MainActivity::class.java)
                        startActivity(intent)
                        finishAffinity()
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    inner class DeleteAccountWebViewClient : WebViewClient() {
        override fun onPageFinished(p0: WebView?, p1: String?) {
            LoadingDialog.hideProgress()
            super.onPageFinished(p0, p1)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            LoadingDialog.showProgress(this@DeleteAccountWebActivity, false)
            super.onPageStarted(view, url, favicon)

        }

        /**
         * Returning true means the WebView never navigates on its own: allowed URLs are loaded
         * here explicitly and all others go out through openExternally.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url = request?.url.toString()
            if (isAllowedUrl(url)) {
                view!!.loadUrl(url)
            } else {
                openExternally(url)
            }
            return true
        }


        /**
         * Older String overload, used by earlier platform versions; it applies the same host rule.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (isAllowedUrl(url)) {
                view.loadUrl(url)
            } else {
                openExternally(url)
            }
            return true
        }
    }

    inner class AccountJsBridge(mContext: Context) {

        // Called by the page once the account has been deleted.
        @JavascriptInterface
        fun onAccountDeletion() {
            // Only records state; the back icon acts on it later.
            accountDeleted = true
            viewModel.sharedRepo.clearTokens()
        }

        //When you want to perform back action.
        @JavascriptInterface
        fun onBack() {
            this@DeleteAccountWebActivity.finish()
        }


        @JavascriptInterface
        fun onSuccessfulDeleteRedirection() {
            gotoNextActivityAndClearAllPrevious(MainActivity::class.java, DEFAULT_CODE)
        }

    }

    /** Starts the screen in a new task and finishes every activity before it. */
    private fun gotoNextActivityAndClearAllPrevious(screen: Class<*>, requestCode: Int) {
        startActivity(Intent(this, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
