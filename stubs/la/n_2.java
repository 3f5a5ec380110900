// Stand-in (what it stands in for: the class comment below).
package la;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Stand-in for Guava's renamed immutable set (n_2): an unmodifiable set; J is the empty one.
 */
public final class n_2<E> extends AbstractSet<E> {
    /** The empty set. */
    @SuppressWarnings("rawtypes")
    public static final n_2 J = new n_2<>(Collections.emptySet());

    private final Set<E> elements;

    public n_2(Set<E> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
