package app.graph;

/** Returns the same value for every data set. */
public final class FloatConstant implements k5.c_2 {
    /**
     * Public and final, so the value never changes after construction.
     */
    public final float value;

    public FloatConstant(float f) {
        this.value = f;
    }

    /**
     * Both arguments are ignored, so every data set gets the same value.
     */
    @Override
    public final float a(n5.e_2 chartContext, m5.e_2 chartModel) {
        return this.value;
    }
}
