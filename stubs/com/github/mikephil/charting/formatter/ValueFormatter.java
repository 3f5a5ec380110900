// Stand-in: part of the replacement for MPAndroidChart, which no registry serves.
package com.github.mikephil.charting.formatter;

/**
 * Turns a value into its label; subclasses override getFormattedValue.
 */
public abstract class ValueFormatter extends k5.d_2 {

    /** The label of a value; by default the plain number. */
    public String getFormattedValue(float value) {
        return super.a(value);
    }

    @Override
    public String a(float value) {
        return getFormattedValue(value);
    }
}
