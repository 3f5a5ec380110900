package fitness;

import com.google.android.gms.common.api.Api;

import fitness.ipc.HistoryClientFactory;

/**
 * The fitness platform's history API, on which ServiceOperation's fitness calls run (the platform
 * itself is not rebuilt here: its client is a plain binder client).
 */
public final class PrimaryFitnessApi {
    public static final Api<Api.ApiOptions> API =
            new Api<>("Fitness.HISTORY_API", new HistoryClientFactory(), new Api.ClientKey<>());

    private PrimaryFitnessApi() {
    }
}
