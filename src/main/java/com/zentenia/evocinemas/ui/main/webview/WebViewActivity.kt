/*
 * Shows a web page in an embedded WebView, taking the address and header title from the launching
 * intent's "LoadUrl" and "title" extras. The inner client keeps every link inside the same WebView
 * and brackets each page load with the shared loading dialog, shown on start and hidden on finish.
 * Back navigation steps through the WebView's history before leaving the screen, and the header
 * image view closes it.
 */
package com.zentenia.evocinemas.ui.main.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.order.WebViewBaseActivity
import app.databinding.WebViewBinding
import app.loader.LoadingDialog
import com.zentenia.evocinemas.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewActivity : WebViewBaseActivity<WebViewBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this extra nothing is loaded and JavaScript keeps its default setting, so the
        // WebView stays blank.
        val loadUrl = intent?.getStringExtra("LoadUrl")

        loadUrl?.let {
            dataBinding.webView.settings.javaScriptEnabled = true
            dataBinding.webView.webViewClient = WebClient()
            dataBinding.webView.loadUrl(it)
        }

        intent?.getStringExtra("title")?.let {
            dataBinding.textView.text = it
        }

        dataBinding.imageView.setOnClickListener(this)
    }

    inner class WebClient : WebViewClient() {
        /**
         * Both URL-loading overloads load the target into the same view and return true, so links
         * never leave this screen; the newer one receives a request object, the older a plain
         * string.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url
            view!!.loadUrl(url.toString())
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            LoadingDialog.showProgress(this@WebViewActivity, false)
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            LoadingDialog.hideProgress()
            super.onPageFinished(view, url)
        }
    }

    override fun showNetworkStatus(isAvailable: String) {
        if (isAvailable == "Available") {
            internetDialog.hide()
        } else {
            internetDialog.show()
        }
    }

    override fun onBackPressed() {
        if (dataBinding.webView.canGoBack()) dataBinding.webView.goBack() else super.onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            dataBinding.imageView.id -> finish()
        }
    }
}
