/*
 * Injection hook that supplies dependencies to a food and drinks activity.
 */
package app.callback;

import com.zentenia.evocinemas.ui.main.order.FoodAndDrinksActivity;

public interface FoodAndDrinksInjector {

  void injectFoodAndDrinksActivity(FoodAndDrinksActivity foodAndDrinksActivity);
}
