package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzdp$ParseException;
import com.google.android.gms.internal.ads.ee_2;
import com.google.android.gms.internal.ads.fe_2;

/**
 * Receiving side of IVideoController: L4 decodes an incoming code, calls the matching
 * VideoController method that a subclass implements, and writes the reply. Every handled code
 * writes the no-exception header first and then any result: booleans as int 1 or 0, ints and
 * floats directly, and the lifecycle callback through fe_2.f. asInterface gives a VideoController
 * for a binder, the object itself when it is in this process and a VideoControllerProxy otherwise.
 */
public abstract class VideoControllerStub extends ee_2 implements VideoController {
    public VideoControllerStub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    /**
     * A null binder or a zzdp$ParseException gives null; when queryLocalInterface returns a
     * VideoController, it is used directly and no proxy is made.
     */
    public static VideoController asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        try {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
            if (queryLocalInterface instanceof VideoController) {
                return (VideoController) queryLocalInterface;
            }
            return new VideoControllerProxy(iBinder);
        } catch (zzdp$ParseException unused) {
            return null;
        }
    }

    @Override // com.google.android.gms.internal.ads.ee_2
    public final boolean L4(int i, Parcel parcel, Parcel parcel2) {
        // Codes 1 to 13 map in order to play, pause, setMuted, isMuted, getPlaybackState,
        // getDuration, getCurrentTime, setLifecycleCallback, getAspectRatio,
        // isCustomControlsEnabled, getVideoLifecycle, isClickToExpandEnabled and stop; a
        // zzdp$ParseException inside any case returns false as unhandled.
        switch (i) {
            case 1:
                try {
                    play();
                    parcel2.writeNoException();
                    return true;
                } catch (zzdp$ParseException unused) {
                    return false;
                }
            case 2:
                try {
                    pause();
                    parcel2.writeNoException();
                    return true;
                } catch (zzdp$ParseException unused) {
                    return false;
                }
            case 3:
                try {
                    // The muted flag is the value fe_2.g gives for the request parcel, and fe_2.c
                    // is called on that parcel before setMuted applies the flag.
                    boolean muted = fe_2.g(parcel);
                    fe_2.c(parcel);
                    setMuted(muted);
                    parcel2.writeNoException();
                    return true;
                } catch (zzdp$ParseException unused) {
                    return false;
                }
            case 4:
                try {
                    boolean muted = isMuted();
                    parcel2.writeNoException();
                    ClassLoader classLoader = fe_2.a;
                    // True is sent as 1 and false as 0, so a muted player replies with the int 1
                    // after the header.
                    parcel2.writeInt(muted ? 1 : 0);
                    return true;
                } catch (zzdp$ParseException unused) {
                    return false;
                }
            case 5:
                try {
                    int playbackState = getPlaybackState();
                    parcel2.writeNoException();
                    // The state is written as the raw int from getPlaybackState.
                    parcel2.writeInt(playbackState);
                    return true;
                } catch (zzdp$ParseException unused) {
                    return false;
                }
            case 6:
                try {
                    float duration = getDuration();
                    parcel2.writeNoException();
                    // Duration, and below it current time and aspect ratio, follow the same
                    // header-then-float layout.
                    parcel2.writeFloat(duration);
                    return true;
                } catch (zzdp$ParseException unused) {
                    return false;
                }
            case 7:
                try {
                    float currentTime = getCurrentTime();
                    parcel2.writeNoException();
                    parcel2.writeFloat(currentTime);
                    return true;
                } catch (zzdp$ParseException unused) {
                    return false;
                }
            case 8:
                try {
                    // A null binder gives a null callback; an object in this process that is a
                    // MobileAdsSettingManager2 is used directly, and any other binder is wrapped
                    // in VideoLifecycleCallbacksProxy before setLifecycleCallback gets it.
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    MobileAdsSettingManager2 lifecycleCallbacks;
                    if (readStrongBinder == null) {
                        lifecycleCallbacks = null;
                    } else {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                        lifecycleCallbacks = queryLocalInterface instanceof MobileAdsSettingManager2 ? (MobileAdsSettingManager2) queryLocalInterface : new VideoLifecycleCallbacksProxy(readStrongBinder);
                    }
                    fe_2.c(parcel);
                    setLifecycleCallback(lifecycleCallbacks);
                    parcel2.writeNoException();
                    return true;
                } catch (zzdp$ParseException unused) {
                    return false;
                }
            case 9:
                try {
                    float aspectRatio = getAspectRatio();
                    parcel2.writeNoException();
                    parcel2.writeFloat(aspectRatio);
                    return true;
                } catch (zzdp$ParseException unused) {
                    return false;
                }
            case 10:
                try {
                    boolean customControlsEnabled = isCustomControlsEnabled();
                    parcel2.writeNoException();
                    ClassLoader classLoader2 = fe_2.a;
                    // Same 1 or 0 encoding as for isMuted.
                    parcel2.writeInt(customControlsEnabled ? 1 : 0);
                    return true;
                } catch (zzdp$ParseException unused) {
                    return false;
                }
            case 11:
                try {
                    MobileAdsSettingManager2 videoLifecycle = getVideoLifecycle();
                    parcel2.writeNoException();
                    // Unlike the other getters, this one replies with an interface object, given
                    // to fe_2.f rather than written as a primitive.
                    fe_2.f(parcel2, videoLifecycle);
                    return true;
                } catch (zzdp$ParseException unused) {
                    return false;
                }
            case 12:
                try {
                    boolean clickToExpandEnabled = isClickToExpandEnabled();
                    parcel2.writeNoException();
                    ClassLoader classLoader3 = fe_2.a;
                    // Same 1 or 0 encoding as for isMuted.
                    parcel2.writeInt(clickToExpandEnabled ? 1 : 0);
                    return true;
                } catch (zzdp$ParseException unused) {
                    return false;
                }
            case 13:
                try {
                    // stop, like play and pause, has no result, so only the header is written.
                    stop();
                    parcel2.writeNoException();
                    return true;
                } catch (zzdp$ParseException unused) {
                    return false;
                }
            default:
                // Unknown codes return false and leave the reply untouched.
                return false;
        }
    }
}
