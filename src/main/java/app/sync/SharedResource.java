/*
 * Two untyped slots, first and second, back a class whose constructors and methods each read them
 * as different types. The uses are a file channel with its lock for a cross-process file lock, a
 * package fragment provider for resolving Java class descriptors, a map copied into a cached
 * unmodifiable view, a splitting strategy, and several callback adapters. Every method casts the
 * slots to the types its matching constructor stored, so calling it on an instance built by
 * another constructor fails with ClassCastException. Only getCachedMap writes a slot after
 * construction, filling second once.
 */
package app.sync;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.internal.zaac;
import com.google.android.gms.internal.ads.aw1;
import com.google.android.gms.internal.ads.bv0;
import com.google.android.gms.internal.ads.ek1;
import com.google.android.gms.internal.ads.ex;
import com.google.android.gms.internal.ads.fx;
import com.google.android.gms.internal.ads.g50;
import com.google.android.gms.internal.ads.gk1;
import com.google.android.gms.internal.ads.gq1;
import com.google.android.gms.internal.ads.gy1;
import com.google.android.gms.internal.ads.hs;
import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.j50;
import com.google.android.gms.internal.ads.ke_2;
import com.google.android.gms.internal.ads.mp;
import com.google.android.gms.internal.ads.p20;
import com.google.android.gms.internal.ads.qu0;
import com.google.android.gms.internal.ads.tk1;
import com.google.android.gms.internal.ads.uj_2;
import com.google.android.gms.internal.ads.up1;
import com.google.android.gms.internal.ads.vk1;
import com.google.android.gms.internal.ads.w50;
import com.google.android.gms.internal.ads.wf1;
import com.google.android.gms.internal.ads.x71;
import com.google.android.gms.internal.ads.yy1;
import com.google.android.gms.internal.ads.zj_2;
import com.google.android.gms.internal.ads.zzful;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.zzbg;

import g.t_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope;

import nl.b0_2;

import ads.client.AdsRegistry;

import androidx.activity.s_2;

public final class SharedResource implements x8.c_2, gy1, gq1, up1, a0_2 {
    public Object first;
    public Object second;

    /**
     * Stores gk1.A in first and the strategy in second, where collectList reads it as a vk1.
     */
    public SharedResource(vk1 strategy) {
        first = gk1.A;
        second = strategy;
    }

    /**
     * The int is ignored; argument order matches slot order, which acquireCrossProcessLock relies
     * on to keep the channel in first and the lock in second.
     */
    public SharedResource(Object o, Object o1, int i) {
        first = o;
        second = o1;
    }

    /**
     * Argument order is reversed here: the first argument goes into second and the second into
     * first, so createDefault ends up with its zj_2 in first.
     */
    public SharedResource(Object o, Object o1) {
        second = o;
        first = o1;
    }

    public SharedResource(String method, mp context) {
        first = method;
        second = context;
    }

    /**
     * Chooses slot contents by code: 7 puts a wf1 in first and an x71 built on it in second; 9
     * puts an empty HashMap in first and leaves second null, the state getCachedMap expects; any
     * other value stores BigInteger.ONE and the string "0".
     */
    public SharedResource(int i) {
        if (i != 7) {
            if (i != 9) {
                first = BigInteger.ONE;
                second = "0";
            } else {
                first = new HashMap<>();
            }
        } else {
            wf1 base = new wf1();
            this.first = base;
            this.second = new x71(12, base);
        }
    }

    public SharedResource(jl.f_2 packageFragmentProvider, hl.h_2.a javaResolverCache) {
        first = packageFragmentProvider;
        second = javaResolverCache;
    }

