// Stand-in for a renamed helper (androidx.activity.q_2) that the push client calls when closing a
// stream fails: like the client's own catch blocks, it records the code and the exception's text on
// the call.
package androidx.activity;

import app.pushapi.ApiCall;

public final class q_2 {
    private q_2() {
    }

    /** Sets code as the call's error code and e's text as its error message. */
    public static void c(Exception e, ApiCall call, String code) {
        e.getMessage();
        call.setErrorCode(code);
        call.setErrorMessage(e.toString());
    }
}
