package com.ixvano.android.dhealthcare.ui.menu.setting;

/**
 * Holder of the pseudo-exception that app.injected.PromotionCodeInputHiltBase catches as
 * Hilt_PromotionCodeInputFragment.ArrayOutOfBoundsException.
 */
public final class Hilt_PromotionCodeInputFragment {

    private Hilt_PromotionCodeInputFragment() {
    }

    /**
     * Unchecked exception with no fields; only the implicit default constructor exists.
     */
    public static class ArrayOutOfBoundsException extends RuntimeException {}
}
