/*
 * Receives Binder transactions for the IClientApi interface and turns each one into a call on the
 * local ClientApi. L4 switches on the transaction code and reads that code's arguments from the
 * incoming parcel in a fixed order. It then calls the matching ClientApi method, or builds the
 * result itself, and writes an exception header followed by the result into the reply. Codes
 * outside 1 to 17 return false, marking the transaction as not handled. The stub is abstract, and
 * most codes cast this to ClientApi, so the concrete subclass has to be ClientApi.
 */
package ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.ads.internal.client.zzcd$ParseException;
import com.google.android.gms.internal.ads.aw;
import com.google.android.gms.internal.ads.c10;
import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.dz;
import com.google.android.gms.internal.ads.e70;
import com.google.android.gms.internal.ads.ee_2;
import com.google.android.gms.internal.ads.eq;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.f70;
import com.google.android.gms.internal.ads.fe_2;
import com.google.android.gms.internal.ads.gq;
import com.google.android.gms.internal.ads.gr0;
import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.q82;
import com.google.android.gms.internal.ads.tm_2;
import com.google.android.gms.internal.ads.ya1;
import com.google.android.gms.internal.ads.zzbla$ArrayOutOfBoundsException;

import app.dynamic.ObjectUnwrapper;
import app.dynamic.ObjectWrapper;

import java.util.HashMap;

