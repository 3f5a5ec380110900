// Stand-in for the renamed status listener of Play services' pending-result-to-task bridge
// (PendingResultUtil): when the call is answered, it completes the task with the converted result,
// or fails it with an ApiException for the status.
package q7;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class d0_2 {
    private final l8.d0_2 call;
    private final x8.h_2 taskSource;
    private final e0_2 converter;

    public d0_2(l8.d0_2 call, x8.h_2 taskSource, e0_2 converter) {
        this.call = call;
        this.taskSource = taskSource;
        this.converter = converter;
    }

    /** Called with the call's status once it is answered. */
    @SuppressWarnings("unchecked")
    public void a(Status status) {
        if (status.isSuccess()) {
            taskSource.d(converter.a(call.getResult()));
        } else {
            taskSource.c(new ApiException(status));
        }
    }
}
