// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package sg;

import org.bouncycastle.util.Strings;

/**
 * Stand-in for the renamed BouncyCastle Strings helper; only the call the code makes.
 */
public class b_2 {
    /** Each byte as one character (Strings.fromByteArray). */
    public static String a(byte[] bytes) {
        return Strings.fromByteArray(bytes);
    }
}
