// Stand-in for the ads SDK's native-ad-view delegate base (com.google.android.gms.internal.ads.sm_2),
// which no registry serves. Written from its one subclass, NoOpAdCallback: the calls a delegate
// takes (views and assets as wrapped objects, a listener nm_2, c to release).
package com.google.android.gms.internal.ads;

import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;

public abstract class sm_2 {
    public abstract void W3(nm_2 listener);

    public abstract ObjectWrapper C(String name);

    public abstract void N1(ObjectWrapper view);

    public abstract void g2(ObjectWrapper2 container, int error);

    public abstract void d2(ObjectWrapper view, String name);

    public abstract void c();

    public abstract void P2(ObjectWrapper view);

    public abstract void f2(ObjectWrapper view);

    public abstract void v1(ObjectWrapper view);
}
