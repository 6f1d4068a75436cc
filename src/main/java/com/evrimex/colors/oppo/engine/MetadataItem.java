/*
 * Holds one editable metadata entry, pairing a tag and label with a stored value and an optional
 * edited value, and derives which value to show and whether an edit is pending. Equality, hashing
 * and the text form cover all five fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.Objects;

public final class MetadataItem {
    public final String editedValue;
    public final boolean editable;
    public final String label;
    public final String tag;
    public final String value;

    public MetadataItem(String tag, String label, String value, String editedValue, boolean isEditable) {
        // tag and label must be non-null, because getClass throws NullPointerException otherwise;
        // value and editedValue may be null.
        tag.getClass();
        label.getClass();
        this.tag = tag;
        this.label = label;
        this.value = value;
        this.editedValue = editedValue;
        this.editable = isEditable;
    }

    /**
     * The edited value wins over the stored value, and an item with neither yields an empty
     * string, so this never returns null.
     */
    public final String getEffectiveValue() {
        String str = this.editedValue;
        if (str != null) {
            return str;
        }
        String str2 = this.value;
        return str2 != null ? str2 : "";
    }

    /**
     * True only when an edited value exists and differs from the stored one; a value "A" edited
     * back to "A" is not counted as edited.
     */
    public final boolean isEdited() {
        String str = this.editedValue;
        return (str == null || Intrinsics.areEqual(str, this.value)) ? false : true;
    }

    /**
     * Blankness is tested on the effective value, so an edited value of three spaces hides a
     * non-blank stored value and gives false.
     */
    public final boolean hasContent() {
        return !StringsKt.isBlank(getEffectiveValue());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetadataItem)) {
            return false;
        }
        MetadataItem metadataItem = (MetadataItem) obj;
        if (!Intrinsics.areEqual(this.tag, metadataItem.tag) || !Intrinsics.areEqual(this.label, metadataItem.label) || !Intrinsics.areEqual(this.value, metadataItem.value) || !Intrinsics.areEqual(this.editedValue, metadataItem.editedValue) || this.editable != metadataItem.editable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields that equals compares using multiplier 31, so equal items hash alike;
        // tag is hashed directly because it is never null.
        int mixed = (Objects.hashCode(this.label) + this.tag.hashCode() * 31) * 31;
        String str = this.value;
        int m = (mixed + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.editedValue;
        return Boolean.hashCode(this.editable) + ((m + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MetadataItem(tag=");
        sb.append(this.tag);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", value=");
        DataClassHelpers.appendParts(sb, this.value, ", editedValue=", this.editedValue, ", isEditable=");
        return StringHelpers.appendBooleanAndClose(sb, this.editable, ")");
    }
}
