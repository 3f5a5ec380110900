/*
 * Collects ad-loader settings, but every setter except setAdListener discards its argument, so
 * only the listener survives, in the public adLoader field. build() passes this builder to
 * AdRequestListener and returns that as the j0_2 loader, so the listener it sees is the one stored
 * by the latest setAdListener call.
 */
package ads.client;

import ads.options.ManagerOptions;
import ads.options.ViewOptions;

import com.google.android.gms.ads.internal.client.zzeu$ParseException;
import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.gm_2;
import com.google.android.gms.internal.ads.hn_2;
import com.google.android.gms.internal.ads.jn_2;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.mn_2;
import com.google.android.gms.internal.ads.pn_2;
import com.google.android.gms.internal.ads.sn_2;
import com.google.android.gms.internal.ads.vn_2;

import ads.client.d0_2;
import ads.client.j0_2;

public final class AdLoaderBuilderStub extends AdLoaderBuilderBase {
    /**
     * Null until setAdListener runs; each call overwrites the previous listener, and a null
     * argument is stored as is.
     */
    public d0_2 adLoader;

    @Override
    public final void setViewOptions(ViewOptions options) {
    }

    @Override
    public final void setManagerOptions(ManagerOptions options) {
    }

    @Override
    public final void forCustomFormat(String str, pn_2 pn, mn_2 mn) {
    }

    @Override
    public final void setNativeOptions(gm_2 gm) {
    }

    @Override
    public final void setNativeListener(hn_2 hn) {
    }

    @Override
    public final void setContentListener(jn_2 jn) {
    }

    @Override
    public final void setUnifiedListener(vn_2 vn) {
    }

    @Override
    public final void setMediaOptions(er options) {
    }

    @Override
    public final j0_2 build() {
        try {
            // The builder itself is passed by reference, not its settings; a zzeu$ParseException
            // from the constructor becomes a null result, so callers must handle null.
            return new AdRequestListener(this);
        } catch (zzeu$ParseException e) {
            return null;
        }
    }

    @Override
    public final void setBannerListener(sn_2 sn, AdSizeConfig adSize) {
    }

    @Override
    public final void setInstreamOptions(lr options) {
    }

    @Override
    public final void setAdListener(d0_2 listener) {
        try {
            this.adLoader = listener;
        } catch (zzeu$ParseException e) {
        }
    }

    @Override
    public final void setContentInfo(ContentInfo contentInfo) {
    }
}
