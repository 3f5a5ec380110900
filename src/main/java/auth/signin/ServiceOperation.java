/*
 * Base for sign-in and fitness API calls: it picks the API an operation runs against from a mode
 * number and routes delivered results to g. Mode 1 maps to the primary fitness API, mode 2 to the
 * secondary one, and every other value, 0 included, maps to the sign-in API. Subclasses supply the
 * remote call. This class supplies c, which turns a Status into a result, and f, which passes a
 * result on.
 */
package auth.signin;

import app.api.ApiClient;
import auth.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.internal.zbl$ArrayOutOfBoundsException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Status$NullPointerException;
import com.google.android.gms.internal.fitness.zzae$Exception;
import com.google.android.gms.internal.fitness.zzam$Exception;
import com.google.android.gms.internal.fitness.zzap$Exception;
import fitness.PrimaryFitnessApi;
import fitness.SecondaryFitnessApi;
import outcome.Outcome;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.Preconditions;

public abstract class ServiceOperation extends com.google.android.gms.common.api.internal.a_2 {
    /**
     * Kept after construction so f branches on the same number that chose the API.
     */
    public final int mode;

    public ServiceOperation(ApiClient apiClient, int mode) {
      // For example, mode 2 picks SecondaryFitnessApi.API, while 0, 3 or -1 all fall through to
      // the sign-in API.
      super(mode == 1 ? PrimaryFitnessApi.API : mode == 2 ? SecondaryFitnessApi.API : GoogleSignInApi.signInApi, apiClient);
      this.mode = mode;
    }

    @Override
    public Result c(Status status) {
        try {
            status.getClass();
            boolean isSuccess;
            try {
                
                // A status code of zero or below counts as success here; a code of 8 gives false.
                if (status.getStatusCode() <= 0) {
                    isSuccess = true;
                } else {
                    isSuccess = false;
                }
            } catch (Status$NullPointerException e) {
                isSuccess = false;
            }
            
            // checkState requires the status not to be a success, so a result built here must
            // describe a failure; a code of 0 fails the check.
            Preconditions.checkState(!isSuccess);
        } catch (zzap$Exception e) {
            return null;
        }
        return status;
    }

    @Override
    public final void f(Outcome result) {
        // Each branch makes the same g call and differs only in the exception type it catches,
        // keyed to mode 0, mode 1 or anything else.
        switch (mode) {
            case 0:
                try {
                    g((Result) result);
                } catch (zbl$ArrayOutOfBoundsException e) {}
                break;
            case 1:
                try {
                    g((Result) result);
                } catch (zzae$Exception e1) {}
                break;
            default:
                try {
                    g((Result) result);
                } catch (zzam$Exception e2) {}
                break;
        }
    }
}
