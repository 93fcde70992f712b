/*
 * Validates a server chain for a hostname using Android's X509TrustManagerExtensions, and returns
 * the chain that the platform verified.
 */
package tlssocket

import android.net.http.X509TrustManagerExtensions
import certs.CertificateChainCleaner
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class AndroidCertificateChainCleaner(
  private val trustManager: X509TrustManager,
  private val extensions: X509TrustManagerExtensions,
) : CertificateChainCleaner() {

  @Throws(SSLPeerUnverifiedException::class)
  override fun clean(hostname: String, chain: List<X509Certificate>): List<X509Certificate> {
    val certificates = chain.toTypedArray()
    try {
      return extensions.checkServerTrusted(certificates, "RSA", hostname)
    } catch (e: CertificateException) {
      // The CertificateException is rethrown as SSLPeerUnverifiedException with the original as
      // its cause, so callers handle a single exception type.
      val exception = SSLPeerUnverifiedException(e.message)
      exception.initCause(e)
      throw exception
    }
  }

  override fun equals(other: Any?): Boolean {
    // Equality compares only the trust manager by identity and ignores extensions; hashCode uses
    // identityHashCode to match.
    return (other is AndroidCertificateChainCleaner) &&
        (other.trustManager === trustManager)
  }

  override fun hashCode() = System.identityHashCode(trustManager)
}
