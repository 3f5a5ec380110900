// Stand-in for Firebase messaging's renamed topics store (tc.b0_2): b is its queue of operations,
// b() the next one in its stored form ("S!topic" or "U!topic"), null when the queue is empty.
package tc;

import java.util.ArrayDeque;

public class b0_2 {
    public final Queue b = new Queue();

    public static final class Queue {
        public final ArrayDeque<String> operations = new ArrayDeque<>();

        public synchronized String b() {
            return operations.peek();
        }
    }
}
