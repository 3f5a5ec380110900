// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package lg;

import ag.ObjectId;

import org.bouncycastle.asn1.x509.Extension;

/**
 * Stand-in for the renamed BouncyCastle X.509 extension class; only the identifier the code reads.
 */
public class f_2 {
    /** Authority information access. */
    public static final ObjectId D = new ObjectId(Extension.authorityInfoAccess);
}
