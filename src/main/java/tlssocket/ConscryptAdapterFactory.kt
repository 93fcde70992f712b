/*
 * Matches sockets from the Play services Conscrypt package and builds an OpenSslSocketAdapter for
 * the socket's OpenSSLSocketImpl superclass.
 */
package tlssocket

import javax.net.ssl.SSLSocket

class ConscryptAdapterFactory : DelegatingSocketAdapter.SocketAdapterFactory {

  val conscryptPackage = "com.google.android.gms.org.conscrypt"

  override fun matchesSocket(sslSocket: SSLSocket): Boolean =
    sslSocket::class.java.name.startsWith("$conscryptPackage.")

  override fun createAdapter(sslSocket: SSLSocket): SocketAdapter {
    // Walk up the class hierarchy to the OpenSSLSocketImpl superclass
    val originalClass = sslSocket.javaClass
    var socketClass: Class<in SSLSocket> = originalClass
    // The loop climbs superclasses until the simple name matches; reaching Object's null
    // superclass throws AssertionError.
    while (socketClass.simpleName != "OpenSSLSocketImpl") {
      socketClass = socketClass.superclass
        ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $originalClass")
    }
    return OpenSslSocketAdapter(socketClass)
  }
}
