/*
 * Single callback that a generated component runs to perform fragment injection.
 */
package navigation;

public interface Initializer {
    void initialize();
}
