// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package ag;

import org.bouncycastle.asn1.ASN1Integer;

/**
 * Stand-in for the renamed BouncyCastle ASN.1 integer (its obfuscated name is never written in
 * the code); A is the value's two's-complement bytes.
 */
public class IntegerValue {
    public final ASN1Integer bc;
    public final byte[] A;

    public IntegerValue(ASN1Integer bc) {
        this.bc = bc;
        this.A = bc.getValue().toByteArray();
    }
}
