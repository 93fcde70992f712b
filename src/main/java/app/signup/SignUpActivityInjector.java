package app.signup;

import com.zentenia.evocinemas.ui.signup.SignUpActivity;

import callbacks.InjectCallback;

public final class SignUpActivityInjector implements InjectCallback {
  public final BaseSignUpActivity base;

  public SignUpActivityInjector(BaseSignUpActivity base) {
    this.base = base;
  }

  @Override
  public final void inject() {
    if (!base.injected) {
      base.injected = true;

      BaseSignUpActivity base = this.base;

      ((SignUpInjector) base.generatedComponent()).inject((SignUpActivity) base);
    }
  }
}
