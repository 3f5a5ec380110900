/*
 * Carries one ad response's version code, response id and adapter class name, plus an optional
 * nested entry of the same type and an optional binder. toAdapterResponseInfo turns these into an
 * AdError chain, and toResponseInfo also resolves the binder into a ResponseInfo and wraps
 * everything in a JsonErrorResponse. writeToParcel serialises the five fields under ids 1 to 5,
 * and CREATOR supplies the reading side. Both conversions follow nextResponseInfo only one level
 * deep.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.AdError;
import app.ads.ResponseInfo;
import app.ads.JsonErrorResponse;
import com.google.android.gms.ads.ResponseInfo$Exception;
import com.google.android.gms.ads.internal.client.zze$ArrayOutOfBoundsException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter$ArrayOutOfBoundsException;
import parcel.AbstractParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ResponseInfoParcel extends AbstractParcelable {
    /**
     * Set once in the static block below; if constructing AdRequestInfoParcelCreator throws
     * zze$ArrayOutOfBoundsException it stays null.
     */
    public static final Parcelable.Creator<ResponseInfoParcel> CREATOR;
    public final int versionCode;
    public final String responseId;
    public final String adapterClassName;
    /**
     * Optional nested entry; the conversions copy only its version, id and adapter name, so
     * anything nested inside it is dropped.
     */
    public ResponseInfoParcel nextResponseInfo;
    /**
     * Optional remote object that toResponseInfo resolves through the IResponseInfo descriptor.
     */
    public IBinder responseInfoBinder;

    static {
        Parcelable.Creator<ResponseInfoParcel> creator = null;
        try {
            creator = new AdRequestInfoParcelCreator();
        } catch (zze$ArrayOutOfBoundsException e) {

        }
        CREATOR = creator;
    }

    public ResponseInfoParcel(int versionCode, String responseId, String adapterClassName, ResponseInfoParcel nextResponseInfo, IBinder responseInfoBinder) {
        this.versionCode = versionCode;
        this.responseId = responseId;
        this.adapterClassName = adapterClassName;
        this.nextResponseInfo = nextResponseInfo;
        this.responseInfoBinder = responseInfoBinder;
    }

    /**
     * A null binder or a failed ResponseInfo yields a null responseInfo rather than a failed
     * conversion.
     */
    public final JsonErrorResponse toResponseInfo() {
        try {
            AdError b;
            // The nested entry becomes an AdError with a null cause, so for a chain A, B, C only B
            // appears as the cause and C is lost.
            ResponseInfoParcel responseInfoParcel = this.nextResponseInfo;
            if (responseInfoParcel == null) {
                b = null;
            } else {
                String str = responseInfoParcel.adapterClassName;
                String str2 = responseInfoParcel.responseId;
                int i = responseInfoParcel.versionCode;
                b = new AdError(i, str2, str, null);
            }
            IBinder binder = this.responseInfoBinder;
            NativeAdData service;
            if (binder == null) {
                service = null;
            } else {
                // A local object of type NativeAdData is used directly; any other result,
                // including null from a binder in another process, leads to wrapping the binder in
                // a ResponseInfoProxy.
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
                if (queryLocalInterface instanceof NativeAdData) {
                    service = (NativeAdData) queryLocalInterface;
                } else {
                    service = new ResponseInfoProxy(binder);
                }
            }
            ResponseInfo responseInfo;
            if (service != null) {
                try {
                    responseInfo = new ResponseInfo(service);
                } catch (ResponseInfo$Exception e) {
                    responseInfo = null;
                }
            } else {
                responseInfo = null;
            }
            return new JsonErrorResponse(this.versionCode, this.responseId, this.adapterClassName, b, responseInfo);
        } catch (zze$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Builds the same AdError chain as toResponseInfo but skips the binder, so no interface lookup
     * happens; returns null if zze$ArrayOutOfBoundsException is thrown.
     */
    public final AdError toAdapterResponseInfo() {
        try {
            AdError b;
            ResponseInfoParcel responseInfoParcel = this.nextResponseInfo;
            if (responseInfoParcel == null) {
                b = null;
            } else {
                String str = responseInfoParcel.adapterClassName;
                String str2 = responseInfoParcel.responseId;
                int i = responseInfoParcel.versionCode;
                b = new AdError(i, str2, str, null);
            }
            return new AdError(this.versionCode, this.responseId, this.adapterClassName, b);
        } catch (zze$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        try {
            // beginObjectHeader reserves a header and returns its position, and finishObjectHeader
            // later fills in the total length, so every field write must sit between the two
            // calls.
            int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeInt(parcel, 1, versionCode);
            // The false flags make a null string, nested entry or binder be left out of the stream
            // instead of written as an explicit null.
            SafeParcelWriter.writeString(parcel, 2, responseId, false);
            SafeParcelWriter.writeString(parcel, 3, adapterClassName, false);
            // The caller's flags are passed on, so the nested entry is written under the same
            // rules as this one.
            SafeParcelWriter.writeParcelable(parcel, 4, nextResponseInfo, i, false);
            SafeParcelWriter.writeIBinder(parcel, 5, responseInfoBinder, false);
            try {
                SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
            } catch (SafeParcelWriter$ArrayOutOfBoundsException ignored) {

            }
        } catch (zze$ArrayOutOfBoundsException ignored) {

        }
    }
}
