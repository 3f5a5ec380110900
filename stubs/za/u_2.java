// Stand-in for Firebase components' renamed ComponentContainer (za.u_2): hands out the instance
// registered for a type.
package za;

public interface u_2 {
    <T> T get(Class<T> type);
}
