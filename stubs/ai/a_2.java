// Stand-in for RxJava's renamed Functions helper (ai.a_2): a is its empty action, g_2 a function
// that ignores its input and returns one value.
package ai;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

public final class a_2 {
    private a_2() {
    }

    /** The action that does nothing. */
    public static final class f_2 implements Action {
        @Override
        public void run() {
        }
    }

    public static final f_2 a = new f_2();

    /** Returns the value whatever its input. */
    public static final class g_2<T> implements Function<Object, T> {
        private final T value;

        public g_2(T value) {
            this.value = value;
        }

        @Override
        public T apply(Object input) {
            return value;
        }
    }
}
