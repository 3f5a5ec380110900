package common;

/**
 * Marks a class that carries a single tagged value (see ads.client.MultiTypeHolder).
 */
public interface ValueHolder {
}
