// Stand-in: the coroutine dispatchers of kotlinx.coroutines (kotlinx.coroutines.Dispatchers)
// under the renamed name the code uses; the dispatchers are the real ones.
package zm;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * a is the default dispatcher for CPU work, b the one for blocking I/O.
 */
public final class n0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private n0_2() {
    }
}
