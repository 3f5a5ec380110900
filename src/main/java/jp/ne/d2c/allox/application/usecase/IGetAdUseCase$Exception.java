package jp.ne.d2c.allox.application.usecase;

/**
 * Unchecked exception with no members; behaves exactly like RuntimeException.
 */
public class IGetAdUseCase$Exception  extends RuntimeException {
}
