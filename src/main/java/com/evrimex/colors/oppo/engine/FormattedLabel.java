/*
 * Represents an operator whose display label is produced once from a format pattern and string
 * arguments. Every other property is stored as given and returned by the getters. A copy with a
 * different flag rebuilds the object through the constructor, so the label is formatted again from
 * the same pattern and arguments.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import java.util.List;

public final class FormattedLabel extends Operator {
    public final FormatKind format;
    public final List items;
    public final String label;
    public final WaveletCompanion wavelet;
    public final TypeConstructorSpec typeSpec;
    public final boolean flagged;
    public final String[] args;

    public FormattedLabel(TypeConstructorSpec typeSpec, WaveletCompanion wavelet, FormatKind format, List items, boolean flagged, String... args) {
        // Both calls serve as null checks: a null format or items list throws a
        // NullPointerException here, before any field is set.
        format.getClass();
        items.getClass();
        this.typeSpec = typeSpec;
        this.wavelet = wavelet;
        this.format = format;
        this.items = items;
        this.flagged = flagged;
        this.args = args;
        String pattern = format.pattern;
        Object[] arr = Arrays.copyOf(args, args.length);
        // The label is formatted once, here. For example, a pattern "%s-%s" with args {"a","b"}
        // yields "a-b". Extra args are ignored, and too few args make String.format throw.
        this.label = String.format(pattern, Arrays.copyOf(arr, arr.length));
    }

    @Override
    public final MemberScopeSource getScope() {
        return this.wavelet;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final TypeConstructorSpec getTypeSpec() {
        return this.typeSpec;
    }

    @Override
    public final boolean isFlagged() {
        return this.flagged;
    }

    @Override
    public final MethodRef withFlagged(boolean flag) {
        // Delegates to copyWithFlagged, so both methods return an equivalent new object.
        return this.copyWithFlagged(flag);
    }

    @Override
    public final Operator copyWithFlagged(boolean nullable) {
        TypeConstructorSpec typeSpec = this.typeSpec;
        WaveletCompanion wavelet = this.wavelet;
        FormatKind format = this.format;
        List items = this.items;
        String[] args = this.args;
        // The args are copied into a fresh array, so the new instance does not share the varargs
        // array it is given.
        Object[] arr = Arrays.copyOf(args, args.length);
        return new FormattedLabel(typeSpec, wavelet, format, items, nullable, (String[]) arr);
    }
}
