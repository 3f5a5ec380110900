package fitness;

import com.google.android.gms.common.api.Api;

import fitness.ipc.RecordingClientFactory;

/**
 * The fitness platform's recording API, on which ServiceOperation's fitness calls run (the platform
 * itself is not rebuilt here: its client is a plain binder client).
 */
public final class SecondaryFitnessApi {
    public static final Api<Api.ApiOptions> API =
            new Api<>("Fitness.RECORDING_API", new RecordingClientFactory(), new Api.ClientKey<>());

    private SecondaryFitnessApi() {
    }
}
