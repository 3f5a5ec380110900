package app.di;

/**
 * Constants of the application's analytics setup.
 */
public final class Constants {
    /**
     * Version code of the analytics SDK that the instance id report carries: its version 2.0.0
     * (the da_sdk_ver_id user property) as a code.
     */
    public static final int CODE = 200;

    private Constants() {
    }
}
