// Stand-in: renamed AndroidX helper (child view lookup, coroutine launch, okio buffer) and the
// string-hiding calls z/S, which decode nothing: they hand back the hidden string as they were
// given it (for a blank one, its number and calling place).
package androidx.activity;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * Stand-in for a renamed library helper class (r_2): child view lookup for bindings, coroutine
 * launch, and the code's string-hiding calls. The string-hiding calls decode nothing: they hand
 * back the hidden string as they were given it.
 */
public final class r_2 {
    private static int seed = 1;

    private r_2() {
    }

    /** The child view with the given id under the root, or null. */
    public static <T extends View> T r(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** String-hiding call: returns the hidden form, not decoded. */
    public static String z(String hidden, int key) {
        return hiddenForm(hidden, key);
    }

    /** String-hiding call: returns the hidden form, not decoded. */
    public static String S(String hidden, int key) {
        return hiddenForm(hidden, key);
    }

    /**
     * The hidden string as given (its length is kept: callers check lengths). Where the hidden
     * string is blank in the source, its number and the calling place (class and line) stand in for
     * it, so that two blank strings under the same number stay two strings.
     */
    private static String hiddenForm(String hidden, int key) {
        if (!hidden.isEmpty()) {
            return hidden;
        }
        StackWalker.StackFrame caller = StackWalker.getInstance().walk(s -> s.skip(2).findFirst()).get();
        return "#" + key + "@" + caller.getClassName() + ":" + caller.getLineNumber();
    }

    /** Seed for the string-hiding calls; never 0, callers divide by it. */
    public static int y() {
        return nextSeed();
    }

    /** Seed for the string-hiding calls; never 0, callers divide by it. */
    public static int R() {
        return nextSeed();
    }

    private static synchronized int nextSeed() {
        int value = seed;
        seed = seed % 97 + 1;
        return value;
    }

    /**
     * Launches the block in the scope. A null context or start means the defaults; the last
     * argument is the default-argument mask of the original call.
     */
    public static Job E(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return BuildersKt.launch(scope,
                context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start,
                block);
    }

    /** A buffered source reading from the given source (okio's buffer()). */
    public static BufferedSource m(Source source) {
        return Okio.buffer(source);
    }
}
