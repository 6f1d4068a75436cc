/*
 * Parameter node in a declaration tree. It belongs to a CallableNode, stores its position as index
 * and links to a canonical parameter that defaults to itself. original() follows the canonical
 * chain to the node that is its own canonical. overridden() picks the parameter at the same index
 * in each callable that the container overrides. copy() builds a fresh parameter for another
 * owner, and that new parameter is its own original.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public class RecursiveTypeWrapper extends ValueNode implements ParameterNode {
    public static final EmptyUtil2 Companion = new EmptyUtil2();
    public final boolean filterEnabled;
    public final boolean frameFlag;
    public final boolean gridFlag;
    public final ParameterNode canonical;
    public final int index;
    public final AbstractKotlinType holderType;

    public RecursiveTypeWrapper(CallableNode holder, ParameterNode canonical, int index, AnnotationSet annotations, Name name, AbstractKotlinType type, boolean filterEnabled, boolean frameFlag, boolean gridFlag, AbstractKotlinType holderType, TypeCodes codes) {
        super(holder, annotations, name, type, codes);
        // The getClass calls only force a NullPointerException for any null required argument.
        holder.getClass();
        annotations.getClass();
        name.getClass();
        type.getClass();
        codes.getClass();
        this.index = index;
        this.filterEnabled = filterEnabled;
        this.frameFlag = frameFlag;
        this.gridFlag = gridFlag;
        this.holderType = holderType;
        // A null canonical makes this node its own canonical, which ends the chain walked by
        // original().
        this.canonical = canonical == null ? this : canonical;
    }

    @Override
    public final Substitutable substitute(IntersectionTypeBuilder tc) {
        tc.getClass();
        if (tc.substitution.isEmpty()) {
            return this;
        }
        ErrorReporter4.report();
        return null;
    }

    @Override
    public final Collection overridden() {
        Collection collection = this.container().overridden();
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        // Presized to the overridden collection's size, or to 10 if the iterable is not a
        // Collection.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CallableNode holder : (Iterable<CallableNode>) iterable) {
            // Each overridden callable must have a parameter at this index, or get throws.
            list.add((ParameterNode) holder.parameters().get(this.index));
        }
        return list;
    }

    @Override
    public final Object accept(NodeVisitor visitor, Object data) {
        return visitor.visitParameter(this, data);
    }

    @Override
    public final boolean isMarked() {
        return false;
    }

    @Override
    public final CompileValue compileValue() {
        return null;
    }

    @Override
    public ParameterNode copy(PatchNode owner, Name name, int newIndex) {
        // The copy gets a null canonical and TypeCodes.NONE, so it starts a chain of its own. Its
        // filter flag is recomputed by gridActive() rather than copied.
        AnnotationSet annotations = Objects.requireNonNull(this.getAnnotations());
        AbstractKotlinType type = Objects.requireNonNull(this.getType());
        boolean isFilterEnabled = gridActive();
        return new RecursiveTypeWrapper(owner, null, newIndex, annotations, name, type, isFilterEnabled, this.frameFlag, this.gridFlag, this.holderType, TypeCodes.NONE);
    }

    @Override
    public final SourceNode originalSource() {
        return original();
    }

    /**
     * True only when filterEnabled is set and the container's kind is not 2.
     */
    public final boolean gridActive() {
        return this.filterEnabled && ((MemberNode) this.container()).getKind() != 2;
    }

    @Override
    public final CallableNode container() {
        // The superclass container must be a CallableNode, otherwise the cast throws
        // ClassCastException.
        DeclarationNode declaration = super.container();
        declaration.getClass();
        return (CallableNode) declaration;
    }

    @Override
    public final ParameterNode original() {
        // Recursion ends at the self-canonical node, and every canonical along the chain must be a
        // RecursiveTypeWrapper.
        ParameterNode result = this.canonical == this ? this : ((RecursiveTypeWrapper) this.canonical).original();
        return result;
    }

    @Override
    public final VisibilityLevel getVisibility() {
        // Reports the default visibility whatever the container is.
        VisibilityLevel level = Visibilities.DEFAULT;
        level.getClass();
        return level;
    }

    @Override
    public final DeclarationNode originalDeclaration() {
        return original();
    }
}
