package app.callbacks;

import com.google.android.exoplayer2.util.Assertions;

/**
 * Parameters that apply to seeking.
 */
public final class SeekParameters {

    /** Exact seek parameters. */
    public static final SeekParameters EXACT;

    static {
        // Zero tolerance on both sides, so a seek using these parameters may land neither before
        // nor after the requested position.
        EXACT = new SeekParameters(/* toleranceBeforeUs= */ 0, /* toleranceAfterUs= */ 0);
        new SeekParameters(Long.MAX_VALUE, Long.MAX_VALUE);
        new SeekParameters(Long.MAX_VALUE, 0);
        new SeekParameters(0, Long.MAX_VALUE);
    }


    /** The maximum time that the actual position seeked to may precede the requested seek position. */
    public final long toleranceBeforeUs;
    /** The maximum time that the actual position seeked to may exceed the requested seek position. */
    public final long toleranceAfterUs;

    /**
     * Creates seek parameters with the specified tolerances. Both {@code toleranceBeforeUs} and
     * {@code toleranceAfterUs} must be non-negative.
     *
     * @param toleranceBeforeUs The maximum time that the actual position seeked to may precede the
     *     requested seek position, in microseconds.
     * @param toleranceAfterUs The maximum time that the actual position seeked to may exceed the
     *     requested seek position, in microseconds.
     */
    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        // Negative tolerances are rejected here, so every instance holds values of 0 or more.
        Assertions.checkArgument(toleranceBeforeUs >= 0);
        Assertions.checkArgument(toleranceAfterUs >= 0);
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    // Object overrides.

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing classes rather than using instanceof means an object is equal only to another
        // SeekParameters.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        SeekParameters other = (SeekParameters) obj;
        return toleranceBeforeUs == other.toleranceBeforeUs
                && toleranceAfterUs == other.toleranceAfterUs;
    }

    @Override
    public int hashCode() {
        // Casting to int keeps only the low 32 bits, so (int) Long.MAX_VALUE is -1 and (MAX_VALUE,
        // MAX_VALUE) hashes to 31 * -1 + -1 = -32.
        int result = (int) toleranceBeforeUs;
        result = 31 * result + (int) toleranceAfterUs;
        return result;
    }
}
