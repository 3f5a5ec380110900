// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package og;

import java.io.IOException;

import org.bouncycastle.cert.ocsp.OCSPReq;

/**
 * Stand-in for the renamed BouncyCastle OCSPReq; wraps the real one.
 */
public class d_2 {
    public final OCSPReq bc;

    public d_2(OCSPReq bc) {
        this.bc = bc;
    }

    /** The DER encoding of the request. */
    public final byte[] a() throws IOException {
        return bc.getEncoded();
    }
}
