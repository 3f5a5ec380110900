/*
 * Holds a single CSI parameter named additional_video_csi and a one-element array containing it.
 */
package app.ads;

import features.CsiParameter;

public final class AdditionalVideoCsi {
    public static final CsiParameter additionalVideoCsi = new CsiParameter("additional_video_csi", 1L);
    public static final CsiParameter[] additionalVideoCsiList = { additionalVideoCsi };
}
