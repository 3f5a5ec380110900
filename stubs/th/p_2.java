// Stand-in for RxJava's renamed Scheduler (th.p_2), over the served io.reactivex.Scheduler.
package th;

import io.reactivex.Scheduler;

public abstract class p_2 extends Scheduler {
}
