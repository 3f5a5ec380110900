// Stand-in (what it stands in for: the class comment below).
package x8;

/**
 * Stand-in for the renamed continuation listener of the platform task API: C is the
 * continuation (also the lock), D the task it completes; as a listener on the task the
 * continuation returned, it passes that task's outcome on to D.
 */
public final class m_2 implements p_2, b_2, d_2, e_2<Object> {
    public final Object C;
    public final Object D;

    public m_2(Object continuation, Object completion) {
        this.C = continuation;
        this.D = completion;
    }

    /** Fails D with exception. */
    @Override
    public void l(Exception exception) {
        ((u_2) D).s(exception);
    }

    /** Completes D with result. */
    @Override
    @SuppressWarnings("unchecked")
    public void d(Object result) {
        ((u_2<Object>) D).t(result);
    }

    /** The real task API has no public way to cancel a completion source: D fails instead. */
    @Override
    public void onCanceled() {
        ((u_2) D).s(new java.util.concurrent.CancellationException("Task was canceled"));
    }
}
