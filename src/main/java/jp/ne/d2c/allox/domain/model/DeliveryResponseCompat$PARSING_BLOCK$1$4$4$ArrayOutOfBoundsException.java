package jp.ne.d2c.allox.domain.model;

/**
 * Unchecked exception type declaring no fields, constructors or methods.
 */
public class DeliveryResponseCompat$PARSING_BLOCK$1$4$4$ArrayOutOfBoundsException  extends RuntimeException {
}
