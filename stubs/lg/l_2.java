// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package lg;

import ag.ObjectId;

import org.bouncycastle.asn1.x509.X509ObjectIdentifiers;

/**
 * Stand-in for the renamed BouncyCastle X509ObjectIdentifiers; only the identifier the code reads.
 */
public class l_2 {
    /** Access method of an OCSP responder (id-ad-ocsp). */
    public static final ObjectId c = new ObjectId(X509ObjectIdentifiers.id_ad_ocsp);
}
