/*
 * After sign-up, opens sign-in unless the activity came from the seat screen, then always finishes
 * it; the Boolean is ignored.
 */
package app.signup

import android.content.Intent
import com.zentenia.evocinemas.ui.signin.SignInActivity
import com.zentenia.evocinemas.ui.signup.SignUpActivity

class NavigateToSignInCallback(val activity: SignUpActivity) : (Boolean) -> Unit{
    override fun invoke(value: Boolean) {
        if (!activity.isFromSeatScreen)
            activity.startActivity(
                Intent(
                    activity,
                    SignInActivity::class.java
                )
            )

        activity.finish()
    }
}
