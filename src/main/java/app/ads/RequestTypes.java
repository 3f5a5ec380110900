package app.ads;

/**
 * Request kinds sent with an ad request (AdRequestParcel's requestSource).
 */
public final class RequestTypes {
    private RequestTypes() {
    }

    /** The publisher's personalization state; value is the number put in the request. */
    public enum Type {
        DEFAULT(0),
        ENABLED(1),
        DISABLED(2);

        public final int value;

        Type(int value) {
            this.value = value;
        }
    }
}
