package jp.ne.d2c.allox.domain.model;

/**
 * Unchecked exception type with no members of its own.
 */
public class DeliveryResponseCompat$PARSING_BLOCK$1$4$8$ArrayOutOfBoundsException  extends RuntimeException {
}
