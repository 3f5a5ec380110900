/*
 * Delivers a stored result later. run() passes request code A and the a field of result B to C.a,
 * and swallows ComponentActivity$2$ParseException.
 */
package androidx.activity;

public final class f_2 implements Runnable {
    public final ComponentActivity$b C;
    public final int A;
    public final e.a_2.a_3 B;

    public f_2(ComponentActivity$b _this_activityResultRegistry, int requestCode, e.a_2.a_3 result) {
        this.C = _this_activityResultRegistry;
        this.A = requestCode;
        this.B = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.C.a(this.A, this.B.a);
        } catch (ComponentActivity$2$ParseException ignored) {
        }
    }
}