public abstract class ClientApiStub extends ee_2
        implements OutOfContextTesterCreatorImpl {
    public ClientApiStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }


    /**
     * Arguments are read strictly in the order the caller wrote them: Parcel reads are sequential,
     * so reading a field out of order or skipping one shifts every later value. For example, code
     * 3 expects binder, string, binder, int, while code 1 adds a parcelable AdSizeConfig between
     * the first binder and the string.
     */
    @Override
    public final boolean L4(int code, Parcel parcel, Parcel reply) {
        // Only code 16 assigns or uses this; it stays null there unless a listener binder arrives
        // and resolves.
        gq eventListener = null;
        // A failed transaction is reported as unhandled
        try {
            switch (code) {
                case 1: {
                    // This cast throws ClassCastException if the concrete subclass is not
                    // ClientApi; codes 4, 6, 7 and 11 are the only ones that skip it.
                    ClientApi clientApi = (ClientApi) this;
                    ObjectWrapper wrapper = app.dynamic.ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    // The AdSizeConfig is built through its CREATOR and sits between the first
                    // binder and the string in the parcel.
                    AdSizeConfig adListener = (AdSizeConfig) fe_2.a(parcel, AdSizeConfig.CREATOR);
                    String readString = parcel.readString();
                    et remoteInterface = dt.M4(parcel.readStrongBinder());
                    int readInt = parcel.readInt();
                    fe_2.c(parcel);
                    AdServiceInterface result = clientApi.K2(wrapper, adListener, readString, remoteInterface, readInt);
                    // The exception header is written before the result because the caller reads
                    // it first and only then reads the returned value.
                    reply.writeNoException();
                    fe_2.f(reply, result);
                    return true;
                }
                // Same argument layout as code 1 but dispatched to n3; code 13 repeats this layout
                // once more for n2.
                case 2: {
                    ClientApi clientApi = (ClientApi) this;
                    ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    AdSizeConfig adListener = (AdSizeConfig) fe_2.a(parcel, AdSizeConfig.CREATOR);
                    String readString = parcel.readString();
                    et remoteInterface = dt.M4(parcel.readStrongBinder());
                    int readInt = parcel.readInt();
                    fe_2.c(parcel);
                    AdServiceInterface result = clientApi.n3(wrapper, adListener, readString, remoteInterface, readInt);
                    reply.writeNoException();
                    fe_2.f(reply, result);
                    return true;
                }
                // Code 3 carries no AdSizeConfig, so the string follows directly after the first
                // binder.
                case 3: {
                    ClientApi clientApi = (ClientApi) this;
                    ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    String readString = parcel.readString();
                    et remoteInterface = dt.M4(parcel.readStrongBinder());
                    int readInt = parcel.readInt();
                    fe_2.c(parcel);
                    AdLoaderBuilderService result = clientApi.I1(wrapper, readString, remoteInterface, readInt);
                    reply.writeNoException();
                    fe_2.f(reply, result);
                    return true;
                }
                // Code 4 reads one wrapper binder, does not use it and answers with a null result
                // after the exception header; code 7 does the same.
                case 4:
                    app.dynamic.ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    fe_2.c(parcel);
                    reply.writeNoException();
                    fe_2.f(reply, null);
                    return true;
                // Code 5 reads exactly two wrapper binders, in order, and passes both to s3.
                case 5: {
                    ClientApi clientApi = (ClientApi) this;
                    ObjectWrapper firstWrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    ObjectWrapper secondWrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    fe_2.c(parcel);
                    tm_2 result = clientApi.s3(firstWrapper, secondWrapper);
                    reply.writeNoException();
                    fe_2.f(reply, result);
                    return true;
                }
                // Code 6 does not go through ClientApi; it unwraps the first binder as a Context
                // and builds its result from the component returned by e70.c(...).i0().
                case 6: {
                    ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    et remoteInterface = dt.M4(parcel.readStrongBinder());
                    int readInt = parcel.readInt();
                    fe_2.c(parcel);
                    // A ClassCastException is thrown here if the unwrapped object is not a
                    // Context.
                    Context context = (Context) ObjectUnwrapper.unwrap(wrapper);
                    f70 component = e70.c(context, remoteInterface, readInt).i0();
                    // The result of getClass() is discarded, so this line only throws
                    // NullPointerException when the unwrapped context is null, before a null
                    // reaches component.C.
                    context.getClass();
                    component.C = context;
                    // The g field of component.e() is cast to q82 and the value of b() to ya1;
                    // either cast fails with ClassCastException on another type.
                    ya1 result = (ya1) ((q82) component.e().g).b();
                    reply.writeNoException();
                    fe_2.f(reply, result);
                    return true;
                }
                case 7:
                    app.dynamic.ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    fe_2.c(parcel);
                    reply.writeNoException();
                    fe_2.f(reply, null);
                    return true;
                // Code 8 takes only the wrapper binder; code 9 reads one int after it.
                case 8: {
                    ClientApi clientApi = (ClientApi) this;
                    ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    fe_2.c(parcel);
                    hw result = clientApi.b0(wrapper);
                    reply.writeNoException();
                    fe_2.f(reply, result);
                    return true;
                }
                case 9: {
                    ClientApi clientApi = (ClientApi) this;
                    ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    int readInt = parcel.readInt();
                    fe_2.c(parcel);
                    MobileAdsSettingManager result = clientApi.c0(wrapper, readInt);
                    reply.writeNoException();
                    fe_2.f(reply, result);
                    return true;
                }
                // Code 10 has the layout of code 1 without the second binder: wrapper,
                // AdSizeConfig, string, int.
                case 10: {
                    ClientApi clientApi = (ClientApi) this;
                    ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    AdSizeConfig adListener = (AdSizeConfig) fe_2.a(parcel, AdSizeConfig.CREATOR);
                    String readString = parcel.readString();
                    int readInt = parcel.readInt();
                    fe_2.c(parcel);
                    AdServiceInterface result = clientApi.P3(wrapper, adListener, readString, readInt);
                    reply.writeNoException();
                    fe_2.f(reply, result);
                    return true;
                }
                // Code 11 reads three wrapper binders, a view first and then two maps, and builds
                // the lm0 result directly without ClientApi.
                case 11: {
                    ObjectWrapper viewWrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    ObjectWrapper firstMapWrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    ObjectWrapper secondMapWrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    fe_2.c(parcel);
                    // A first object that is not a View, or a second or third that is not a
                    // HashMap, throws ClassCastException here.
                    lm0 result = new lm0((View) ObjectUnwrapper.unwrap(viewWrapper), (HashMap) ObjectUnwrapper.unwrap(firstMapWrapper),
                            (HashMap) ObjectUnwrapper.unwrap(secondMapWrapper));
                    reply.writeNoException();
                    fe_2.f(reply, result);
                    return true;
                }
                // Code 12 uses the layout of code 3 (wrapper, string, binder, int) but dispatches
                // to H3.
                case 12: {
                    ClientApi clientApi = (ClientApi) this;
                    ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    String readString = parcel.readString();
                    et remoteInterface = dt.M4(parcel.readStrongBinder());
                    int readInt = parcel.readInt();
                    fe_2.c(parcel);
                    dz result = clientApi.H3(wrapper, readString, remoteInterface, readInt);
                    reply.writeNoException();
                    fe_2.f(reply, result);
                    return true;
                }
                case 13: {
                    ClientApi clientApi = (ClientApi) this;
                    ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    AdSizeConfig adListener = (AdSizeConfig) fe_2.a(parcel, AdSizeConfig.CREATOR);
                    String readString = parcel.readString();
                    et remoteInterface = dt.M4(parcel.readStrongBinder());
                    int readInt = parcel.readInt();
                    fe_2.c(parcel);
                    AdServiceInterface result = clientApi.n2(wrapper, adListener, readString, remoteInterface, readInt);
                    reply.writeNoException();
                    fe_2.f(reply, result);
                    return true;
                }
                // Codes 14, 15 and 17 share the layout wrapper binder, binder, int and differ only
                // in the ClientApi method they call.
                case 14: {
                    ClientApi clientApi = (ClientApi) this;
                    ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    et remoteInterface = dt.M4(parcel.readStrongBinder());
                    int readInt = parcel.readInt();
                    fe_2.c(parcel);
                    c10 result = clientApi.K4(wrapper, remoteInterface, readInt);
                    reply.writeNoException();
                    fe_2.f(reply, result);
                    return true;
                }
                case 15: {
                    ClientApi clientApi = (ClientApi) this;
                    ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    et remoteInterface = dt.M4(parcel.readStrongBinder());
                    int readInt = parcel.readInt();
                    fe_2.c(parcel);
                    aw result = clientApi.o2(wrapper, remoteInterface, readInt);
                    reply.writeNoException();
                    fe_2.f(reply, result);
                    return true;
                }
                // Code 16 starts like code 14 and then reads one more binder for an optional
                // listener, which the caller must write after the int.
                case 16: {
                    ClientApi clientApi = (ClientApi) this;
                    ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    et remoteInterface = dt.M4(parcel.readStrongBinder());
                    int readInt = parcel.readInt();
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    // The event listener binder is optional; a failed lookup leaves it null
                    if (readStrongBinder != null) {
                        try {
                            // When the listener is local and matches the IH5AdsEventListener
                            // descriptor, the object itself comes back and is used directly; a
                            // null or other result fails the instanceof check, and the raw binder
                            // is wrapped in a new eq instead.
                            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
                            if (queryLocalInterface instanceof gq) {
                                eventListener = (gq) queryLocalInterface;
                            } else {
                                eventListener = new eq(readStrongBinder);
                            }
                        } catch (zzbla$ArrayOutOfBoundsException e) {
                        }
                    }
                    fe_2.c(parcel);
                    gr0 result = clientApi.M4(wrapper, remoteInterface, readInt, eventListener);
                    reply.writeNoException();
                    fe_2.f(reply, result);
                    return true;
                }
                case 17: {
                    ClientApi clientApi = (ClientApi) this;
                    ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    et remoteInterface = dt.M4(parcel.readStrongBinder());
                    int readInt = parcel.readInt();
                    fe_2.c(parcel);
                    OutOfContextTester result = clientApi.S3(wrapper, remoteInterface, readInt);
                    reply.writeNoException();
                    fe_2.f(reply, result);
                    return true;
                }
                // Codes below 1 or above 17 return false without reading the parcel or writing a
                // reply.
                default:
                    return false;
            }
        } catch (zzcd$ParseException e) {
            return false;
        }
    }
}
