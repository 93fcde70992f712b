package app.signin;

import com.zentenia.evocinemas.ui.signin.SignInActivity;

/**
 * Member injection for SignInActivity, reached through the activity's generated component.
 */
public interface SignInInjector {
  void injectSignInActivity(SignInActivity activity);
}
