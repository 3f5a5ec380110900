// Stand-in (what it stands in for: the class comment below).
package la;

import java.util.Map;

/**
 * Stand-in for the immutable map that {@link BaseProviderMap.MapBuilder#build()} returns: class
 * names to the providers of their instances.
 */
public final class ViewModelProviderMap extends BaseProviderMap<String, Object> {
    ViewModelProviderMap(Map<String, Object> entries) {
        super(entries);
    }
}
