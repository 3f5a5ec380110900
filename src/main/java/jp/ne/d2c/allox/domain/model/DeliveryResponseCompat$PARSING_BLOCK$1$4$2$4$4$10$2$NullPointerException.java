package jp.ne.d2c.allox.domain.model;

/**
 * Unchecked exception with no members; behaves exactly like RuntimeException.
 */
public class DeliveryResponseCompat$PARSING_BLOCK$1$4$2$4$4$10$2$NullPointerException  extends RuntimeException {
}
