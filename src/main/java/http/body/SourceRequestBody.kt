/*
 * Sends an okio ByteString as an OkHttp request body, with the ByteString's size as its content
 * length.
 */
package http.body

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.ByteString
import java.io.IOException

class SourceRequestBody(
    private val contentType: MediaType?,
    private val source: ByteString,
) : RequestBody() {
    override fun contentLength(): Long {
        return source.size.toLong()
    }

    override fun contentType(): MediaType? {
        return contentType
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // A ByteString is immutable and not consumed, so each write sends the same bytes.
        sink.write(source)
    }
}
