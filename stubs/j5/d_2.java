// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (the base of
// the data sets, under the renamed name the code uses).
package j5;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * A labelled list of values. c is the label, o the values, d the y axis they are drawn against;
 * e allows highlighting them, with a line of colour t and width w, drawn vertically when u and
 * horizontally when v is set; j draws the values as text.
 */
public abstract class d_2 implements n5.a_2 {
    public String c;
    public List<m_2> o;
    public i5.j_2.a_2 d = i5.j_2.a_2.LEFT;
    public boolean e = true;
    public boolean j = true;
    public int t = Color.rgb(255, 187, 115);
    public float w = r5.f_2.d(0.5f);
    public boolean u = true;
    public boolean v = true;
    protected final List<Integer> colors = new ArrayList<>();

    protected d_2(String label, List<m_2> entries) {
        this.c = label;
        this.o = entries == null ? new ArrayList<>() : entries;
        colors.add(Color.rgb(140, 234, 255));
    }

    /** Gives the set one colour. */
    public void l0(int color) {
        colors.clear();
        colors.add(color);
    }

    @Override
    public String q() {
        return c;
    }

    @Override
    public List<m_2> getEntries() {
        return o;
    }

    @Override
    public i5.j_2.a_2 getAxisDependency() {
        return d;
    }

    @Override
    public boolean isHighlightEnabled() {
        return e;
    }

    @Override
    public int getColor() {
        return colors.isEmpty() ? Color.BLACK : colors.get(0);
    }

    /** The value whose x is closest to x, or null when there is none. */
    public m_2 entryForX(float x) {
        m_2 closest = null;
        for (m_2 entry : o) {
            if (closest == null || Math.abs(entry.b() - x) < Math.abs(closest.b() - x)) {
                closest = entry;
            }
        }
        return closest;
    }
}
