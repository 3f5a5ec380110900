// Stand-in for in-app messaging's renamed TestDeviceHelper (hc.d1_2): b, whether this is a test
// device; c, whether the app was freshly installed.
package hc;

public final class d1_2 {
    public final boolean b;
    public final boolean c;

    public d1_2(boolean testDevice, boolean freshInstall) {
        this.b = testDevice;
        this.c = freshInstall;
    }
}
