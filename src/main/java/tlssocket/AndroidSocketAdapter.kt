/*
 * Configures platform TLS sockets on Android API 29 and above through android.net.ssl.SSLSockets.
 * It turns on session tickets, offers the given protocol names as ALPN values, and reads back the
 * protocol that was negotiated.
 */
package tlssocket

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import http.body.Protocol
import java.io.IOException
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket
import tlsplatform.Jdk9Features

@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {
  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return SSLSockets.isSupportedSocket(sslSocket)
  }

  @SuppressLint("NewApi")
  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // An empty protocol string means nothing was negotiated, and it is reported as null.
    return sslSocket.getApplicationProtocol()?.takeIf { it != "" }
  }

  /**
   * SSLSockets and the ALPN accessors used here exist only from API 29, which is why this check is
   * there.
   */
  override fun isSupported() = Jdk9Features.isAndroid() && (Build.VERSION.SDK_INT >= 29)

  @SuppressLint("NewApi")
  override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    try {
      SSLSockets.setUseSessionTickets(sslSocket, true)
      // getSSLParameters returns a copy, so the edited parameters have to be set back on the
      // socket to take effect.
      val sslParameters: SSLParameters = sslSocket.getSSLParameters()
      sslParameters.setApplicationProtocols(
          Jdk9Features.protocolNames(protocols).toTypedArray())
      sslSocket.setSSLParameters(sslParameters)
    } catch (iae: IllegalArgumentException) {
      // An IllegalArgumentException from the platform is rethrown as an IOException so it surfaces
      // as a connection failure.
      throw IOException("Android internal error", iae)
    }
  }
}
