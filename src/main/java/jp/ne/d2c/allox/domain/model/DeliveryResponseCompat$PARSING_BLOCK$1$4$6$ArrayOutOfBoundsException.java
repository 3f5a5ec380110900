package jp.ne.d2c.allox.domain.model;

/**
 * Unchecked exception with no members; behaves exactly like RuntimeException.
 */
public class DeliveryResponseCompat$PARSING_BLOCK$1$4$6$ArrayOutOfBoundsException  extends RuntimeException {
}
