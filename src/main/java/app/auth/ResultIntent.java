/*
 * Intent that carries an authentication outcome purely as extras: the result code, an id, and the
 * "isDefault", "hasMsn" and "authStatus" flags; no action or target is set.
 */
package app.auth;

import android.content.Intent;

public final class ResultIntent extends Intent
{

    public ResultIntent(int result,
                        String oneClickLoginId,
                        boolean oneClickLoginIdFlag,
                        boolean msnLoginIdExistFlag,
                        boolean back) {
        super();
        putExtra("result", result);
        putExtra("id", oneClickLoginId);
        putExtra("isDefault", oneClickLoginIdFlag);
        putExtra("hasMsn", msnLoginIdExistFlag);
        putExtra("authStatus", back);
    }

}
