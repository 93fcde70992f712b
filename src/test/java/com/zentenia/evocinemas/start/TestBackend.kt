package com.zentenia.evocinemas.start

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import stub.BackendStub
import java.net.HttpURLConnection
import java.net.URL

/**
 * The back-end stand-in for tests: started once, on a free local port, and the app pointed at it through the
 * `evocinemas.baseUrl` setting (and its trailers' YouTube embed pages through `evocinemas.youtubeUrl`). Call [stub] before the app makes its first request (in a test's setup).
 */
object TestBackend {
    private val started: BackendStub by lazy { BackendStub.start(0) }

    // Set on each use: a test that runs a back end of its own (ValidateTest) points the setting elsewhere.
    val stub: BackendStub get() = started.also {
        System.setProperty("evocinemas.baseUrl", it.baseUrl())
        System.setProperty("evocinemas.youtubeUrl", it.baseUrl())
    }

    /** A call to the stand-in as another client makes it: its JSON answer (an error's too; not an object: empty). */
    fun call(method: String, path: String, auth: String? = null, body: String? = null): JsonObject {
        val c = URL(stub.baseUrl() + path.removePrefix("/")).openConnection() as HttpURLConnection
        c.requestMethod = method
        auth?.let { c.setRequestProperty("Authorization", it) }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
    }
}
