package app.order;

import com.zentenia.evocinemas.ui.main.webview.WebViewActivity;

/**
 * Member injection for WebViewActivity, reached through the activity's generated component.
 */
public interface ShareInjector {
  void injectWebViewActivity(WebViewActivity activity);
}
