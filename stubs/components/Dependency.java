// Stand-in for Firebase components' Dependency under a renamed package: the type a component
// needs from its container.
package components;

public final class Dependency {
    public final Class<?> type;
    public final boolean required;

    private Dependency(Class<?> type, boolean required) {
        this.type = type;
        this.required = required;
    }

    public static Dependency required(Class<?> type) {
        return new Dependency(type, true);
    }
}
