package jp.ne.d2c.allox.domain.model;

/**
 * Unchecked exception type declaring no fields, constructors or methods.
 */
public class Device$NullPointerException  extends RuntimeException {
}
