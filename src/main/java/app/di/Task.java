package app.di;

/**
 * The application's members injector, obtained by casting the singleton graph. run() injects the
 * application once its graph is built.
 */
public interface Task {
    void run();
}
