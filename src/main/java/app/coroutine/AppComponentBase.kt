package app.coroutine

import android.content.Intent
import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInActivity
import com.zentenia.evocinemas.ui.main.HomeActivity

/**
 * Answer of the home's promo pop-up (HomeObserver kind 0): OK (true) opens the loyalty sign-in;
 * close and "proceed as guest" (false) only close it.
 */
class AppComponentBase(private val activity: HomeActivity) : (Any?) -> Unit {
    override fun invoke(answer: Any?) {
        if (answer == true) activity.startActivity(Intent(activity, ElevateSignInActivity::class.java))
    }
}
