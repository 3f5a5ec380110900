// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package og;

import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.cert.ocsp.OCSPException;
import org.bouncycastle.cert.ocsp.OCSPReqBuilder;

/**
 * Stand-in for the renamed BouncyCastle OCSPReqBuilder: a lists the requests, a() builds them with
 * the real builder.
 */
public class e_2 {
    public final List<a_2> a = new ArrayList<>();

    /** Builds an unsigned request holding each listed certificate ID, in order. */
    public final d_2 a() throws OCSPException {
        OCSPReqBuilder builder = new OCSPReqBuilder();
        for (a_2 request : a) {
            builder.addRequest(request.a.bc);
        }
        return new d_2(builder.build());
    }

    /**
     * Stand-in for the builder's request entry; a is the certificate ID asked about.
     */
    public static class a_2 {
        public final b_2 a;

        public a_2(b_2 certId) {
            this.a = certId;
        }
    }
}
