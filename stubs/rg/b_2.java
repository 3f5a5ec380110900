// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package rg;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.operator.ContentVerifier;
import org.bouncycastle.operator.ContentVerifierProvider;
import org.bouncycastle.operator.DefaultAlgorithmNameFinder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.RuntimeOperatorException;

/**
 * Stand-in for the renamed BouncyCastle verifier provider built from a public key: each verifier
 * is a JCA Signature from the builder's helper, initialised with the key.
 */
public class b_2 implements ContentVerifierProvider {
    public final c_2 builder;
    public final PublicKey key;

    public b_2(c_2 builder, PublicKey key) throws OperatorCreationException {
        this.builder = builder;
        this.key = key;
    }

    @Override
    public boolean hasAssociatedCertificate() {
        return false;
    }

    @Override
    public X509CertificateHolder getAssociatedCertificate() {
        return null;
    }

    @Override
    public ContentVerifier get(final AlgorithmIdentifier algorithm) throws OperatorCreationException {
        final Signature signature;
        try {
            // This stub looks the algorithm up only by the name that DefaultAlgorithmNameFinder
            // gives it, and it passes no algorithm parameters to the Signature. BouncyCastle's own
            // verifier provider builds the Signature from the whole identifier, which also applies
            // RSASSA-PSS parameters.
            signature = builder.a.helper.getSignature(new DefaultAlgorithmNameFinder().getAlgorithmName(algorithm));
            signature.initVerify(key);
        } catch (GeneralSecurityException e) {
            throw new OperatorCreationException("exception on setup: " + e, e);
        }
        return new ContentVerifier() {
            @Override
            public AlgorithmIdentifier getAlgorithmIdentifier() {
                return algorithm;
            }

            @Override
            public OutputStream getOutputStream() {
                return new OutputStream() {
                    @Override
                    public void write(int b) throws IOException {
                        write(new byte[] {(byte) b}, 0, 1);
                    }

                    @Override
                    public void write(byte[] bytes, int off, int len) throws IOException {
                        try {
                            signature.update(bytes, off, len);
                        } catch (SignatureException e) {
                            throw new IOException(e.getMessage(), e);
                        }
                    }
                };
            }

            @Override
            public boolean verify(byte[] expected) {
                try {
                    return signature.verify(expected);
                } catch (SignatureException e) {
                    throw new RuntimeOperatorException("exception obtaining signature: " + e.getMessage(), e);
                }
            }
        };
    }
}
