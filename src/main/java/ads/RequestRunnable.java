/*
 * Runs one of three deferred jobs chosen by kind, taking its inputs from three untyped slots whose
 * types depend on that kind. Kind 0 tags a Bundle with the WebView's third-party cookie setting
 * and asks SignalQuery for banner signals, which go to a callback. Kind 1 records an event with
 * code 1009 through the player's collector. Any other kind logs the upload result and finishes the
 * measurement job.
 */
package ads;

import android.app.job.JobParameters;
import android.content.Context;
import android.os.Bundle;
import android.webkit.CookieManager;

import com.google.android.gms.ads.AdRequest$ArrayOutOfBoundsException;
import com.google.android.gms.ads.query.QueryInfo$ParseException;
import com.google.android.gms.internal.ads.b8_2;
import com.google.android.gms.internal.ads.ba2;
import com.google.android.gms.internal.ads.ea2;
import com.google.android.gms.internal.ads.ec2;
import com.google.android.gms.internal.ads.f70;
import com.google.android.gms.internal.ads.hj1;
import com.google.android.gms.internal.ads.k92;
import com.google.android.gms.internal.ads.pb2;
import com.google.android.gms.internal.ads.wc2;
import com.google.android.gms.measurement.internal.zzka$IOException;
import com.google.android.gms.measurement.internal.zzke$IOException;

import adquery.SignalQuery;
import app.measurement.AdSizeParcel;
import app.measurement.JobServiceClient;
import app.measurement.JobTaskRunner;
import app.ads.AdLoadRequest;
import app.ads.AdType;
import app.sync.AdsServices;

import ads.network.WebViewHelper;

public final class RequestRunnable implements Runnable {
    /**
     * Picks the branch in run(): 0 and 1 have their own cases, and every other value falls through
     * to the job-finishing default.
     */
    public final int kind;
    /**
     * first, second and third are cast in run() to the types that kind expects, so a mismatch
     * throws ClassCastException when the task runs, not when it is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public RequestRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdSignalSource adSignalSource = (AdSignalSource) this.first;
                Bundle bundle = (Bundle) this.second;
                android.support.v4.media.a_2 callback = (android.support.v4.media.a_2) this.third;
                // getClass() throws NullPointerException here if the source is null, before any
                // work starts.
                adSignalSource.getClass();
                WebViewHelper webViewHelper = AdsServices.INSTANCE.webViewHelper;
                Context context = adSignalSource.context;
                CookieManager cookieManager = webViewHelper.getCookieManager();
                // When no CookieManager is available, the flag is written as false rather than
                // left out of the bundle.
                bundle.putBoolean("accept_3p_cookie", cookieManager != null ? cookieManager.acceptThirdPartyCookies(adSignalSource.webView) : false);
                AdType adType = AdType.BANNER;
                AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
                builder.setExtras(bundle);
                AdLoadRequest adLoadRequest = null;
                try {
                    // If building the request throws, the exception is dropped and generate below
                    // still runs, with a null request.
                    adLoadRequest = new AdLoadRequest(builder);
                } catch (AdRequest$ArrayOutOfBoundsException ignoredRequest) {
                }
                try {
                    SignalQuery.generate(context, adType, adLoadRequest, callback);
                } catch (QueryInfo$ParseException ignoredQuery) {
                }
                return;
            case 1:
                wc2 dispatcher = (wc2) this.first;
                b8_2 format = (b8_2) this.second;
                k92 evaluation = (k92) this.third;
                dispatcher.getClass();
                int platformValue = hj1.a;
                ea2 player = ((ba2) dispatcher.b).A;
                int playerValue = ea2.V;
                ec2 collector = player.p;
                pb2 eventInfo = collector.G();
                // Event code 1009 carries the format and its evaluation, wrapped in an f70 of kind
                // 7 that also holds the current event info.
                collector.D(eventInfo, 1009, new f70(7, eventInfo, format, evaluation));
                return;
            default:
                JobTaskRunner runner = (JobTaskRunner) this.first;
                AdSizeParcel logSource = (AdSizeParcel) this.second;
                JobParameters jobParameters = (JobParameters) this.third;
                runner.getClass();
                try {
                    // The log line is written before finishJob, and either listed exception ends
                    // the run silently; one thrown by the log call means finishJob is not reached.
                    logSource.infoLog.a("AppMeasurementJobService processed last upload request.");
                    ((JobServiceClient) runner.client).finishJob(jobParameters);
                    return;
                } catch (zzke$IOException ignoredJob) {
                    return;
                } catch (zzka$IOException ignoredUpload) {
                    return;
                }
        }
    }
}
