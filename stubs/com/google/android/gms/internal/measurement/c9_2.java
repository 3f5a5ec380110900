// Stand-in for the measurement SDK's renamed task holder
// (com.google.android.gms.internal.measurement.c9_2), which no registry serves: it keeps the task
// it is given; its callers only build it.
package com.google.android.gms.internal.measurement;

public final class c9_2 {
    public final Object a;

    public c9_2(Object task) {
        this.a = task;
    }
}
