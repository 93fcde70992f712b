/*
 * Wraps a suspend Retrofit call and turns its outcome into a Result. A successful response with a
 * body becomes Success. An error response has its error body parsed with Gson into the matching
 * error model and becomes Error. A missing host becomes a 404 Error, and any other thrown
 * exception becomes Failure.
 */
package app.common

import app.network.Result
import com.google.gson.Gson
import com.zentenia.evocinemas.repository.model.ErrorResponseModel
import com.zentenia.evocinemas.repository.model.ThanxErrorResponseModel
import retrofit2.HttpException
import retrofit2.Response
import java.net.UnknownHostException

object CoroutineHelper {

    /**
     * Thanx errors always carry code 400 here, whatever the HTTP status was, with the message
     * nested under error.
     */
    suspend fun <T : Any> handleThanxApi(call: suspend () -> Response<T>): Result<T> {
        return try {
            val resp = call.invoke()
            val body = resp.body()
            val errorResp = resp.errorBody()

            // A 2xx response with a null body is treated like an error response and goes through
            // error-body parsing.
            if (resp.isSuccessful && body != null) {
                Result.Success(resp.body()!!)
            } else {
                // If errorBody() is null, the !! throws a NullPointerException, which the final
                // catch turns into Failure. Unparseable JSON ends there too.
                val adapter = Gson().fromJson(errorResp!!.charStream(), ThanxErrorResponseModel::class.java)
                val errorResponse = adapter as ThanxErrorResponseModel
                if (errorResponse.error != null) {
                    if (errorResponse.error.message?.isNotEmpty() == true) {
                        Result.Error(400, errorResponse.error.message)
                    } else {
                        // An empty or missing message falls back to this fixed text, so callers
                        // always get a non-empty message.
                        Result.Error(400, "Connection timed out. Please try again later.")
                    }
                } else {
                    Result.Error(400, "Connection timed out. Please try again later.")
                }
            }
        } catch (e: UnknownHostException) {
            Result.Error(404, "No Internet Connection")
        } catch (e: HttpException) {
            Result.Failure(e)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    /**
     * Same flow as handleThanxApi, but the code and message come from ErrorResponseModel.
     */
    suspend fun <T : Any> handleApi(call: suspend () -> Response<T>): Result<T> {
        return try {
            val resp = call.invoke()
            val body = resp.body()
            val errorResp = resp.errorBody()

            if (resp.isSuccessful && body != null) {
                Result.Success(resp.body()!!)
            } else {
                val adapter = Gson().fromJson(errorResp!!.charStream(), ErrorResponseModel::class.java)
                val errorResponse = adapter as ErrorResponseModel

                if (errorResponse.message?.isNotEmpty() == true) {
                    // Unlike the Thanx variant, the code comes from the parsed body, not a fixed
                    // 400.
                    Result.Error(errorResponse.code, errorResponse.message)
                } else {
                    Result.Error(errorResponse.code, "Connection timed out. Please try again later.")
                }
            }
        } catch (e: UnknownHostException) {
            Result.Error(404, "No Internet Connection")
        } catch (e: HttpException) {
            Result.Failure(e)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }
}
