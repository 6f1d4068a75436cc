/*
 * Holds an immutable snapshot of image metadata for display: the category list, an HDR processing
 * status, the saved Uri and four descriptive strings. copy builds a changed snapshot by choosing,
 * for each field, either the old value or the supplied one. equals, hashCode and toString all
 * cover the same seven fields.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MetadataUiState {
    public final List categories;
    public final HdrProcessStatus processStatus;
    public final Uri savedUri;
    public final String fileName;
    public final String fileSize;
    public final String imageDimensions;
    public final String mimeType;

    public MetadataUiState(List categories, HdrProcessStatus processStatus, Uri savedUri, String fileName,
            String fileSize, String imageDimensions, String mimeType) {
        // Forces a NullPointerException at construction when categories or processStatus is null,
        // while the other five fields may be null here.
        categories.getClass();
        processStatus.getClass();
        this.categories = categories;
        this.processStatus = processStatus;
        this.savedUri = savedUri;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.imageDimensions = imageDimensions;
        this.mimeType = mimeType;
    }

    // Each set bit in mask keeps the current value of the matching field
    public static MetadataUiState copy(MetadataUiState state, ArrayList categories, HdrProcessStatus processStatus,
            Uri savedUri, String fileName, String fileSize, String imageDimensions, String mimeType, int mask) {
        // For example, mask 0x48 (bits 8 and 0x40) keeps the old fileName and mimeType and takes
        // the other five values from the arguments, and mask 0 replaces every field.
        List newCategories = (mask & 1) != 0 ? state.categories : categories;
        HdrProcessStatus newStatus = (mask & 2) != 0 ? state.processStatus : processStatus;
        Uri newUri = (mask & 4) != 0 ? state.savedUri : savedUri;
        String newFileName = (mask & 8) != 0 ? state.fileName : fileName;
        String newFileSize = (mask & 0x10) != 0 ? state.fileSize : fileSize;
        String newDimensions = (mask & 0x20) != 0 ? state.imageDimensions : imageDimensions;
        String newMimeType = (mask & 0x40) != 0 ? state.mimeType : mimeType;
        state.getClass();
        newCategories.getClass();
        newStatus.getClass();
        // The result goes through the constructor, so its null checks on categories and status
        // apply to the merged values.
        return new MetadataUiState(newCategories, newStatus, newUri, newFileName, newFileSize, newDimensions,
                newMimeType);
    }

    /**
     * Returns true as soon as one category has a count above zero; an empty list, or a list where
     * every count is zero or less, gives false.
     */
    public final boolean hasItems() {
        List categories = this.categories;
        if (categories != null && categories.isEmpty()) {
            return false;
        }
        Iterator iterator = categories.iterator();
        while (iterator.hasNext()) {
            if (((MetadataCategory) iterator.next()).getCount() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MetadataUiState) {
                MetadataUiState other = (MetadataUiState) o;
                // Categories, status and Uri are compared through EqualityHelpers, while the four
                // strings use their own equals.
                if (EqualityHelpers.areEqual(categories, other.categories)
                        && EqualityHelpers.areEqual(processStatus, other.processStatus)
                        && EqualityHelpers.areEqual(savedUri, other.savedUri)
                        && fileName.equals(other.fileName) && fileSize.equals(other.fileSize)
                        && imageDimensions.equals(other.imageDimensions) && mimeType.equals(other.mimeType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value with multiplier 31 in field order, and a null Uri
        // contributes 0.
        int result = categories.hashCode() * 31;
        int withStatus = HashHelpers.hashObject(processStatus, result, 31);
        Uri savedUri = this.savedUri;
        int withStrings = StringHelpers.hashString(StringHelpers.hashString(StringHelpers.hashString((withStatus
                + (savedUri == null ? 0 : savedUri.hashCode())) * 31, 31, fileName), 31, fileSize), 31,
                imageDimensions);
        return mimeType.hashCode() + withStrings;
    }

    @Override
    public final String toString() {
        // Produces text that starts with MetadataUiState(categories=; the last three fields and
        // their labels are handed to helper calls in declaration order, and the text closes with
        // ")".
        StringBuilder builder = new StringBuilder("MetadataUiState(categories=");
        builder.append(categories);
        builder.append(", processStatus=");
        builder.append(processStatus);
        builder.append(", savedUri=");
        builder.append(savedUri);
        builder.append(", fileName=");
        builder.append(fileName);
        builder.append(", fileSize=");
        DataClassHelpers.appendFields(builder, fileSize, ", imageDimensions=", imageDimensions, ", mimeType=");
        return StringHelpers.appendAndBuild(mimeType, ")", builder);
    }
}
