/*
 * Immutable value holding an image slot's index, size, layer name and optional replacement Uri.
 * Its equals, hashCode and toString use all five fields. A slot is created without a Uri, and
 * withUri returns a copy carrying one instead of changing the original.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class EditableImageSlot {
    public final int index;
    public final int width;
    public final int height;
    public final String layerName;
    public final Uri replacedUri;

    /**
     * Mask value 2 in i4 sets width to 0 and value 4 sets height to 0, overriding the passed
     * numbers, so mask 6 yields a 0x0 slot. replacedUri starts null.
     */
    public EditableImageSlot(int i, int i2, int i3, int i4, String str) {
        this(i, (i4 & 2) != 0 ? 0 : i2, (i4 & 4) != 0 ? 0 : i3, str, null);
    }

    public EditableImageSlot(int i, int i2, int i3, String str, Uri uri) {
        this.index = i;
        this.width = i2;
        this.height = i3;
        this.layerName = str;
        this.replacedUri = uri;
    }

    public static EditableImageSlot withUri(EditableImageSlot editableImageSlot, Uri uri) {
        int i = editableImageSlot.index;
        int i2 = editableImageSlot.width;
        int i3 = editableImageSlot.height;
        String str = editableImageSlot.layerName;
        // getClass throws NullPointerException when layerName is null, so withUri never returns a
        // copy with a null name.
        str.getClass();
        return new EditableImageSlot(i, i2, i3, str, uri);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EditableImageSlot)) {
                return false;
            }
            EditableImageSlot editableImageSlot = (EditableImageSlot) obj;
            if (this.index != editableImageSlot.index || this.width != editableImageSlot.width || this.height != editableImageSlot.height || !Intrinsics.areEqual(this.layerName, editableImageSlot.layerName) || !Intrinsics.areEqual(this.replacedUri, editableImageSlot.replacedUri)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds index, width, height and layerName in that order, multiplying by 31 between steps,
        // then adds the Uri hash, or 0 for null. Because equals compares the same five fields,
        // equal slots hash equally.
        int hash = (Objects.hashCode(this.layerName) + (Objects.hashCode(this.height) + (Objects.hashCode(this.width) + Integer.hashCode(this.index) * 31) * 31) * 31) * 31;
        Uri uri = this.replacedUri;
        return hash + (uri == null ? 0 : uri.hashCode());
    }

    public final String toString() {
        int i = this.index;
        int i2 = this.width;
        int i3 = this.height;
        String str = this.layerName;
        Uri uri = this.replacedUri;
        StringBuilder lookup = ToStringBuilders.begin("EditableImageSlot(index=", i, ", width=", ", height=", i2);
        lookup.append(i3);
        lookup.append(", layerName=");
        lookup.append(str);
        lookup.append(", replacedUri=");
        lookup.append(uri);
        lookup.append(")");
        return lookup.toString();
    }
}
