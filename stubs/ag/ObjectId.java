// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package ag;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Stand-in for the renamed BouncyCastle object identifier (its obfuscated name is never written
 * in the code); A is the dotted identifier.
 */
public class ObjectId {
    public final ASN1ObjectIdentifier bc;
    public final String A;

    public ObjectId(ASN1ObjectIdentifier bc) {
        this.bc = bc;
        this.A = bc.getId();
    }
}
