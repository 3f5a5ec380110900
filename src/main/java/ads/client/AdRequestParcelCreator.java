package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzn$ArrayOutOfBoundsException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new AdRequestParcel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Bundle extras = null;
            ArrayList<String> keywords = null;
            String requestAgent = null;
            TextParcel adSize = null;
            Location location = null;
            String contentUrl = null;
            Bundle networkExtras = null;
            Bundle customTargeting = null;
            ArrayList<String> categoryExclusions = null;
            String requestId = null;
            String publisherId = null;
            StringPair appInfo = null;
            String mediationRequestId = null;
            ArrayList<String> targetingPackages = null;
            String requestAgentOverride = null;
            int versionCode = 0;
            int contentUrlFlag = 0;
            boolean testDevice = false;
            int tagForChildDirected = 0;
            boolean manualImpressions = false;
            boolean deprecatedFlag = false;
            int maxAdContentRating = 0;
            int orientation = 0;
            int requestSource = 0;
            long timestamp = 0L;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char)header) {
                    case '\u0001':
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u0002':
                        timestamp = SafeParcelReader.readLong(parcel, header);
                        break;
                    case '\u0003':
                        extras = SafeParcelReader.createBundle(parcel, header);
                        break;
                    case '\u0004':
                        contentUrlFlag = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u0005':
                        keywords = SafeParcelReader.createStringList(parcel, header);
                        break;
                    case '\u0006':
                        testDevice = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case '\u0007':
                        tagForChildDirected = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\b':
                        manualImpressions = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case '\t':
                        requestAgent = SafeParcelReader.createString(parcel, header);
                        break;
                    case '\n':
                        adSize = SafeParcelReader.createParcelable(parcel, header, TextParcel.CREATOR);
                        break;
                    case '\u000b':
                        location = SafeParcelReader.createParcelable(parcel, header, Location.CREATOR);
                        break;
                    case '\f':
                        contentUrl = SafeParcelReader.createString(parcel, header);
                        break;
                    case '\r':
                        networkExtras = SafeParcelReader.createBundle(parcel, header);
                        break;
                    case '\u000e':
                        customTargeting = SafeParcelReader.createBundle(parcel, header);
                        break;
                    case '\u000f':
                        categoryExclusions = SafeParcelReader.createStringList(parcel, header);
                        break;
                    case '\u0010':
                        requestId = SafeParcelReader.createString(parcel, header);
                        break;
                    case '\u0011':
                        publisherId = SafeParcelReader.createString(parcel, header);
                        break;
                    case '\u0012':
                        deprecatedFlag = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case '\u0013':
                        appInfo = SafeParcelReader.createParcelable(parcel, header, StringPair.CREATOR);
                        break;
                    case '\u0014':
                        maxAdContentRating = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u0015':
                        mediationRequestId = SafeParcelReader.createString(parcel, header);
                        break;
                    case '\u0016':
                        targetingPackages = SafeParcelReader.createStringList(parcel, header);
                        break;
                    case '\u0017':
                        orientation = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u0018':
                        requestAgentOverride = SafeParcelReader.createString(parcel, header);
                        break;
                    case '\u0019':
                        requestSource = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AdRequestParcel(versionCode, timestamp, extras, contentUrlFlag, keywords, testDevice, tagForChildDirected, manualImpressions, requestAgent, adSize, location, contentUrl, networkExtras, customTargeting, categoryExclusions, requestId, publisherId, deprecatedFlag, appInfo, maxAdContentRating, mediationRequestId, targetingPackages, orientation, requestAgentOverride, requestSource);
        }
        catch (zzn$ArrayOutOfBoundsException e) {
            return null;
        }
    }
}
