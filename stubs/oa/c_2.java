// Stand-in for the ads SDK's renamed future (oa.c_2, a listenable future), which no registry
// serves under this name.
package oa;

import java.util.concurrent.Future;

public interface c_2 extends Future<Object> {
}
