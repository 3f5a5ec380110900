/*
 * Holds a mute flag and a volume, which default to unmuted and 1.0. getVolume returns the stored
 * volume when it is 0 or more and 1.0 otherwise; for example, -0.5 reads as 1.0.
 */
package ads.network;

public final class VolumeState {
    public boolean muted = false;
    public float volume = 1.0f;

    public final float getVolume() {
        float v;
        boolean nonNegative;
        synchronized (this) {
            synchronized (this) {
                v = volume;
                nonNegative = v >= 0.0f;
            }
        }
        return nonNegative ? v : 1F;
    }

}
