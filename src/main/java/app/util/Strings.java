/*
 * Builds Strings from bytes, either Latin-1 or a hand-written UTF-8 decoder, and lower-cases ASCII
 * letters. The static block reads the line separator property inside a privileged action and, if
 * that throws, formats "%n" instead; neither result is stored.
 */
package app.util;

import com.ixvano.android.ocsplib.bouncycastle.util.Strings.NullPointerException;

import java.security.AccessController;
import java.security.PrivilegedAction;

public final class Strings {
    public static String fromLatin1Bytes(byte[] bytes) {
        char[] chars = null;
        try {
            try {
                int length = bytes.length;
                char[] buffer = new char[length];
                for (int i = 0; i != length; i++) {
                    // Masking with 255 maps each byte to chars 0–255 instead of a negative value:
                    // byte -23 (0xE9) becomes U+00E9.
                    buffer[i] = (char) (bytes[i] & 255);
                }
                chars = buffer;
            } catch (NullPointerException unused) {
            }
            return new String(chars);
        } catch (NullPointerException unused2) {
            return null;
        }
    }

    /**
     * Decodes in two passes: the first sizes the char array from lead bytes alone, and the second
     * fills it. Input must be well-formed UTF-8, since the lead byte alone decides how many bytes
     * each sequence spans and continuation bytes are read by index.
     */
    public static String fromUtf8Bytes(byte[] bytes) {
        int readIndex = 0;
        int scanIndex = 0;
        int charCount = 0;
        try {
            // First pass: count the UTF-16 chars the input decodes to.
            while (scanIndex < bytes.length) {
                charCount++;
                byte lead = bytes[scanIndex];
                // Widest pattern first: a four-byte lead such as 0xF0 also matches the three- and
                // two-byte masks, so testing in this order keeps it from being counted short.
                if ((lead & 240) == 240) {
                    // A four-byte sequence becomes a surrogate pair.
                    charCount++;
                    scanIndex += 4;
                } else if ((lead & 224) == 224) {
                    scanIndex += 3;
                } else if ((lead & 192) == 192) {
                    scanIndex += 2;
                } else {
                    scanIndex++;
                }
            }
            char[] chars = new char[charCount];
            int writeIndex = 0;
            while (readIndex < bytes.length) {
                byte lead = bytes[readIndex];
                char c;
                if ((lead & 240) == 240) {
                    // Example F0 9F 98 80: 0x1F000 | 0x600 | 0 = 0x1F600, minus 0x10000 gives
                    // 0xF600; the high surrogate is 0xD800 | 0x3D = 0xD83D, and the low is 0xDC00
                    // | 0x200 = 0xDE00.
                    int codePoint = (((lead & 3) << 18) | ((bytes[readIndex + 1] & 63) << 12) | ((bytes[readIndex + 2] & 63) << 6) | (bytes[readIndex + 3] & 63)) - 65536;
                    c = (char) ((codePoint & 1023) | 56320);
                    // The high surrogate is stored here and writeIndex advances, so the shared
                    // store below writes the low surrogate right after it.
                    chars[writeIndex] = (char) ((codePoint >> 10) | 55296);
                    readIndex += 4;
                    writeIndex++;
                } else if ((lead & 224) == 224) {
                    // Example E2 82 AC: 0x2000 | 0x80 | 0x2C = 0x20AC.
                    c = (char) (((lead & 15) << 12) | ((bytes[readIndex + 1] & 63) << 6) | (bytes[readIndex + 2] & 63));
                    readIndex += 3;
                } else if ((lead & 208) == 208) {
                    c = (char) (((lead & 31) << 6) | (bytes[readIndex + 1] & 63));
                    readIndex += 2;
                } else if ((lead & 192) == 192) {
                    // Example C3 A9: (3 << 6) | 0x29 = 0xE9. 0xC3 fails the 208 test above because
                    // 0xC3 & 0xD0 is 0xC0.
                    c = (char) (((lead & 31) << 6) | (bytes[readIndex + 1] & 63));
                    readIndex += 2;
                } else {
                    // A single byte is kept as its 0–255 value, so ASCII 'A' (0x41) stays 'A'.
                    c = (char) (lead & 255);
                    readIndex++;
                }
                // Holds either the whole decoded char or, in the four-byte case, the low
                // surrogate.
                chars[writeIndex] = c;
                writeIndex++;
            }
            return new String(chars);
        } catch (NullPointerException unused) {
            return null;
        }
    }

    /**
     * Lowers only 'A'–'Z' and leaves every other char, including non-ASCII capitals, as it is. If
     * no letter changed, the original String object is returned instead of a copy: "Ab1" gives
     * "ab1", but "ab" comes back as the same instance.
     */
    public static String toLowerCaseAscii(String str) {
        char lower;
        char[] charArray = str.toCharArray();
        int i = 0;
        int changed = 0;
        while (true) {
            if (i == charArray.length) {
                break;
            }
            char ch = charArray[i];
            if ('A' <= ch && 'Z' >= ch) {
                // Example: 'C' - 'A' = 2, and 2 + 97 = 99, which is 'c'.
                lower = (char) ((ch - 'A') + 97);
                changed = 1;
            } else {
                lower = charArray[i];
            }
            charArray[i] = lower;
            i++;
        }
        return changed != 0 ? new String(charArray) : str;
    }

    static {
        try {
            // Reads the property inside a privileged action; the value it returns is not kept.
            AccessController.doPrivileged(new PrivilegedAction() {
                @Override // java.security.PrivilegedAction
                public final Object run() {
                    String str = null;
                    try {
                        str = System.getProperty("line.separator");
                        return str;
                    } catch (NullPointerException unused) {
                        return str;
                    }
                }
            });
        } catch (Exception unused) {
            try {
                // Runs only if the privileged read throws; its result is not kept either.
                String.format("%n", new Object[0]);
            } catch (Exception unused2) {
            }
        }
    }
}
