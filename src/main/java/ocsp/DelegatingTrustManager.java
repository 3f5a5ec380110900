/*
 * Wraps another X509ExtendedTrustManager. The client checks, the SSLEngine and two-argument server
 * checks, and getAcceptedIssuers all go to the delegate. The Socket variant of checkServerTrusted
 * runs the delegate's check and then OcspUtil.checkChain on the same chain. A non-zero status from
 * checkChain rejects the chain, and so does an OcspLibraryException unless mode is 2.
 * revocationCheck is only forwarded to checkChain.
 */
package ocsp;

import com.ixvano.android.ocsplib.OcspURLConnection$X509ExtendedTrustManagerUtil$ArrayOutOfBoundsException;
import com.ixvano.android.ocsplib.OcspUtil$IOException;
import com.ixvano.android.ocsplib.exception.OcspLibraryException;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;

/**
 * Wraps a TrustManager and additionally checks the server certificate chain when the
 * socket variant of checkServerTrusted is used.
 */
public final class DelegatingTrustManager extends X509ExtendedTrustManager {
  public final X509ExtendedTrustManager delegate;
  /**
   * Forwarded to OcspUtil.checkChain and used nowhere else in this class.
   */
  public final boolean revocationCheck;
  /**
   * With value 2, an OcspLibraryException from checkChain is tolerated and status stays 0, so the
   * chain is accepted; any other value rejects it.
   */
  public final int mode;


  public DelegatingTrustManager(X509ExtendedTrustManager base, boolean revocationCheck, int mode) {

    this.delegate = base;
    this.revocationCheck = revocationCheck;
    this.mode = mode;
  }

  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

      try {
    delegate.checkClientTrusted(chain, authType);
      } catch (OcspURLConnection$X509ExtendedTrustManagerUtil$ArrayOutOfBoundsException e) {

      }
  }

  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket)
          throws CertificateException {

      try {
    delegate.checkClientTrusted(chain, authType, socket);
      } catch (OcspURLConnection$X509ExtendedTrustManagerUtil$ArrayOutOfBoundsException e) {

      }
  }

  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
          throws CertificateException {

      try {
    delegate.checkClientTrusted(chain, authType, engine);
      } catch (OcspURLConnection$X509ExtendedTrustManagerUtil$ArrayOutOfBoundsException e) {

      }
  }

  /**
   * Runs only the delegate's check; the extra chain check happens only in the Socket variant.
   */
  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

      try {
    delegate.checkServerTrusted(chain, authType);
      } catch (OcspURLConnection$X509ExtendedTrustManagerUtil$ArrayOutOfBoundsException e) {

      }
  }

  /**
   * The delegate runs first, so a CertificateException from it rejects the chain before checkChain
   * is called.
   */
  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket)
          throws CertificateException {

      // Delegates to the default TrustManager.
      this.delegate.checkServerTrusted(chain, authType, socket);

      // Checks the certificate chain; a non-zero result rejects it.
      int status = 0;
      try {
        status = OcspUtil.checkChain(chain, this.revocationCheck);
      } catch (OcspUtil$IOException ignored) {
      } catch (OcspLibraryException e) {
        e.getMessage();
        // Only mode 2 tolerates a failed check.
        if (this.mode != 2) {
          // The library message goes into the text and the exception is kept as the cause, so
          // callers can see why checkChain failed.
          throw new CertificateException(
                  "Failed to verify server certificate. (" + e.getMessage()
                          + ")",
                  e);
        }
      }

      // A non-zero status rejects the chain whatever mode is set.
      if (status != 0) {
        throw new CertificateException("Certificate is not valid.");
      }
  }

  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
          throws CertificateException {

      try {
    this.delegate.checkServerTrusted(chain, authType, engine);
      } catch (OcspURLConnection$X509ExtendedTrustManagerUtil$ArrayOutOfBoundsException e) {

      }
  }

  @Override
  public X509Certificate[] getAcceptedIssuers() {

      try {
    return this.delegate.getAcceptedIssuers();
      } catch (OcspURLConnection$X509ExtendedTrustManagerUtil$ArrayOutOfBoundsException e) {

      }
    return null;
  }
}
