/*
 * Wraps a SocketAdapterFactory and creates the real adapter lazily, from the first socket the
 * factory matches. Protocol lookup and TLS configuration are forwarded to that adapter, and
 * isSupported is always true.
 */
package tlssocket

import javax.net.ssl.SSLSocket
import http.body.Protocol

internal class DelegatingSocketAdapter(
  private val factory: SocketAdapterFactory,
) : SocketAdapter {
  /**
   * Null until a matching socket arrives. After that, the same delegate serves every later socket.
   */
  private var sqlTasks: SocketAdapter? = null

  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return factory.matchesSocket(sslSocket)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // Returns null when no delegate exists yet and this socket does not match.
    return delegateFor(sslSocket)?.getSelectedProtocol(sslSocket)
  }

  override fun configureTls(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    // Does nothing when no delegate can be created.
    delegateFor(sslSocket)?.configureTls(sslSocket, hostname, protocols)
  }

  // Creates the delegate once, from the first socket the factory matches.
  @Synchronized
  private fun delegateFor(sslSocket: SSLSocket): SocketAdapter? {
    // Because the method is synchronized, at most one delegate is created even when threads race.
    if (sqlTasks == null && factory.matchesSocket(sslSocket)) {
      sqlTasks = factory.createAdapter(sslSocket)
    }

    return sqlTasks
  }

  override fun isSupported(): Boolean = true

  interface SocketAdapterFactory {
    fun matchesSocket(sslSocket: SSLSocket): Boolean
    fun createAdapter(sslSocket: SSLSocket): SocketAdapter
  }
}
