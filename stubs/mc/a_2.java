// Stand-in for Firebase components' renamed Deferred (mc.a_2): a_3 is told once the component is
// available.
package mc;

public interface a_2<T> {
    interface a_3<T> {
        void f(b_2<T> provider);
    }
}
