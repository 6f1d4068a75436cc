/*
 * An immutable record of the best output sizes and maximum frame rates, both in general and for a
 * stream use case, with value equality. equals and hashCode cover all five fields.
 * bestSizesForStreamUseCase may be null and is handled as null in both; bestSizes is dereferenced
 * directly.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SupportedSizesConfig {
    public final List bestSizes;
    public final List bestSizesForStreamUseCase;
    public final int maxFpsForAllSizes;
    public final int maxFpsForBestSizes;
    public final int maxFpsForStreamUseCase;

    /**
     * The constructor's argument order differs from the field declaration order. The three ints
     * are, in order, best-size fps, stream-use-case fps and all-sizes fps.
     */
    public SupportedSizesConfig(List list, List list2, int i, int i2, int i3) {
        this.bestSizes = list;
        this.bestSizesForStreamUseCase = list2;
        this.maxFpsForBestSizes = i;
        this.maxFpsForStreamUseCase = i2;
        this.maxFpsForAllSizes = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportedSizesConfig)) {
            return false;
        }
        SupportedSizesConfig supportedSizesConfig = (SupportedSizesConfig) obj;
        // Only the stream-use-case list is compared null-tolerantly. A null bestSizes would throw
        // NullPointerException here.
        return this.bestSizes.equals(supportedSizesConfig.bestSizes) && Intrinsics.areEqual(this.bestSizesForStreamUseCase, supportedSizesConfig.bestSizesForStreamUseCase) && this.maxFpsForBestSizes == supportedSizesConfig.maxFpsForBestSizes && this.maxFpsForStreamUseCase == supportedSizesConfig.maxFpsForStreamUseCase && this.maxFpsForAllSizes == supportedSizesConfig.maxFpsForAllSizes;
    }

    public final int hashCode() {
        int hashCode = this.bestSizes.hashCode() * 31;
        List list = this.bestSizesForStreamUseCase;
        // The hash starts from bestSizes times 31, adds the stream list's hash (0 when null) and
        // multiplies by 31. It then folds in the two fps values through HashHelpers.mix and
        // finally adds maxFpsForAllSizes.
        return Integer.hashCode(this.maxFpsForAllSizes) + HashHelpers.mix(this.maxFpsForStreamUseCase, HashHelpers.mix(this.maxFpsForBestSizes, (hashCode + (list == null ? 0 : list.hashCode())) * 31, 31), 31);
    }

    public final String toString() {
        // Prints the five fields in constructor order under the label
        // BestSizesAndMaxFpsForConfigs, ending with a closing parenthesis.
        StringBuilder sb = new StringBuilder("BestSizesAndMaxFpsForConfigs(bestSizes=");
        sb.append(this.bestSizes);
        sb.append(", bestSizesForStreamUseCase=");
        sb.append(this.bestSizesForStreamUseCase);
        sb.append(", maxFpsForBestSizes=");
        sb.append(this.maxFpsForBestSizes);
        sb.append(", maxFpsForStreamUseCase=");
        sb.append(this.maxFpsForStreamUseCase);
        sb.append(", maxFpsForAllSizes=");
        return Strings.appendWithSuffix(sb, this.maxFpsForAllSizes, ')');
    }
}
