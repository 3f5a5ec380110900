// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (the drawer of
// the x axis, under the renamed name the code uses).
package q5;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import chartutil.ChartViewport;
import chartutil.ValueTransformer;

/**
 * Draws the x axis: its labels (q, each through p), grid lines and axis line. C is the axis, D
 * maps values to pixels, F paints labels, G paints the axis line and grid.
 */
public class m_2 {
    protected final ChartViewport viewPortHandler;
    public i5.i_2 C;
    public ValueTransformer D;
    public final Paint F = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint G = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    public m_2(ChartViewport viewPortHandler, i5.i_2 xAxis, ValueTransformer transformer) {
        this.viewPortHandler = viewPortHandler;
        this.C = xAxis;
        this.D = transformer;
        G.setStyle(Paint.Style.STROKE);
    }

    /** Works out the labelled values for the visible range min..max. */
    public void m(float min, float max) {
        C.computeEntries(min, max);
    }

    /** Draws one label with its anchor: (0.5, 0) centres it under (x, y). */
    public void p(Canvas canvas, String formattedLabel, float x, float y, r5.c_2 anchor) {
        if (canvas == null || formattedLabel == null) {
            return;
        }
        String[] lines = formattedLabel.split("\n");
        float lineHeight = F.getFontSpacing();
        float top = y - (anchor == null ? 0f : anchor.C * lineHeight * lines.length);
        for (int n = 0; n < lines.length; n++) {
            float width = F.measureText(lines[n]);
            float left = x - (anchor == null ? 0f : anchor.B * width);
            canvas.drawText(lines[n], left, top + lineHeight * (n + 1) - F.descent(), F);
        }
    }

    /** Draws the labels of the visible labelled values at the height pos. */
    public void q(Canvas canvas, float pos, r5.c_2 anchor) {
        for (int index = 0; index < C.l && index < C.k.length; index++) {
            float x = D.pixelX(C.k[index]);
            if (x >= viewPortHandler.b.left - 1f && x <= viewPortHandler.b.right + 1f) {
                p(canvas, C.getFormattedLabel(index), x, pos, anchor);
            }
        }
    }

    /** Draws the labels below (or above) the content. */
    public void renderAxisLabels(Canvas canvas) {
        if (!C.a || !C.t) {
            return;
        }
        F.setColor(C.e);
        F.setTextSize(C.textSize);
        F.getTextBounds("0", 0, 1, textBounds);
        if (C.H == i5.i_2.a_2.TOP || C.H == i5.i_2.a_2.BOTH_SIDED) {
            q(canvas, viewPortHandler.b.top - C.c - labelHeight(), new r5.c_2(0.5f, 0f));
        }
        if (C.H == i5.i_2.a_2.BOTTOM || C.H == i5.i_2.a_2.BOTH_SIDED) {
            q(canvas, viewPortHandler.b.bottom + C.c, new r5.c_2(0.5f, 0f));
        }
        if (C.H == i5.i_2.a_2.BOTTOM_INSIDE) {
            q(canvas, viewPortHandler.b.bottom - C.c - labelHeight(), new r5.c_2(0.5f, 0f));
        }
        if (C.H == i5.i_2.a_2.TOP_INSIDE) {
            q(canvas, viewPortHandler.b.top + C.c, new r5.c_2(0.5f, 0f));
        }
    }

    /** The height of the tallest label. */
    public float labelHeight() {
        F.setTextSize(C.textSize);
        int lines = 1;
        for (int index = 0; index < C.l && index < C.k.length; index++) {
            lines = Math.max(lines, C.getFormattedLabel(index).split("\n").length);
        }
        return F.getFontSpacing() * lines;
    }

    /** Draws a vertical grid line at each labelled value. */
    public void renderGridLines(Canvas canvas) {
        if (!C.a || !C.r) {
            return;
        }
        G.setColor(C.g);
        G.setStrokeWidth(C.h);
        G.setPathEffect(C.u);
        for (int index = 0; index < C.l && index < C.k.length; index++) {
            float x = D.pixelX(C.k[index]);
            if (x >= viewPortHandler.b.left && x <= viewPortHandler.b.right) {
                canvas.drawLine(x, viewPortHandler.b.top, x, viewPortHandler.b.bottom, G);
            }
        }
        G.setPathEffect(null);
    }

    /** Draws the axis line along the content's edge. */
    public void renderAxisLine(Canvas canvas) {
        if (!C.a || !C.s) {
            return;
        }
        G.setColor(C.i);
        G.setStrokeWidth(C.j);
        float y = C.H == i5.i_2.a_2.TOP || C.H == i5.i_2.a_2.TOP_INSIDE
                ? viewPortHandler.b.top : viewPortHandler.b.bottom;
        canvas.drawLine(viewPortHandler.b.left, y, viewPortHandler.b.right, y, G);
    }
}
