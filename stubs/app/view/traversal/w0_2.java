// Stand-in for androidx.core's renamed EditorInfoCompat API 30 part (w0_2).
package app.view.traversal;

import android.view.inputmethod.EditorInfo;

public final class w0_2 {
    private w0_2() {
    }

    /** Sets the text around the cursor through the platform (API 30 and up). */
    public static void f(EditorInfo editorInfo, CharSequence text) {
        editorInfo.setInitialSurroundingText(text);
    }
}
