/*
 * Decodes incoming IVideoLifecycleCallbacks transactions and forwards each one to the matching
 * method of the subclass. Every branch casts this to AdListenerDelegate, so the subclass must be
 * one. Codes 1 to 5 map to stop, resume, destroy, start and mute. Any other code returns false
 * without touching the reply. After a forwarded call succeeds, the no-exception marker is written
 * and true is returned. A zzds$ParseException at any step returns false instead.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzds$ParseException;
import com.google.android.gms.internal.ads.ee_2;
import com.google.android.gms.internal.ads.fe_2;

public abstract class VideoLifecycleCallbacksStub extends ee_2 implements MobileAdsSettingManager2 {
    public VideoLifecycleCallbacksStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override // com.google.android.gms.internal.ads.ee_2
    public final boolean L4(int i, Parcel parcel, Parcel parcel2) {
        // The nested checks test codes 1 to 4 from the outside in, so code 5 is the innermost case
        // and any other value reaches return false.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return false;
                        }
                        try {
                            // Code 5 carries a single boolean, read before fe_2.c is called on the
                            // request.
                            boolean g = fe_2.g(parcel);
                            fe_2.c(parcel);
                            ((AdListenerDelegate) this).setMuted(g);
                        } catch (zzds$ParseException unused) {
                            return false;
                        }
                    } else {
                        try {
                            ((AdListenerDelegate) this).onStart();
                        } catch (zzds$ParseException unused2) {
                            return false;
                        }
                    }
                } else {
                    try {
                        ((AdListenerDelegate) this).onDestroy();
                    } catch (zzds$ParseException unused3) {
                        return false;
                    }
                }
            } else {
                try {
                    ((AdListenerDelegate) this).onResume();
                } catch (zzds$ParseException unused4) {
                    return false;
                }
            }
        } else {
            try {
                ((AdListenerDelegate) this).onStop();
            } catch (zzds$ParseException unused5) {
                return false;
            }
        }
        // Reached only after one of the five calls returns normally, so the reply marker is
        // written exactly once per handled code.
        try {
            parcel2.writeNoException();
            return true;
        } catch (zzds$ParseException unused6) {
            return false;
        }
    }
}
