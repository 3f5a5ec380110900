/*
 * A named configuration value with a default and an optional FlagSource. get() returns an explicit
 * override first. Otherwise it returns the cached value on the main thread, and off it a fresh
 * read of the source. Each off-main-thread read also refreshes cachedValue for every flag in
 * Flags.all, and FLAG_LOCK guards those writes and the main-thread reads.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzef$IOException;

import java.util.List;

import util.ThreadUtils;

public final class Flag {
    public static final Object FLAG_LOCK;
    public volatile Object cachedValue;
    public final Object defaultValue;
    public final Object extra;
    public final Object lock;
    public final String name;
    public final FlagSource source;

    static {
        Object flagLock = null;
        try {
            flagLock = new Object();
        } catch (zzef$IOException unused) {
        }
        FLAG_LOCK = flagLock;
    }

    public Flag(String name, Object defaultValue, Object extra, FlagSource flagSource) {
        this.lock = new Object();
        this.cachedValue = null;
        this.name = name;
        this.defaultValue = defaultValue;
        this.extra = extra;
        this.source = flagSource;
    }

    public final Object get(Object obj) {
        synchronized (this.lock) {
        }
        // A non-null argument overrides the flag and is returned without consulting any source.
        if (obj != null) {
            return obj;
        }
        // Until FailureChecks.instance is set, only the default is returned.
        if (config.FailureChecks.instance == null) {
            return this.defaultValue;
        }
        synchronized (FLAG_LOCK) {
            // The main thread never calls a source: it sees the last refreshed value, or the
            // default if none is stored.
            if (ThreadUtils.isMainThread()) {
                if (this.cachedValue == null) {
                    obj = this.defaultValue;
                } else {
                    obj = this.cachedValue;
                }
                return obj;
            }
        }
        // A flag whose source is missing or throws IllegalStateException gets null cached, so
        // main-thread reads of it fall back to its default.
        try {
            for (Flag flag : (List<Flag>) Flags.all) {
                if (!ThreadUtils.isMainThread()) {
                    obj = null;
                    try {
                        FlagSource flagSource = flag.source;
                        if (flagSource != null) {
                            obj = flagSource.get();
                        }
                    } catch (IllegalStateException unused) {
                    }
                    synchronized (FLAG_LOCK) {
                        flag.cachedValue = obj;
                    }
                } else {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
            }
        } catch (SecurityException unused) {
        }
        // A missing source, SecurityException or IllegalStateException yields the default.
        FlagSource flagSource = this.source;
        if (flagSource == null) {
            return this.defaultValue;
        }
        try {
            return flagSource.get();
        } catch (SecurityException unused) {
            return this.defaultValue;
        } catch (IllegalStateException unused) {
            return this.defaultValue;
        }
    }
}
