/*
 * Holds the single WebView found in its layout, stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {
    public final WebView mWebView;

    public WebViewBindingBase(Object component, View root, WebView webView) {
        super(component, root, 0);
        this.mWebView = webView;
    }
}
