package text.direction;

import text.direction.d_2;

/**
 * Text direction heuristics. The plain LTR/RTL ones always report their default direction; the first-strong ones
 * look at the text first and only fall back to their default when no strong character is found.
 */
public final class TextDirectionHeuristics
{
    /**
     * LTR and RTL have no algorithm, so they never read the text. The first-strong variants share
     * one instance, which has no fields.
     */
    public static final FixedDirectionHeuristic LTR = new FixedDirectionHeuristic(null, false);
    public static final FixedDirectionHeuristic RTL = new FixedDirectionHeuristic(null, true);
    public static final FixedDirectionHeuristic FIRST_STRONG_LTR =
        new FixedDirectionHeuristic(FirstStrongAlgorithm.INSTANCE, false);
    public static final FixedDirectionHeuristic FIRST_STRONG_RTL =
        new FixedDirectionHeuristic(FirstStrongAlgorithm.INSTANCE, true);

    /**
     * Inspects a string and reports its direction: 0 for RTL, 1 for LTR, 2 when it cannot tell.
     */
    public interface DirectionAlgorithm
    {
        /**
         * count is the number of leading characters to scan, starting at index 0.
         */
        int detect(CharSequence cs, int count);
    }

    /**
     * An algorithm that decides by the first character with a strong directionality (as defined by
     * {@link Character#getDirectionality(char)}); the bidi embedding and override controls count as strong.
     * <p/>
     * Scanning stops as soon as a conclusion is reached.
     */
    public static final class FirstStrongAlgorithm implements DirectionAlgorithm
    {
        /**
         * Scans up to count chars of the text.
         *
         * @param cs
         *            {@link CharSequence} to scan.
         * @param count
         *            the length of the subsequence to be scanned.
         * @return 0 for RTL, 1 for LTR, 2 if no strong character was found.
         * @see DirectionAlgorithm#detect(CharSequence, int)
         */
        @Override
        public final int detect(CharSequence cs, int count)
        {
            // 2 means undecided. When count is 0, the text is never read and 2 is returned.
            int result = 2;
            // The loop ends as soon as result leaves 2, so the first strong character decides. For
            // "12 abc", the digits and space are weak or neutral and 'a' gives 1.
            for (int i = 0; i < count && result == 2; ++i)
            {
                switch (Character.getDirectionality(cs.charAt(i)))
                {
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    result = 0;
                    break;

                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    result = 1;
                    break;

                // Digits, spaces, punctuation and undefined characters leave result at 2, so
                // scanning goes on to the next character.
                default:
                    break;
                }
            }
            return result;
        }

        public static final FirstStrongAlgorithm INSTANCE;
        static
        {
            INSTANCE = new FirstStrongAlgorithm();
        }
    }

    /**
     * A heuristic with a fixed default direction.
     *
     */
    public static final class FixedDirectionHeuristic extends BaseDirectionHeuristic
    {

        public final boolean rtl;

        /**
         * @param algorithm
         *            the algorithm that inspects the text, or null to always use the default.
         * @param rtl
         *            whether the default direction is RTL.
         */
        public FixedDirectionHeuristic(FirstStrongAlgorithm algorithm, boolean rtl)
        {
            super(algorithm);
            this.rtl = rtl;
        }

        /**
         * Returns the fixed default direction.
         *
         * @return True if the default is RTL.
         */
        @Override
        public final boolean isRtlDefault()
        {
            return rtl;
        }
    }

    /**
     * Abstract class containing the core logic of the heuristics.
     *
     */
    public abstract static class BaseDirectionHeuristic implements d_2
    {
        public final DirectionAlgorithm algorithm;

        /**
         * @param algorithm
         *            the algorithm that inspects the text, or null to always use the default.
         */
        public BaseDirectionHeuristic(FirstStrongAlgorithm algorithm)
        {
            this.algorithm = algorithm;
        }

        /**
         * Estimates the directionality of a subsequence of text. If the algorithm is not defined, then the default
         * LTR/RTL is returned, otherwise {@link DirectionAlgorithm#detect(CharSequence, int)} is used.
         *
         * @param cs
         *            {@link CharSequence} to process.
         * @param count
         *            Length of the subsequence to process.
         * @return true for RTL, false for LTR.
         * @throws IllegalArgumentException
         *             if cs is null, count is negative, or if count is larger than the length of the
         *             CharSequence
         */
        public final boolean isRtlText(CharSequence cs, int count)
        {
            // cs is tested first so that length() is never called on null. The subtraction form
            // accepts count equal to the length, and count 0 passes.
            if (null == cs || 0 > count || 0 > cs.length() - count) 
            {
                throw new IllegalArgumentException();
            }
            // This check comes after validation, so invalid arguments still throw even for LTR and
            // RTL.
            if (null == this.algorithm) 
            {
                return isRtlDefault();
            }
            switch (algorithm.detect(cs, count))
            {
            case 1:
            {
                return false;
            }
            case 0:
            {
                return true;
            }
            // Only an undecided result (2) reaches here, and it falls back to the fixed default.
            default:
            {
                return isRtlDefault();
            }
            }
        }

        /**
         * Method which must be implemented by subclasses to return a fixed directionality if no value is specified in
         * the original {@link CharSequence}.
         *
         * @return True if the default is RTL.
         */
        public abstract boolean isRtlDefault();
    }
}
