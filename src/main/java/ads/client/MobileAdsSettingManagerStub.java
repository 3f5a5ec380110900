/*
 * Receives binder transactions for the IMobileAdsSettingManager descriptor and turns each numbered
 * code into a call on a MobileAdsSettingManager method that a subclass supplies. For each code, L4
 * reads the arguments from the request parcel in a fixed order, calls fe_2.c on it, and invokes
 * the method. It then writes the no-exception marker, followed by any result, to the reply. Codes
 * 1 to 18 return true, and any other code returns false.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.dynamic.ObjectWrapper;

import com.google.android.gms.internal.ads.ar;
import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.ee_2;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.fe_2;
import com.google.android.gms.internal.ads.yq;

import java.util.List;

public abstract class MobileAdsSettingManagerStub extends ee_2 implements MobileAdsSettingManager {
    public MobileAdsSettingManagerStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override // com.google.android.gms.internal.ads.ee_2
    public final boolean L4(int i, Parcel parcel, Parcel parcel2) {
        ar initializationCallback;
        switch (i) {
            case 1:
                initializeMobileAds();
                parcel2.writeNoException();
                return true;
            case 2:
                float readFloat = parcel.readFloat();
                fe_2.c(parcel);
                setAppVolume(readFloat);
                parcel2.writeNoException();
                return true;
            case 3:
                String readString = parcel.readString();
                fe_2.c(parcel);
                setAppId(readString);
                parcel2.writeNoException();
                return true;
            case 4:
                boolean g = fe_2.g(parcel);
                fe_2.c(parcel);
                setAppMuted(g);
                parcel2.writeNoException();
                return true;
            case 5:
                // Case 5 reads the binder and then the string, while case 6 reads the string and
                // then the binder. Each order must match how the caller wrote the parcel, even
                // though both methods take the wrapper first.
                ObjectWrapper wrappedObject = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                String readString2 = parcel.readString();
                fe_2.c(parcel);
                openAdInspector(wrappedObject, readString2);
                parcel2.writeNoException();
                return true;
            case 6:
                String readString3 = parcel.readString();
                ObjectWrapper wrappedObject2 = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                fe_2.c(parcel);
                initializeWithContext(wrappedObject2, readString3);
                parcel2.writeNoException();
                return true;
            case 7:
                float appVolume = getAppVolume();
                parcel2.writeNoException();
                // Results are written after writeNoException, so the caller reads the status first
                // and the value second.
                parcel2.writeFloat(appVolume);
                return true;
            case 8:
                boolean isAppMuted = isAppMuted();
                parcel2.writeNoException();
                ClassLoader classLoader = fe_2.a;
                // The boolean is sent as the int 1 for true and 0 for false.
                parcel2.writeInt(isAppMuted ? 1 : 0);
                return true;
            case 9:
                String versionString = getVersionString();
                parcel2.writeNoException();
                parcel2.writeString(versionString);
                return true;
            case 10:
                String readString4 = parcel.readString();
                fe_2.c(parcel);
                setVersionString(readString4);
                parcel2.writeNoException();
                return true;
            case 11:
                et eventListener = dt.M4(parcel.readStrongBinder());
                fe_2.c(parcel);
                setEventListener(eventListener);
                parcel2.writeNoException();
                return true;
            case 12:
                IBinder readStrongBinder = parcel.readStrongBinder();
                // A null binder passes null to initialize. Otherwise a local ar implementation in
                // the same process is used directly, and a remote binder is wrapped in a yq proxy.
                if (readStrongBinder == null) {
                    initializationCallback = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    initializationCallback = queryLocalInterface instanceof ar ? (ar) queryLocalInterface : new yq(readStrongBinder);
                }
                fe_2.c(parcel);
                initialize(initializationCallback);
                parcel2.writeNoException();
                return true;
            case 13:
                List testDeviceIds = getTestDeviceIds();
                parcel2.writeNoException();
                // writeTypedList requires every element of the returned list to be Parcelable, or
                // writing fails partway through the reply.
                parcel2.writeTypedList(testDeviceIds);
                return true;
            case 14:
                IntPairParcelable intPairParcelable = (IntPairParcelable) fe_2.a(parcel, IntPairParcelable.CREATOR);
                fe_2.c(parcel);
                setTestDeviceConfig(intPairParcelable);
                parcel2.writeNoException();
                return true;
            case 15:
                triggerAdInspector();
                parcel2.writeNoException();
                return true;
            case 16:
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                // Uses the same null, local and remote handling as case 12, with
                // AdInspectorClosedListenerProxy wrapping remote binders.
                IResponseInfoListener adInspectorClosedListenerProxy = null;
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    adInspectorClosedListenerProxy = queryLocalInterface2 instanceof IResponseInfoListener ? (IResponseInfoListener) queryLocalInterface2 : new AdInspectorClosedListenerProxy(readStrongBinder2);
                }
                fe_2.c(parcel);
                setInspectorClosedListener(adInspectorClosedListenerProxy);
                parcel2.writeNoException();
                return true;
            case 17:
                boolean g2 = fe_2.g(parcel);
                fe_2.c(parcel);
                setDebugMode(g2);
                parcel2.writeNoException();
                return true;
            case 18:
                String readString5 = parcel.readString();
                fe_2.c(parcel);
                setPluginName(readString5);
                parcel2.writeNoException();
                return true;
            default:
                // Unknown codes return false without writing anything to the reply.
                return false;
        }
    }
}
