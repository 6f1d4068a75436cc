/*
 * Wraps an AnamorphicDescriptor to describe the nullable form of the same type. isNullable is
 * always true, the type name gains a trailing question mark, and the name set is computed once at
 * construction. Element, annotation, kind and inline queries all go straight to the delegate.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class NullableTypeWrapper implements AnamorphicDescriptor, NameSetProvider {
    public final AnamorphicDescriptor delegate;
    public final String codecName;
    public final Set indices;

    public NullableTypeWrapper(AnamorphicDescriptor original) {
        this.delegate = original;
        // For example, a delegate whose type name is Foo yields Foo?.
        this.codecName = original.getTypeName() + "?";
        // Collected once from the delegate here and returned as-is by getNameSet.
        this.indices = DescriptorNames.collectNames(original);
    }

    @Override
    public final Set getNameSet() {
        return this.indices;
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final int getElementIndex(String name) {
        return this.delegate.getElementIndex(name);
    }

    @Override
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return this.delegate.getElementName(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.delegate.getElementAnnotations(index);
    }

    @Override
    public final AnamorphicDescriptor getElementDescriptor(int index) {
        return this.delegate.getElementDescriptor(index);
    }

    @Override
    public final String getTypeName() {
        return this.codecName;
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.delegate.isElementOptional(index);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NullableTypeWrapper)) {
            return false;
        }
        // Two wrappers are equal when their delegates are equal; a wrapper never equals a bare
        // descriptor, not even its own delegate.
        return Intrinsics.areEqual(this.delegate, ((NullableTypeWrapper) other).delegate);
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final ElementKind getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final int hashCode() {
        // Derived only from the delegate's hash, which keeps it consistent with equals, since
        // equals compares only the delegates.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final String toString() {
        // Built from the delegate's toString, not from getTypeName, so the two strings can differ.
        return this.delegate + "?";
    }
}
