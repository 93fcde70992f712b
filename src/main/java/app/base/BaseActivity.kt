/*
 * Base for data-bound screens: a subclass supplies the layout and how to show network status, and
 * onCreate sets the content view, builds a full-screen, non-cancelable network alert dialog and
 * subscribes to connectivity and to shared AppState values. A language change or a true callback
 * restarts the app at MainActivity with the task stack cleared, while an expired session or an
 * error message first shows an alert. Font scale is pinned to 1 before the base context attaches.
 */
package app.base

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.common.AppState
import app.common.ConnectivityHolder
import app.loader.LoadingDialog
import app.ui.dialogs.DialogHelper
import app.databinding.NetworkAlertBinding
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.SharedRepo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import location.LocationClient

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    lateinit var dataBinding: T

    lateinit var internetDialog: Dialog
    lateinit var alertDialog: Dialog

    /**
     * Must be assigned before this class's onCreate runs, because lifecycleScope starts the
     * collecting coroutine at once and so calls observe() during onCreate.
     */
    lateinit var networkConnectivityObserver: ConnectivityHolder

    lateinit var sharedRepo: SharedRepo
    lateinit var locationClient: LocationClient

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun showNetworkStatus(status: String)

    /** The app's progress dialog over this screen, and its end. */
    fun showProgressDialog() = LoadingDialog.showProgress(this, false)

    fun hideProgressDialog() = LoadingDialog.hideProgress()

    /** A message for the user; an empty one shows nothing. */
    fun showMessage(message: String) {
        if (message.isNotEmpty()) DialogHelper.showAlert(this, message)
    }

    /**
     * Copies the incoming configuration with font scale fixed at 1.0 and applies it before the
     * base context attaches, so the system text size setting does not enlarge text in these
     * screens.
     */
    override fun attachBaseContext(newBase: Context?) {
        val configuration = Configuration(newBase?.resources?.configuration)
        configuration.fontScale = 1.0f
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //the content layout of the activity view
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        internetDialog = Dialog(this, R.style.Theme_EvoCinemas).apply {
            window?.setBackgroundDrawableResource(R.drawable.gradientbg)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            val layoutBinding = DataBindingUtil.inflate<NetworkAlertBinding>(
                LayoutInflater.from(this@BaseActivity),
                R.layout.network_alert,
                null,
                false
            )
            setContentView(layoutBinding.root)
        }

        lifecycleScope.launch {
            // Repeated equal statuses are dropped, so showNetworkStatus runs only when the status
            // changes; collection stops when the activity is destroyed.
            networkConnectivityObserver.observe().distinctUntilChanged().collectLatest {
                showNetworkStatus(it.name)
            }
        }

        // NavigateHomeAction ignores the value, so every emitted language restarts the app at
        // MainActivity.
        AppState.currentLanguage.observe(this) {
            NavigateHomeAction(this as BaseActivity<ViewDataBinding>).invoke(it)
        }

        // Only true navigates; NavigateHomeOnSuccess resets callback to false first, so the value
        // LiveData delivers to the next screen's observer is false and does nothing.
        AppState.callback.observe(this) {
            NavigateHomeOnSuccess(this as BaseActivity<ViewDataBinding>).invoke(it)
        }

        // A session that can't be renewed (both tokens expired, or the refresh refused with a
        // message) ends in a dialog whose OK starts the app again at MainActivity. Each is cleared
        // once shown, so the next screen doesn't show it again.
        AppState.sessionExpired.observe(this) {
            if (it == true) {
                AppState.sessionExpired.value = false
                DialogHelper.showAlert(this, "Your session has expired. Please start again.", NavigateHomeOnSuccess(this as BaseActivity<ViewDataBinding>))
            }
        }
        AppState.errorMessage.observe(this) {
            if (!it.isNullOrEmpty()) {
                AppState.errorMessage.value = ""
                DialogHelper.showAlert(this, it, NavigateHomeOnSuccess(this as BaseActivity<ViewDataBinding>))
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
