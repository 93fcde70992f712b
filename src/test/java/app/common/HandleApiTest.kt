/*
 * Checks how CoroutineHelper.handleApi turns a failed call into a result. A missing host becomes a
 * 404 error with a fixed no-connection message. An error body's JSON code and message override the
 * HTTP status. An empty message is swapped for a timeout text, and a body that is not JSON yields
 * a Failure rather than an Error.
 */
package app.common

import app.network.Result
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class HandleApiTest {
    /**
     * Builds a Retrofit error response from the given status and raw body, then runs it through
     * handleApi synchronously.
     */
    private fun error(status: Int, body: String): Result<String> =
        runBlocking { CoroutineHelper.handleApi<String> { Response.error(status, body.toResponseBody()) } }

    @Test
    fun noInternetBecomes404WithItsMessage() {
        val result = runBlocking { CoroutineHelper.handleApi<String> { throw UnknownHostException("api") } }
        result as Result.Error
        assertEquals(404, result.code)
        assertEquals("No Internet Connection", result.message)
    }

    @Test
    fun errorBodyGivesItsOwnCodeAndMessage() {
        val result = error(400, """{"code":409,"message":"Requested seats are already reserved"}""") as Result.Error
        assertEquals(409, result.code)
        assertEquals("Requested seats are already reserved", result.message)
    }

    @Test
    fun emptyMessageBecomesTheTimeoutText() {
        val result = error(401, """{"code":401,"message":""}""") as Result.Error
        assertEquals(401, result.code)
        assertEquals("Connection timed out. Please try again later.", result.message)
    }

    @Test
    fun errorBodyThatIsNoJsonIsAFailure() {
        assertTrue(error(502, "Bad gateway") is Result.Failure)
    }
}
