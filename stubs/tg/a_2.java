// Stand-in for a renamed BouncyCastle class (no registry serves the renamed name); the work goes to the real BouncyCastle class.
package tg;

import org.bouncycastle.util.encoders.Hex;

/**
 * Stand-in for the renamed BouncyCastle Hex encoder; only the call the code makes.
 */
public class a_2 {
    /** Lower-case hex of the first length bytes of data. */
    public static byte[] b(byte[] data, int length) {
        return Hex.encode(data, 0, length);
    }
}
