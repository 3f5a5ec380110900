// Stand-in for the ads SDK's scheduled task (com.google.android.gms.internal.ads.eg_2), which no
// registry serves. Written from its caller AdTaskRunnable; b runs the given task.
package com.google.android.gms.internal.ads;

public abstract class eg_2 implements Runnable {
    public static void b(eg_2 task) {
        task.run();
    }
}
