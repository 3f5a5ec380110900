// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package og;

import com.google.android.gms.internal.ads.gl0;

import fg.m_2;

import java.math.BigInteger;

import org.bouncycastle.cert.ocsp.CertificateID;
import org.bouncycastle.cert.ocsp.OCSPException;

/**
 * Stand-in for the renamed BouncyCastle CertificateID; a is its ASN.1 form.
 */
public class b_2 {
    public final CertificateID bc;
    public final m_2.CertId a;

    /** The ID of the certificate with this serial, issued by issuer, hashed with digest. */
    public b_2(gl0 digest, ng.a_2 issuer, BigInteger serial) throws OCSPException {
        this(new CertificateID(digest, issuer.bc, serial));
    }

    public b_2(m_2.CertId id) {
        this(new CertificateID(id.bc));
    }

    public b_2(CertificateID bc) {
        this.bc = bc;
        this.a = new m_2.CertId(bc.toASN1Primitive());
    }
}
