/*
 * Abstract binding base that exposes an ImageView, a TextView and a WebView as final fields, each
 * set once in the constructor, and watches no observable fields. Any WebView setup is left to the
 * code that uses the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public WebViewBinding(Object bindingComponent, View root
        , android.widget.ImageView imageView
        , android.widget.TextView textView
        , android.webkit.WebView webView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.webView = webView;
    }
    public final android.widget.ImageView imageView;
    public final android.widget.TextView textView;
    public final android.webkit.WebView webView;
}
