package jp.ne.d2c.allox.application.usecase.impl;

/**
 * Unchecked exception with no members; behaves exactly like RuntimeException.
 */
public class GetAdUseCaseImpl$ParseException  extends RuntimeException {
}
