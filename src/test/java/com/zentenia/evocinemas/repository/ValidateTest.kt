/*
 * Tests how NetworkRepository handles token lifetimes, against a BackendStub started for each test
 * instance. The repository is built by hand from an ApiService set up like the app's Retrofit and
 * a SharedRepo over the default preferences. Tokens the test writes through sharedRepo are
 * therefore the ones validate reads. Tests either sign in as a guest to get the backend's tokens,
 * or build unsigned tokens with a chosen expiry. They then check whether validate runs its block
 * and what it leaves stored.
 */
package com.zentenia.evocinemas.repository

import android.content.Context
import android.util.Base64
import org.robolectric.RuntimeEnvironment
import app.common.AppState
import app.network.ApiService
import app.network.Result
import com.zentenia.evocinemas.repository.model.LoginRequestModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.HeaderInterceptor
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.BackendStub
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ValidateTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    private val sharedRepo = SharedRepo(prefs, prefs.edit())
    /**
     * Port 0 lets the system pick a free port. Property initializers run in order, so the base URL
     * property is set before api below reads it.
     */
    private val backend = BackendStub.start(0).also { System.setProperty("evocinemas.baseUrl", it.baseUrl()) }

    // Built as the app's Retrofit is: OkHttp with its timeouts and header interceptor, Gson, the base URL setting
    private val api: ApiService = Retrofit.Builder()
        .baseUrl(System.getProperty("evocinemas.baseUrl", "https://api-prod.theatre.example"))
        .client(
            OkHttpClient.Builder()
                .dispatcher(Dispatcher().apply { maxRequests = 3 })
                .connectTimeout(60, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(HeaderInterceptor(mapOf("appversion" to "1.0.9", "appplatform" to "ANDROID", "dataversion" to "en-US")))
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build().create(ApiService::class.java)
    /**
     * The repository shares this sharedRepo, so the test can seed tokens and read them back.
     */
    private val repository = NetworkRepository(api, sharedRepo, context)

    @After
    fun stopBackend() = backend.stop()

    // Signs in as a guest the way the app does at start-up and stores the tokens it gets
    private fun signInAsGuest(): String {
        // first() takes the single emission, and the cast makes a failed sign-in throw instead of
        // returning. Both tokens are stored as the app stores them.
        val data = (runBlocking { repository.getLoginToken(LoginRequestModel(true, true), "", "").first() } as Result.Success).data.data
        sharedRepo.setStoringValue("accessToken", data.accessToken)
        sharedRepo.setStoringValue("refreshToken", data.refreshToken)
        return data.accessToken
    }

    private fun token(expiresInSeconds: Long): String {
        // URL-safe Base64 without padding or line breaks, the form used for token parts.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // exp is in seconds since the epoch: token(30) expires half a minute from now, token(-10)
        // ten seconds ago.
        val exp = System.currentTimeMillis() / 1000 + expiresInSeconds
        // A header with alg none and a fixed signature text; only the payload's exp varies between
        // calls.
        return part("""{"alg":"none"}""") + "." + part("""{"sub":"guest","exp":$exp}""") + ".sig"
    }

    @Test
    fun aTokenWithMoreThanAMinuteLeftIsSentAsItIs() {
        val access = signInAsGuest()
        var proceeded = false
        runBlocking { repository.validate { proceeded = true } }
        assertTrue(proceeded)
        // The stored token is unchanged, so no refresh happened for a freshly issued one.
        assertEquals(access, sharedRepo.getStoringValue("accessToken", ""))
    }

    @Test
    fun anAccessTokenAboutToExpireIsRefreshedAndTheNewOneSent() {
        // Has the backend issue access tokens lasting 30 seconds, which the test name counts as
        // about to expire.
        backend.accessTokenSeconds(30)
        val old = signInAsGuest()
        val result = runBlocking { repository.getCinemas().first() }
        assertTrue(result is Result.Success)
        // A successful call that leaves a different stored token shows a refresh took place.
        assertNotEquals(old, sharedRepo.getStoringValue("accessToken", ""))
    }

    @Test
    fun bothTokensExpiredClearsThemAndEndsTheSession() {
        sharedRepo.setStoringValue("accessToken", token(30))
        // An access token with 30 seconds left and a refresh token ten seconds past expiry, so no
        // refresh is possible.
        sharedRepo.setStoringValue("refreshToken", token(-10))
        sharedRepo.setStoringValue("isUserLoggedIn", true)
        // Reset first, so a true value at the end can only come from this validate call.
        AppState.sessionExpired.value = false
        var proceeded = false
        runBlocking { repository.validate { proceeded = true } }
        // The block must not run when no usable token remains, and both tokens and the logged-in
        // flag are cleared.
        assertFalse(proceeded)
        assertEquals("", sharedRepo.getStoringValue("accessToken", ""))
        assertEquals("", sharedRepo.getStoringValue("refreshToken", ""))
        assertFalse(sharedRepo.getStoringValue("isUserLoggedIn", false))
        assertEquals(true, AppState.sessionExpired.value)
    }
}
