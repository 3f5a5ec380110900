/*
 * Flattens an ad-size description into a safe-parcel object, one field id per value, with nested
 * sizes carried as an array of the same type. The object does not change once built; writeToParcel
 * only serializes it, and reading it back is left to the creator, which must use the same ids.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import safeparcel.SafeParcelBase;

/**
 * The size of an ad slot as it crosses the ads binder: its format string, height and width in dp
 * and pixels, the sizes it also accepts, and its kind flags. Parcelled as fields 2 to 16 in
 * constructor order; read back through AdRequestParcelCreator2.
 */
public final class AdSizeConfig extends SafeParcelBase {
    /**
     * Parcel code looks this field up by name, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AdSizeConfig> CREATOR = new AdRequestParcelCreator2();
    public final String formatString;
    public final int height;
    public final int heightPixels;
    public final boolean isNative;
    public final int width;
    public final int widthPixels;
    /**
     * Each element is itself an AdSizeConfig and is written through its own writeToParcel, so
     * nested sizes recurse.
     */
    public final AdSizeConfig[] supportedAdSizes;
    public final boolean isFluid;
    public final boolean isInterscroller;
    public final boolean isInlineAdaptiveBanner;
    public final boolean isAnchoredAdaptiveBanner;
    public final boolean isInterstitial;
    public final boolean isRewarded;
    public final boolean isAppOpen;
    public final boolean isSearch;

    public AdSizeConfig(String formatString, int height, int heightPixels, boolean isNative, int width, int widthPixels,
            AdSizeConfig[] supportedAdSizes, boolean isFluid, boolean isInterscroller, boolean isInlineAdaptiveBanner,
            boolean isAnchoredAdaptiveBanner, boolean isInterstitial, boolean isRewarded, boolean isAppOpen,
            boolean isSearch) {
        this.formatString = formatString;
        this.height = height;
        this.heightPixels = heightPixels;
        this.isNative = isNative;
        this.width = width;
        this.widthPixels = widthPixels;
        this.supportedAdSizes = supportedAdSizes;
        this.isFluid = isFluid;
        this.isInterscroller = isInterscroller;
        this.isInlineAdaptiveBanner = isInlineAdaptiveBanner;
        this.isAnchoredAdaptiveBanner = isAnchoredAdaptiveBanner;
        this.isInterstitial = isInterstitial;
        this.isRewarded = isRewarded;
        this.isAppOpen = isAppOpen;
        this.isSearch = isSearch;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start marks where the object's length goes; finishObjectHeader fills it in once all
        // fields are written, so every field write must sit between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids begin at 2 and no field 1 is written; changing an id breaks any reader of the
        // existing layout.
        SafeParcelWriter.writeString(parcel, 2, this.formatString, false);
        SafeParcelWriter.writeInt(parcel, 3, this.height);
        SafeParcelWriter.writeInt(parcel, 4, this.heightPixels);
        SafeParcelWriter.writeBoolean(parcel, 5, this.isNative);
        SafeParcelWriter.writeInt(parcel, 6, this.width);
        SafeParcelWriter.writeInt(parcel, 7, this.widthPixels);
        // A null array is left out rather than written as null, so the reader sees the field as
        // missing.
        SafeParcelWriter.writeTypedArray(parcel, 8, this.supportedAdSizes, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 9, this.isFluid);
        // The nine flags take ids 5 and 9 to 16; the reader must map each id to the same flag, or
        // the kinds get swapped.
        SafeParcelWriter.writeBoolean(parcel, 10, this.isInterscroller);
        SafeParcelWriter.writeBoolean(parcel, 11, this.isInlineAdaptiveBanner);
        SafeParcelWriter.writeBoolean(parcel, 12, this.isAnchoredAdaptiveBanner);
        SafeParcelWriter.writeBoolean(parcel, 13, this.isInterstitial);
        SafeParcelWriter.writeBoolean(parcel, 14, this.isRewarded);
        SafeParcelWriter.writeBoolean(parcel, 15, this.isAppOpen);
        SafeParcelWriter.writeBoolean(parcel, 16, this.isSearch);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
