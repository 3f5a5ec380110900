// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package ag;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1InputStream;

/**
 * Stand-in for the renamed BouncyCastle ASN.1 input stream; reads with
 * org.bouncycastle.asn1.ASN1InputStream.
 */
public class h_2 {
    public final ASN1InputStream bc;

    public h_2(byte[] input) {
        this.bc = new ASN1InputStream(input);
    }

    /** Reads the next object, or null at the end of the input. */
    public final p_2 t() throws IOException {
        return p_2.wrap(bc.readObject());
    }
}
