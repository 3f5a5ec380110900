// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package ag;

import org.bouncycastle.asn1.ASN1Sequence;

/**
 * Stand-in for the renamed BouncyCastle ASN.1 sequence; wraps org.bouncycastle.asn1.ASN1Sequence.
 */
public class q_2 extends p_2 {

    public q_2(ASN1Sequence bc) {
        super(bc);
    }

    /** ASN1Sequence.getInstance: accepts a sequence, a wrapped primitive or an encoding. */
    public static q_2 E(Object obj) {
        if (obj == null || obj instanceof q_2) {
            return (q_2) obj;
        }
        if (obj instanceof p_2) {
            obj = ((p_2) obj).bc;
        }
        return new q_2(ASN1Sequence.getInstance(obj));
    }
}
