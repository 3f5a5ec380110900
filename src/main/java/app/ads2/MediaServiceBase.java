/*
 * Empty abstract subtype of a_2, used as AdTask's load callback type.
 */
package app.ads2;

public abstract class MediaServiceBase extends android.support.v4.media.a_2 {
}
