package jp.ne.d2c.allox.application.usecase.impl;

/**
 * Unchecked exception type with no members of its own.
 */
public class RenderAdUseCaseImpl$NullPointerException  extends RuntimeException {
}
