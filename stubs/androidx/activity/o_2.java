// Stand-in (what it stands in for: the class comment below).
package androidx.activity;

/**
 * Stand-in for a renamed library helper class (o_2): non-null checks, and the reading of an input
 * range text ("min" and "max", two numbers in that order, any separator) of the app's data_range
 * setting. Only the members its callers use.
 */
public final class o_2 {
    private o_2() {
    }

    /** The value, which must not be null. */
    public static <T> T n(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** The value, which must not be null; the message names it. */
    public static <T> T A(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    /** The float range the text names, or null when it does not hold two numbers. */
    public static FloatRange s(String text) {
        double[] n = numbers(text);
        return n == null ? null : new FloatRange((float) n[0], (float) n[1]);
    }

    /** The int range the text names, or null when it does not hold two numbers. */
    public static IntRange w(String text) {
        double[] n = numbers(text);
        return n == null ? null : new IntRange((int) n[0], (int) n[1]);
    }

    private static double[] numbers(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+(?:\\.\\d+)?").matcher(text);
        double[] n = new double[2];
        for (int i = 0; i < 2; i++) {
            if (!m.find()) {
                return null;
            }
            n[i] = Double.parseDouble(m.group());
        }
        return n;
    }

    /** A float range: its lower and upper bound. */
    public static final class FloatRange {
        private final float min;
        private final float max;

        public FloatRange(float min, float max) {
            this.min = min;
            this.max = max;
        }

        public float getMin() {
            return min;
        }

        public float getMax() {
            return max;
        }
    }

    /** An int range: its lower and upper bound. */
    public static final class IntRange {
        private final int min;
        private final int max;

        public IntRange(int min, int max) {
            this.min = min;
            this.max = max;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }
    }
}
