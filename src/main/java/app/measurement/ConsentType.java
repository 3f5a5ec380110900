package app.measurement;

/**
 * A kind of storage consent, with the bundle key it is read under ("granted" or "denied").
 */
public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    /** The order used by the policy string: ad storage first, then analytics storage. */
    public static final ConsentType[] ORDER = {AD_STORAGE, ANALYTICS_STORAGE};

    public final String bundleKey;

    ConsentType(String bundleKey) {
        this.bundleKey = bundleKey;
    }
}
