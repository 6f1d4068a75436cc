/*
 * An immutable text-editing state made of the text, a packed selection range and an optional
 * packed composition range. Both ranges are clamped to the text length on construction, so every
 * instance holds in-bounds ranges. Value equality and hashing cover all three parts, and the
 * bitmask helpers follow the default-argument pattern to fill in omitted values.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class TextFieldState2 {

    public final TextContent text;
    public final long selection;

    public final PackedTextRange composition;
    public static final PathParser parser = new PathParser(new MergePolicy2((byte) 24), new ReducePolicy((byte) 6));

    /**
     * Clamps the selection, and the composition when present, to text.value.length(). A null range
     * gives no composition.
     */
    public TextFieldState2(TextContent text, long j, PackedTextRange range) {

        this.text = text;
        this.selection = TextRangeUtils.coerce(text.value.length(), j);
        this.composition = range != null ? new PackedTextRange(TextRangeUtils.coerce(text.value.length(), range.packed)) : null;
    }

    /**
     * Each set bit keeps the state's own value. Bit 1 keeps text, bit 2 keeps selection and bit 4
     * keeps composition. A clear bit 4 drops composition to null, since there is no composition
     * argument. For example, i = 3 keeps text and selection but clears the composition.
     */
    public static TextFieldState2 copy$default(TextFieldState2 state, TextContent text, long j, int i) {
        if ((i & 1) != 0) {
            text = state.text;
        }
        if ((i & 2) != 0) {
            j = state.selection;
        }
        PackedTextRange range = (i & 4) != 0 ? state.composition : null;
        return new TextFieldState2(text, j, range);
    }

    public static final EmptyMarker13 Companion = new EmptyMarker13();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldState2)) {
            return false;
        }
        TextFieldState2 other = (TextFieldState2) obj;
        // Selections are compared with sameRange. Composition and text use null-aware equality.
        return PackedTextRange.sameRange(this.selection, other.selection) && Intrinsics.areEqual(this.composition, other.composition) && Intrinsics.areEqual(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        // Mixes the text hash with the selection and then adds the composition's packed hash, or 0
        // when there is none. Equal states therefore hash alike.
        int hashCode = this.text.hashCode() * 31;
        int combined = ShapeHelpers.combineHash(hashCode, 31, this.selection);
        PackedTextRange packedTextRange = this.composition;
        return combined + (packedTextRange != null ? Long.hashCode(packedTextRange.packed) : 0);
    }

    @Override
    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + ((Object) PackedTextRange.format(this.selection)) + ", composition=" + this.composition + ')';
    }

    /**
     * Bit 1 of i selects empty text, and bit 2 selects PackedTextRange.ZERO as the selection.
     * Composition is always null here.
     */
    public TextFieldState2(String s, int i, long l) {
        this(new TextContent((i & 1) != 0 ? "" : s), (i & 2) != 0 ? PackedTextRange.ZERO : l, null);
    }
}
