// Stand-in for androidx.appcompat.widget.t1_2, a renamed runnable that the code builds as
// t1_2(kind, owner) and posts to a view (the step edit sheet posts kind 7 to its step field).
// What each kind ran is not known from its callers, so run() does nothing here.
package androidx.appcompat.widget;

public final class t1_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public t1_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
