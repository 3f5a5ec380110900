// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package ag;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

/**
 * Stand-in for the renamed BouncyCastle ASN.1 primitive; wraps org.bouncycastle.asn1.ASN1Primitive.
 */
public class p_2 {
    public final ASN1Primitive bc;

    public p_2(ASN1Primitive bc) {
        this.bc = bc;
    }

    /** Parses one DER/BER encoded object. */
    public static p_2 y(byte[] data) throws IOException {
        return wrap(ASN1Primitive.fromByteArray(data));
    }

    /** Wraps a primitive in the stand-in matching its kind (octet string, sequence, other). */
    public static p_2 wrap(ASN1Primitive primitive) {
        if (primitive == null) {
            return null;
        }
        if (primitive instanceof ASN1OctetString) {
            return new v0_2((ASN1OctetString) primitive);
        }
        if (primitive instanceof ASN1Sequence) {
            return new q_2((ASN1Sequence) primitive);
        }
        return new p_2(primitive);
    }
}
