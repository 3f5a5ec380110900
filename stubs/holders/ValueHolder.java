// Stand-in for the renamed holder through which in-app messaging keeps the listener of its
// programmatic triggers.
package holders;

/**
 * Holds one value.
 */
public final class ValueHolder {
    private final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
