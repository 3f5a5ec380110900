// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (a value of a
// data set, under the renamed name the code uses).
package j5;

/**
 * One value of a data set: b() is its x, c() its y.
 */
public class m_2 {
    private float x;
    private float y;

    public m_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float b() {
        return x;
    }

    public float c() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
