package parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Base of the safe-parcelable classes that use this name; subclasses supply CREATOR and
 * writeToParcel.
 */
public abstract class SafeParcelableBase extends AbstractSafeParcelable {
}
