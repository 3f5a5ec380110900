/*
 * Wraps an input connection so that rich content committed by an input method goes to a
 * DispatchingCallback before it reaches the wrapped connection. commitContent wraps the platform
 * content info, calls the callback, and passes the commit on only when the callback reports it
 * unhandled.
 */
package app.keyboard.input;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat$ParseException;
import androidx.core.view.inputmethod.InputContentInfoCompat$IOException;

// Offers committed IME content to the callback first, then to the wrapped connection.
public final class ContentInputConnection extends InputConnectionWrapper {
    public final ContentCommitListener callback;

    public ContentInputConnection(InputConnection inputConnection, DispatchingCallback callback) {
        // With mutable set to false, setTarget cannot later swap out the connection given here.
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        try {
            ContentCommitListener listener = this.callback;
            InputContentInfoWrapper wrapper;
            if (inputContentInfo != null) {
                try {
                    wrapper = new InputContentInfoWrapper(new InputContentInfoWrapper.PlatformWrapper(inputContentInfo));
                } catch (InputContentInfoCompat$IOException e) {
                    wrapper = null;
                }
            } else {
                wrapper = null;
            }
            // A true result ends the call here, so the wrapped connection never sees content the
            // callback took. A null content info reaches the callback as a null wrapper.
            if (((DispatchingCallback) listener).commitContentInternal(wrapper, flags, bundle)) {
                return true;
            }
            return super.commitContent(inputContentInfo, flags, bundle);
        } catch (InputConnectionCompat$ParseException e) {
            return false;
        }
    }
}
