/*
 * Exposes the payment screen's back button, minutes text, web view and toolbar title as fixed
 * fields filled by a subclass. It also declares an onRefresh hook that each subclass must
 * implement.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentBaseBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;

    public final AppCompatTextView minutesText;

    public final WebView paymentWebView;

    public final AppCompatTextView toolbarTitle;

    public abstract void onRefresh();

    public PaymentBaseBinding(Object object, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, WebView webView, AppCompatTextView appCompatTextView2) {
        // No observable fields are tracked, so the count is 0.
        super(object, view, 0);
        backButton = appCompatImageView;
        minutesText = appCompatTextView;
        paymentWebView = webView;
        toolbarTitle = appCompatTextView2;
    }
}
