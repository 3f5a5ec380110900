package jp.ne.d2c.allox.domain.model;

/**
 * Unchecked exception declaring nothing beyond what RuntimeException provides.
 */
public class DeliveryResponseCompat$PARSING_BLOCK$1$4$2$4$IOException  extends RuntimeException {
}
