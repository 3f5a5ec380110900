package text.direction;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Layout direction constant and a lookup of the layout direction of a locale.
 */
public final class LayoutDirection {
    /**
     * Left-to-Right
     */
    public static final int LAYOUT_DIRECTION_LTR = 0;

    static {
        // Builds the root locale; the instance is not kept.
        new Locale("", "");
    }

    public static final class LocaleLayoutDirection {
        /**
         * Returns the layout direction of the given locale.
         *
         * @return Layout direction (LTR or RTL)
         */
        public static int getLayoutDirection(Locale locale) {
            // The platform decides the direction, and an LTR result equals LAYOUT_DIRECTION_LTR
            // (0).
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }
}
