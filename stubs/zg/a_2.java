// Stand-in (what it stands in for: the class comment below).
package zg;

/** Stand-in for Dagger's renamed lazy handle (a_2): the served {@link dagger.Lazy}. */
public interface a_2<T> extends dagger.Lazy<T> {
}
