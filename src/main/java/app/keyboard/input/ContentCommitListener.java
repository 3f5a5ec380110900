package app.keyboard.input;

import android.os.Bundle;

/**
 * Receives content that an input method commits (an image, say), as ContentInputConnection hands
 * it on; true when it was taken.
 */
public interface ContentCommitListener {
    boolean commitContentInternal(InputContentInfoWrapper inputContentInfo, int flags, Bundle opts);
}
