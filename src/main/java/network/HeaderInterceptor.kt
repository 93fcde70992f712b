package network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the given headers (app version, platform, data version) to every request.
 */
class HeaderInterceptor(private val headers: Map<String, String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        for ((name, value) in headers) request.header(name, value)
        return chain.proceed(request.build())
    }
}
