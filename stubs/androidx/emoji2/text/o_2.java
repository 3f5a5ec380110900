// Stand-in for androidx.emoji2.text.o_2, a renamed runnable that the code builds as o_2(kind, owner)
// and posts (app.batch.BatchScheduler posts kind 8 as its first flush, 100 ms after construction).
// What each kind ran is not known from its callers, so run() does nothing here.
package androidx.emoji2.text;

public final class o_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public o_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
