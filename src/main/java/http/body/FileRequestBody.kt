/*
 * Streams a file's contents as an OkHttp request body, taking the file's size at the time
 * contentLength is called as the length.
 */
package http.body

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File
import java.io.IOException

class FileRequestBody(
    private val file: File,
    private val contentType: MediaType?,
) : RequestBody() {

    override fun contentLength(): Long = file.length()

    override fun contentType(): MediaType? = contentType

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // Opens a new source on each write, and use closes it even when the write fails.
        file.source().use { source -> sink.writeAll(source) }
    }
}
