package app.elevate;

import com.zentenia.evocinemas.ui.main.comingsoon.ComingSoonActivity;

/**
 * Member injection for ComingSoonActivity, reached through the activity's generated component.
 */
public interface ElevateInjector {
  void injectComingSoonActivity(ComingSoonActivity activity);
}
