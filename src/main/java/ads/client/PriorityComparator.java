package ads.client;

import com.google.android.gms.ads.internal.client.zzo$ArrayOutOfBoundsException;

import java.util.Comparator;
import java.util.List;

import app.ads.AdRequestSettings;

/**
 * Orders strings by their index in the shared AdRequestSettings.priorityOrder list, so entries
 * later in the list rank higher.
 */
public final class PriorityComparator implements Comparator {
    public static final PriorityComparator INSTANCE;

    static {
        PriorityComparator priorityComparator;
        try {
            priorityComparator = new PriorityComparator();
        } catch (zzo$ArrayOutOfBoundsException unused) {
            priorityComparator = null;
        }
        INSTANCE = priorityComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        List list;
        try {
            list = AdRequestSettings.priorityOrder;
            String str = (String) obj;
            String str2 = (String) obj2;
            // A string missing from the list gets index -1 and ranks below all listed ones; with
            // the list [a, b], compare(b, a) is 1 and compare(x, a) is -1. A
            // zzo$ArrayOutOfBoundsException makes the pair equal.
            return list.indexOf(str) - list.indexOf(str2);
        } catch (zzo$ArrayOutOfBoundsException unused) {
            return 0;
        }
    }
}
