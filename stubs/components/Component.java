// Stand-in for Firebase components' Component under a renamed package: the published type, its
// dependencies and the factory that builds it; type 1 marks a value component.
package components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Component<T> {
    public final Class<T> providedInterface;
    public final List<Dependency> dependencies;
    public final ComponentFactory factory;
    public final int type;

    private Component(Class<T> providedInterface, List<Dependency> dependencies, ComponentFactory factory, int type) {
        this.providedInterface = providedInterface;
        this.dependencies = Collections.unmodifiableList(dependencies);
        this.factory = factory;
        this.type = type;
    }

    public static <T> ComponentBuilder<T> builder(Class<T> providedInterface) {
        return new ComponentBuilder<>(providedInterface);
    }

    /** Builds the instance through the factory. */
    public Object create(ComponentContainer container) {
        return factory.create(container);
    }

    public static final class ComponentBuilder<T> {
        public final Class<T> providedInterface;
        public final List<Dependency> dependencies = new ArrayList<>();
        public ComponentFactory factory;
        public int type;

        ComponentBuilder(Class<T> providedInterface) {
            this.providedInterface = providedInterface;
        }

        /**
         * Unlike Firebase's ComponentBuilder, which rejects a null dependency or one on the
         * interface the component itself provides, this stub adds any dependency without a check.
         */
        public ComponentBuilder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public ComponentBuilder<T> factory(ComponentFactory factory) {
            this.factory = factory;
            return this;
        }

        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new Component<>(providedInterface, dependencies, factory, type);
        }
    }
}
