// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package lg;

import ag.q_2;

import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;

/**
 * Stand-in for the renamed BouncyCastle AuthorityInformationAccess; A holds its access
 * descriptions.
 */
public class c_2 {
    public final AuthorityInformationAccess bc;
    public final a_2[] A;

    public c_2(q_2 sequence) {
        this.bc = AuthorityInformationAccess.getInstance(sequence.bc);
        AccessDescription[] descriptions = bc.getAccessDescriptions();
        this.A = new a_2[descriptions.length];
        for (int i = 0; i < descriptions.length; i++) {
            A[i] = new a_2(descriptions[i]);
        }
    }
}
