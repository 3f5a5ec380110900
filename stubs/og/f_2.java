// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package og;

import java.io.IOException;

import org.bouncycastle.cert.ocsp.BasicOCSPResp;
import org.bouncycastle.cert.ocsp.OCSPException;
import org.bouncycastle.cert.ocsp.OCSPResp;

/**
 * Stand-in for the renamed BouncyCastle OCSPResp; wraps the real one.
 */
public class f_2 {
    public final OCSPResp bc;

    public f_2(byte[] encoded) throws IOException {
        this.bc = new OCSPResp(encoded);
    }

    /** The response status (0 successful). */
    public final int b() {
        return bc.getStatus();
    }

    /** The response body: a basic response as {@link a_2}, else what the real class returns. */
    public final Object a() throws OCSPException {
        Object body = bc.getResponseObject();
        return body instanceof BasicOCSPResp ? new a_2((BasicOCSPResp) body) : body;
    }
}
