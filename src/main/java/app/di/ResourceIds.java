/*
 * Exposes a fixed table of three integer values as a shared static array.
 */
package app.di;

public final class ResourceIds {
    public static final int[] resourceIds = new int[]{
            2130968985,
            2130969192,
            2130969222
    };
}
