// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package fg;

import ag.IntegerValue;

import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ocsp.CertID;
import org.bouncycastle.asn1.ocsp.SingleResponse;

/**
 * Stand-in for the renamed BouncyCastle ASN.1 SingleResponse: A is the certificate ID, C the
 * thisUpdate time.
 */
public class m_2 {
    public final SingleResponse bc;
    public final CertId A;
    public final ASN1GeneralizedTime C;

    public m_2(SingleResponse bc) {
        this.bc = bc;
        this.A = new CertId(bc.getCertID());
        this.C = bc.getThisUpdate();
    }

    /**
     * Stand-in for the renamed BouncyCastle ASN.1 CertID; D is the serial number.
     */
    public static class CertId {
        public final CertID bc;
        public final IntegerValue D;

        public CertId(CertID bc) {
            this.bc = bc;
            this.D = new IntegerValue(bc.getSerialNumber());
        }
    }
}
