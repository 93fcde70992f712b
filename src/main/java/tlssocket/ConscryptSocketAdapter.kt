/*
 * Configures Conscrypt sockets through the Conscrypt API. It turns on session tickets, sets the
 * ALPN protocol names, and reads back the negotiated protocol. Any socket Conscrypt does not
 * recognise is ignored, and a nested factory creates adapters only when Conscrypt is available.
 */
package tlssocket

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import http.body.Protocol
import tlsplatform.ConscryptFeatures
import tlsplatform.Jdk9Features

class ConscryptSocketAdapter : SocketAdapter {

  override fun matchesSocket(sslSocket: SSLSocket): Boolean =
    Conscrypt.isConscrypt(sslSocket)

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
    if (matchesSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null

  override fun isSupported(): Boolean = ConscryptFeatures.isSupported

  override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    // Sockets that are not Conscrypt sockets are left unconfigured.
    if (!matchesSocket(sslSocket)) return

    Conscrypt.setUseSessionTickets(sslSocket, true)
    Conscrypt.setApplicationProtocols(
        sslSocket,
        Jdk9Features.protocolNames(protocols).toTypedArray()
    )
  }

  class ConscryptFactory: DelegatingSocketAdapter.SocketAdapterFactory {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
      ConscryptFeatures.isAvailable() && Conscrypt.isConscrypt(sslSocket)

    override fun createAdapter(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
  }

  companion object {
    val factory: DelegatingSocketAdapter.SocketAdapterFactory =
      ConscryptFactory()
  }
}
