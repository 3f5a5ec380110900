package loading;

/**
 * Host of the loaders a sign-in screen runs. Callbacks marks the listener tied to one screen;
 * the callers call nothing on it.
 */
public final class LoaderHost {
    private LoaderHost() {
    }

    public interface Callbacks {
    }
}
