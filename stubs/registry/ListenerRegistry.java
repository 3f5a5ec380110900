// Stand-in for Firebase components' renamed OptionalProvider as the deferred registration sees it:
// the deferred it forwards to and the observers registered while it had no component.
package registry;

import java.util.ArrayList;
import java.util.List;

import deferred.Buffered;
import deferred.Observer;
import deferred.Registrar;

public final class ListenerRegistry {
    public Registrar delegate = new Buffered();
    public final List<Observer> pending = new ArrayList<>();
}
