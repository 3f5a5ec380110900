// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package rg;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import org.bouncycastle.operator.ContentVerifierProvider;
import org.bouncycastle.operator.OperatorCreationException;

/**
 * Stand-in for the renamed BouncyCastle JcaContentVerifierProviderBuilder; a does the JCA
 * lookups.
 */
public class c_2 {
    public d_2 a;

    /** A verifier provider for the public key of the given certificate. */
    public final ContentVerifierProvider a(ng.a_2 certificate) throws OperatorCreationException, CertificateException {
        X509Certificate cert;
        try {
            cert = (X509Certificate) a.helper.getCertificateFactory()
                    .generateCertificate(new ByteArrayInputStream(certificate.bc.getEncoded()));
        } catch (IOException e) {
            throw new CertificateException("cannot get encoded form of certificate: " + e.getMessage(), e);
        } catch (GeneralSecurityException e) {
            throw new OperatorCreationException("cannot create certificate factory: " + e.getMessage(), e);
        }
        return new b_2(this, cert.getPublicKey());
    }
}
