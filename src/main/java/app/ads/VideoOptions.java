/*
 * Copies three boolean flags from a FlagsParcel into final fields, in order: custom controls,
 * start muted, click to expand.
 */
package app.ads;

import ads.client.FlagsParcel;

public final class VideoOptions {

    public final boolean customControlsRequested;
    public final boolean startMuted;
    public final boolean clickToExpandRequested;

    public VideoOptions(FlagsParcel flagsParcel) {
        this.customControlsRequested = flagsParcel.flagOne;
        this.startMuted = flagsParcel.flagTwo;
        this.clickToExpandRequested = flagsParcel.flagThree;
    }
}
