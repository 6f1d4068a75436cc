/*
 * Holds an immutable snapshot of a collage editor's state, with value-based equals, hashCode and
 * toString. copy$default builds a new instance from an existing one and takes each field either
 * from the source or from its argument, depending on one bit per field in a mask. hashCode and
 * toString also include two fixed values, false and 2048, that are not stored in any field. equals
 * ignores those two values, so it agrees with hashCode.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class ImageCollageUiState {
    public final List images;
    public final List templates;
    public final Template currentTemplate;
    /**
     * backgroundColor is a packed long; equals compares it with UnsignedLong.areEqual, and
     * toString prints it through ColorFormatter instead of as a raw number.
     */
    public final long backgroundColor;
    public final BackgroundPattern backgroundPattern;
    public final BackgroundMode backgroundMode;
    public final float spacing;
    public final float cornerRadius;
    public final boolean isPolaroid;
    public final AspectRatio aspectRatio;
    public final CameraCallbacks processing;
    public final Uri downloadUri;
    public final float uiWidth;
    public final float uiDensity;
    public final Tab selectedTab;
    public final boolean isPanelVisible;

    /**
     * images, templates, backgroundPattern, backgroundMode, processing and selectedTab must not be
     * null, but currentTemplate, aspectRatio and downloadUri may be, and hashCode handles their
     * null case; the lists are stored as passed, without a copy.
     */
    public ImageCollageUiState(List images, List templates, Template currentTemplate, long backgroundColor, BackgroundPattern backgroundPattern, BackgroundMode backgroundMode, float spacing, float cornerRadius, boolean isPolaroid, AspectRatio aspectRatio, CameraCallbacks processing, Uri downloadUri, float uiWidth, float uiDensity, Tab selectedTab, boolean isPanelVisible) {
        images.getClass();
        templates.getClass();
        backgroundPattern.getClass();
        backgroundMode.getClass();
        processing.getClass();
        selectedTab.getClass();
        this.images = images;
        this.templates = templates;
        this.currentTemplate = currentTemplate;
        this.backgroundColor = backgroundColor;
        this.backgroundPattern = backgroundPattern;
        this.backgroundMode = backgroundMode;
        this.spacing = spacing;
        this.cornerRadius = cornerRadius;
        this.isPolaroid = isPolaroid;
        this.aspectRatio = aspectRatio;
        this.processing = processing;
        this.downloadUri = downloadUri;
        this.uiWidth = uiWidth;
        this.uiDensity = uiDensity;
        this.selectedTab = selectedTab;
        this.isPanelVisible = isPanelVisible;
    }

    /**
     * A set mask bit keeps the source's field and a clear bit takes the argument; the bits run
     * from 1 for images up to 32768 for isPanelVisible, so a mask of 32767 copies everything
     * except isPanelVisible.
     */
    public static ImageCollageUiState copy$default(ImageCollageUiState imageCollageUiState, ArrayList arrayList, List list, Template template, long backgroundColor, BackgroundPattern backgroundPattern, BackgroundMode backgroundMode, float spacing, float cornerRadius, boolean isPolaroid, AspectRatio aspectRatio, CameraCallbacks cameraCallbacks, Uri uri, float uiWidth, float uiDensity, Tab tab, boolean isPanelVisible, int mask) {
        List images = (mask & 1) != 0 ? imageCollageUiState.images : arrayList;
        List templates = (mask & 2) != 0 ? imageCollageUiState.templates : list;
        Template currentTemplate = (mask & 4) != 0 ? imageCollageUiState.currentTemplate : template;
        long backgroundColor2 = (mask & 8) != 0 ? imageCollageUiState.backgroundColor : backgroundColor;
        BackgroundPattern backgroundPattern2 = (mask & 16) != 0 ? imageCollageUiState.backgroundPattern : backgroundPattern;
        BackgroundMode backgroundMode2 = (mask & 32) != 0 ? imageCollageUiState.backgroundMode : backgroundMode;
        float spacing2 = (mask & 64) != 0 ? imageCollageUiState.spacing : spacing;
        float cornerRadius2 = (mask & 128) != 0 ? imageCollageUiState.cornerRadius : cornerRadius;
        boolean isPolaroid2 = (mask & 256) != 0 ? imageCollageUiState.isPolaroid : isPolaroid;
        AspectRatio aspectRatio2 = (mask & 512) != 0 ? imageCollageUiState.aspectRatio : aspectRatio;
        CameraCallbacks processing = (mask & 1024) != 0 ? imageCollageUiState.processing : cameraCallbacks;
        Uri downloadUri = (mask & 2048) != 0 ? imageCollageUiState.downloadUri : uri;
        float uiWidth2 = (mask & 4096) != 0 ? imageCollageUiState.uiWidth : uiWidth;
        float uiDensity2 = (mask & 8192) != 0 ? imageCollageUiState.uiDensity : uiDensity;
        Tab selectedTab = (mask & 16384) != 0 ? imageCollageUiState.selectedTab : tab;
        boolean isPanelVisible2 = (mask & 32768) != 0 ? imageCollageUiState.isPanelVisible : isPanelVisible;
        // A null source throws here even when the mask is 0 and no source field was read above.
        imageCollageUiState.getClass();
        imageCollageUiState.getClass();
        imageCollageUiState.getClass();
        // These values are checked again because an argument chosen by a clear bit may be null,
        // and the constructor requires them.
        images.getClass();
        templates.getClass();
        backgroundPattern2.getClass();
        backgroundMode2.getClass();
        processing.getClass();
        selectedTab.getClass();
        return new ImageCollageUiState(images, templates, currentTemplate, backgroundColor2, backgroundPattern2, backgroundMode2, spacing2, cornerRadius2, isPolaroid2, aspectRatio2, processing, downloadUri, uiWidth2, uiDensity2, selectedTab, isPanelVisible2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageCollageUiState)) {
            return false;
        }
        ImageCollageUiState other2 = (ImageCollageUiState) other;
        // backgroundMode and selectedTab are compared by reference, and the floats by
        // Float.compare, so NaN equals NaN while 0.0f and -0.0f are not equal.
        return Intrinsics.areEqual(this.images, other2.images) && Intrinsics.areEqual(this.templates, other2.templates) && Intrinsics.areEqual(this.currentTemplate, other2.currentTemplate) && UnsignedLong.areEqual(this.backgroundColor, other2.backgroundColor) && Intrinsics.areEqual(this.backgroundPattern, other2.backgroundPattern) && this.backgroundMode == other2.backgroundMode && Float.compare(this.spacing, other2.spacing) == 0 && Float.compare(this.cornerRadius, other2.cornerRadius) == 0 && this.isPolaroid == other2.isPolaroid && Intrinsics.areEqual(this.aspectRatio, other2.aspectRatio) && Intrinsics.areEqual(this.processing, other2.processing) && Intrinsics.areEqual(this.downloadUri, other2.downloadUri) && Float.compare(this.uiWidth, other2.uiWidth) == 0 && Float.compare(this.uiDensity, other2.uiDensity) == 0 && this.selectedTab == other2.selectedTab && this.isPanelVisible == other2.isPanelVisible;
    }

    @Override
    public final int hashCode() {
        // The hash is a chain that multiplies by 31 and adds each field in declaration order; a
        // null currentTemplate or downloadUri adds 0.
        int mixList = HashMixer.mixList(this.images.hashCode() * 31, 31, this.templates);
        Template template = this.currentTemplate;
        int mixLong = LongHasher.mix((mixList + (template == null ? 0 : template.hashCode())) * 31, 31, this.backgroundColor);
        int hashCode = (this.backgroundPattern.hashCode() + mixLong) * 31;
        int hashCode2 = (this.backgroundMode.hashCode() + hashCode) * 31;
        int mixFloat = (Float.hashCode(this.spacing) + hashCode2) * 31;
        int mixBoolean = (Objects.hashCode(this.isPolaroid) + (Float.hashCode(this.cornerRadius) + mixFloat) * 31) * 31;
        int hashCode3 = (Objects.hashCode(this.aspectRatio) + mixBoolean) * 31;
        int mixObject = ObjectHasher.mix(this.processing, hashCode3, 31);
        Uri uri = this.downloadUri;
        int hashCode4 = (mixObject + (uri == null ? 0 : uri.hashCode())) * 31;
        int mixFloat2 = (Float.hashCode(this.uiWidth) + hashCode4) * 31;
        int mixFloat3 = (Float.hashCode(this.uiDensity) + mixFloat2) * 31;
        // showExportDialog and exportQuality are fixed at false and 2048.
        int mixBoolean2 = (Objects.hashCode(false) + (Objects.hashCode(this.isPanelVisible) + (this.selectedTab.hashCode() + mixFloat3) * 31) * 31) * 31;
        // Integer.hashCode(2048) is just 2048, so every instance's hash carries the same constant
        // term, and states that are equal still hash equally.
        return Integer.hashCode(2048) + mixBoolean2;
    }

    @Override
    public final String toString() {
        // The color is formatted before the builder starts, so the long appears in its formatted
        // form rather than as a number.
        String color = ColorFormatter.format(this.backgroundColor);
        StringBuilder sb = new StringBuilder("ImageCollagesUiState(images=");
        sb.append(this.images);
        sb.append(", templates=");
        sb.append(this.templates);
        sb.append(", currentTemplate=");
        sb.append(this.currentTemplate);
        sb.append(", backgroundColor=");
        sb.append(color);
        sb.append(", backgroundPattern=");
        sb.append(this.backgroundPattern);
        sb.append(", backgroundMode=");
        sb.append(this.backgroundMode);
        sb.append(", spacing=");
        HashMixer.appendFloats(sb, this.spacing, ", cornerRadius=", this.cornerRadius, ", isPolaroid=");
        sb.append(this.isPolaroid);
        sb.append(", aspectRatio=");
        sb.append(this.aspectRatio);
        sb.append(", processing=");
        sb.append(this.processing);
        sb.append(", downloadUri=");
        sb.append(this.downloadUri);
        sb.append(", uiWidth=");
        HashMixer.appendFloats(sb, this.uiWidth, ", uiDensity=", this.uiDensity, ", selectedTab=");
        sb.append(this.selectedTab);
        sb.append(", isPanelVisible=");
        sb.append(this.isPanelVisible);
        // The two fixed values are appended as literal text, matching the constants used in
        // hashCode.
        sb.append(", showExportDialog=false, exportQuality=2048)");
        return sb.toString();
    }
}
