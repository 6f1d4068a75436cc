/*
 * Decides whether two DeclarationNode values denote the same declaration, either strictly or, when
 * structural is true, by shape. isEqual branches on the kinds of the pair: classes compare their
 * values, type variables go to isEqualVariable, callables compare name, transform and containers
 * and then run a PairVisitor through a TypeDispatcher in both directions, and other kinds fall
 * back to null-safe equality. isEqual and isEqualVariable call each other on the containers
 * returned by getPointValue. unwrap supplies the source that is compared when two callables share
 * a container.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class DeclarationEquivalence {
    /**
     * Shared instance; the class holds no state.
     */
    public static final DeclarationEquivalence INSTANCE = new DeclarationEquivalence();

    public final boolean isEqual(DeclarationNode currentValue, DeclarationNode previousValue, boolean structural) {
        if ((currentValue instanceof ClassDeclaration)
                && (previousValue instanceof ClassDeclaration)) {
            return Intrinsics.areEqual(((ClassDeclaration) currentValue).getValue(),
                    ((ClassDeclaration) previousValue).getValue());
        }

        if (currentValue instanceof TypeVariable2
                && previousValue instanceof TypeVariable2) {
            // EqualitySolver.DEFAULT decides containers that are MemberDeclarations, which the
            // callable branch below rejects outright.
            return isEqualVariable((TypeVariable2) currentValue,
                    (TypeVariable2) previousValue, structural, EqualitySolver.DEFAULT);
        }

        if (currentValue instanceof CallableDeclaration
                && previousValue instanceof CallableDeclaration) {
            CallableDeclaration current = (CallableDeclaration) currentValue;
            CallableDeclaration previous = (CallableDeclaration) previousValue;
            if (current.equals(previous)) {
                return true;
            } else {
                // A differing name ends the check, as does a transform mismatch when both sides
                // carry one; transforms are compared by reference.
                if (!Intrinsics.areEqual(current.getName(), previous.getName()) || (
                        (current instanceof TransformHolder)
                                && (previous instanceof TransformHolder)
                                && ((TransformHolder) current).getTransform() != ((TransformHolder) previous).getTransform()
                )) {
                    return false;
                }

                // Same container only counts when structural and both come from the same source.
                if (Intrinsics.areEqual(current.getPointValue(), previous.getPointValue()) &&
                        !(
                                structural && Intrinsics.areEqual(unwrap(current),
                                        unwrap(previous))
                        )) {
                    return false;
                }

                // Only uncached declarations are compared further; if either one is cached the
                // answer is false, since equals already failed.
                if (!Cache.isCached(current) && !Cache.isCached(previous)
                ) {
                    DeclarationNode a = current.getPointValue();
                    DeclarationNode b = previous.getPointValue();
                    // Both containers must be non-member declarations and must themselves be equal
                    // under the same structural flag; a member container on either side gives
                    // false.
                    if (!(a instanceof MemberDeclaration) && !(b instanceof MemberDeclaration)) {
                        if (!isEqual(a, b, structural)) {
                            return false;
                        }
                    } else {
                        return false;
                    }

                    // The visitor must accept the pair in both orders, each dispatch returning
                    // result 1, so a one-sided match is not enough.
                    PairVisitor visitor = new PairVisitor(current, previous, structural);
                    TypeDispatcher dispatcher = new TypeDispatcher(visitor);
                    return dispatcher
                            .dispatch(current, previous, null, true)
                            .getResult() == 1 && dispatcher
                            .dispatch(previous, current, null, true)
                            .getResult() == 1;
                } else {
                    return false;
                }
            }
        } else if (currentValue instanceof DescriptorHolder
                && previousValue instanceof DescriptorHolder) {
            return Intrinsics.areEqual(((PackageDescriptor) currentValue).descriptor,
                    ((PackageDescriptor) previousValue).descriptor);
        } else {
            // Any other pairing, including mixed kinds or nulls, uses null-safe equals, so two
            // nulls count as equal.
            return Intrinsics.areEqual(currentValue, previousValue);
        }
    }

    /**
     * types decides containers when either one is a MemberDeclaration; it must return a Boolean,
     * because the result is cast.
     */
    public final boolean isEqualVariable(TypeVariable2 type, TypeVariable2 other,
                                         boolean structural, BinaryLambda types) {
        if (type.equals(other)) {
            return true;
        }

        // Two unequal variables that share an equal container are never equal; only different
        // containers that still compare equal, plus the same index, give true. Example: containers
        // judged equal with indices 0 and 0 give true, with indices 0 and 1 give false.
        if (!Intrinsics.areEqual(type.getPointValue(), other.getPointValue())) {
            DeclarationNode thisType = type.getPointValue();
            DeclarationNode thatType = other.getPointValue();
            boolean containersEqual;
            if (!(thisType instanceof MemberDeclaration)
                    && !(thatType instanceof MemberDeclaration)) {
                containersEqual = isEqual(thisType, thatType, structural);
            } else {
                containersEqual = ((Boolean) types.invoke(thisType, thatType)).booleanValue();
            }

            if (containersEqual && type.getIndex() == other.getIndex()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Follows first children down through MemberDeclarations of kind 2 and returns the source of
     * the first node that is not one; a kind-2 member with no children gives null. Example: a
     * kind-2 member whose first child is a plain callable returns that child's getSource().
     */
    public static TypeCodes unwrap(CallableDeclaration type) {
        CallableDeclaration candidate = type;
        while (candidate instanceof MemberDeclaration && ((MemberDeclaration) candidate).getKind() == 2) {
            Collection children = ((MemberDeclaration) candidate).getChildren();
            // Throws NullPointerException if the member returns null children.
            children.getClass();
            CallableDeclaration tmp = (MemberDeclaration) IterableUtils.firstOrNull((Iterable) children);
            if (tmp == null) return (TypeCodes) null;
            candidate = tmp;
        }
        return candidate.getSource();
    }
}
