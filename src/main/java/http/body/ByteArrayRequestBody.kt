/*
 * Sends a slice of a byte array as an OkHttp request body, giving byteCount as its length and
 * writing from offset onward.
 */
package http.body

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.IOException

class ByteArrayRequestBody(
    private val contentType: MediaType?,
    private val content: ByteArray,
    private val byteCount: Int,
    private val offset: Int,
) : RequestBody() {

    override fun contentLength(): Long = byteCount.toLong()

    override fun contentType(): MediaType? = contentType

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // The same bytes are written on each call; offset plus byteCount must stay within content.
        sink.write(content, offset, byteCount)
    }
}
