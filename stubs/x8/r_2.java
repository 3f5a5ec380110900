// Stand-in (what it stands in for: the class comment below).
package x8;

import java.util.concurrent.Executor;

/** Stand-in for the renamed direct executor of the platform task API: runs each command at once. */
public final class r_2 implements Executor {

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
