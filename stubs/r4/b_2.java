// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package r4;

import fg.m_2;

import java.util.Date;

import org.bouncycastle.asn1.ocsp.SingleResponse;
import org.bouncycastle.cert.ocsp.CertificateStatus;
import org.bouncycastle.cert.ocsp.RevokedStatus;
import org.bouncycastle.cert.ocsp.SingleResp;

/**
 * Stand-in for the renamed BouncyCastle SingleResp; B is its ASN.1 form.
 */
public class b_2 {
    public final SingleResp bc;
    public final m_2 B;

    public b_2(SingleResp bc, SingleResponse encoded) {
        this.bc = bc;
        this.B = new m_2(encoded);
    }

    /** nextUpdate, or null when absent. */
    public final Date i() {
        return bc.getNextUpdate();
    }

    /** The status: null when good, {@link og.h_2} when revoked, else the real status object. */
    public final Object h() {
        CertificateStatus status = bc.getCertStatus();
        if (status instanceof RevokedStatus) {
            return new og.h_2((RevokedStatus) status);
        }
        return status;
    }
}
