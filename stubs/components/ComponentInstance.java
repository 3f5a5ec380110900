// Stand-in for Firebase components' factory of an already built instance, under a renamed
// package: create hands out that instance.
package components;

public final class ComponentInstance implements ComponentFactory {
    public final Object instance;

    public ComponentInstance(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object create(ComponentContainer container) {
        return instance;
    }
}
