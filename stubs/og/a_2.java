// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package og;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ocsp.BasicOCSPResponse;
import org.bouncycastle.asn1.ocsp.SingleResponse;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.ocsp.BasicOCSPResp;
import org.bouncycastle.cert.ocsp.OCSPException;
import org.bouncycastle.cert.ocsp.SingleResp;
import org.bouncycastle.operator.ContentVerifierProvider;

/**
 * Stand-in for the renamed BouncyCastle BasicOCSPResp; wraps the real one.
 */
public class a_2 {
    public final BasicOCSPResp bc;

    public a_2(BasicOCSPResp bc) {
        this.bc = bc;
    }

    /** The certificates carried in the response. */
    public final ng.a_2[] a() {
        X509CertificateHolder[] certs = bc.getCerts();
        ng.a_2[] result = new ng.a_2[certs.length];
        for (int i = 0; i < certs.length; i++) {
            result[i] = new ng.a_2(certs[i]);
        }
        return result;
    }

    /** The single responses, in the order of the response data. */
    public final r4.b_2[] b() throws OCSPException {
        SingleResp[] responses = bc.getResponses();
        ASN1Sequence encoded;
        try {
            encoded = BasicOCSPResponse.getInstance(bc.getEncoded()).getTbsResponseData().getResponses();
        } catch (IOException e) {
            throw new OCSPException("cannot read the response data: " + e.getMessage(), e);
        }
        r4.b_2[] result = new r4.b_2[responses.length];
        for (int i = 0; i < responses.length; i++) {
            result[i] = new r4.b_2(responses[i], SingleResponse.getInstance(encoded.getObjectAt(i)));
        }
        return result;
    }

    /** Whether the response signature verifies with the given provider. */
    public final boolean c(ContentVerifierProvider verifierProvider) throws OCSPException {
        return bc.isSignatureValid(verifierProvider);
    }
}
