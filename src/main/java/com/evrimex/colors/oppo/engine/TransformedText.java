/*
 * Pairs a text value with its offset mapping. The text is compared by `equals`, but the mapping
 * only by identity.
 */
package com.evrimex.colors.oppo.engine;

public final class TransformedText {

    public final ProcessorKey text;

    public final TextOffsetMap offsetMapping;

    public TransformedText(ProcessorKey text, TextOffsetMap offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TransformedText)) return false;
        TransformedText that = (TransformedText)obj;
        // Two mappings that are equal but distinct objects make the pairs unequal. A null text
        // throws a NullPointerException here and in `hashCode`.
        return this.text.equals(that.text) && this.offsetMapping == that.offsetMapping;
    }

    @Override
    public final int hashCode() {
        // Equal pairs share the same mapping reference, so this hash stays consistent with
        // `equals`.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
    }
}
