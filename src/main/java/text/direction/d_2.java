package text.direction;

/**
 * A text direction heuristic: tells whether the first count characters of a text read right to
 * left. {@link TextDirectionHeuristics.BaseDirectionHeuristic} implements it.
 */
public interface d_2 {
    boolean isRtlText(CharSequence cs, int count);
}
