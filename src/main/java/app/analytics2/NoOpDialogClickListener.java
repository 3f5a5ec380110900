/*
 * A dialog button listener whose onClick ignores both arguments and does nothing.
 */
package app.analytics2;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
