package jp.ne.d2c.allox.application.usecase.impl;

/**
 * Unchecked exception declaring nothing beyond what RuntimeException provides.
 */
public class SetupUseCaseImpl$ParseException  extends RuntimeException {
}
