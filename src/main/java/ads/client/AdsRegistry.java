package ads.client;

import com.google.android.gms.ads.internal.client.zzba$ParseException;
import com.google.android.gms.internal.ads.pj_2;
import com.google.android.gms.internal.ads.qj_2;
import com.google.android.gms.internal.ads.sj_2;

/**
 * Process-wide holder of three flag stores, all created with the instance.
 */
public final class AdsRegistry {
    public static final AdsRegistry INSTANCE;
    public final pj_2 pjState = new pj_2();
    public final qj_2 qjState = new qj_2();
    public final sj_2 sjState = new sj_2();

    static {
        AdsRegistry adsRegistry;
        try {
            adsRegistry = new AdsRegistry();
        } catch (zzba$ParseException ignored) {
            adsRegistry = null;
        }
        // INSTANCE is null if construction throws zzba$ParseException.
        INSTANCE = adsRegistry;
    }

    public AdsRegistry() {
    }

    /**
     * Returns null when reading the store throws zzba$ParseException.
     */
    public static pj_2 getPjState() {
        try {
            return INSTANCE.pjState;
        } catch (zzba$ParseException ignored) {
            return null;
        }
    }

    public static sj_2 getSjState() {
        try {
            return INSTANCE.sjState;
        } catch (zzba$ParseException ignored) {
            return null;
        }
    }

    /**
     * The flag reader under the name some callers use; the same store as getSjState().
     */
    public static sj_2 getFlags() {
        return getSjState();
    }

    /**
     * The flag reader under the name some callers use; the same store as getSjState().
     */
    public static sj_2 getFlagStore() {
        return getSjState();
    }

    /**
     * The flag reader under the name some callers use; the same store as getSjState().
     */
    public static sj_2 getFlagReader() {
        return getSjState();
    }
}
