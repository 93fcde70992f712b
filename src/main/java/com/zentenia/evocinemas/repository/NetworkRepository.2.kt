package com.zentenia.evocinemas.repository

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import java.net.URLConnection

/**
 * Returns the whole response body as one string, or null on any exception.
 */
fun getJsonDataFromUrl(url: String): String? {
    return try {
        val connection =
            FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection
        val reader = BufferedReader(InputStreamReader(connection.inputStream))
        val stringBuilder = StringBuilder()
        var line: String?
        while (reader.readLine().also { line = it } != null) {
            stringBuilder.append(line)
        }
        reader.close()
        stringBuilder.toString()
    } catch (e: Exception) {
        null
    }
}
