// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package ag;

import org.bouncycastle.asn1.ASN1IA5String;

/**
 * Stand-in for the renamed BouncyCastle IA5 string; wraps org.bouncycastle.asn1.ASN1IA5String.
 */
public class s0_2 extends p_2 {

    public s0_2(ASN1IA5String bc) {
        super(bc);
    }

    /** ASN1IA5String.getInstance. */
    public static s0_2 D(Object obj) {
        if (obj == null || obj instanceof s0_2) {
            return (s0_2) obj;
        }
        if (obj instanceof p_2) {
            obj = ((p_2) obj).bc;
        }
        return new s0_2(ASN1IA5String.getInstance(obj));
    }

    /** The string's text. */
    public final String i() {
        return ((ASN1IA5String) bc).getString();
    }
}
