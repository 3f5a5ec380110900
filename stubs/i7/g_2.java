// Stand-in for the app set SDK's renamed feature list (i7.g_2), which no registry serves under
// this name: a the app set ID feature, b all the API's features.
package i7;

import n7.d_2;

public final class g_2 {
    public static final d_2 a = new d_2("app_set_id", 1L);
    public static final d_2[] b = {a};

    private g_2() {
    }
}
