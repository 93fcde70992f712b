/*
 * Acts only on true: it first sets AppState.callback to false, so observers of callback in
 * restarted screens receive false and do not navigate again.
 */
package app.base

import android.content.Intent
import androidx.databinding.ViewDataBinding
import app.common.AppState
import com.zentenia.evocinemas.ui.main.MainActivity

class NavigateHomeOnSuccess(
    private val activity: BaseActivity<ViewDataBinding>
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            AppState.callback.value = false
            activity.startActivity(Intent(activity, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            activity.finishAffinity()
        }
    }
}
