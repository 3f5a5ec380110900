// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package ng;

import java.io.IOException;

import org.bouncycastle.cert.X509CertificateHolder;

/**
 * Stand-in for the renamed BouncyCastle X509CertificateHolder; wraps the real one.
 */
public class a_2 {
    public final X509CertificateHolder bc;

    public a_2(byte[] encoded) throws IOException {
        this(new X509CertificateHolder(encoded));
    }

    public a_2(X509CertificateHolder bc) {
        this.bc = bc;
    }
}