    /*
     * Locks a file in the app's files directory; returns null if the lock cannot be taken.
     */
    public static SharedResource acquireCrossProcessLock(Context context) {
        FileChannel fileChannel = null;
        FileLock tryLock = null;
        try {
            // The lock file sits in the app's files directory, so every process of the app calling
            // this contends for the same file.
            File file = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            // lock() waits until the lock is granted instead of failing while another process
            // holds it; OverlappingFileLockException means this JVM already holds an overlapping
            // lock on the file.
            tryLock = fileChannel.lock();
            return new SharedResource(fileChannel, tryLock, 0);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // On failure, whatever was opened is undone in reverse order, lock before channel, and
            // errors while undoing are swallowed so the method still returns null.
            if (tryLock != null) {
                try {
                    tryLock.release();
                } catch (IOException unused) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException unused2) {
                }
            }
            return null;
        }
    }

    /**
     * The lock is released while its channel is still open, then the channel is closed; IO errors
     * are logged instead of thrown.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Returns null for a named class whose K() is SOURCE. A nested class is found by resolving its
     * outer class recursively and looking its name up in that class's F0 scope; a top-level class
     * is looked up in the package fragment chosen by the name's e(). A failure at any step yields
     * null.
     */
    public final xk.e_2 resolveClassDescriptor(nl.g_2 javaClass) {
        wl.c_2 fqName = javaClass.d();
        xk.e_2 result = null;
        if (fqName != null) {
            if (javaClass.K() == b0_2.SOURCE) {
                return null;
            }
        }
        dl.r_2 outerClass = javaClass.t();
        if (outerClass != null) {
            xk.e_2 outerDescriptor = resolveClassDescriptor(outerClass);
            gm.k_2 scope = outerDescriptor != null ? outerDescriptor.F0() : null;
            // The lookup is tagged FROM_JAVA_LOADER; a classifier that is not an xk.e_2 counts as
            // not found.
            xk.h_2 classifier = scope != null ? scope.g(javaClass.getName(), fl.c_2.FROM_JAVA_LOADER) : null;
            if (classifier instanceof xk.e_2) {
                return (xk.e_2) classifier;
            }
            return null;
        }
        // A top-level class without a name cannot be located in any package fragment.
        if (fqName == null) {
            return null;
        }
        jl.f_2 provider = ((jl.f_2) first);
        wl.c_2 parentFqName = fqName.e();
        kl.l_2 packageFragment = (kl.l_2) s_2.V0(provider.a(parentFqName));
        if (packageFragment != null) {
            try {
                kl.m_2 packageScope = packageFragment.K.d;
                try {
                    // The package scope's z finds the class by its name; either caught exception
                    // leaves result null.
                    result = packageScope.z(javaClass.getName(), javaClass);
                } catch (LazyJavaPackageScope.NullPointerException unused) {
                }
            } catch (LazyJavaPackageFragment.IOException unused) {
            }
        }
        return result;
    }

    /**
     * Through the swapped two-argument constructor, the zj_2 lands in first and the glide c_2 in
     * second.
     */
    public static SharedResource createDefault() {
        return new SharedResource(new com.bumptech.glide.manager.c_2(), new zj_2());
    }

    /**
     * Returns null when building the t_2 around the source throws.
     */
    public static SharedResource wrap(ek1 source) {
        try {
            return new SharedResource(new t_2(15, source));
        } catch (zzful.ArrayOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Synchronized so concurrent callers build the copy only once. After the first call, later
     * changes to the map in first are not seen, because the cached unmodifiable copy in second is
     * returned.
     */
    public final synchronized Map getCachedMap() {
        Map map;
        map = (Map) this.second;
        if (map == null) {
            map = Collections.unmodifiableMap(new HashMap((Map) this.first));
            this.second = map;
        }
        return map;
    }

    @Override
    public final void g(Object target) {
        ((w50) target).R0((String) first, (mp) second);
    }

    @Override
    public final hs b(o_2 value) {
        try {
            ((hs) first).l((String) second, value);
            return (hs) first;
        } catch (zzbg.IOException e) {
            return null;
        }
    }

    @Override // com.google.android.gms.internal.ads.gy1
    public final yy1 a_7() {
        int i = j50.W;
        yy1 inner = ((gy1) first).a_7();
        byte[] bytes = (byte[]) second;
        aw1 input = new aw1(bytes);
        return new g50(input, bytes.length, inner);
    }

    @Override
    public final void h(x8.g_2 task) {
        try {
            ((p7.q_2) second).b.remove((x8.h_2) first);
        } catch (zaac.ParseException unused) {
        }
    }

    public final tk1 createSplitter(CharSequence charSequence) {
        // Null input throws NullPointerException before any tk1 is built; a failure while building
        // returns null.
        Objects.requireNonNull(charSequence);
        try {
            return new tk1(this, charSequence);
        } catch (zzful.ArrayOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Drains the iterator that the strategy in second produces for this string into a new list and
     * returns it unmodifiable; null input throws NullPointerException.
     */
    public final List collectList(String str) {
        Iterator parts = null;
        Objects.requireNonNull(str);
        try {
            parts = ((vk1) this.second).d(this, str);
        } catch (zzful.ArrayOutOfBoundsException e) {
        }
        ArrayList arrayList = new ArrayList();
        while (parts.hasNext()) {
            arrayList.add((String) parts.next());
        }
        return Collections.unmodifiableList(arrayList);
    }

    @Override
    public void n(Throwable th) {
    }

    @Override
    public final oa.c_2 a_6() {
        qu0 owner = (qu0) this.first;
        fx callback = (fx) this.second;
        long longValue = ((Long) AdsRegistry.getSjState().a(uj_2.L9)).longValue();
        bv0 connection = owner.c;
        synchronized (connection) {
            if (connection.b) {
                return iq1.a0(connection.a, longValue, TimeUnit.MILLISECONDS, connection.g);
            }
            connection.b = true;
            connection.h = callback;
            // Locking the same object again is reentrant, so this never blocks.
            synchronized (connection) {
                if (connection.d == null) {
                    connection.d = new ex(connection.e, connection.f, connection, connection);
                }
                connection.d.n();
            }
            oa.c_2 future = iq1.a0(connection.a, longValue, TimeUnit.MILLISECONDS, connection.g);
            // Only the starting call attaches the ke_2 listener, passing p20.f with it.
            future.F(new ke_2(7, connection), p20.f);
            return future;
        }
    }

}
