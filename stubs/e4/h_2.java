// Stand-in for Lottie's renamed utilities (e4.h_2, com.airbnb.lottie.utils.Utils): a trims a path
// as the served class does.
package e4;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

public final class h_2 {
    private h_2() {
    }

    public static void a(Path path, float start, float end, float offset) {
        Utils.applyTrimPathIfNeeded(path, start, end, offset);
    }
}
