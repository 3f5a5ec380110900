package com.ixvano.android.dhealthcare.databinding;

/**
 * Holds the pseudo-exception of the custom toast's binding (the binding itself is
 * com.google.android.gms.internal.ads.v80); ToastView catches it around the inflation.
 */
public final class CustomToastViewBinding {
    /**
     * Unchecked exception with no fields; only the implicit default constructor exists.
     */
    public static class IOException extends RuntimeException {}
}
