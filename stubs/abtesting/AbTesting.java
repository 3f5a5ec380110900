// Stand-in for Firebase A/B Testing's renamed FirebaseABTesting (abtesting.AbTesting). A/B Testing
// can't be had here; the stand-in keeps the experiments it is given.
package abtesting;

import com.google.firebase.abt.AbtException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AbTesting {
    private final List<Map<String, String>> experiments = new ArrayList<>();

    /** Replaces the active experiments with the given ones. */
    public synchronized void replaceAllExperiments(List<Map<String, String>> replacement) throws AbtException {
        experiments.clear();
        experiments.addAll(replacement);
    }
}
