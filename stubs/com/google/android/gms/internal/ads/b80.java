// Stand-in for a renamed ads-internal class (com.google.android.gms.internal.ads.b80) that the
// push SDK uses as the base of its server replies: new b80(2) is a reply, A holds its result and
// B to G the error fields parseResponse reads from the reply's JSON. Only the members the code calls.
package com.google.android.gms.internal.ads;

public class b80 {
    /** The kind the instance was made for; the push replies pass 2. */
    public final int kind;
    /** result. */
    public Object A;
    /** responseErrorCode. */
    public Object B;
    /** systemErrorCode of an XFW error. */
    public Object C;
    /** framework systemErrorCode of an X21 error. */
    public Object D;
    /** errorLevel. */
    public Object E;
    /** businessErrorInfo. */
    public Object F;
    /** embeddedString. */
    public Object G;

    public b80(int kind) {
        this.kind = kind;
    }
}
