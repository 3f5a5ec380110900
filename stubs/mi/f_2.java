// Stand-in for RxJava 2's renamed ExceptionHelper (io.reactivex.internal.util.ExceptionHelper): c is
// wrapOrThrow, through the real class.
package mi;

import io.reactivex.internal.util.ExceptionHelper;

public final class f_2 {
    private f_2() {
    }

    public static RuntimeException c(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
