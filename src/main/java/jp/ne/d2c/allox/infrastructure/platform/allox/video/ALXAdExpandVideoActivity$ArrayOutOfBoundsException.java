/*
 * Declares an unchecked exception with no members; instances are built without message or cause.
 */
package jp.ne.d2c.allox.infrastructure.platform.allox.video;

public class ALXAdExpandVideoActivity$ArrayOutOfBoundsException extends RuntimeException {}
