// Stand-in for Firebase components' renamed deferred (deferred.Registrar): register hands an
// observer the component once it is available.
package deferred;

public interface Registrar {
    void register(Observer observer);
}
