// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (the formatter
// of axis labels, under the renamed name the code uses).
package k5;

import java.math.BigDecimal;

/**
 * Turns an axis value into its label: by default the number with up to two decimals and no
 * trailing zeros.
 */
public class d_2 {
    public String a(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, java.math.RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
