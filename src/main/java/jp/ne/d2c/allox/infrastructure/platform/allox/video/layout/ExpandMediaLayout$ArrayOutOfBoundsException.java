/*
 * Declares an empty unchecked exception; instances are built without message or cause.
 */
package jp.ne.d2c.allox.infrastructure.platform.allox.video.layout;

public class ExpandMediaLayout$ArrayOutOfBoundsException extends RuntimeException {}
