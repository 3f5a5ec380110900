// Stand-in for androidx.appcompat.widget.t1_2, a renamed runnable that the code builds as
// t1_2(kind, owner) and posts to a view. The one kind built is 7: the step edit sheet posts it to
// its step field, which is laid out by the time it runs, and it puts the day's count in the field
// (whose text watcher sizes the text to the field's width and formats it).
package androidx.appcompat.widget;

import app.mylog.vitals.StepDataEditSheet;

public final class t1_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public t1_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 7) {
            StepDataEditSheet sheet = (StepDataEditSheet) owner;
            Long count = sheet.getOriginalStepCount();
            // No count (no data that day) leaves the field empty.
            if (count != null) {
                sheet.getBinding().stepCount.setText(String.valueOf(count));
            }
        }
    }
}
