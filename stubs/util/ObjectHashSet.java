// Stand-in (what it stands in for: the class comment below).
package util;

/**
 * Stand-in for the app's renamed copy of RxJava's OpenHashSet: an open-addressing hash set with
 * linear probing. Callers read the slot array (table) and its mask and remove a found slot with
 * removeEntry. Slots are chosen by mix(hashCode()).
 */
public final class ObjectHashSet<T> {
    public int mask = 15;
    public int size;
    int maxSize = 12;
    public Object[] table = new Object[16];

    static int mix(int x) {
        int h = x * -1640531527;
        return h ^ (h >>> 16);
    }

    /** Adds the value unless an equal one is present; grows the table when 3/4 full. */
    public boolean add(T value) {
        Object[] a = table;
        int m = mask;
        int pos = mix(value.hashCode()) & m;
        while (a[pos] != null) {
            if (a[pos].equals(value)) {
                return false;
            }
            pos = (pos + 1) & m;
        }
        a[pos] = value;
        if (++size >= maxSize) {
            rehash();
        }
        return true;
    }

    /** Empties slot pos and moves later entries of the probe chain back into the gap. */
    public boolean removeEntry(int pos, int m, Object[] a) {
        size--;
        for (;;) {
            int last = pos;
            pos = (pos + 1) & m;
            Object curr;
            for (;;) {
                curr = a[pos];
                if (curr == null) {
                    a[last] = null;
                    return true;
                }
                int slot = mix(curr.hashCode()) & m;
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & m;
            }
            a[last] = curr;
        }
    }

    void rehash() {
        Object[] a = table;
        int cap = a.length << 1;
        int m = cap - 1;
        Object[] b = new Object[cap];
        for (Object o : a) {
            if (o != null) {
                int pos = mix(o.hashCode()) & m;
                while (b[pos] != null) {
                    pos = (pos + 1) & m;
                }
                b[pos] = o;
            }
        }
        mask = m;
        maxSize = (int) (cap * 0.75f);
        table = b;
    }
}
