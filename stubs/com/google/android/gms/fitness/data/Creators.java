// Stand-in: play-services-fitness is not served by any registry here. The app keeps its own
// parcel creators for the fitness data classes (in fitness.parcel); this finds them by name, so
// each class's CREATOR reads with them.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Looks up the app's creator for a fitness data class.
 */
final class Creators {
    private Creators() {
    }

    /** The creator of the given class name, loaded on first use. */
    @SuppressWarnings("unchecked")
    static <T> Parcelable.Creator<T> of(final String className) {
        return new Parcelable.Creator<T>() {
            private Parcelable.Creator<Object> creator;

            private synchronized Parcelable.Creator<Object> creator() {
                if (creator == null) {
                    try {
                        creator = (Parcelable.Creator<Object>) Class.forName(className)
                                .getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("No parcel creator " + className, e);
                    }
                }
                return creator;
            }

            @Override
            public T createFromParcel(Parcel source) {
                return (T) creator().createFromParcel(source);
            }

            @Override
            public T[] newArray(int size) {
                return (T[]) creator().newArray(size);
            }
        };
    }
}
