// Stand-in for a renamed Firebase config provider whose load() yields the config it holds.
package events;

public interface EventConfig {
    Object load();
}
