package app.network2

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The graph's Retrofit instances, one for each host of [ApiClients].
 */
object NetworkModule {

    /** The portal host: HealthApi, HomeApi, ActivityApi, MissionApi and RewardApi. */
    @JvmStatic
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = ApiClients.createHealthClient(okHttpClient)

    /** The service host: DAccountApi. */
    @JvmStatic
    fun provideUwRetrofit(okHttpClient: OkHttpClient): Retrofit = ApiClients.createServiceClient(okHttpClient)

    /** The json host: TermsApi. */
    @JvmStatic
    fun provideJsonRetrofit(okHttpClient: OkHttpClient): Retrofit = ApiClients.createJsonClient(okHttpClient)
}
