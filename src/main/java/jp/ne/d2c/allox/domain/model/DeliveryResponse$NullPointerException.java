package jp.ne.d2c.allox.domain.model;

/**
 * Unchecked exception with no members; behaves exactly like RuntimeException.
 */
public class DeliveryResponse$NullPointerException  extends RuntimeException {
}
