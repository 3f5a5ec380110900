// Stand-in for the ad SDK's configuration (adsdk.AdConfig), whose code is not in the project.
package adsdk;

/**
 * Stand-in for the ad SDK's configuration. The application builds it with its defaults and hands
 * it to the SDK unchanged.
 */
public final class AdConfig {
    public AdConfig() {
    }
}
