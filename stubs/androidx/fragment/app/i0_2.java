// Stand-in (what it stands in for: the class comment below).
package androidx.fragment.app;

import android.os.Bundle;

/**
 * Stand-in for AndroidX's renamed fragment result listener (i0_2): i() gets the result bundle and
 * its request key; it is the served {@link FragmentResultListener}.
 */
public interface i0_2 extends FragmentResultListener {
    void i(Bundle result, String requestKey);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        i(result, requestKey);
    }
}
