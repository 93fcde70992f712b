package com.zentenia.evocinemas.rewards

import android.content.Context
import android.net.Uri
import app.network.ApiService
import app.network.Result
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.elevate.RegisterUser
import com.zentenia.evocinemas.repository.model.elevate.SendVerification
import com.zentenia.evocinemas.repository.model.elevate.VerifyUser
import com.zentenia.evocinemas.start.TestBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.HeaderInterceptor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.HttpURLConnection
import java.net.URL

/**
 * A loyalty member on the stand-in, signed in on the device: joined as the loyalty sign-up joins (the emailed code
 * verifies the address, the register call makes the member), the session stored as the app stores it.
 */
class Member {
    val stub = TestBackend.stub
    val email = "member${System.nanoTime()}@example.com"
    val prefs = RuntimeEnvironment.getApplication().let { it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE) }
    val sharedRepo = SharedRepo(prefs, prefs.edit())

    /** The app's repository over an ApiService built as the app builds it. */
    val repo = NetworkRepository(Retrofit.Builder().baseUrl(stub.baseUrl())
        .client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor(mapOf("appversion" to "1.0.9", "appplatform" to "ANDROID", "dataversion" to "en-US"))).build())
        .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(ApiService::class.java), sharedRepo, RuntimeEnvironment.getApplication())

    init {
        runBlocking {
            repo.sendVerification(SendVerification(email)).first()
            repo.doVerifyUser(VerifyUser(email, Uri.parse(stub.lastLink(email)).getQueryParameter("code")!!)).first()
            val newsletter = RegisterUser.Additionaldetails(RegisterUser.Additionaldetails.SendNewsletters(false), "")
            val joined = repo.doRegister(RegisterUser("", newsletter, listOf(), listOf(), "Ada", "Lane", "", "5551234567", false, false,
                "CINEMACUSTOMER", "1990-01-01", email, true)).first() as Result.Success
            with(joined.data.data) {
                prefs.edit().putBoolean("isUserLoggedIn", true).putString("accessToken", accessToken).putString("refreshToken", refreshToken)
                    .putString("email", email).putString("UserName", email).putString("firstname", firstname).putString("lastname", lastname)
                    .putString("role", role).putString("memberId", memberid).commit()
            }
            // The cinemas that the start before the sign-in stored; the cards call may open home before this start's arrive
            prefs.edit().putString("cinemas", call("GET", "cms/v2/cinemas").toString()).commit()
        }
    }

    /** The member's call to the stand-in, with their access token. */
    fun call(method: String, path: String, body: JsonObject? = null): JsonObject =
        TestBackend.call(method, path, "Bearer " + prefs.getString("accessToken", ""), body?.toString())

    /** Stars the member earns: a receipt of that many dollars that the back office approves. */
    fun earn(dollars: Int) {
        val boundary = "b0undary"
        val conn = URL(stub.baseUrl() + "user/v2.1/uploadreceipts").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Authorization", "Bearer " + prefs.getString("accessToken", ""))
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        conn.outputStream.use {
            it.write(("--$boundary\r\nContent-Disposition: form-data; name=\"amount\"\r\n\r\n$dollars\r\n" +
                "--$boundary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"r.jpg\"\r\n\r\nJPEG\r\n--$boundary--\r\n").toByteArray())
        }
        assertEquals(200, conn.responseCode)
        stub.approveReceipts(email)
    }

    /** A card linked on the stand-in (the app's start fetches it: CardsAvailable and the list). */
    fun linkCard() {
        call("POST", "user/v2.1/cards/create", JsonObject().apply { addProperty("encryptedPan", "4111111111111111"); addProperty("zipCode", "90210") })
    }

    fun balance() = call("GET", "user/v2.1/userinfo/loyaltyrewards")["data"].asJsonObject["pointbalance"].asDouble
}
