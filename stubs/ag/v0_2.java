// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package ag;

import org.bouncycastle.asn1.ASN1OctetString;

/**
 * Stand-in for the renamed BouncyCastle ASN.1 octet string; A holds its octets.
 */
public class v0_2 extends p_2 {
    public final byte[] A;

    public v0_2(ASN1OctetString bc) {
        super(bc);
        this.A = bc.getOctets();
    }
}
