/*
 * Holds a three-state consent value for each ConsentType: null is unset, true is granted and false
 * is denied. Instances come from a Bundle of "granted"/"denied" strings, from a compact policy
 * string, or from merging two instances. No method here changes a map after construction, and each
 * merge returns a new object. toPolicyString and parse share one layout, so a string written by
 * one reads back through the other. equals and hashCode both reduce each value to the same 0/1/2
 * code, which keeps them consistent.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzai$IOException;

import java.util.EnumMap;

public final class ConsentSettings {
    /**
     * Both consents are unset here, and fromBundle returns this shared instance for a null bundle.
     */
    public static final ConsentSettings UNINITIALIZED;
    /**
     * A key may hold null, or it may be absent because parse can leave keys out. Every reader here
     * treats both cases as unset.
     */
    public final EnumMap settings = new EnumMap(ConsentType.class);

    static {
        ConsentSettings consentSettings = null;
        try {
            consentSettings = new ConsentSettings(null, null);
        } catch (zzai$IOException e) {
        }
        UNINITIALIZED = consentSettings;
    }

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
        this.settings.put(ConsentType.AD_STORAGE, adStorage);
        this.settings.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
    }

    /**
     * Copies the entries, so later changes to the passed map do not reach this instance.
     */
    public ConsentSettings(EnumMap enumMap) {
        this.settings.putAll(enumMap);
    }

    /**
     * Every ConsentType gets an entry, and a missing key or any value other than exactly "granted"
     * or "denied" becomes null. For example, a bundle with only "denied" under AD_STORAGE's key
     * gives AD_STORAGE false and every other type null.
     */
    public static ConsentSettings fromBundle(Bundle bundle) {
        if (bundle == null) {
            return UNINITIALIZED;
        }
        EnumMap enumMap = new EnumMap(ConsentType.class);
        for (ConsentType consentType : ConsentType.values()) {
            Boolean bool = null;
            String string = bundle.getString(consentType.bundleKey);
            if (string != null) {
                if (string.equals("granted")) {
                    bool = Boolean.TRUE;
                } else if (string.equals("denied")) {
                    bool = Boolean.FALSE;
                }
            }
            enumMap.put(consentType, bool);
        }
        return new ConsentSettings(enumMap);
    }

    /**
     * Reads the layout written by toPolicyString and never checks the first two characters. A null
     * string gives an instance with no keys at all. For example, "G110" sets ORDER[0] granted and
     * ORDER[1] denied, while "G1" alone leaves both keys absent.
     */
    public static ConsentSettings parse(String str) {
        try {
            EnumMap enumMap = new EnumMap(ConsentType.class);
            if (str != null) {
                // After the two-character prefix, each consent is one character: '1' granted, '0' denied, anything else unset.
                for (int i = 0; i < 2; i++) {
                    ConsentType consentType = ConsentType.ORDER[i];
                    int position = i + 2;
                    // A string too short to reach this position leaves the key out of the map
                    // rather than storing null.
                    if (position < str.length()) {
                        char charAt = str.charAt(position);
                        Boolean bool = null;
                        if (charAt != '-') {
                            if (charAt == '0') {
                                bool = Boolean.FALSE;
                            } else if (charAt == '1') {
                                bool = Boolean.TRUE;
                            }
                        }
                        enumMap.put(consentType, bool);
                    }
                }
            }
            return new ConsentSettings(enumMap);
        } catch (zzai$IOException e) {
            return null;
        }
    }

    /**
     * Combines the two instances type by type. If one side is unset, the other side's value is
     * taken; if both are set, the result is granted only when both grant. For example, granted
     * with denied gives denied, and unset with granted gives granted.
     */
    public final ConsentSettings intersect(ConsentSettings consentSettings) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        for (ConsentType consentType : ConsentType.values()) {
            Boolean bool = (Boolean) this.settings.get(consentType);
            Boolean other = (Boolean) consentSettings.settings.get(consentType);
            if (bool == null) {
                bool = other;
            } else if (other != null) {
                bool = Boolean.valueOf(bool.booleanValue() && other.booleanValue());
            }
            enumMap.put(consentType, bool);
        }
        return new ConsentSettings(enumMap);
    }

    /**
     * Keeps every value set here and takes the other instance's value only where this one is
     * unset. Unlike intersect, a denial on the other side never overrides a grant here.
     */
    public final ConsentSettings fillFrom(ConsentSettings consentSettings) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        for (ConsentType consentType : ConsentType.values()) {
            Boolean bool = (Boolean) this.settings.get(consentType);
            if (bool == null) {
                bool = (Boolean) consentSettings.settings.get(consentType);
            }
            enumMap.put(consentType, bool);
        }
        return new ConsentSettings(enumMap);
    }

    /**
     * Writes "G1" followed by one character per ORDER entry: '1' granted, '0' denied, '-' unset.
     * For example, ORDER[0] granted and ORDER[1] unset give "G11-".
     */
    public final String toPolicyString() {
        StringBuilder sb = new StringBuilder("G1");
        for (int i = 0; i < 2; i++) {
            ConsentType consentType = ConsentType.ORDER[i];
            Boolean bool = (Boolean) this.settings.get(consentType);
            char c = '-';
            if (bool != null) {
                c = bool.booleanValue() ? '1' : '0';
            }
            sb.append(c);
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConsentSettings)) {
            return false;
        }
        ConsentSettings consentSettings = (ConsentSettings) obj;
        ConsentType[] values = ConsentType.values();
        for (int i = 0; i < values.length; i++) {
            ConsentType consentType = values[i];
            int otherState = 1;
            int thisState = ((Boolean) this.settings.get(consentType)) == null ? 0 : ((Boolean) this.settings.get(consentType)).booleanValue() ? 1 : 2;
            if (((Boolean) consentSettings.settings.get(consentType)) == null) {
                otherState = 0;
            } else if (!((Boolean) consentSettings.settings.get(consentType)).booleanValue()) {
                otherState = 2;
            }
            if (thisState != otherState) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unset counts as granted, so only a stored false returns false.
     */
    public final boolean isGranted(ConsentType consentType) {
        try {
            Boolean bool = (Boolean) this.settings.get(consentType);
            return bool == null || bool.booleanValue();
        } catch (zzai$IOException e) {
            return false;
        }
    }

    /**
     * Returns true as soon as a listed type holds Boolean.FALSE here while the other instance does
     * not hold Boolean.FALSE for it. With no types listed it returns false.
     */
    public final boolean isDeniedIn(ConsentSettings consentSettings, ConsentType... consentTypeArr) {
        try {
            for (ConsentType consentType : consentTypeArr) {
                Boolean bool = (Boolean) this.settings.get(consentType);
                if (((Boolean) consentSettings.settings.get(consentType)) != Boolean.FALSE && bool == Boolean.FALSE) {
                    return true;
                }
            }
            return false;
        } catch (zzai$IOException e) {
            return false;
        }
    }

    /**
     * Starts at 17 and multiplies by 31 for each type. With two types both unset, the result is
     * 17*31*31 = 16337.
     */
    @Override
    public final int hashCode() {
        try {
            ConsentType[] values = ConsentType.values();
            int hash = 17;
            for (int i = 0; i < values.length; i++) {
                Boolean bool = (Boolean) this.settings.get(values[i]);
                // Each type's value folds in as 0 unset, 1 granted or 2 denied, taken in enum
                // order. A key missing from the map counts the same as a stored null.
                hash = (hash * 31) + (bool == null ? 0 : bool.booleanValue() ? 1 : 2);
            }
            return hash;
        } catch (zzai$IOException e) {
            return 0;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("settings: ");
        ConsentType[] values = ConsentType.values();
        for (int i = 0; i < values.length; i++) {
            ConsentType consentType = values[i];
            if (i != 0) {
                sb.append(", ");
            }
            sb.append(consentType.name());
            sb.append("=");
            Boolean bool = (Boolean) this.settings.get(consentType);
            if (bool == null) {
                sb.append("uninitialized");
            } else {
                sb.append(true != bool.booleanValue() ? "denied" : "granted");
            }
        }
        return sb.toString();
    }
}
