// Stand-in for Firebase components' renamed deferred handler (deferred.Observer).
package deferred;

public interface Observer {
}
