/*
 * Splits a type into a lower and an upper approximation, returned as a ValuePair with the lower in
 * first. Bounded holders are split per bound and rejoined as flexible types. Captured constructors
 * map straight to their projection's range. Types with arguments get a range per argument; each
 * range is split recursively, then combine rebuilds the ranges into projections.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class OpacityIconCache {
    public static EffectSettings settings;

    // Splits a type into a pair of lower and upper approximations.
    public static final ValuePair split(AbstractKotlinType type) {
        // A CapturedTypeHolder is split through its lower and upper bounds separately; the two
        // lower halves are rejoined as one flexible type and the two upper halves as another.
        if (type.unwrapped() instanceof CapturedTypeHolder) {
            ValuePair lowerSplit = split(RadianceUnits.lowerBound(type));
            ValuePair upperSplit = split(RadianceUnits.upperBound(type));
            return new ValuePair(
                    TrackerBindingKt.inheritFrom(DeviceIdHelper.flexible(RadianceUnits.lowerBound((AbstractKotlinType) lowerSplit.first),
                            RadianceUnits.upperBound((AbstractKotlinType) upperSplit.first)), type),
                    TrackerBindingKt.inheritFrom(DeviceIdHelper.flexible(RadianceUnits.lowerBound((AbstractKotlinType) lowerSplit.second),
                            RadianceUnits.upperBound((AbstractKotlinType) upperSplit.second)), type));
        }
        TypeConstructorSpec constructor = type.typeConstructor();
        if (type.typeConstructor() instanceof CapturedConstructor) {
            TypeArgument projection = ((CapturedConstructor) constructor).projection();
            AbstractKotlinType projectionType = projection.getType();
            AbstractKotlinType erased = NullabilityUtils.withNullability(projectionType, type.isNullable());
            int ordinal = projection.projectionKind().ordinal();
            // Ordinal 1 gives (projected type, nullable Any); ordinal 2 gives (Nothing with the
            // type's nullability, projected type); any other projection kind goes to Errors.fail.
            if (ordinal == 1) {
                return new ValuePair(erased, TypeHelper.builtIns(type).nullableAnyType());
            }
            if (ordinal == 2) {
                return new ValuePair(NullabilityUtils.withNullability(TypeHelper.builtIns(type).nothingType(), type.isNullable()), erased);
            }
            Errors.fail(projection, "Only nontrivial projections should have been captured, not: ");
            return null;
        }
        // With no arguments, or an argument count that disagrees with the constructor's
        // parameters, the type is its own lower and upper bound.
        if (type.arguments().isEmpty() || type.arguments().size() != constructor.getParameters().size()) {
            return new ValuePair(type, type);
        }
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        List arguments = type.arguments();
        List parameters = constructor.getParameters();
        // Each argument is paired with its declared parameter; arrayList collects the ranges for
        // the lower result and arrayList2 those for the upper.
        for (AnyPair anyPair : (ArrayList<AnyPair>) RasterSampler.pairUp(arguments, parameters)) {
            TypeArgument typeArgument = (TypeArgument) anyPair.first;
            TypeVariable2 typeVariable2 = (TypeVariable2) anyPair.second;
            Variance2 declaredVariance = typeVariable2.variance();
            if (declaredVariance == null) {
                TypeSubstitution.reportNull(35);
                throw null;
            }
            if (typeArgument == null) {
                TypeSubstitution.reportNull(36);
                throw null;
            }
            TypeSubstitution substitution = TypeSubstitution.DEFAULT;
            // A star argument is handled as OUT_VARIANCE; otherwise the declared variance and the
            // argument's projection kind are combined before the ordinal picks a range.
            int ordinal = (typeArgument.isStar() ? Variance2.OUT_VARIANCE
                    : TypeSubstitution.combine(declaredVariance, typeArgument.projectionKind())).ordinal();
            SubscriptionPair subscriptionPair;
            // Each SubscriptionPair is a range from inType up to outType: ordinal 0 pins both ends
            // to the argument, 1 widens the top to nullable Any, and 2 lowers the bottom to
            // Nothing.
            if (ordinal == 0) {
                subscriptionPair = new SubscriptionPair(typeVariable2, Objects.requireNonNull(typeArgument.getType()),
                        Objects.requireNonNull(typeArgument.getType()));
            } else if (ordinal == 1) {
                subscriptionPair = new SubscriptionPair(typeVariable2, Objects.requireNonNull(typeArgument.getType()),
                        Objects.requireNonNull(NodeConstants.builtIns(typeVariable2).nullableAnyType()));
            } else if (ordinal == 2) {
                subscriptionPair = new SubscriptionPair(typeVariable2, NodeConstants.builtIns(typeVariable2).nothingType(),
                        Objects.requireNonNull(typeArgument.getType()));
            } else {
                BranchErrors.noMatch();
                return null;
            }
            if (typeArgument.isStar()) {
                arrayList.add(subscriptionPair);
                arrayList2.add(subscriptionPair);
            } else {
                ValuePair inSplit = split(subscriptionPair.inType);
                AbstractKotlinType inLower = (AbstractKotlinType) inSplit.first;
                AbstractKotlinType inUpper = (AbstractKotlinType) inSplit.second;
                ValuePair outSplit = split(subscriptionPair.outType);
                AbstractKotlinType outLower = (AbstractKotlinType) outSplit.first;
                AbstractKotlinType outUpper = (AbstractKotlinType) outSplit.second;
                TypeVariable2 variable = subscriptionPair.variable;
                // The lower result takes the narrowest range, from inUpper to outLower; the upper
                // result takes the widest, from inLower to outUpper. Star ranges go into both
                // lists unchanged.
                SubscriptionPair lowerPair = new SubscriptionPair(variable, inUpper, outLower);
                SubscriptionPair upperPair = new SubscriptionPair(variable, inLower, outUpper);
                arrayList.add(lowerPair);
                arrayList2.add(upperPair);
            }
        }
        boolean hasInvalid = false;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                SubscriptionPair subscriptionPair = (SubscriptionPair) it.next();
                // If any narrow range has a bottom that is not a subtype of its top, the lower
                // approximation collapses to Nothing. For example, with inUpper Any and outLower
                // String, Any is not a subtype of String, so the lower result is Nothing.
                if (!Comparators.typeChecker.isSubtypeOf(subscriptionPair.inType, subscriptionPair.outType)) {
                    hasInvalid = true;
                    break;
                }
            }
        }
        return new ValuePair(hasInvalid ? TypeHelper.builtIns(type).nothingType() : combine(type, arrayList),
                combine(type, arrayList2));
    }

    /**
     * Turns each range back into a type argument and substitutes the list into type in order, so
     * pairs must line up with type's arguments.
     */
    public static final AbstractKotlinType combine(AbstractKotlinType type, ArrayList pairs) {
        type.arguments().size();
        pairs.size();
        ArrayList wrappers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (SubscriptionPair subscriptionPair : (ArrayList<SubscriptionPair>) pairs) {
            AbstractKotlinType outType = subscriptionPair.outType;
            AbstractKotlinType inType = subscriptionPair.inType;
            TypeVariable2 variable = subscriptionPair.variable;
            Comparators.typeChecker.isSubtypeOf(inType, outType);
            SimpleTypeWrapper wrapper;
            // A range whose ends are equal, or whose parameter is declared IN, becomes a wrapper
            // of inType alone.
            if (!Intrinsics.areEqual(inType, outType) && variable.variance() != Variance2.IN_VARIANCE) {
                // A Nothing bottom leaves only the top: outType is projected OUT, or kept
                // INVARIANT when the parameter already declares OUT.
                if (PacketChecker.isNothingType(inType) && variable.variance() != Variance2.IN_VARIANCE) {
                    wrapper = new SimpleTypeWrapper(outType,
                            variable.variance() == Variance2.OUT_VARIANCE ? Variance2.INVARIANT : Variance2.OUT_VARIANCE);
                } else {
                    if (outType == null) {
                        PacketChecker.reportNull(140);
                        throw null;
                    }
                    // A nullable Any top leaves only the bottom, projected IN, since parameters
                    // declared IN never reach here. Otherwise outType is used as with a Nothing
                    // bottom.
                    wrapper = PacketChecker.isAnyType(outType) && outType.isNullable()
                            ? new SimpleTypeWrapper(inType,
                                    variable.variance() == Variance2.IN_VARIANCE ? Variance2.INVARIANT : Variance2.IN_VARIANCE)
                            : new SimpleTypeWrapper(outType,
                                    variable.variance() == Variance2.OUT_VARIANCE ? Variance2.INVARIANT : Variance2.OUT_VARIANCE);
                }
            } else {
                wrapper = new SimpleTypeWrapper(inType);
            }
            wrappers.add(wrapper);
        }
        return RadianceUnits.replaceArguments(type, wrappers, null, 6);
    }
}
