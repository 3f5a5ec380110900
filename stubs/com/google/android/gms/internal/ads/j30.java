// Stand-in for the ads SDK's ad video view (com.google.android.gms.internal.ads.j30), which no
// registry serves. Written from its caller AdTaskRunnable; c reports a player event by name with key/value pairs, b tells the view the video paused, H is its playing flag.
package com.google.android.gms.internal.ads;

public abstract class j30 implements f30 {
    public boolean H;

    public abstract void c(String event, String... keysAndValues);

    public abstract void b();
}
