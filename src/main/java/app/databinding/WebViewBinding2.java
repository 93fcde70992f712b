/*
 * Holds an image view and a WebView from its layout; it declares no data values and gives
 * ViewDataBinding 0 observable local fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {

  public final ImageView imageView;

  public final WebView webView;

  public WebViewBinding2(Object bindingComponent, View root, ImageView imageView,
      WebView webView) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.webView = webView;
  }
}
