/*
 * Immutable snapshot of a quick-filter screen: the processing state, source and LUT bitmaps,
 * preset selection and favourites, thumbnails, the save result, and the blur, grain, vignette and
 * bloom values. A change is made by building a new instance through copy$default, which takes each
 * value either from an existing state or from its arguments according to a bit mask. Equality,
 * hashing and the text form cover every stored field. They also include a fixed scroll trigger of
 * 0 and fixed brightness, contrast, saturation, temperature and tint values, so two states compare
 * equal exactly when all stored fields match.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Objects;

public final class QuickFilterUiState {
    public final float blur;
    public final float bloomIntensity;
    public final float bloomRadius;
    public final float bloomThreshold;
    public final List activeColorMatrix;
    public final Bitmap activeLutBitmap;
    public final int selectedCategoryIndex;
    /**
     * favoritePresets and thumbnailMap are raw collections, compared and hashed through their own
     * equals and hashCode.
     */
    public final Set favoritePresets;
    public final float grain;
    public final Integer dominantColorInt;
    public final Uri savedUri;
    /**
     * processing, favoritePresets and thumbnailMap must be non-null; the constructor does not
     * check the other reference fields.
     */
    public final CameraCallbacks processing;
    public final Map thumbnailMap;
    public final Bitmap sourceBitmap;
    public final String selectedPresetName;
    public final String selectedPresetCategoryId;
    public final float vignetteEnd;
    public final float vignetteStart;
    /**
     * saveTrigger is a long compared by value, so a new value makes an otherwise identical state
     * unequal.
     */
    public final long saveTrigger;
    public final float lutIntensity;

    public QuickFilterUiState(CameraCallbacks processing, Bitmap sourceBitmap, Integer dominantColorInt, List activeColorMatrix, Bitmap activeLutBitmap, float lutIntensity, long saveTrigger, int selectedCategoryIndex, Set favoritePresets, Map thumbnailMap, String selectedPresetName, String selectedPresetCategoryId, Uri savedUri, float blur, float grain, float vignetteStart, float vignetteEnd, float bloomRadius, float bloomThreshold, float bloomIntensity) {
        // getClass() is called here only so that a null in one of these three arguments throws
        // NullPointerException before any field is set.
        processing.getClass();
        favoritePresets.getClass();
        thumbnailMap.getClass();
        this.processing = processing;
        this.sourceBitmap = sourceBitmap;
        this.dominantColorInt = dominantColorInt;
        this.activeColorMatrix = activeColorMatrix;
        this.activeLutBitmap = activeLutBitmap;
        this.lutIntensity = lutIntensity;
        this.saveTrigger = saveTrigger;
        this.selectedCategoryIndex = selectedCategoryIndex;
        this.favoritePresets = favoritePresets;
        this.thumbnailMap = thumbnailMap;
        this.selectedPresetName = selectedPresetName;
        this.selectedPresetCategoryId = selectedPresetCategoryId;
        this.savedUri = savedUri;
        this.blur = blur;
        this.grain = grain;
        this.vignetteStart = vignetteStart;
        this.vignetteEnd = vignetteEnd;
        this.bloomRadius = bloomRadius;
        this.bloomThreshold = bloomThreshold;
        this.bloomIntensity = bloomIntensity;
    }

    /**
     * The first parameter is the source state. For each bit set in mask the matching field is
     * taken from it, and for each clear bit the argument is used; e.g. mask 65 (1 + 64) keeps
     * processing and saveTrigger and takes every other value from the arguments.
     */
    public static QuickFilterUiState copy$default(QuickFilterUiState processing, CameraCallbacks processing1, Bitmap sourceBitmap, Integer dominantColorInt, List activeColorMatrix, Bitmap activeLutBitmap, float lutIntensity, long saveTrigger, int selectedCategoryIndex, Set favoritePresets, Map thumbnailMap, String selectedPresetName, String selectedPresetCategoryId, Uri savedUri, float blur, float grain, float vignetteStart, float vignetteEnd, float bloomRadius, float bloomThreshold, float bloomIntensity, int mask) {
        CameraCallbacks processing2 = (mask & 1) != 0 ? processing.processing : processing1;
        Bitmap sourceBitmap2 = (mask & 2) != 0 ? processing.sourceBitmap : sourceBitmap;
        Integer dominantColorInt2 = (mask & 4) != 0 ? processing.dominantColorInt : dominantColorInt;
        List activeColorMatrix2 = (mask & 8) != 0 ? processing.activeColorMatrix : activeColorMatrix;
        Bitmap activeLutBitmap2 = (mask & 16) != 0 ? processing.activeLutBitmap : activeLutBitmap;
        float lutIntensity2 = (mask & 32) != 0 ? processing.lutIntensity : lutIntensity;
        long saveTrigger2 = (mask & 64) != 0 ? processing.saveTrigger : saveTrigger;
        int selectedCategoryIndex2 = (mask & 128) != 0 ? processing.selectedCategoryIndex : selectedCategoryIndex;
        Set favoritePresets2 = (mask & 256) != 0 ? processing.favoritePresets : favoritePresets;
        Map thumbnailMap2 = (mask & 512) != 0 ? processing.thumbnailMap : thumbnailMap;
        String selectedPresetName2 = (mask & 1024) != 0 ? processing.selectedPresetName : selectedPresetName;
        String selectedPresetCategoryId2 = (mask & 2048) != 0 ? processing.selectedPresetCategoryId : selectedPresetCategoryId;
        // scrollToPresetTrigger and the tone adjustments (bits 12 and 14-18) are constant and not copied
        Uri savedUri2 = (mask & 8192) != 0 ? processing.savedUri : savedUri;
        // Bit 19 (524288) starts the run from blur to bloom, one bit per value, up to bit 25
        // (33554432) for bloomIntensity.
        float blur2 = (mask & 524288) != 0 ? processing.blur : blur;
        float grain2 = (mask & 1048576) != 0 ? processing.grain : grain;
        float vignetteStart2 = (mask & 2097152) != 0 ? processing.vignetteStart : vignetteStart;
        float vignetteEnd2 = (mask & 4194304) != 0 ? processing.vignetteEnd : vignetteEnd;
        float bloomRadius2 = (mask & 8388608) != 0 ? processing.bloomRadius : bloomRadius;
        float bloomThreshold2 = (mask & 16777216) != 0 ? processing.bloomThreshold : bloomThreshold;
        float bloomIntensity2 = (mask & 33554432) != 0 ? processing.bloomIntensity : bloomIntensity;
        // Unlike the constructor, this also requires selectedPresetName to be non-null, so a copy
        // with a null name throws NullPointerException here.
        processing2.getClass();
        favoritePresets2.getClass();
        thumbnailMap2.getClass();
        selectedPresetName2.getClass();
        return new QuickFilterUiState(processing2, sourceBitmap2, dominantColorInt2, activeColorMatrix2, activeLutBitmap2, lutIntensity2, saveTrigger2, selectedCategoryIndex2, favoritePresets2, thumbnailMap2, selectedPresetName2, selectedPresetCategoryId2, savedUri2, blur2, grain2, vignetteStart2, vignetteEnd2, bloomRadius2, bloomThreshold2, bloomIntensity2);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QuickFilterUiState) {
                QuickFilterUiState state = (QuickFilterUiState) other;
                // Floats go through Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
                // selectedPresetName is dereferenced directly, so a null name on this side throws
                // NullPointerException. The literal float comparisons that follow always hold and
                // leave the result unchanged.
                if (Intrinsics.areEqual(this.processing, state.processing) && Intrinsics.areEqual(this.sourceBitmap, state.sourceBitmap) && Intrinsics.areEqual(this.dominantColorInt, state.dominantColorInt) && Intrinsics.areEqual(this.activeColorMatrix, state.activeColorMatrix) && Intrinsics.areEqual(this.activeLutBitmap, state.activeLutBitmap) && Float.compare(this.lutIntensity, state.lutIntensity) == 0 && this.saveTrigger == state.saveTrigger && this.selectedCategoryIndex == state.selectedCategoryIndex && Intrinsics.areEqual(this.favoritePresets, state.favoritePresets) && Intrinsics.areEqual(this.thumbnailMap, state.thumbnailMap) && this.selectedPresetName.equals(state.selectedPresetName) && Intrinsics.areEqual(this.selectedPresetCategoryId, state.selectedPresetCategoryId) && Intrinsics.areEqual(this.savedUri, state.savedUri)
                        && Float.compare(0.0f, 0.0f) == 0 && Float.compare(1.0f, 1.0f) == 0 && Float.compare(1.0f, 1.0f) == 0 && Float.compare(0.0f, 0.0f) == 0 && Float.compare(0.0f, 0.0f) == 0 && Float.compare(this.blur, state.blur) == 0 && Float.compare(this.grain, state.grain) == 0 && Float.compare(this.vignetteStart, state.vignetteStart) == 0 && Float.compare(this.vignetteEnd, state.vignetteEnd) == 0 && Float.compare(this.bloomRadius, state.bloomRadius) == 0 && Float.compare(this.bloomThreshold, state.bloomThreshold) == 0 && Float.compare(this.bloomIntensity, state.bloomIntensity) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the usual multiply-by-31 chain in field order; e.g. a processing hash of 7 gives
        // 217, and a null sourceBitmap then adds 0 before the next *31, giving 6727.
        int afterProcessing = this.processing.hashCode() * 31;
        Bitmap bitmap = this.sourceBitmap;
        int afterSourceBitmap = (afterProcessing + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        Integer dominantColor = this.dominantColorInt;
        int afterDominantColor = (afterSourceBitmap + (dominantColor == null ? 0 : dominantColor.hashCode())) * 31;
        List list = this.activeColorMatrix;
        int afterColorMatrix = (afterDominantColor + (list == null ? 0 : list.hashCode())) * 31;
        Bitmap bitmap2 = this.activeLutBitmap;
        int afterLutBitmap = (afterColorMatrix + (bitmap2 == null ? 0 : bitmap2.hashCode())) * 31;
        // lutIntensity and saveTrigger are folded through FloatHashes and LongHashes with the same
        // multiplier of 31.
        int afterSaveTrigger = LongHashes.combine(FloatHashes.combine(this.lutIntensity, afterLutBitmap, 31), 31, this.saveTrigger);
        int afterCategoryIndex = SharedOutlines.combineInt(this.selectedCategoryIndex, afterSaveTrigger, 31);
        int afterFavorites = (this.favoritePresets.hashCode() + afterCategoryIndex) * 31;
        // thumbnailMap is folded in before selectedPresetName, whose hash goes through
        // Objects.hashCode and so is 0 for null.
        int afterPresetName = (Objects.hashCode(this.selectedPresetName) + (this.thumbnailMap.hashCode() + afterFavorites) * 31) * 31;
        String categoryId = this.selectedPresetCategoryId;
        // The fixed scroll trigger 0L is mixed in here, followed by the five fixed adjustment
        // floats 0, 1, 1, 0, 0, so they add the same amount to every state's hash.
        int afterScrollTrigger = LongHashes.combine((afterPresetName + (categoryId == null ? 0 : categoryId.hashCode())) * 31, 31, 0L);
        Uri uri = this.savedUri;
        int afterAdjustments = FloatHashes.combine(0.0f, FloatHashes.combine(0.0f, FloatHashes.combine(1.0f, FloatHashes.combine(1.0f, FloatHashes.combine(0.0f, (afterScrollTrigger + (uri != null ? uri.hashCode() : 0)) * 31, 31), 31), 31), 31), 31);
        // bloomIntensity is added last without a further *31, after blur, grain, the vignette
        // values and the other bloom values.
        return Float.hashCode(this.bloomIntensity) + FloatHashes.combine(this.bloomThreshold, FloatHashes.combine(this.bloomRadius, FloatHashes.combine(this.vignetteEnd, FloatHashes.combine(this.vignetteStart, FloatHashes.combine(this.grain, FloatHashes.combine(this.blur, afterAdjustments, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("QuickFilterUiState(processing=");
        sb.append(this.processing);
        sb.append(", sourceBitmap=");
        sb.append(this.sourceBitmap);
        sb.append(", dominantColorInt=");
        sb.append(this.dominantColorInt);
        sb.append(", activeColorMatrix=");
        sb.append(this.activeColorMatrix);
        sb.append(", activeLutBitmap=");
        sb.append(this.activeLutBitmap);
        sb.append(", lutIntensity=");
        sb.append(this.lutIntensity);
        sb.append(", saveTrigger=");
        sb.append(this.saveTrigger);
        sb.append(", selectedCategoryIndex=");
        sb.append(this.selectedCategoryIndex);
        sb.append(", favoritePresets=");
        sb.append(this.favoritePresets);
        sb.append(", thumbnailMap=");
        sb.append(this.thumbnailMap);
        // SharedOutlines.appendTwoFields writes the label and value pairs for the preset name and
        // the category id.
        SharedOutlines.appendTwoFields(sb, ", selectedPresetName=", this.selectedPresetName, ", selectedPresetCategoryId=", this.selectedPresetCategoryId);
        // The fixed scroll trigger and adjustment values are written as literals that match the
        // constants used by equals and hashCode.
        sb.append(", scrollToPresetTrigger=0, savedUri=");
        sb.append(this.savedUri);
        sb.append(", brightness=0.0, contrast=1.0, saturation=1.0, temperature=0.0, tint=0.0, blur=");
        sb.append(this.blur);
        sb.append(", grain=");
        sb.append(this.grain);
        sb.append(", vignetteStart=");
        sb.append(this.vignetteStart);
        sb.append(", vignetteEnd=");
        sb.append(this.vignetteEnd);
        sb.append(", bloomRadius=");
        sb.append(this.bloomRadius);
        sb.append(", bloomThreshold=");
        sb.append(this.bloomThreshold);
        sb.append(", bloomIntensity=");
        sb.append(this.bloomIntensity);
        sb.append(")");
        return sb.toString();
    }
}
