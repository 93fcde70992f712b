/*
 * Context-available callback that injects the SignUpActivity through its generated component at
 * most once, setting the base's injected flag first so a repeat callback does nothing. Both casts
 * require the base to be a SignUpActivity and its component to implement SignUpInjector.
 */
package app.signup;

import com.zentenia.evocinemas.ui.signup.SignUpActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SignUpActivityInjector implements OnContextAvailableListener {
  public final BaseSignUpActivity base;

  public SignUpActivityInjector(BaseSignUpActivity base) {
    this.base = base;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!base.injected) {
      base.injected = true;

      BaseSignUpActivity base = this.base;

      ((SignUpInjector) base.generatedComponent()).inject((SignUpActivity) base);
    }
  }
}
