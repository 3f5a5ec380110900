package app.api;

/**
 * An ApiCall whose outcome completes a task instead of a pending result.
 */
public abstract class BaseTaskCall extends ApiCall {
    public BaseTaskCall(int type) {
        super(type);
    }
}
