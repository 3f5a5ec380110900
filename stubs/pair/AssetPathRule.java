// Stand-in for a renamed androidx.core.util.Pair (the path prefix and handler of a web asset
// loader rule); it is the served Pair under its renamed name.
package pair;

import androidx.core.util.Pair;

public class AssetPathRule<F, S> extends Pair<F, S> {

    public AssetPathRule(F first, S second) {
        super(first, second);
    }
}
