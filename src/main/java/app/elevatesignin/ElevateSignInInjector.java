package app.elevatesignin;

import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInActivity;

/**
 * Member injection for ElevateSignInActivity, reached through the activity's generated component.
 */
public interface ElevateSignInInjector {
  void injectElevateSignInActivity(ElevateSignInActivity activity);
}
