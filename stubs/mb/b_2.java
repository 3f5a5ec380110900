// Stand-in for Crashlytics' renamed settings (mb.b_2): when they expire, their version and how
// long they are cached.
package mb;

public final class b_2 {
    public final long a;
    public final int b;
    public final int c;

    public b_2(long expiresAtMillis, int settingsVersion, int cacheDurationSeconds) {
        this.a = expiresAtMillis;
        this.b = settingsVersion;
        this.c = cacheDurationSeconds;
    }

    public boolean isExpired(long currentTimeMillis) {
        return a < currentTimeMillis;
    }
}
