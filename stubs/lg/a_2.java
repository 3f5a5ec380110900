// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package lg;

import ag.ObjectId;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.GeneralName;

/**
 * Stand-in for the renamed BouncyCastle AccessDescription: A is the access method, B the access
 * location.
 */
public class a_2 {
    public final ObjectId A;
    public final Name B;

    public a_2(AccessDescription bc) {
        this.A = new ObjectId(bc.getAccessMethod());
        this.B = new Name(bc.getAccessLocation());
    }

    /**
     * Stand-in for the renamed BouncyCastle GeneralName: B is the tag (6 for a URI), A the name.
     */
    public static class Name {
        public final GeneralName bc;
        public final int B;
        public final ASN1Encodable A;

        public Name(GeneralName bc) {
            this.bc = bc;
            this.B = bc.getTagNo();
            this.A = bc.getName();
        }
    }
}
