/*
 * Holds DEFAULT, fixed at 0; the static block also calls getClassLoader and ignores the result.
 */
package appset;

import com.google.android.gms.internal.appset.zzc$ParseException;

public final class Constants {
	public static final int DEFAULT;

	static {
		DEFAULT = 0;
		try {
			Constants.class.getClassLoader();
		} catch (zzc$ParseException ignored) {
		}
	}
}
