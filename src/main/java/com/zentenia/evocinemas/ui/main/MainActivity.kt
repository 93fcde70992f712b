package com.zentenia.evocinemas.ui.main

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Location
import android.location.LocationListener
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import com.zentenia.evocinemas.repository.model.elevate.VerifyUser
import app.cinemas.home.isTablet
import app.cinemas.home.showCinemaLocationDialog
import app.coroutine.MainObserver
import app.coroutine.InjectableHostActivity
import app.coroutine.MainNavigationObserver
import app.coroutine.MainRewardsObserver
import app.common.AppState
import app.common.CountdownTimer
import app.common.LocationRequester
import app.common.StyledTypefaceSpan
import app.databinding.FourTextBindingBase
import app.databinding.ImageLabelBinding
import app.databinding.SingleTextBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import coroutine.SortedCinemasApiCoroutine
import location.DefaultLocationClient
import java.util.Calendar

/**
 * Also implements LocationListener; its onLocationChanged applies the same first-fix-only guard as
 * the flow collected in loadLocationData.
 */
class MainActivity : InjectableHostActivity<SingleTextBinding>(), LocationListener {

    override fun getLayoutId(): Int = R.layout.activity_main

    val viewModel: MainViewModel by viewModels()
    /**
     * Built once in onCreate and shown whenever maintenanceState emits true; only its retry button
     * dismisses it.
     */
    lateinit var appMaintenanceDialog: Dialog
    /**
     * Set when handleIntent is called before the splash ends, so that the splash callback replays
     * the call.
     */
    var pendingIntent = false
    /**
     * Becomes true only in the five-second splash callback; until then handleIntent just records
     * pendingIntent.
     */
    var isReady = false
    /**
     * Set while a verify deep link is handled; it stops the verificationComplete observer from
     * opening HomeActivity on its own.
     */
    var isVerifying = false
    /**
     * Cleared after the first GPS prompt. Later "GPS is disabled" failures with no chosen cinema
     * then show no prompt and leave the location unset.
     */
    var isFirstGpsPrompt = true
    /**
     * Main-looper handler for the splash delay; onDestroy removes its callbacks so the delayed
     * step cannot run after the activity is gone.
     */
    private val splashHandler = Handler(Looper.getMainLooper())
    // Read by MainLoginStateObserver on logout; nothing sets it, so logout stays on this screen.
    var elevateSignInRequired = false

    /**
     * Any status other than exactly "Available" shows the internet dialog. "Available" sets
     * networkAvailable, whose collector in onCreate starts the platform check.
     */
    override fun showNetworkStatus(internetStatus: String) {
        if (internetStatus == "Available")
            viewModel.networkAvailable.value = true
        else
            internetDialog.show()
    }

    /**
     * Marks the location as settled even when none is known. A null location is stored as (0.0,
     * 0.0), the value showLocationSheet tests to mean "no location".
     */
    fun updateLocation(location: Location?) {
        // Set before the coordinates, so later fixes from the flow or from onLocationChanged are
        // dropped by their isLocationUpdated checks.
        viewModel.isLocationUpdated.value = true
        if (location != null) {
            AppState.latitude.value = location.latitude
            AppState.longitude.value = location.longitude
        } else {
            AppState.latitude.value = 0.0
            AppState.longitude.value = 0.0
        }
    }

