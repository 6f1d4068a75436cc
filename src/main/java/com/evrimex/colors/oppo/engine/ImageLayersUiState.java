/*
 * Holds an immutable snapshot of seven values: a layer list, two status objects, a saved Uri, an
 * active layer id and undo/redo flags. copy$default makes modified copies, and equals, hashCode
 * and toString all cover the same seven fields.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLayersUiState {
    public final List layers;
    public final BackgroundStatus backgroundStatus;
    public final ProcessingState processingStatus;
    public final Uri savedImageUri;
    public final String activeLayerId;
    public final boolean canUndo;
    public final boolean canRedo;

    public ImageLayersUiState(
            List layers,
            BackgroundStatus backgroundStatus,
            ProcessingState processingStatus,
            Uri savedImageUri,
            String activeLayerId,
            boolean canUndo,
            boolean canRedo) {
        // layers, backgroundStatus and processingStatus are checked through getClass, which throws
        // NullPointerException on null; savedImageUri and activeLayerId may be null.
        layers.getClass();
        backgroundStatus.getClass();
        processingStatus.getClass();
        this.layers = layers;
        this.backgroundStatus = backgroundStatus;
        this.processingStatus = processingStatus;
        this.savedImageUri = savedImageUri;
        this.activeLayerId = activeLayerId;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
    }

    public static ImageLayersUiState copy$default(
            ImageLayersUiState source,
            List list,
            BackgroundStatus backgroundStatus,
            ProcessingState processingStatus,
            Uri uri,
            String activeLayerId,
            boolean canUndo,
            boolean canRedo,
            int mask) {
        // Each mask bit keeps the source's field instead of the passed argument: 1 layers, 2
        // backgroundStatus, 4 processingStatus, 8 savedImageUri, 16 activeLayerId, 32 canUndo, 64
        // canRedo. For example, mask 95 (1+2+4+8+16+64) copies everything from source except
        // canUndo, which comes from the argument.
        if ((mask & 1) != 0) {
            list = source.layers;
        }
        if ((mask & 2) != 0) {
            backgroundStatus = source.backgroundStatus;
        }
        if ((mask & 4) != 0) {
            processingStatus = source.processingStatus;
        }
        if ((mask & 8) != 0) {
            uri = source.savedImageUri;
        }
        if ((mask & 16) != 0) {
            activeLayerId = source.activeLayerId;
        }
        if ((mask & 32) != 0) {
            canUndo = source.canUndo;
        }
        if ((mask & 64) != 0) {
            canRedo = source.canRedo;
        }
        // With mask 0 no field of source has been read yet, so this is where a null source first
        // throws.
        source.getClass();
        // These checks run on the resolved values, so a null list or status argument is accepted
        // only when its mask bit replaces it with the source's value.
        list.getClass();
        backgroundStatus.getClass();
        processingStatus.getClass();
        return new ImageLayersUiState(list, backgroundStatus, processingStatus, uri, activeLayerId, canUndo, canRedo);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageLayersUiState)) {
            return false;
        }
        ImageLayersUiState other = (ImageLayersUiState) obj;
        if (!Intrinsics.areEqual(this.layers, other.layers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundStatus, other.backgroundStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.processingStatus, other.processingStatus)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, which matters for the nullable
        // savedImageUri and activeLayerId.
        if (!Intrinsics.areEqual(this.savedImageUri, other.savedImageUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeLayerId, other.activeLayerId)) {
            return false;
        }
        if (this.canUndo != other.canUndo) {
            return false;
        }
        return this.canRedo == other.canRedo;
    }

    @Override
    public final int hashCode() {
        // Every field compared in equals feeds this hash. layers and backgroundStatus seed a
        // 31-multiplier chain, a null savedImageUri or activeLayerId contributes 0, and canRedo's
        // Boolean hash is added last.
        return Boolean.hashCode(this.canRedo)
                + Strings.combineHash(
                ((HashHelper.combineHash(
                        this.processingStatus,
                        (this.backgroundStatus.hashCode() + (this.layers.hashCode() * 31)) * 31,
                        31)
                        + (this.savedImageUri == null ? 0 : this.savedImageUri.hashCode()))
                        * 31
                        + (this.activeLayerId != null ? this.activeLayerId.hashCode() : 0))
                        * 31,
                31,
                this.canUndo);
    }

    @Override
    public final String toString() {
        // Builds text of the form ImageLayersUiState(layers=…, backgroundStatus=…, …, canRedo= and
        // leaves the final value and closing parenthesis to TextHelper.appendTail.
        StringBuilder sb = new StringBuilder("ImageLayersUiState(layers=");
        sb.append(this.layers);
        sb.append(", backgroundStatus=");
        sb.append(this.backgroundStatus);
        sb.append(", processingStatus=");
        sb.append(this.processingStatus);
        sb.append(", savedImageUri=");
        sb.append(this.savedImageUri);
        sb.append(", activeLayerId=");
        sb.append(this.activeLayerId);
        sb.append(", canUndo=");
        sb.append(this.canUndo);
        sb.append(", canRedo=");
        return TextHelper.appendTail(sb, this.canRedo, ")");
    }
}
