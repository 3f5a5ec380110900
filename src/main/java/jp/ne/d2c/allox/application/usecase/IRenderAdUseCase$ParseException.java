package jp.ne.d2c.allox.application.usecase;

/**
 * Unchecked exception type with no members of its own.
 */
public class IRenderAdUseCase$ParseException  extends RuntimeException {
}
