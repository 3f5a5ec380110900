package jp.ne.d2c.allox.application.usecase;

/**
 * Unchecked exception declaring nothing beyond what RuntimeException provides.
 */
public class ISetupUseCase$Exception  extends RuntimeException {
}
