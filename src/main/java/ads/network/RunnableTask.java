/*
 * A Runnable that, when run, calls process on a DebugLinkRequest with that request's own code
 * field; index 0 and every other index take the same path.
 */
package ads.network;

public final class RunnableTask implements Runnable {

    public final int index;
    public final DebugLinkRequest request;

    public RunnableTask(DebugLinkRequest request, int i) {
        this.index = i;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                this.request.process(this.request.code);
                break;
            }
            default: {
                this.request.process(this.request.code);
                break;
            }
        }
    }

}
