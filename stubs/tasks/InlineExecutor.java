// Stand-in for the platform task API's renamed inline executor: runs each task at once on the
// calling thread.
package tasks;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
