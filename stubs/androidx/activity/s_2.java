// Stand-in: renamed AndroidX/Kotlin helper (state and null checks, close-with-cause, logging,
// flow helpers) under the names and members the code uses.
package androidx.activity;

import android.app.Application;
import android.content.Context;
import android.os.OutcomeReceiver;
import android.util.Log;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import dagger.hilt.android.internal.Contexts;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.serialization.SerializationException;

/**
 * Stand-in for a renamed library helper class (s_2) that gathers small checks, logging and
 * collection/flow helpers. Only the members its callers use; each does the plain work its name
 * and callers show.
 */
public final class s_2 {
    private static final String TAG = "s_2";

    private s_2() {
    }

    /** The exception for a failed status: resolvable when it carries a resolution. */
    public static Exception T(com.google.android.gms.common.api.Status status) {
        return status.hasResolution() ? new com.google.android.gms.common.api.ResolvableApiException(status)
                : new com.google.android.gms.common.api.ApiException(status);
    }

    /** State check: throws IllegalStateException with the message when the condition is false. */
    public static void B(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Non-null check for a value handed out by a provider method; returns the value. */
    public static <T> T z(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** Non-null check; returns the value. */
    public static <T> T x(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Non-null check; returns the value. */
    public static <T> T y(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Builder check: the named module must have been set. */
    public static <T> void v(Class<T> type, T value) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /** Closes the resource; a failure while closing is added to the pending one, if any. */
    public static void C(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    /** Rethrows errors that must never be swallowed. */
    public static void x0(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    /** Debug log line. */
    public static void k0(String message) {
        Log.d(TAG, message);
    }

    /** Info log line. */
    public static void l0(String message) {
        Log.i(TAG, message);
    }

    /** Null-safe equality. */
    public static boolean O(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Compares two values, null first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int I(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /** Rounds to the nearest int; NaN can't be rounded. */
    public static int u0(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** A list copy of the elements. */
    public static <T> List<T> N0(Iterable<? extends T> items) {
        List<T> out = items instanceof Collection ? new ArrayList<T>(((Collection<? extends T>) items).size()) : new ArrayList<T>();
        for (T item : items) {
            out.add(item);
        }
        return out;
    }

    /** The first element, or null for an empty list. */
    public static <T> T V0(List<? extends T> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    /** The application behind a context. */
    public static Application U(Context context) {
        return Contexts.getApplication(context);
    }

    /** JSON decoding error at an offset of the input. */
    public static SerializationException j(int offset, String message, CharSequence input) {
        String text = offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message;
        return new SerializationException(text + "\nJSON input: " + input);
    }

    /** JSON decoding error at an offset. */
    public static SerializationException m(String message, int offset) {
        return new SerializationException(offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message);
    }

    /** Read-only view of a shared flow. */
    public static <T> SharedFlow<T> Q(MutableSharedFlow<T> flow) {
        return FlowKt.asSharedFlow(flow);
    }

    /** Maps each value of the flow. */
    public static <T, R> Flow<R> N(Flow<? extends T> flow, final Function1<? super T, ? extends R> transform) {
        return FlowKt.map(flow, (T value, Continuation<? super R> continuation) -> transform.invoke(value));
    }

    /** Drops values equal to the one before. */
    public static <T> Flow<T> M(Flow<? extends T> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** Latest values of two flows, combined. */
    public static <A, B, R> Flow<R> R(Flow<? extends A> a, Flow<? extends B> b, final Function2<? super A, ? super B, ? extends R> transform) {
        return FlowKt.combine(a, b, (A x, B y, Continuation<? super R> continuation) -> transform.invoke(x, y));
    }

    /** Latest values of three flows, combined. */
    public static <A, B, C, R> Flow<R> G(Flow<? extends A> a, Flow<? extends B> b, Flow<? extends C> c, final Function3<? super A, ? super B, ? super C, ? extends R> transform) {
        return FlowKt.combine(a, b, c, (A x, B y, C z, Continuation<? super R> continuation) -> transform.invoke(x, y, z));
    }

    /** Callback that resumes the continuation with the result or the error. */
    public static <R, E extends Throwable> OutcomeReceiver<R, E> r(Continuation<? super R> continuation) {
        return androidx.core.os.OutcomeReceiverKt.asOutcomeReceiver(continuation);
    }
}
