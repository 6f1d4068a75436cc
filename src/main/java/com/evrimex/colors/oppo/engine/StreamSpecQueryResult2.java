package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashMap;

/**
 * Result of a stream spec query: the stream specs per use case, the stream specs
 * of the attached surfaces and the maximum supported frame rate.
 */
public final class StreamSpecQueryResult2 {

    /**
     * Maximum supported frame rate.
     */
    public final int maxSupportedFrameRate;

    /**
     * Stream specs keyed by use case.
     */
    public final LinkedHashMap useCaseStreamSpecs;

    /**
     * Stream specs of the attached surfaces.
     */
    public final LinkedHashMap attachedSurfaceStreamSpecs;

    /**
     * Stores the query result.
     *
     * @param useCaseStreamSpecs the stream specs keyed by use case
     * @param attachedSurfaceStreamSpecs the stream specs of the attached surfaces
     * @param maxSupportedFrameRate the maximum frame rate supported
     */
    public StreamSpecQueryResult2(
            final LinkedHashMap useCaseStreamSpecs,
            final LinkedHashMap attachedSurfaceStreamSpecs,
            final int maxSupportedFrameRate
    ) {
        // The maps are stored as given, not copied, so later changes to them also change equals
        // and hashCode.
        this.useCaseStreamSpecs = useCaseStreamSpecs;
        this.attachedSurfaceStreamSpecs = attachedSurfaceStreamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }

    /**
     * Compares this result with another object.
     *
     * @param other the object to compare with this result
     * @return {@code true} if both results are equal;
     *         {@code false} otherwise
     */
    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof StreamSpecQueryResult2) {
                StreamSpecQueryResult2 result =
                        (StreamSpecQueryResult2) other;
                // Map equality compares entries only and ignores insertion order, so maps with the
                // same entries in a different order count as equal.
                return this.useCaseStreamSpecs.equals(result.useCaseStreamSpecs)
                        &&
                        this.attachedSurfaceStreamSpecs.equals(result.attachedSurfaceStreamSpecs)
                        &&
                        this.maxSupportedFrameRate == result.maxSupportedFrameRate;
            }

            return false;
        }

        return true;
    }

    /**
     * Computes a hash code by combining the hash codes of the fields.
     *
     * @return the combined hash code of this object's fields
     */
    @Override
    public final int hashCode() {
        // Computes (useCase * 31 + attached) * 31 + frameRate. For example, map hashes 1 and 2
        // with rate 30 give (31 + 2) * 31 + 30 = 1053. It uses the same three fields as equals.
        return Integer.hashCode(this.maxSupportedFrameRate)
                + (((this.attachedSurfaceStreamSpecs.hashCode()
                + this.useCaseStreamSpecs.hashCode() * 31
        ) * 31));
    }

    /**
     * Returns a string with the content of this result.
     *
     * @return a Kotlin-style string representation of this object
     */
    @Override
    public final String toString() {

        // The prefix is SurfaceStreamSpecQueryResult, which differs from the class name.
        StringBuilder stringBuilder = new StringBuilder(
                "SurfaceStreamSpecQueryResult(useCaseStreamSpecs="
        );

        stringBuilder.append(this.useCaseStreamSpecs);

        stringBuilder.append(
                ", attachedSurfaceStreamSpecs="
        );

        stringBuilder.append(this.attachedSurfaceStreamSpecs);

        stringBuilder.append(
                ", maxSupportedFrameRate="
        );

        return Strings
                .appendWithSuffix(stringBuilder, this.maxSupportedFrameRate, ')');
    }

}
