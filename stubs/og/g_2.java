// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package og;

import java.util.Date;

import org.bouncycastle.asn1.ASN1GeneralizedTime;

/**
 * Stand-in for the renamed BouncyCastle OCSP utility class; only the call the code makes.
 */
public class g_2 {
    /** The time as a Date; an unreadable time is an IllegalStateException. */
    public static Date a(ASN1GeneralizedTime time) {
        try {
            return time.getDate();
        } catch (Exception e) {
            throw new IllegalStateException("exception processing GeneralizedTime: " + e.getMessage());
        }
    }
}
