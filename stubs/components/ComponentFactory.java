// Stand-in for Firebase components' ComponentFactory under a renamed package: builds a
// component's instance from the container.
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
