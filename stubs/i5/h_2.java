// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (a marker made
// from a layout, under the renamed name the code uses).
package i5;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A marker whose look is a layout resource, inflated into this view and drawn onto the chart.
 */
public class h_2 extends RelativeLayout implements d_2 {
    private final r5.c_2 offset = new r5.c_2();

    public h_2(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Measures and lays the marker out again after its content changed. */
    @Override
    public void b(j5.m_2 entry, l5.d_2 highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** The fixed offset, (0, 0) unless changed. */
    @Override
    public r5.c_2 c(float posX, float posY) {
        return offset;
    }

    @Override
    public void a(Canvas canvas, float posX, float posY) {
        r5.c_2 drawOffset = c(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + drawOffset.B, posY + drawOffset.C);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
