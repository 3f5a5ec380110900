// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (the base of
// chart data, under the renamed name the code uses).
package j5;

import java.util.ArrayList;
import java.util.List;

/**
 * The data sets a chart draws (i) and the range of their values, worked out by b().
 */
public abstract class c_2 {
    public List<n5.a_2> i = new ArrayList<>();
    protected float xMin;
    protected float xMax;
    protected float leftMin;
    protected float leftMax;
    protected float rightMin;
    protected float rightMax;

    /** Adds a data set. */
    public void a(n5.a_2 dataSet) {
        i.add(dataSet);
        b();
    }

    /** Works the value ranges out again after the data changed. */
    public void b() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        leftMin = Float.MAX_VALUE;
        leftMax = -Float.MAX_VALUE;
        rightMin = Float.MAX_VALUE;
        rightMax = -Float.MAX_VALUE;
        for (n5.a_2 set : i) {
            boolean left = set.getAxisDependency() != i5.j_2.a_2.RIGHT;
            for (m_2 entry : set.getEntries()) {
                xMin = Math.min(xMin, entry.b());
                xMax = Math.max(xMax, entry.b());
                if (left) {
                    leftMin = Math.min(leftMin, entry.c());
                    leftMax = Math.max(leftMax, entry.c());
                } else {
                    rightMin = Math.min(rightMin, entry.c());
                    rightMax = Math.max(rightMax, entry.c());
                }
            }
        }
    }

    /** How many values all sets hold. */
    public int getEntryCount() {
        int count = 0;
        for (n5.a_2 set : i) {
            count += set.getEntries().size();
        }
        return count;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    /** The least y of the sets drawn against an axis, or of all sets when none is. */
    public float getYMin(i5.j_2.a_2 side) {
        float left = leftMin;
        float right = rightMin;
        if (side == i5.j_2.a_2.RIGHT) {
            return right != Float.MAX_VALUE ? right : left;
        }
        return left != Float.MAX_VALUE ? left : right;
    }

    /** The greatest y of the sets drawn against an axis, or of all sets when none is. */
    public float getYMax(i5.j_2.a_2 side) {
        float left = leftMax;
        float right = rightMax;
        if (side == i5.j_2.a_2.RIGHT) {
            return right != -Float.MAX_VALUE ? right : left;
        }
        return left != -Float.MAX_VALUE ? left : right;
    }
}
