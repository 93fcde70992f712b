/*
 * Declares the hook that performs member injection into a ShowTimeActivity.
 */
package showtime;

import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity;

public interface ShowTimeActivityInjector {
  void injectActivity(ShowTimeActivity showTimeActivity);
}
