// Stand-in for Firebase messaging's renamed topic operation (tc.a0_2): a parses the stored form
// "S!topic" (subscribe) or "U!topic" (unsubscribe); anything else gives null.
package tc;

public final class a0_2 {
    public final String operation;
    public final String topic;

    private a0_2(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }

    public static a0_2 a(String stored) {
        if (stored == null) {
            return null;
        }
        String[] parts = stored.split("!", -1);
        return parts.length == 2 && (parts[0].equals("S") || parts[0].equals("U")) ? new a0_2(parts[0], parts[1]) : null;
    }
}
