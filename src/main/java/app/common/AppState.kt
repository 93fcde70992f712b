package app.common

import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * App-wide state shared by screens that don't hold each other: flags for the next screen to act
 * on, and LiveData that any screen may observe. It lives as long as the process.
 */
object AppState {
    // Flags set by one screen and read (and mostly cleared) by another
    @JvmField var loginPending = false
    @JvmField var loginRefreshPending = false
    @JvmField var refreshNeeded = false
    @JvmField var refreshRewards = false
    @JvmField var isVerificationSent = false
    @JvmField var isFromSeatScreen = false
    @JvmField var myEvoLoggedIn = false
    @JvmField var fromMyEvoScreen = false
    @JvmField var fromMyRewardsScreen = false
    @JvmField var openedForLogin = false
    @JvmField var openedForSignUp = false
    @JvmField var pendingLoginRedirect = false
    @JvmField var pendingLoginReturn = false
    @JvmField var isMaskedEmailEnabled = false
    @JvmField var isSessionInvalid = false
    @JvmField var isAppInBackground = false
    @JvmField var isReturnFlow = false
    @JvmField var isSecondaryReturnFlow = false
    @JvmField var showTimer = false
    @JvmField var showOverlay = false
    @JvmField var bannerVisible = false
    @JvmField var currentPage = 0

    /** The reason the last location request failed ("Missing Permissions", "GPS is disabled"). */
    @JvmField var locationError = ""

    // Device location; 0.0 when it could not be had
    @JvmField val latitude = MutableLiveData<Double>()
    @JvmField val longitude = MutableLiveData<Double>()
    @JvmField val locationState = MutableLiveData<Double>()
    @JvmField val locationAlertShown = MutableLiveData<Boolean>()

    // Session
    @JvmField val sessionExpired = MutableLiveData<Boolean>()
    @JvmField val errorMessage = MutableLiveData<String>()
    @JvmField val pendingMessage = MutableLiveData("")
    @JvmField val callback = MutableLiveData<Boolean>()
    @JvmField val currentLanguage = MutableLiveData<Boolean>()
    @JvmField val connected = MutableLiveData<Boolean>()
    @JvmField val status = MutableLiveData<Boolean>()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val hiddenState = MutableLiveData<Boolean>()
    @JvmField val tabState = MutableLiveData<Boolean>()
    @JvmField val showTicketsTab = MutableLiveData<Boolean>()
    @JvmField val isBookingConfirmed = MutableLiveData<Boolean>()

    // Loyalty points and rewards
    @JvmField val points = MutableLiveData<Int>()
    @JvmField val balanceStars = MutableLiveData<Int>()
    @JvmField val pointsBalance = MutableLiveData<Double>()
    @JvmField val redeemSuccess = MutableLiveData<Boolean>()
    @JvmField val redeemConfirmed = MutableLiveData<Boolean>()
    @JvmField val rewardsEvents = MutableLiveData<Boolean>()
    @JvmField val refreshPending = MutableLiveData<Boolean>()
    @JvmField val refreshTrigger = MutableLiveData<Boolean>()
    @JvmField val dialogPending = MutableLiveData<Boolean>()
    @JvmField val shouldExit = MutableLiveData<Boolean>()
    @JvmField val shouldRefresh = MutableLiveData<Boolean>()

    // Payment cards
    @JvmField val state = MutableLiveData<Boolean>()
    @JvmField val cardsState = MutableLiveData<Boolean>()
    @JvmField val cardsUpdated = MutableLiveData<Boolean>()
    @JvmField val cardsFlag = MutableLiveData<Boolean>()

    /** A password's rules: 8 or more characters, a digit, one of @#$%^&+=, lower and upper case, no spaces. */
    @JvmField val pattern: Pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{8,}$")

    fun convertDpToPixels(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density).toInt()

    /** Whether a show date ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") falls before today; false when it can't be read. */
    fun isDateInPast(date: String): Boolean =
        DateUtil.formatDate("yyyy-MM-dd", date)?.let { it < java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(java.util.Date()) } ?: false

    /**
     * Formats a remaining time as minutes and seconds: 125000 ms gives "02:05".
     */
    object DurationFormatter {
        fun format(millis: Long): String = String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millis),
            TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        )
    }
}
