package jp.ne.d2c.allox.domain.model;

/**
 * Unchecked exception declaring nothing beyond what RuntimeException provides.
 */
public class DeliveryResponseCompat$ArrayOutOfBoundsException  extends RuntimeException {
}
