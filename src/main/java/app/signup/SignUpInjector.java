/*
 * Injection entry point that SignUpActivityInjector casts the generated component to, so it can
 * fill in a SignUpActivity.
 */
package app.signup;

import com.zentenia.evocinemas.ui.signup.SignUpActivity;

public interface SignUpInjector {
  void inject(SignUpActivity activity);
}
