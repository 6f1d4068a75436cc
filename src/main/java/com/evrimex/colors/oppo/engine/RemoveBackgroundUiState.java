/*
 * Holds one immutable snapshot of background-removal editor state: the source, working and result
 * surfaces, the custom background, the subject transform, the mask strokes, the viewport, the
 * brush settings and flags, and the processing and save targets. Callers change state through the
 * static copy, which builds a new instance field by field and passes it through the constructor's
 * null checks again. equals, hashCode and toString cover every stored field. They also fold in
 * fixed entries (a null maskBitmap and ghostOverlay, a zero boxSize and a true canSave) that are
 * the same for every instance.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.ui.graphics.AndroidImageBitmap;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveBackgroundUiState {
    public final PixelSurface originBitmap;
    public final PixelSurface imageBitmap;
    public final PixelSurface resultBitmap;
    public final Uri customBackgroundUri;
    public final Bitmap customBackgroundBitmap;
    public final float subjectScale;
    public final float subjectRotation;
    /**
     * Packed offset in a long; equals compares it with Offset.equalValues and toString prints it
     * with Offset.format rather than as a raw number.
     */
    public final long subjectOffset;
    /**
     * Raw List of strokes, required non-null; equals compares it with the list's own equals and
     * hashCode folds it in through HashCombiner.
     */
    public final List removeLines;
    public final List removedLinesBuffer;
    public final Stroke2 currentLine;
    public final int bakedLineCount;
    public final float scale;
    public final long offset;
    /**
     * Packed size in a long, compared and formatted through PackedSize helpers.
     */
    public final long imageSize;
    public final BrushMode2 brushMode;
    public final float segmenterStrokeWidth;
    public final float brushBlurRadius;
    public final boolean isStrokeWidthPreviewVisible;
    public final BackgroundPreset backgroundPreset;
    public final MaskViewMode maskViewMode;
    public final boolean isStickerEnabled;
    public final boolean isBackgroundRemoved;
    public final boolean isToolBoxVisible;
    public final boolean autoTrimOnSave;
    /**
     * Required non-null; hashCode relies on that when it passes this field to ObjectHasher.
     */
    public final CameraCallbacks processing;
    public final Uri saveUri;

    public RemoveBackgroundUiState(
        PixelSurface originBitmap,
        PixelSurface imageBitmap,
        PixelSurface resultBitmap,
        Uri customBackgroundUri,
        Bitmap customBackgroundBitmap,
        float subjectScale,
        float subjectRotation,
        long subjectOffset,
        List removeLines,
        List removedLinesBuffer,
        Stroke2 currentLine,
        int bakedLineCount,
        float scale,
        long offset,
        long imageSize,
        BrushMode2 brushMode,
        float segmenterStrokeWidth,
        float brushBlurRadius,
        boolean isStrokeWidthPreviewVisible,
        BackgroundPreset backgroundPreset,
        MaskViewMode maskViewMode,
        boolean isStickerEnabled,
        boolean isBackgroundRemoved,
        boolean isToolBoxVisible,
        boolean autoTrimOnSave,
        CameraCallbacks processing,
        Uri saveUri
    ) {
        // Only these six references must be non-null. Every bitmap, URI and currentLine may be
        // null, which is why equals uses null-safe comparison and hashCode maps a null to 0 for
        // those fields.
        Objects.requireNonNull(removeLines);
        Objects.requireNonNull(removedLinesBuffer);
        Objects.requireNonNull(brushMode);
        Objects.requireNonNull(backgroundPreset);
        Objects.requireNonNull(maskViewMode);
        Objects.requireNonNull(processing);
        // Fields hold the passed references directly and the lists are not copied here, so if a
        // caller later mutates a list it passed in, this snapshot sees the change.
        this.originBitmap = originBitmap;
        this.imageBitmap = imageBitmap;
        this.resultBitmap = resultBitmap;
        this.customBackgroundUri = customBackgroundUri;
        this.customBackgroundBitmap = customBackgroundBitmap;
        this.subjectScale = subjectScale;
        this.subjectRotation = subjectRotation;
        this.subjectOffset = subjectOffset;
        this.removeLines = removeLines;
        this.removedLinesBuffer = removedLinesBuffer;
        this.currentLine = currentLine;
        this.bakedLineCount = bakedLineCount;
        this.scale = scale;
        this.offset = offset;
        this.imageSize = imageSize;
        this.brushMode = brushMode;
        this.segmenterStrokeWidth = segmenterStrokeWidth;
        this.brushBlurRadius = brushBlurRadius;
        this.isStrokeWidthPreviewVisible = isStrokeWidthPreviewVisible;
        this.backgroundPreset = backgroundPreset;
        this.maskViewMode = maskViewMode;
        this.isStickerEnabled = isStickerEnabled;
        this.isBackgroundRemoved = isBackgroundRemoved;
        this.isToolBoxVisible = isToolBoxVisible;
        this.autoTrimOnSave = autoTrimOnSave;
        this.processing = processing;
        this.saveUri = saveUri;
    }

    /**
     * Each set bit in changedMask keeps the original's value for that property instead of the argument.
     */
    public static RemoveBackgroundUiState copy(
        RemoveBackgroundUiState original,
        PixelSurface originBitmap,
        PixelSurface imageBitmap,
        AndroidImageBitmap resultBitmap,
        Uri customBackgroundUri,
        Bitmap customBackgroundBitmap,
        float subjectScale,
        float subjectRotation,
        long subjectOffset,
        List removeLines,
        List removedLinesBuffer,
        Stroke2 currentLine,
        int bakedLineCount,
        float scale,
        long offset,
        long imageSize,
        BrushMode2 brushMode,
        float segmenterStrokeWidth,
        float brushBlurRadius,
        boolean isStrokeWidthPreviewVisible,
        BackgroundPreset backgroundPreset,
        MaskViewMode maskViewMode,
        boolean isStickerEnabled,
        boolean isBackgroundRemoved,
        boolean isToolBoxVisible,
        boolean autoTrimOnSave,
        CameraCallbacks processing,
        Uri saveUri,
        int changedMask
    ) {
        // Example: changedMask 0x201 keeps the original originBitmap and removeLines and takes
        // every other value from the arguments, while a mask of 0 takes all values from the
        // arguments. Because the result goes through the constructor, a null list, brush mode,
        // preset, view mode or processing argument whose keep bit is clear throws
        // NullPointerException.
        PixelSurface newOriginBitmap = (changedMask & 1) != 0 ? original.originBitmap : originBitmap;
        PixelSurface newImageBitmap = (changedMask & 4) != 0 ? original.imageBitmap : imageBitmap;
        PixelSurface newResultBitmap = (changedMask & 8) != 0 ? original.resultBitmap : resultBitmap;
        Uri newCustomBackgroundUri = (changedMask & 0x10) != 0 ? original.customBackgroundUri : customBackgroundUri;
        Bitmap newCustomBackgroundBitmap = (changedMask & 0x20) != 0 ? original.customBackgroundBitmap : customBackgroundBitmap;
        float newSubjectScale = (changedMask & 0x40) != 0 ? original.subjectScale : subjectScale;
        float newSubjectRotation = (changedMask & 0x80) != 0 ? original.subjectRotation : subjectRotation;
        long newSubjectOffset = (changedMask & 0x100) != 0 ? original.subjectOffset : subjectOffset;
        List newRemoveLines = (changedMask & 0x200) != 0 ? original.removeLines : removeLines;
        List newRemovedLinesBuffer = (changedMask & 0x400) != 0 ? original.removedLinesBuffer : removedLinesBuffer;
        Stroke2 newCurrentLine = (changedMask & 0x800) != 0 ? original.currentLine : currentLine;
        int newBakedLineCount = (changedMask & 0x1000) != 0 ? original.bakedLineCount : bakedLineCount;
        float newScale = (changedMask & 0x2000) != 0 ? original.scale : scale;
        long newOffset = (changedMask & 0x4000) != 0 ? original.offset : offset;
        long newImageSize = (changedMask & 0x8000) != 0 ? original.imageSize : imageSize;
        BrushMode2 newBrushMode = (changedMask & 0x10000) != 0 ? original.brushMode : brushMode;
        float newSegmenterStrokeWidth = (changedMask & 0x20000) != 0 ? original.segmenterStrokeWidth : segmenterStrokeWidth;
        float newBrushBlurRadius = (changedMask & 0x40000) != 0 ? original.brushBlurRadius : brushBlurRadius;
        boolean newIsStrokeWidthPreviewVisible = (changedMask & 0x100000) != 0 ? original.isStrokeWidthPreviewVisible : isStrokeWidthPreviewVisible;
        BackgroundPreset newBackgroundPreset = (changedMask & 0x200000) != 0 ? original.backgroundPreset : backgroundPreset;
        MaskViewMode newMaskViewMode = (changedMask & 0x400000) != 0 ? original.maskViewMode : maskViewMode;
        boolean newIsStickerEnabled = (changedMask & 0x800000) != 0 ? original.isStickerEnabled : isStickerEnabled;
        boolean newIsBackgroundRemoved = (changedMask & 0x1000000) != 0 ? original.isBackgroundRemoved : isBackgroundRemoved;
        boolean newIsToolBoxVisible = (changedMask & 0x2000000) != 0 ? original.isToolBoxVisible : isToolBoxVisible;
        boolean newAutoTrimOnSave = (changedMask & 0x4000000) != 0 ? original.autoTrimOnSave : autoTrimOnSave;
        // The bit values step from 0x4000000 to 0x10000000 here, so the processing and saveUri
        // bits sit higher than a plain sequence after autoTrimOnSave would suggest.
        CameraCallbacks newProcessing = (changedMask & 0x10000000) != 0 ? original.processing : processing;
        Uri newSaveUri = (changedMask & 0x20000000) != 0 ? original.saveUri : saveUri;

        return new RemoveBackgroundUiState(
            newOriginBitmap, newImageBitmap, newResultBitmap, newCustomBackgroundUri, newCustomBackgroundBitmap,
            newSubjectScale, newSubjectRotation, newSubjectOffset, newRemoveLines, newRemovedLinesBuffer,
            newCurrentLine, newBakedLineCount, newScale, newOffset, newImageSize, newBrushMode,
            newSegmenterStrokeWidth, newBrushBlurRadius, newIsStrokeWidthPreviewVisible, newBackgroundPreset,
            newMaskViewMode, newIsStickerEnabled, newIsBackgroundRemoved, newIsToolBoxVisible, newAutoTrimOnSave,
            newProcessing, newSaveUri);
    }

    @Override
    public boolean equals(Object other) {
        // An identity match returns early and skips comparing the fields one by one.
        if (this == other) return true;
        if (!(other instanceof RemoveBackgroundUiState)) return false;
        RemoveBackgroundUiState that = (RemoveBackgroundUiState) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Floats are
        // compared with Float.compare, so NaN equals NaN but 0.0f and -0.0f differ, which matches
        // the bit-based float hashes in hashCode.
        return Intrinsics.areEqual(originBitmap, that.originBitmap)
            && Intrinsics.areEqual(imageBitmap, that.imageBitmap)
            && Intrinsics.areEqual(resultBitmap, that.resultBitmap)
            && Intrinsics.areEqual(customBackgroundUri, that.customBackgroundUri)
            && Intrinsics.areEqual(customBackgroundBitmap, that.customBackgroundBitmap)
            && Float.compare(subjectScale, that.subjectScale) == 0
            && Float.compare(subjectRotation, that.subjectRotation) == 0
            && Offset.equalValues(subjectOffset, that.subjectOffset)
            && Intrinsics.areEqual(removeLines, that.removeLines)
            && Intrinsics.areEqual(removedLinesBuffer, that.removedLinesBuffer)
            && Intrinsics.areEqual(currentLine, that.currentLine)
            && bakedLineCount == that.bakedLineCount
            && Float.compare(scale, that.scale) == 0
            && Offset.equalValues(offset, that.offset)
            && PackedSize.equalValues(imageSize, that.imageSize)
            && brushMode == that.brushMode
            && Float.compare(segmenterStrokeWidth, that.segmenterStrokeWidth) == 0
            && Float.compare(brushBlurRadius, that.brushBlurRadius) == 0
            && PackedSize.equalValues(0L, 0L)
            && isStrokeWidthPreviewVisible == that.isStrokeWidthPreviewVisible
            && Intrinsics.areEqual(backgroundPreset, that.backgroundPreset)
            && maskViewMode == that.maskViewMode
            && isStickerEnabled == that.isStickerEnabled
            && isBackgroundRemoved == that.isBackgroundRemoved
            && isToolBoxVisible == that.isToolBoxVisible
            && autoTrimOnSave == that.autoTrimOnSave
            && Intrinsics.areEqual(processing, that.processing)
            && Intrinsics.areEqual(saveUri, that.saveUri);
    }

    @Override
    public int hashCode() {
        // The always-null mask bitmap contributes an extra factor of 31.
        int result = (originBitmap == null ? 0 : originBitmap.hashCode()) * 961;
        result = (result + (imageBitmap == null ? 0 : imageBitmap.hashCode())) * 31;
        result = (result + (resultBitmap == null ? 0 : resultBitmap.hashCode())) * 31;
        result = (result + (customBackgroundUri == null ? 0 : customBackgroundUri.hashCode())) * 31;
        result = (result + (customBackgroundBitmap == null ? 0 : customBackgroundBitmap.hashCode())) * 31;
        // Objects.hashCode boxes the primitive, so a float contributes Float.hashCode (its bit
        // pattern) and a boolean contributes Boolean.hashCode, consistent with how equals compares
        // them.
        result = (Objects.hashCode(subjectScale) + result) * 31;
        result = (Objects.hashCode(subjectRotation) + result) * 31;
        // The packed long offsets and size are folded in through LongHasher rather than boxed,
        // matching the packed-value equality in equals.
        result = LongHasher.combineLong(result, 31, subjectOffset);
        result = HashCombiner.combine(result, 31, removeLines);
        result = HashCombiner.combine(result, 31, removedLinesBuffer);
        result = (result + (currentLine == null ? 0 : currentLine.hashCode())) * 31;
        result = (Objects.hashCode(bakedLineCount) + result) * 31;
        result = (Objects.hashCode(scale) + result) * 31;
        result = LongHasher.combineLong(result, 31, offset);
        result = LongHasher.combineLong(result, 31, imageSize);
        // No null check is needed here because the constructor rejects a null brushMode,
        // backgroundPreset or maskViewMode.
        result = (brushMode.hashCode() + result) * 31;
        result = (Objects.hashCode(segmenterStrokeWidth) + result) * 31;
        result = (Objects.hashCode(brushBlurRadius) + result) * 31;
        // A constant 0L stands in for the fixed box size, matching the constant comparison in
        // equals, so it gives the same contribution for every instance.
        result = LongHasher.combineLong(result, 31, 0L);
        result = (Objects.hashCode(isStrokeWidthPreviewVisible) + result) * 31;
        result = (backgroundPreset.hashCode() + result) * 31;
        result = (maskViewMode.hashCode() + result) * 31;
        result = (Objects.hashCode(isStickerEnabled) + result) * 31;
        result = (Objects.hashCode(isBackgroundRemoved) + result) * 31;
        result = (Objects.hashCode(isToolBoxVisible) + result) * 31;
        // The always-null ghost overlay contributes an extra factor of 31.
        result = (Objects.hashCode(autoTrimOnSave) + result) * 961;
        result = ObjectHasher.combineObject(processing, result, 31);
        result = (result + (saveUri == null ? 0 : saveUri.hashCode())) * 31;
        // The fixed canSave value is added last without a further multiply, so every hash is
        // offset by 1231.
        return Boolean.hashCode(true) + result;
    }

    @Override
    public String toString() {
        // The packed longs are converted to readable text before the builder starts, and the box
        // size is always printed from 0L.
        String offsetStr1 = Offset.format(subjectOffset);
        String offsetStr2 = Offset.format(offset);
        String sizeStr1 = PackedSize.format(imageSize);
        String boxSizeStr = PackedSize.format(0L);

        StringBuilder sb = new StringBuilder("RemoveBackgroundUiState(originBitmap=");
        sb.append(originBitmap);
        sb.append(", maskBitmap=");
        // maskBitmap is not stored, so the string always shows it as null.
        sb.append((Object) null);
        sb.append(", imageBitmap=");
        sb.append(imageBitmap);
        sb.append(", resultBitmap=");
        sb.append(resultBitmap);
        sb.append(", customBackgroundUri=");
        sb.append(customBackgroundUri);
        sb.append(", customBackgroundBitmap=");
        sb.append(customBackgroundBitmap);
        sb.append(", subjectScale=");
        sb.append(subjectScale);
        sb.append(", subjectRotation=");
        sb.append(subjectRotation);
        sb.append(", subjectOffset=");
        sb.append(offsetStr1);
        sb.append(", removeLines=");
        sb.append(removeLines);
        sb.append(", removedLinesBuffer=");
        sb.append(removedLinesBuffer);
        sb.append(", currentLine=");
        sb.append(currentLine);
        sb.append(", bakedLineCount=");
        sb.append(bakedLineCount);
        sb.append(", scale=");
        sb.append(scale);
        sb.append(", offset=");
        sb.append(offsetStr2);
        sb.append(", imageSize=");
        sb.append(sizeStr1);
        sb.append(", brushMode=");
        sb.append(brushMode);
        sb.append(", segmenterStrokeWidth=");
        // The helper is passed the stroke width and blur radius, each followed by the next label,
        // ending with the boxSize label that the next append completes.
        HashCombiner.appendLabeledFloats(sb, segmenterStrokeWidth, ", brushBlurRadius=",
            brushBlurRadius, ", boxSize=");
        sb.append(boxSizeStr);
        sb.append(", isStrokeWidthPreviewVisible=");
        sb.append(isStrokeWidthPreviewVisible);
        sb.append(", backgroundPreset=");
        sb.append(backgroundPreset);
        sb.append(", maskViewMode=");
        sb.append(maskViewMode);
        sb.append(", isStickerEnabled=");
        // As above, the booleans and their following labels are appended by helpers, and the
        // second call ends with the ghostOverlay label that the next append fills with null.
        EngineHelpers.appendBooleans(sb, isStickerEnabled, ", isBackgroundRemoved=",
            isBackgroundRemoved, ", isToolBoxVisible=");
        EngineHelpers.appendBooleans(sb, isToolBoxVisible, ", autoTrimOnSave=",
            autoTrimOnSave, ", ghostOverlay=");
        sb.append((Object) null);
        sb.append(", processing=");
        sb.append(processing);
        sb.append(", saveUri=");
        sb.append(saveUri);
        // canSave always prints true, matching the constant true folded into hashCode.
        sb.append(", canSave=");
        sb.append(true);
        sb.append(')');
        return sb.toString();
    }
}
