/*
 * Describes a serializable inline type for kotlinx.serialization. The constructor registers the
 * serial name, the generated serializer and one element, and marks the descriptor as inline.
 * Equality compares structure rather than identity, so two separately built descriptors for the
 * same inline shape are equal.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class InlineTypeDescriptor extends PluginGeneratedSerialDescriptor {
    public final boolean inlineFlag;

    public InlineTypeDescriptor(String serialName, UnsupportedSerializer generated) {
        // An element count of 1, since an inline type wraps a single value.
        super(serialName, generated, 1);
        inlineFlag = true;
    }

    @Override
    public final boolean equals(Object other) {
        // Non-identical objects match only if the other is this class with the same serial name,
        // is inline, and has equal arrays from fields and the same size, and each element agrees
        // on serial name and kind.
        if (this != other) {
            if (other instanceof InlineTypeDescriptor) {
                AnamorphicDescriptor otherDesc = (AnamorphicDescriptor) other;
                if (name.equals(otherDesc.serialName())) {
                    InlineTypeDescriptor typed = (InlineTypeDescriptor) other;
                    if (typed.inlineFlag && Arrays.equals((AnamorphicDescriptor[]) fields.getValue(), (AnamorphicDescriptor[]) typed.fields.getValue()) && otherDesc.size() == this.size) {
                        for (int i = 0; i < this.size; i++) {
                            if (!Intrinsics.areEqual(element(i).serialName(), otherDesc.element(i).serialName()) || !Intrinsics.areEqual(element(i).getKind(), otherDesc.element(i).getKind())) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Scales the superclass hash by 31; for example, 5 becomes 155.
        return super.hashCode() * 31;
    }

    @Override
    public final boolean isInline() {
        return this.inlineFlag;
    }
}
