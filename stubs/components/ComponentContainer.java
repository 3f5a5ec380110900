// Stand-in for Firebase components' ComponentContainer under a renamed package: hands out the
// instance registered for a type.
package components;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
