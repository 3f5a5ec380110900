/*
 * Holds one process-wide ClientContext, built in a static initializer, that bundles the API
 * dependencies, timing, settings, a Random and a session id. The static getters read fields of
 * INSTANCE. The session id comes from the constructor hashing a fresh random UUID.
 */
package ads.client;

import com.google.android.gms.ads.internal.client.zzay$ParseException;
import com.google.android.gms.internal.ads.a20;
import com.google.android.gms.internal.ads.ew;
import com.google.android.gms.internal.ads.go_2;
import com.google.android.gms.internal.ads.i20;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;

public final class ClientContext {
    public final ClientApiUtil dependencies;
    public final a20 timing;
    public final String sessionId;
    public final i20 settings;
    public final Random random;
    
    public static final ClientContext INSTANCE;
    
    static {
        // If construction raises zzay$ParseException, INSTANCE stays null. A
        // NoSuchAlgorithmException instead fails class initialization with
        // ExceptionInInitializerError.
        ClientContext instance = null;
        try {
            instance = new ClientContext();
        } catch (zzay$ParseException ignored) {
        } catch (NoSuchAlgorithmException e) {
            throw new ExceptionInInitializerError(e);
        }
        INSTANCE = instance;
    }

    public ClientContext() throws NoSuchAlgorithmException {
        a20 timing = new a20();
        ClientApiUtil utils = new ClientApiUtil(new AdHolder(), new AdLoaderBuilderCreatorStub(), new MobileAdsSettingManagerCreatorLoader(), new go_2(), new ew());
        UUID uuid = UUID.randomUUID();
        // toByteArray gives the minimal two's-complement form, so a UUID half of -1 becomes the
        // single byte 0xFF.
        byte[] rawLsb = BigInteger.valueOf(uuid.getLeastSignificantBits()).toByteArray();
        byte[] rawMsb = BigInteger.valueOf(uuid.getMostSignificantBits()).toByteArray();
        // This is the id used if MD5 is unavailable: the low half read as unsigned, so [0xFF]
        // gives 255 rather than -1.
        String session = new BigInteger(1, rawLsb).toString();
        // Each pass hashes the low bytes and then the high bytes with MD5 and keeps the first 8 of
        // the 16 digest bytes as an unsigned number, so the id is a decimal string from 0 to
        // 18446744073709551615.
        for (int counter = 0; counter < 2; counter++) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(rawLsb);
                messageDigest.update(rawMsb);
                byte[] digestRaw = new byte[8];
                System.arraycopy(messageDigest.digest(), 0, digestRaw, 0, 8);
                session = new BigInteger(1, digestRaw).toString();
            } catch (NoSuchAlgorithmException e) {
            }
        }
        i20 settings = new i20(0, 234310000, true, false);
        Random random = new Random();
        this.timing = timing;
        this.dependencies = utils;
        this.sessionId = session;
        this.settings = settings;
        this.random = random;
    }

    /**
     * Each getter returns null when reading INSTANCE raises zzay$ParseException.
     */
    public static ClientApiUtil getDependencies() {
        ClientApiUtil result = null;
        try {
            result = INSTANCE.dependencies;
        } catch (zzay$ParseException ignored) {
        }
        return result;
    }

    public static a20 getTiming() {
        a20 result = null;
        try {
            result = INSTANCE.timing;
        } catch (zzay$ParseException ignored) {
        }
        return result;
    }

    public static Random getRandom() {
        Random result = null;
        try {
            result = INSTANCE.random;
        } catch (zzay$ParseException ignored) {
        }
        return result;
    }
}
