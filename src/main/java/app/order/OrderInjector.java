package app.order;

import com.zentenia.evocinemas.ui.main.cancellation.CancellationActivity;

/**
 * Member injection for CancellationActivity, reached through the activity's generated component.
 */
public interface OrderInjector {
  void injectCancellationActivity(CancellationActivity activity);
}
