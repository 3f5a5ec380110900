/*
 * Supplies a flag's current value; Flag calls it to refresh caches and for off-main-thread reads.
 */
package app.measurement;

public interface FlagSource {
    Object get();
}
