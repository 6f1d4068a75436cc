/*
 * A type constructor bound to one pipeline node. It has no parameters and no declaration, and it
 * is never denotable. Its supertypes come from a lazily evaluated delegate, and its built-ins come
 * from the node's type. Instances compare by their root, which is the parent when one is set and
 * otherwise the instance itself.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.List;
import kotlin.collections.EmptyList;

public final class CapturedType implements TypeConstructor {
    public Action callback;
    public final Lazy supertypes$delegate;
    public final CapturedType parent;
    public final PipelineNode node;
    public final TypeVariable2 typeVariable;

    public CapturedType(PipelineNode node, Action action, CapturedType capturedType, TypeVariable2 typeVariable) {
        // Calling getClass dereferences node, so a null node throws here before any field is
        // assigned.
        node.getClass();
        this.node = node;
        this.callback = action;
        this.parent = capturedType;
        this.typeVariable = typeVariable;
        // Only getSupertypes reads this delegate.
        this.supertypes$delegate = EngineUtils.lazy(ThreadSafetyMode.PUBLICATION, new SupertypesInit(this, (byte) 12));
    }

    /**
     * The bits of i choose which arguments are dropped: bit 2 nulls the action and bit 8 nulls the
     * type variable, while the parent is always null. For example, i = 10 drops both.
     */
    public CapturedType(PipelineNode node, CallbackAction action, TypeVariable2 typeVariable, int i) {
        this(node, (i & 2) != 0 ? null : action, null, (i & 8) != 0 ? null : typeVariable);
    }

    @Override // com.evrimex.colors.oppo.engine.TypeConstructor
    public final PacketChecker getBuiltIns() {
        AbstractKotlinType type = getTypeNode().getType();
        type.getClass();
        return getTypeUtilsKt.getBuiltIns(type);
    }

    @Override // com.evrimex.colors.oppo.engine.TypeConstructor
    public final TypeNode getDeclarationDescriptor() {
        return null;
    }

    @Override // com.evrimex.colors.oppo.engine.TypeConstructor
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override // com.evrimex.colors.oppo.engine.TypeConstructor
    public final PipelineNode getTypeNode() {
        return this.node;
    }

    @Override // com.evrimex.colors.oppo.engine.TypeConstructor
    public final Collection getSupertypes() {
        // A null result from the delegate is mapped to an empty list, so callers never receive
        // null.
        List it = (List) this.supertypes$delegate.getValue();
        return it == null ? EmptyList.INSTANCE : it;
    }

    @Override // com.evrimex.colors.oppo.engine.TypeConstructor
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class other2 = other != null ? other.getClass() : null;
        if (!CapturedType.class.equals(other2)) {
            return false;
        }
        other.getClass();
        CapturedType otherType = (CapturedType) other;
        // Each side resolves to its parent when present and to itself otherwise. So two captures
        // that share one parent are equal, and a capture equals its own parent in both directions.
        CapturedType capturedType = this.parent;
        if (capturedType == null) {
            capturedType = this;
        }
        Object capturedType2 = otherType.parent;
        if (capturedType2 == null) {
            capturedType2 = other;
        }
        return capturedType == capturedType2;
    }

    @Override
    public final int hashCode() {
        // A capture with a parent hashes as that parent does, which keeps hashing consistent with
        // equals. A root falls back to the identity hash.
        CapturedType capturedType = this.parent;
        return capturedType != null ? capturedType.hashCode() : super.hashCode();
    }

    @Override
    public final String toString() {
        return "CapturedType(" + this.node + ')';
    }
}