    fun handleIntent() {
        if (isReady) {
            val data = intent.data
            val values = HashMap<String, String>()
            // Deep links are acted on only for a user who is not logged in. A logged-in user, or a
            // start with no link data, goes straight to HomeActivity.
            if (data != null && !sharedRepo.getStoringValue("isUserLoggedIn", false)) {
                // A running countdown with a guest session backs out instead of handling the link.
                if (CountdownTimer.running && sharedRepo.getStoringValue("isGuestLoggedIn", false)) {
                    onBackPressed()
                    return
                }
                // Splits the query into name=value pairs. For "type=verify&code=abc", values
                // becomes {type=verify, code=abc}. A bare "flag" maps to "", and "code=a=b" keeps
                // only "a".
                data.query?.split("&")?.forEach {
                    val nVP = it.split("=")
                    values[nVP[0]] = nVP.getOrElse(1) { "" }
                }
                // Null-safe equals: a missing type does not match "verify" and falls to the OAuth
                // branch.
                if (values["type"].equals("verify")) {
                    isVerifying = true
                    // The stored verification email ID is paired with the link's code. Without a
                    // stored ID the user goes home, unless a countdown is running.
                    if (sharedRepo.getStoringValue("SendVerificationEmailID", "").isNotEmpty()) {
                        // No navigation happens here; the verifyUserState collector in onCreate
                        // opens HomeActivity when that state turns true.
                        viewModel.verifyUser(
                            VerifyUser(
                                viewModel.sharedRepo.getStoringValue("SendVerificationEmailID", ""),
                                values["code"].toString()
                            )
                        )
                    } else {
                        if (CountdownTimer.running) {
                            onBackPressed()
                            return
                        }
                        startActivity(Intent(this, HomeActivity::class.java))
                        finish()
                        return
                    }
                } else {
                    // A link without "code" passes the text "null", since toString on a missing
                    // map value gives "null". Success is acted on by the oAuthTokenState
                    // collector.
                    viewModel.getOAuthToken(values["code"].toString())
                }
            } else {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        } else {
            // Handled later, once the activity is ready
            pendingIntent = true
        }
    }

    /**
     * Collects location updates for the activity's lifecycle. Failures branch on
     * AppState.locationStatus, and only the first location that reaches onEach is kept.
     */
    fun loadLocationData() {
        locationClient.getLocationUpdates()
            .catch {
                val status = AppState.locationStatus
                // Request code 1001 is matched in onRequestPermissionsResult, which either
                // restarts this method or falls back to no location.
                if (status == "Missing Permissions") {
                    // The answer arrives in onRequestPermissionsResult
                    ActivityCompat.requestPermissions(
                        this@MainActivity,
                        arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"),
                        1001
                    )
                } else if (status == "GPS is disabled") {
                    // When a cinema is already chosen there is no GPS prompt; the location is
                    // settled as unknown at once.
                    if (!sharedRepo.getStoringValue("isCinemaSelected", false)) {
                        // Ask to turn on GPS only once
                        if (isFirstGpsPrompt) {
                            isFirstGpsPrompt = false
                            // If GPS is enabled, collection starts again from scratch. If it is
                            // refused, the location is settled as (0.0, 0.0).
                            LocationRequester(this@MainActivity).turnGpsOn { isEnabled ->
                                if (isEnabled) loadLocationData() else updateLocation(null)
                            }
                        }
                    } else {
                        updateLocation(null)
                    }
                }
            }
            .onEach { location ->
                if (viewModel.isLocationUpdated.value != true) updateLocation(location)
            }
            .launchIn(lifecycleScope)
    }

    /**
     * A non-null cinema gets a non-cancelable sheet unless no coordinates are known. A null cinema
     * always goes to the cinema list dialog with no close button. isFromSheet only decides whether
     * the list opened from "open map" shows its close button.
     */
    @SuppressLint("SetTextI18n")
    fun showLocationSheet(nearbyLocation: CinemasResponseDataItem?, isFromSheet: Boolean) {
        if (nearbyLocation != null) {
            val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
            val dialogBinding: FourTextBindingBase =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.location_bottom_sheet, null, false)
            dialog.setContentView(dialogBinding.root)
            dialog.setCancelable(false)
            // A null name becomes the text "null" here, so a heading is still built; the heading
            // text below then shows the loading message instead.
            val locationName = nearbyLocation.name.toString()
            // Only the first entry of city and of states is used; absent ones become "".
            val city = (if (nearbyLocation.city.isNullOrEmpty()) "" else nearbyLocation.city?.first()).toString()
            val state = (if (nearbyLocation.states.isNullOrEmpty()) "" else nearbyLocation.states?.first()).toString()

            // With name N, city C and state S all present, the heading is "N | C, S". Without a
            // city it is just N, even when a state exists. It is null only for an empty name, and
            // then the sheet texts stay unset.
            val headingText = if (locationName.isNotEmpty()) {
                if (city.isNotEmpty() && state.isNotEmpty()) "$locationName | $city, $state"
                else if (city.isNotEmpty()) {
                    "$locationName | $city"
                } else {
                    locationName
                }
            } else null
            // City and state each need more than one character here. City "A" with state "TX"
            // gives "TX"; city "Austin" with state "T" gives "Austin".
            val description = if (city.isNotEmpty() && city.length > 1) {
                if (state.isNotEmpty() && state.length > 1) "$city, $state" else city
            } else {
                state
            }

            // Three spans are built: regular font for the lead-in, bold for the heading and
            // regular for the question, each covering only the text appended for it.
            var desci = SpannableStringBuilder()

            if (headingText != null) {
                dialogBinding.textLocation.text = description
                var start: Int
                var end: Int

                var boldTypeFace: Typeface? = ResourcesCompat.getFont(this, R.font.avenir_next_regular)
                start = desci.length
                desci.append("Looks like the closest location to you is ")
                end = desci.length
                desci.setSpan(StyledTypefaceSpan(boldTypeFace!!), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                boldTypeFace = ResourcesCompat.getFont(this, R.font.avenir_next_bold_ff)
                start = desci.length
                desci.append(headingText)
                end = desci.length
                desci.setSpan(StyledTypefaceSpan(boldTypeFace!!), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                boldTypeFace = ResourcesCompat.getFont(this, R.font.avenir_next_regular)
                start = desci.length
                desci.append(". Use this as your default location?")
                end = desci.length
                desci.setSpan(StyledTypefaceSpan(boldTypeFace!!), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                dialogBinding.textHeading.text = if (nearbyLocation.name.isNullOrEmpty()) "Your closest location is loading..." else desci
            }
            // Accepting saves the offered cinema through the view model.
            dialogBinding.buttonGotIt.setOnClickListener {
                dialog.dismiss()
                viewModel.onSaveLocationDB(nearbyLocation)
            }
            dialogBinding.buttonOpenMap.setOnClickListener {
                dialog.dismiss()
                // showLocationDialog only ever passes false, so this callback settles the location
                // as (0.0, 0.0) whenever it runs.
                showLocationDialog(nearbyLocation, isFromSheet) { displayFragment -> if (!displayFragment) updateLocation(null) }
            }
            // No location yet: go straight to the cinema list
            if (AppState.latitude.value == 0.0) {
                showLocationDialog(nearbyLocation, false) {}
            } else
                dialog.show()
        } else {
            showLocationDialog(nearbyLocation, false) {}
        }
    }

    fun showLocationDialog(nearbyLocation: CinemasResponseDataItem?, isCloseVisible: Boolean, onClick: (displayFragment: Boolean) -> Unit) {
        // Copies the current cinema list, or an empty list when none is loaded.
        val cinemas = ArrayList(viewModel.getCinemas().value ?: emptyList())
        // The dialog's dismiss callback reports false to onClick. A selection is saved, or the
        // offered nearest cinema is saved when the selection has no element.
        showCinemaLocationDialog(this, cinemas, sharedRepo, isTablet(this), isCloseVisible, { onClick(false) }) { selectedCinema, dialog ->
            View.OnClickListener {
                dialog.dismiss()
                viewModel.onSaveLocationDB(selectedCinema.element ?: nearbyLocation)
            }
        }
    }

    /** Goes on from the splash as the start does: after its 5 seconds, a deep link or HomeActivity. */
    fun openHome() {
        viewModel.navigateNext.value = true
    }

    /**
     * isLocationUpdated is reset first, so the check below always passes and a denial settles the
     * location as (0.0, 0.0).
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            viewModel.isLocationUpdated.value = false
            try {
                if (grantResults.isNotEmpty()) {
                    // Both coarse and fine access must be granted, and a partial grant falls back
                    // to no location. Any exception in this block is printed and ignored.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        loadLocationData()
                    } else if (viewModel.isLocationUpdated.value != true) {
                        updateLocation(null)
                    }
                } else {
                    // An empty result, as when the request is interrupted, starts the location
                    // flow again, which may ask once more.
                    loadLocationData()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opens the view model's redirectUrl in whichever app handles ACTION_VIEW.
        val openStore: (Boolean) -> Unit = { proceed ->
            if (proceed) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.redirectUrl.value))
                startActivity(intent)
            }
        }
        // Clears maintenance, hides the dialog and emits network availability again so the
        // platform check can rerun.
        val retry: (Boolean) -> Unit = { shouldRetry ->
            if (shouldRetry) {
                viewModel.isUnderMaintenance.value = false
                appMaintenanceDialog.dismiss()
                lifecycleScope.launch { viewModel.networkAvailable.emit(true) }
            }
        }
        appMaintenanceDialog = Dialog(this, R.style.Theme_EvoCinemas)
        appMaintenanceDialog.window?.setBackgroundDrawableResource(R.drawable.gradientbg)
        appMaintenanceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        appMaintenanceDialog.setCancelable(false)
        val binding: ImageLabelBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.app_maintenance_alert, null, false)
        binding.buttonProceed.setOnClickListener { openStore(true) }
        binding.buttonRetry.setOnClickListener { retry(true) }
        appMaintenanceDialog.setContentView(binding.root)
        dataBinding.lifecycleOwner = this
        lifecycleScope.launch {
            // Each true shows the dialog; a false never hides it, only the retry button does.
            viewModel.maintenanceState.collectLatest { underMaintenance ->
                if (underMaintenance) appMaintenanceDialog.show()
            }
        }

        // An empty VM policy detects nothing, and permitAll lets every thread-policy violation
        // pass unreported.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        // The year is read from the device clock at start.
        dataBinding.textView.text =
            "\u00a9 ${Calendar.getInstance()[Calendar.YEAR]} Sample Movie House Inc. \nAll Rights Reserved."
        // After 5000 ms the activity is ready, and a handleIntent call that arrived earlier is
        // replayed.
        splashHandler.postDelayed({
            isReady = true
            if (pendingIntent) handleIntent()
        }, 5000)
        // openHome feeds this observer; before the splash ends, handleIntent only sets
        // pendingIntent.
        viewModel.navigateNext.observe(this) { proceed ->
            if (proceed == true) handleIntent()
        }
        viewModel.nearbyCinema.observe(this) { nearby ->
            // A cinema chosen before goes on home; otherwise the nearest one is offered in the sheet.
            if (sharedRepo.getStoringValue("isCinemaSelected", false)) openHome() else
            showLocationSheet(nearby, false)
        }
        viewModel.nearbyCinemaFromSheet.observe(this) { nearby ->
            showLocationSheet(nearby, true)
        }

        // Must be assigned before loadLocationData runs, whether at the end of onCreate or from
        // the permission observer.
        locationClient = DefaultLocationClient(this, LocationServices.getFusedLocationProviderClient(this))

        viewModel.locationPermissionRequest.observe(this) { loadLocationData() }
        // An empty or missing cinema list settles the location as unknown, so start-up does not
        // wait for a fix.
        viewModel.getCinemas().observe(this) { list ->
            if (list.isNullOrEmpty()) updateLocation(null)
        }

        viewModel.verificationComplete.observe(this) { wasDialogDismissed ->
            if (wasDialogDismissed == true && !isVerifying) {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        }
        // Result code 0 is Activity.RESULT_CANCELED for the caller.
        viewModel.closeApp.observe(this) {
            setResult(0)
            internetDialog.dismiss()
            finish()
        }
        viewModel.isLocationUpdated.observe(this) {
            // A settled location marks the network as available, which starts the platform check
            // through the collector below.
            if (it == true) viewModel.networkAvailable.value = true
            // Experiences arrived before the location settled: the sorted cinemas are asked now.
            if (it == true && viewModel.experiencesReady.value == true)
                viewModel.viewModelScope.launch { SortedCinemasApiCoroutine(viewModel) }
        }
        // Each true runs the platform check, which goes on to the token and the start-up calls.
        lifecycleScope.launch {
            // Collected in lifecycleScope, so collection stops when the activity is destroyed.
            viewModel.networkAvailable.collect { available -> if (available) loadPlatformVersions(this@MainActivity) }
        }
        // The cinemas sorted by distance: a cinema already chosen goes on, otherwise the nearest
        // one is offered in the location sheet.
        viewModel.sortedCinemaListLiveData.observe(this, MainObserver(this, 1))
        viewModel.errorMessage.observe(this, MainNavigationObserver(this, 1))
        viewModel.isUserVerified.observe(this, MainNavigationObserver(this, 0))
        // The cards call after a sign-in ends with isLoginRequired: rewards, or home when cards are linked.
        viewModel.isLoginRequired.observe(this, MainRewardsObserver(this, 0))
        // The stored session was refused and its tokens cleared: the start begins again (as a guest).
        viewModel.isCinemasLoading.observe(this, MainObserver(this, 0))

        lifecycleScope.launch {
            // Opens HomeActivity and closes this screen once a deep-link verification reports
            // true.
            viewModel.verifyUserState.collectLatest { verified ->
                if (verified) {
                    startActivity(Intent(this@MainActivity, HomeActivity::class.java))
                    finish()
                }
            }
        }
        // launchWhenStarted suspends this collection while the activity is stopped, so an OAuth
        // success is acted on only while it is started.
        lifecycleScope.launchWhenStarted {
            viewModel.oAuthTokenState.collectLatest { success ->
                if (success) {
                    startActivity(Intent(this@MainActivity, HomeActivity::class.java))
                    finish()
                }
            }
        }
        // Starts the first location attempt last; permission and GPS prompts follow from its
        // failure handling.
        loadLocationData()
    }

    /**
     * The new intent is not stored with setIntent, so handleIntent keeps reading the intent that
     * started the activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * Removing the splash callback keeps isReady and any pending handleIntent from running after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        internetDialog.dismiss()
        splashHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Same guard as the flow: only the first fix is kept.
     */
    override fun onLocationChanged(location: Location) {
        if (viewModel.isLocationUpdated.value != true) updateLocation(location)
    }

    override fun onProviderDisabled(provider: String) {
        super.onProviderDisabled(provider)
    }

    override fun onProviderEnabled(provider: String) {
        super.onProviderEnabled(provider)
    }

    @Deprecated("Deprecated in LocationListener")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        super.onStatusChanged(provider, status, extras)
    }

    /**
     * For request 1001, RESULT_OK restarts location loading, and any other result settles the
     * location as (0.0, 0.0). Resetting isLocationUpdated first makes that check always pass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            viewModel.isLocationUpdated.value = false
            if (resultCode == Activity.RESULT_OK)
                loadLocationData()
            else {
                if (viewModel.isLocationUpdated.value != true) updateLocation(null)
            }
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
