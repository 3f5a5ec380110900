package jp.ne.d2c.allox.application.usecase.impl;

/**
 * Unchecked exception type declaring no fields, constructors or methods.
 */
public class GetAdUseCaseImplKt$Exception  extends RuntimeException {
}
