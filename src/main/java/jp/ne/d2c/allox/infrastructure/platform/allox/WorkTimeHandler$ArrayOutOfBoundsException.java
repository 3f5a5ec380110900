/*
 * Declares an empty unchecked exception; its only constructor is the default one, taking no
 * message.
 */
package jp.ne.d2c.allox.infrastructure.platform.allox;

public class WorkTimeHandler$ArrayOutOfBoundsException extends RuntimeException {}
