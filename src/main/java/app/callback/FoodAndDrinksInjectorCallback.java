/*
 * Listener registered by BaseBindingActivity's constructor. On the first available context it sets
 * the injected flag and injects the activity, and later calls do nothing.
 */
package app.callback;

import com.zentenia.evocinemas.ui.main.order.FoodAndDrinksActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FoodAndDrinksInjectorCallback
  implements OnContextAvailableListener {

  public final BaseBindingActivity activity;

  public FoodAndDrinksInjectorCallback(BaseBindingActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    BaseBindingActivity activity = this.activity;
    if (!activity.injected) {
      // The component must implement FoodAndDrinksInjector and the activity must be a
      // FoodAndDrinksActivity, otherwise the casts throw ClassCastException.
      activity.injected = true;
      ((FoodAndDrinksInjector) activity.generatedComponent())
        .injectFoodAndDrinksActivity((FoodAndDrinksActivity) activity);
    }
  }
}
