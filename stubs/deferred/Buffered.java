// Stand-in for Firebase components' renamed deferred that has no component yet: it keeps the
// observers registered until one comes.
package deferred;

import java.util.ArrayList;
import java.util.List;

public class Buffered implements Registrar {
    public final List<Observer> observers = new ArrayList<>();

    @Override
    public synchronized void register(Observer observer) {
        observers.add(observer);
    }
}
