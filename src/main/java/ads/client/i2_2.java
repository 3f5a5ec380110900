package ads.client;

/**
 * The video controller of an ad, as its providers hand it out (none when the ad has no video).
 */
public interface i2_2 {
}
