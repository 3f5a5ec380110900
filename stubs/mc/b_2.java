// Stand-in for Firebase components' renamed Provider (mc.b_2).
package mc;

public interface b_2<T> {
    T get();
}
