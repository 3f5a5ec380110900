// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package og;

import org.bouncycastle.cert.ocsp.RevokedStatus;

/**
 * Stand-in for the renamed BouncyCastle RevokedStatus; wraps the real one.
 */
public class h_2 {
    public final RevokedStatus bc;

    public h_2(RevokedStatus bc) {
        this.bc = bc;
    }

}
