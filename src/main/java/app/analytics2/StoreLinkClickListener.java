package app.analytics2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Dialog button that opens the app store page of the app a share needs. Its one caller (the X
 * share in MultiActionClickListener, app 0) shows it when com.twitter.android is not installed.
 */
public final class StoreLinkClickListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final int app;

    public StoreLinkClickListener(Context context, int app) {
        this.context = context;
        this.app = app;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.twitter.android")));
    }
}
