// Stand-in for com.google.android.gms.common.api.internal.a_2, the renamed play-services-base
// BaseImplementation.ApiMethodImpl that no registry serves under this name: a pending result for
// one call on an API, with the renamed members its callers use (c = createFailedResult,
// f = set result of unchecked type, g = setResult, k = doExecute, l = setFailedResult,
// b = addStatusListener).
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import app.api.ApiClient;
import outcome.Outcome;

public abstract class a_2 extends BasePendingResult<Result> {
    public final Api<?> api;

    public a_2(Api<?> api, ApiClient client) {
        super(client.getLooper());
        this.api = api;
    }

    public abstract Result c(Status status);

    public abstract void f(Outcome result);

    public abstract void k(com.google.android.gms.common.api.a_2.e_2 client) throws RemoteException;

    @Override
    protected final Result createFailedResult(Status status) {
        return c(status);
    }

    public final void g(Result result) {
        setResult(result);
    }

    /** Fails the call with the given status. */
    public final void l(Status status) {
        setResult(c(status));
    }

    public final void b(PendingResult.StatusListener listener) {
        addStatusListener(listener);
    }
}
