/*
 * Node subclass of PatchBase whose copy step renames parameters after names carried by their
 * types. applyCopy first runs the base copy, then reads a name from each copied parameter's type.
 * If no type has a name, or every name already matches, the base result is returned unchanged.
 * Otherwise each parameter is copied under the type's name where one exists, and a new CopyConfig
 * built from the node goes back through the base copy. The constructor turns operator on and
 * stable parameter names off, and the three modifier queries report false.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PatchNode
        extends PatchBase {
    @Override
    public final ReceiverNode createCopy(int node, NodeAttributes hazeUtils, ContainerNode motionType, TransmittanceMarker parent, Name name, TypeCodes modifier) {
        // The copy keeps the container, parent and index, and takes suspendFlag from this node;
        // the attributes, name, marker and modifier arguments are ignored. The parent must be a
        // PatchNode or the cast throws.
        return new PatchNode(motionType, (PatchNode) parent, node, suspendFlag);
    }


    @Override
    public final ReceiverNode applyCopy(CopyConfig data) {
        // The base copy runs first, and everything below only adjusts the parameter names of its
        // result.
        final PatchNode newNode = (PatchNode) super.applyCopy(data);
        if (newNode == null) return null;
        List params = newNode.parameters();
        if (params.isEmpty()) return newNode;

        // Nothing to rename unless some parameter type carries a name
        boolean anyNamed = false;
        for (ArgNode param : (Iterable<ArgNode>) params) {
            NodeType type = ((ValueNode) param).getType();
            if (KotlinTypeTracker.parameterNameOf(type) != null) {
                anyNamed = true;
                break;
            }
        }
        if (!anyNamed) {
            return newNode;
        }

        final List params2 = newNode.parameters();
        // types gets one entry per parameter, in list order, with null where the type carries no
        // name.
        final ArrayList<Name> types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(params2, 10));
        for (final ArgNode o : (Iterable<ArgNode>) params2) {
            final NodeType type = ((ValueNode) o).getType();
            types.add(KotlinTypeTracker.parameterNameOf(type));
        }

        // Because types was filled from the same list, diff is 0 here, so a parameter whose index
        // is i reads types.get(i).
        final int diff = newNode.parameters().size() - types.size();

        boolean needNewNode = false;
        if (diff == 0) {
            List params3 = newNode.parameters();
            List notMatching = PairUtils.zip(types, params3);
            // If every type name equals the parameter's current name, the base copy is kept. A
            // null type name never equals a real name, so any unnamed type forces the rebuild
            // below, even though that parameter keeps its own name there.
            if (notMatching.isEmpty()) return newNode;
            for (AnyPair match : (Iterable<AnyPair>) notMatching) {
                Name o = (Name) match.first;
                Name p = ((NamedNode) (ArgNode) match.second).getName();
                if (!Intrinsics.areEqual(o, p)) {
                    needNewNode = true;
                    break;
                }
            }
            if (!needNewNode) return newNode;
        }

        final List collectCollector = newNode.parameters();

        final ArrayList params4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collectCollector, 10));
        for (final ArgNode param : (Iterable<ArgNode>) collectCollector) {
            Name name = ((NamedNode) param).getName();
            final int i = ((ParameterNode) param).index;

            // Example: with diff 0, the parameter at index 2 takes types.get(2); a negative
            // typeIndex or a null entry leaves the old name.
            final int typeIndex = i - diff;
            if (typeIndex >= 0) {
                final Name type = types.get(typeIndex);
                if (type != null) {
                    name = type;
                }
            }
            params4.add(param.copyFor(newNode, name, i));
        }
        final CopyConfig newData = newNode.newCopyConfig(IntersectionTypeBuilder.EMPTY);
        // Set when some parameter type carried no name
        boolean needOk = false;
        for (Name type : types) {
            if (type == null) {
                needOk = true;
                break;
            }
        }
        // Records whether any parameter lacked a type name; for example, types [a, null] sets this
        // to true.
        newData.synthesizedNames = needOk;
        newData.parameters = params4;
        newData.original = newNode.originalNode();
        // Reruns the base copy with the new config; a null result throws NullPointerException here
        // instead of being returned.
        return Objects.requireNonNull(newNode.applyCopyAsBase(newData));
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean hasModifier() {
        return false;
    }

    public PatchNode(ContainerNode motionType, PatchNode parent, int node, boolean patch) {
        // Attributes, name and modifiers are fixed defaults; only the container, parent and index
        // come from the caller.
        super(motionType, parent,
                NodeAttributesDefaults.EMPTY,
                NameConstants.DEFAULT_NAME,
                node, TypeCodes.NONE);
        operatorFlag = true;
        suspendFlag = patch;
        stableParameterNames = false;
    }

    // Runs the base copy on the given node rather than on this one
    private ReceiverNode applyCopyAsBase(CopyConfig data) {
        // super.applyCopy can only be called on this, so applyCopy calls this method on newNode to
        // run the base version and skip this override.
        return super.applyCopy(data);
    }

}
