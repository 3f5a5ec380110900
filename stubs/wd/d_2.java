// Stand-in (what it stands in for: the class comment below).
package wd;

import java.util.Date;

/**
 * Stand-in for the renamed date type adapter of the JSON library shaded into nimbus-jose-jwt: its
 * date-type descriptor, built for a subclass of java.util.Date.
 */
public final class d_2 {
    private d_2() {
    }

    /** Describes one subclass of java.util.Date. */
    public abstract static class a_2<T extends Date> {
        public final Class<T> a;

        protected a_2(Class<T> dateClass) {
            this.a = dateClass;
        }
    }
}
