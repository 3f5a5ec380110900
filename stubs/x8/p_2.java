// Stand-in (what it stands in for: the class comment below).
package x8;

/**
 * Stand-in for the renamed internal listener type of the platform task API: what a task holds
 * for a continuation that waits on it.
 */
public interface p_2 {
}
