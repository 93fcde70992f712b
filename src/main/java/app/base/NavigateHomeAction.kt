/*
 * Restarts the app at MainActivity in a new task and finishes every activity in the caller's
 * affinity, whatever Boolean it is given.
 */
package app.base

import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.zentenia.evocinemas.ui.main.MainActivity

class NavigateHomeAction(
    private val activity: BaseActivity<ViewDataBinding>
) : (Boolean) -> Unit {
    override fun invoke(ignored: Boolean) {
        activity.startActivity(Intent(activity, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); activity.finishAffinity()
    }
}
