package jp.ne.d2c.allox.domain.model;

/**
 * Unchecked exception type with no members of its own.
 */
public class Ad$ArrayOutOfBoundsException  extends RuntimeException {
}
