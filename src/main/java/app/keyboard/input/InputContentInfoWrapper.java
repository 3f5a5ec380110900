package app.keyboard.input;

import android.view.inputmethod.InputContentInfo;

/**
 * Content that an input method commits, over the platform's InputContentInfo.
 */
public final class InputContentInfoWrapper {
    /** What the wrapper is built over. */
    public interface Impl {
    }

    /** The platform's InputContentInfo. */
    public static final class PlatformWrapper implements Impl {
        public final InputContentInfo info;

        public PlatformWrapper(InputContentInfo info) {
            this.info = info;
        }

        /** Asks for read access to the content URI. */
        public void requestPermission() {
            info.requestPermission();
        }
    }

    public final Impl impl;

    public InputContentInfoWrapper(Impl impl) {
        this.impl = impl;
    }
}
