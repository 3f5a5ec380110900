/*
 * Intent carrying an int "result" and a String "id" as extras.
 */
package app.auth;

import android.content.Intent;

public final class ResultIntent2 extends Intent {
    public ResultIntent2(int result, String id) {
        putExtra("result", result);
        putExtra("id", id);
    }
}
