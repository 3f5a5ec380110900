package features;

/**
 * A named CSI reporting parameter with its value (AdditionalVideoCsi).
 */
public final class CsiParameter {
    public final String name;
    public final long value;

    public CsiParameter(String name, long value) {
        this.name = name;
        this.value = value;
    }
}
