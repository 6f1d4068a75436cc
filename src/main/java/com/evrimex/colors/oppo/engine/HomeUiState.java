/*
 * An immutable value that holds the home screen flags and the extracted colors, with value-based
 * equality, hashing and a readable toString.
 */
package com.evrimex.colors.oppo.engine;

public final class HomeUiState {
    public final boolean payment;
    public final boolean isHuawei;
    public final ExtractedColors extractedColors;
    public final boolean isExtractingColors;

    public HomeUiState(boolean payment, boolean isHuawei, ExtractedColors extractedColors, boolean isExtractingColors) {
        this.payment = payment;
        this.isHuawei = isHuawei;
        this.extractedColors = extractedColors;
        this.isExtractingColors = isExtractingColors;
    }

    /**
     * Two states are equal only when all four fields match; extractedColors is compared with its
     * own equals and is dereferenced directly, so it must not be null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUiState)) {
            return false;
        }
        HomeUiState state = (HomeUiState) obj;
        return this.payment == state.payment && this.isHuawei == state.isHuawei && this.extractedColors.equals(state.extractedColors) && this.isExtractingColors == state.isExtractingColors;
    }

    /**
     * Mixes payment and the second flag through EngineHelpers.hashMix, then folds in
     * extractedColors and isExtractingColors with multiplier 31, so states that are equal give the
     * same hash.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.isExtractingColors) + ((this.extractedColors.hashCode() + EngineHelpers.hashMix(Boolean.hashCode(this.payment) * 31, 31, this.isHuawei)) * 31);
    }

    public final String toString() {
        return "HomeUiState(payment=" + this.payment + ", isHuawei=" + this.isHuawei + ", extractedColors=" + this.extractedColors + ", isExtractingColors=" + this.isExtractingColors + ")";
    }
}
