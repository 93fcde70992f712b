/*
 * Handles BouncyCastle JSSE sockets. It sets their ALPN protocol list by editing and reapplying
 * the socket parameters, and reads back the chosen protocol. A nested factory builds an adapter
 * only when BouncyCastle is supported and the socket is a BCSSLSocket.
 */
package tlssocket

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import http.body.Protocol
import tlsplatform.BouncyCastleFeatures
import tlsplatform.Jdk9Features

class BouncyCastleSocketAdapter : SocketAdapter {

  override fun matchesSocket(sslSocket: SSLSocket): Boolean =
    sslSocket is BCSSLSocket

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
    (sslSocket as BCSSLSocket).applicationProtocol?.takeIf { it != "" }

  override fun isSupported(): Boolean = BouncyCastleFeatures.isSupported

  override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    // Sockets that are not BouncyCastle sockets are left unchanged.
    if (!matchesSocket(sslSocket)) return

    (sslSocket as BCSSLSocket).setParameters(
      sslSocket.getParameters().also { parameters ->
        parameters.applicationProtocols = Jdk9Features.protocolNames(protocols).toTypedArray()
      }
    )
  }

  class BouncyCastleFactory : DelegatingSocketAdapter.SocketAdapterFactory {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
      BouncyCastleFeatures.isSupported && (sslSocket is BCSSLSocket)

    override fun createAdapter(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
  }

  companion object {
    /**
     * One shared factory instance, intended for wrapping in a DelegatingSocketAdapter.
     */
    val factory: DelegatingSocketAdapter.SocketAdapterFactory = BouncyCastleFactory()
  }
}
