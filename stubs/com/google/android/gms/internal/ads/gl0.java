// Stand-in for the obfuscated com.google.android.gms.internal.ads.gl0, as the OCSP code uses it.
package com.google.android.gms.internal.ads;

import java.io.OutputStream;
import java.security.MessageDigest;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.operator.DefaultDigestAlgorithmIdentifierFinder;
import org.bouncycastle.operator.DigestCalculator;

/**
 * Stand-in for the obfuscated gl0 in its use as a BouncyCastle DigestCalculator over a JCA
 * MessageDigest (the OCSP certificate ID hash). Only that use is written here.
 */
public class gl0 implements DigestCalculator {
    public final MessageDigest digest;

    public gl0(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public AlgorithmIdentifier getAlgorithmIdentifier() {
        return new DefaultDigestAlgorithmIdentifierFinder().find(digest.getAlgorithm());
    }

    @Override
    public OutputStream getOutputStream() {
        return new OutputStream() {
            @Override
            public void write(int b) {
                digest.update((byte) b);
            }

            @Override
            public void write(byte[] bytes, int off, int len) {
                digest.update(bytes, off, len);
            }
        };
    }

    @Override
    public byte[] getDigest() {
        return digest.digest();
    }
}
