/*
 * InjectOnContextListener casts the activity's generated component to this type to inject it.
 */
package app.elevate.signup;

import com.zentenia.evocinemas.ui.elevate.e_signup.ElevateSignUpActivity;

public interface ElevateSignUpInjector {
    void injectActivity(ElevateSignUpActivity activity);
}
