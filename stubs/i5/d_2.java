// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (the marker shown
// at a selected value, under the renamed name the code uses).
package i5;

import android.graphics.Canvas;

/**
 * A marker drawn at a highlighted value.
 */
public interface d_2 {
    /** Draws the marker for the point at (posX, posY). */
    void a(Canvas canvas, float posX, float posY);

    /** Fills the marker with the given value. */
    void b(j5.m_2 entry, l5.d_2 highlight);

    /** The offset at which the marker is drawn for the point at (posX, posY). */
    r5.c_2 c(float posX, float posY);
}
