/*
 * Immutable request record that can be sent across processes as a safe-parcel. writeToParcel
 * writes its 25 fields under ids 1 to 25, and AdRequestParcelCreator, reached through CREATOR,
 * reads them back by the same ids and feeds them to the constructor. The constructor replaces null
 * extras, networkExtras and targetingPackages with empty containers, so those three are never
 * null. equals and hashCode cover the same fields, and appInfo is not among them.
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzl$ArrayOutOfBoundsException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter$ArrayOutOfBoundsException;

import util.CommonUtils;
import q7.ObjectUtils;
import safeparcel.SafeParcelBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdRequestParcel extends SafeParcelBase {

    public static final Parcelable.Creator<AdRequestParcel> CREATOR;

    /**
     * Field id 1. AdRequestBuilder always sets 8, but a parcel that lacks id 1 reads back as 0,
     * because the creator starts every int at 0.
     */
    public final int versionCode;

    /**
     * Field id 2; AdRequestBuilder passes -1.
     */
    @Deprecated
    public final long timestamp;

    /**
     * Never null: the constructor substitutes an empty Bundle.
     */
    public final Bundle extras;

    /**
     * Field id 4; AdRequestBuilder passes -1.
     */
    @Deprecated
    public final int contentUrlFlag;

    /**
     * May be null, unlike targetingPackages, because the constructor stores it unchanged.
     */
    public final List keywords;

    public final boolean testDevice;

    /**
     * Field id 7. A parcel without this id reads back as 0, not the builder default of -1.
     */
    public final int tagForChildDirected;

    public final boolean manualImpressions;

    public final String requestAgent;

    public final TextParcel adSize;

    public final Location location;

    /**
     * AdRequestBuilder always passes null here; its own contentUrl goes to mediationRequestId
     * instead.
     */
    public final String contentUrl;

    /**
     * Never null: the constructor substitutes an empty Bundle.
     */
    public final Bundle networkExtras;

    /**
     * Unlike extras and networkExtras, this stays null when null is passed, and bundleHash maps
     * null to 0.
     */
    public final Bundle customTargeting;

    public final List categoryExclusions;

    public final String requestId;

    public final String publisherId;

    @Deprecated
    public final boolean deprecatedFlag;

    /**
     * Written and read as id 19 but ignored by both equals and hashCode, so two parcels that
     * differ only here compare equal and hash alike.
     */
    public final StringPair appInfo;

    public final int maxAdContentRating;

    /**
     * AdRequestBuilder fills this slot from its contentUrl field.
     */
    public final String mediationRequestId;

    /**
     * Never null: the constructor substitutes an empty ArrayList.
     */
    public final List targetingPackages;

    /**
     * AdRequestBuilder fills this slot from its timeoutMillis field.
     */
    public final int orientation;

    public final String requestAgentOverride;

    public AdRequestParcel(
            int versionCode,
            long timestamp,
            Bundle extras,
            int contentUrlFlag,
            List keywords,
            boolean testDevice,
            int tagForChildDirected,
            boolean manualImpressions,
            String requestAgent,
            TextParcel adSize,
            Location location,
            String contentUrl,
            Bundle networkExtras,
            Bundle customTargeting,
            List categoryExclusions,
            String requestId,
            String publisherId,
            boolean deprecatedFlag,
            StringPair appInfo,
            int maxAdContentRating,
            String mediationRequestId,
            List targetingPackages,
            int orientation,
            String requestAgentOverride,
            int requestSource) {

        this.versionCode = versionCode;
        this.timestamp = timestamp;

        this.extras = extras == null ? new Bundle() : extras;
        this.contentUrlFlag = contentUrlFlag;

        this.keywords = keywords;
        this.testDevice = testDevice;
        this.tagForChildDirected = tagForChildDirected;
        this.manualImpressions = manualImpressions;
        this.requestAgent = requestAgent;
        this.adSize = adSize;
        this.location = location;
        this.contentUrl = contentUrl;

        this.networkExtras = networkExtras == null ? new Bundle() : networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;

        this.requestId = requestId;
        this.publisherId = publisherId;
        this.deprecatedFlag = deprecatedFlag;
        this.appInfo = appInfo;
        this.maxAdContentRating = maxAdContentRating;
        this.mediationRequestId = mediationRequestId;

        this.targetingPackages = targetingPackages != null ? targetingPackages : new ArrayList();
        this.orientation = orientation;
        this.requestAgentOverride = requestAgentOverride;
        this.requestSource = requestSource;
    }

    //region -------- Overrides


    @Override
    public final boolean equals(Object object) {

        // A null argument fails the instanceof test, so equals(null) is false.
        if (!(object instanceof AdRequestParcel)) {
            return false;
        }

        final AdRequestParcel other = (AdRequestParcel) object;

        // Bundles are compared through CommonUtils.bundlesEqual, because Bundle does not override
        // Object.equals. The other references go through ObjectUtils.equal.
        return this.versionCode == other.versionCode
                && this.timestamp == other.timestamp
                && CommonUtils.bundlesEqual(this.extras, other.extras)
                && this.contentUrlFlag == other.contentUrlFlag
                && ObjectUtils.equal(this.keywords, other.keywords)
                && this.testDevice == other.testDevice
                && this.tagForChildDirected == other.tagForChildDirected
                && this.manualImpressions == other.manualImpressions
                && ObjectUtils.equal(this.requestAgent, other.requestAgent)
                && ObjectUtils.equal(this.adSize, other.adSize)
                && ObjectUtils.equal(this.location, other.location)
                && ObjectUtils.equal(this.contentUrl, other.contentUrl)
                && CommonUtils.bundlesEqual(this.networkExtras, other.networkExtras)
                && CommonUtils.bundlesEqual(this.customTargeting, other.customTargeting)
                && ObjectUtils.equal(this.categoryExclusions, other.categoryExclusions)
                && ObjectUtils.equal(this.requestId, other.requestId)
                && ObjectUtils.equal(this.publisherId, other.publisherId)
                && this.deprecatedFlag == other.deprecatedFlag
                && this.maxAdContentRating == other.maxAdContentRating
                && ObjectUtils.equal(this.mediationRequestId, other.mediationRequestId)
                && ObjectUtils.equal(this.targetingPackages, other.targetingPackages)
                && this.orientation == other.orientation
                && ObjectUtils.equal(this.requestAgentOverride, other.requestAgentOverride)
                && this.requestSource == other.requestSource
                ;
    }

    /**
     * Hashes the same fields that equals compares, in the same order, with primitives boxed. A
     * bundle adds only its keys, so bundles that equals finds alike hash alike.
     */
    @Override
    public final int hashCode() {
        try {
            // The trailing comma after requestSource is legal Java and adds no element.
            return Arrays.hashCode(new Object[]{
                    this.versionCode,
                    this.timestamp,
                    bundleHash(this.extras),
                    this.contentUrlFlag,
                    this.keywords,
                    this.testDevice,
                    this.tagForChildDirected,
                    this.manualImpressions,
                    this.requestAgent,
                    this.adSize,
                    this.location,
                    this.contentUrl,
                    bundleHash(this.networkExtras),
                    bundleHash(this.customTargeting),
                    this.categoryExclusions,
                    this.requestId,
                    this.publisherId,
                    this.deprecatedFlag,
                    this.maxAdContentRating,
                    this.mediationRequestId,
                    this.targetingPackages,
                    this.orientation,
                    this.requestAgentOverride,
                    this.requestSource
                    ,
            });
        } catch (zzl$ArrayOutOfBoundsException t) {
            // Reached only if the zzl exception is raised while the array is built or hashed; the
            // method then returns 0.
            return 0;
        }
    }

    private static int bundleHash(Bundle bundle) {
        // A null bundle and an empty bundle both give 0, since the hash of an empty key set is 0.
        return bundle == null ? 0 : bundle.keySet().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {

        try {
            // x is the next field id. It starts at 1 and every write except the last advances it,
            // so versionCode gets id 1 and requestSource gets id 25. Reordering, inserting or
            // removing a write shifts every later id and breaks the match with the case labels in
            // AdRequestParcelCreator.
            int x = 0x1;
            // The value returned here must be handed to finishParcelSection after the last field
            // has been written.
            int targetInt = CommonUtils.beginHeader(parcel);
            CommonUtils.writeIntField(parcel, x++, this.versionCode);
            CommonUtils.writeLong(parcel, x++, this.timestamp);
            CommonUtils.writeBundle(parcel, x++, this.extras);
            CommonUtils.writeIntField(parcel, x++, this.contentUrlFlag);
            CommonUtils.writeStringList(parcel, x++, this.keywords);
            CommonUtils.writeBoolean(parcel, x++, this.testDevice);
            CommonUtils.writeIntField(parcel, x++, this.tagForChildDirected);
            CommonUtils.writeBoolean(parcel, x++, this.manualImpressions);
            CommonUtils.writeString(parcel, x++, this.requestAgent);
            CommonUtils.writeParcelable(parcel, x++, this.adSize, flags);
            CommonUtils.writeParcelable(parcel, x++, this.location, flags);
            CommonUtils.writeString(parcel, x++, this.contentUrl);
            CommonUtils.writeBundle(parcel, x++, this.networkExtras);
            CommonUtils.writeBundle(parcel, x++, this.customTargeting);
            CommonUtils.writeStringList(parcel, x++, this.categoryExclusions);
            CommonUtils.writeString(parcel, x++, this.requestId);
            CommonUtils.writeString(parcel, x++, this.publisherId);
            CommonUtils.writeBoolean(parcel, x++, this.deprecatedFlag);
            CommonUtils.writeParcelable(parcel, x++, this.appInfo, flags);
            CommonUtils.writeIntField(parcel, x++, this.maxAdContentRating);
            CommonUtils.writeString(parcel, x++, this.mediationRequestId);
            CommonUtils.writeStringList(parcel, x++, this.targetingPackages);
            CommonUtils.writeIntField(parcel, x++, this.orientation);
            CommonUtils.writeString(parcel, x++, this.requestAgentOverride);
            CommonUtils.writeIntField(parcel, x, this.requestSource);
            try {
                CommonUtils.finishParcelSection(parcel, targetInt);
            } catch (SafeParcelWriter$ArrayOutOfBoundsException ex) {
            }
        } catch (zzl$ArrayOutOfBoundsException ex) {
        }
    }

    //endregion


    public final int requestSource;

    static {
        // CREATOR is final, so this is its only assignment: the new creator, or null if its
        // construction throws the zzl exception.
        Parcelable.Creator<AdRequestParcel> creator = null;
        try {
            creator = new AdRequestParcelCreator();
        } catch (zzl$ArrayOutOfBoundsException t) {
        }
        CREATOR = creator;
    }


}
