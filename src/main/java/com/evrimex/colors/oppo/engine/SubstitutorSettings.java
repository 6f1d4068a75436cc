/*
 * Immutable value describing overrides for a callable: a class type-parameter substitutor,
 * modality, static flag, original container, the callable's original type parameters, an
 * overridden list and four force flags. copy$default derives variants by bitmask, and equals,
 * hashCode and toString cover every field. invoke() merges a substitutor built from the original
 * type parameters with the class substitutor, while composeWith() applies another substitutor on
 * top of the stored one and returns a copy. Both merges report a failure and return null when the
 * two maps share a key, and both fall back to EMPTY or the other substitutor when one side is
 * missing.
 */
package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import java.util.Objects;

public final class SubstitutorSettings {
    public static final SubstitutorSettingsCompanion Companion = new SubstitutorSettingsCompanion();
    /**
     * Shared instance with no substitutor, modality, static flag or container, empty lists and
     * every force flag false.
     */
    public static final SubstitutorSettings EMPTY = new SubstitutorSettings((TypeSubstitutor) null, (CallableModality) null, (Boolean) null, (ReceiverOwner) null, EmptyList.INSTANCE, EmptyList.INSTANCE, false, false, false, false);
    public final CallableModality modality;
    /**
     * Non-null exactly when hasSubstitutor() returns true.
     */
    public final ReceiverOwner originalContainer;
    /**
     * Paired with the type arguments given to invoke() to build the callable's own substitutor.
     */
    public final List originalCallableTypeParameters;
    public final List overridden;
    public final boolean forceIsExternal;
    public final boolean forceIsOperator;
    public final boolean forceIsInfix;
    public final boolean forceIsInline;
    public final Boolean isStatic;
    /**
     * May be null; invoke() then falls back to TypeSubstitutor.EMPTY, and composeWith() uses the
     * other substitutor as it is.
     */
    public final TypeSubstitutor substitutor;

    public SubstitutorSettings(TypeSubstitutor classTypeParametersSubstitutor, CallableModality modality, Boolean isStatic, ReceiverOwner originalContainerIfFakeOverride, List originalCallableTypeParameters, List overridden, boolean forceIsExternal, boolean forceIsOperator, boolean forceIsInfix, boolean forceIsInline) {
        this.substitutor = classTypeParametersSubstitutor;
        this.modality = modality;
        this.isStatic = isStatic;
        this.originalContainer = originalContainerIfFakeOverride;
        this.originalCallableTypeParameters = originalCallableTypeParameters;
        this.overridden = overridden;
        this.forceIsExternal = forceIsExternal;
        this.forceIsOperator = forceIsOperator;
        this.forceIsInfix = forceIsInfix;
        this.forceIsInline = forceIsInline;
    }

    // Copies the given settings; each set bit of the mask keeps the original value of that field
    public static SubstitutorSettings copy$default(SubstitutorSettings substitutorSettings, TypeSubstitutor substitutor, CallableModality modality, Boolean bool, ReceiverOwner receiverOwner, List list,
                                                   List asList, boolean booleanValue, boolean booleanValue2, boolean booleanValue3, boolean booleanValue4, int i) {
        // Bits follow constructor order, from bit 0 for the substitutor to bit 9 for
        // forceIsInline; for example mask 1022 sets bits 1 to 9, so only the substitutor argument
        // is used and every other field is copied.
        TypeSubstitutor substitutor2 = (i & 1) != 0 ? substitutorSettings.substitutor : substitutor;
        CallableModality modality2 = (i & 2) != 0 ? substitutorSettings.modality : modality;
        Boolean isStatic = (i & 4) != 0 ? substitutorSettings.isStatic : bool;
        ReceiverOwner originalContainerIfFakeOverride = (i & 8) != 0 ? substitutorSettings.originalContainer : receiverOwner;
        List originalCallableTypeParameters = (i & 16) != 0 ? substitutorSettings.originalCallableTypeParameters : list;
        List overridden = (i & 32) != 0 ? substitutorSettings.overridden : asList;
        boolean forceIsExternal = (i & 64) != 0 ? substitutorSettings.forceIsExternal : booleanValue;
        boolean forceIsOperator = (i & 128) != 0 ? substitutorSettings.forceIsOperator : booleanValue2;
        boolean forceIsInfix = (i & 256) != 0 ? substitutorSettings.forceIsInfix : booleanValue3;
        boolean forceIsInline = (i & 512) != 0 ? substitutorSettings.forceIsInline : booleanValue4;
        // These calls throw NullPointerException if the source settings or the chosen
        // type-parameter list is null; overridden is not checked here.
        substitutorSettings.getClass();
        originalCallableTypeParameters.getClass();
        return new SubstitutorSettings(substitutor2, modality2, isStatic, originalContainerIfFakeOverride, originalCallableTypeParameters, overridden, forceIsExternal, forceIsOperator, forceIsInfix, forceIsInline);
    }

    @Override
    public final String toString() {
        Object object = this.substitutor;
        Object object2 = this.modality;
        Object object3 = this.isStatic;
        Object object4 = this.originalContainer;
        Object object5 = this.originalCallableTypeParameters;
        Object object6 = this.overridden;
        Object object7 = this.forceIsExternal;
        Object object8 = this.forceIsOperator;
        Object object9 = this.forceIsInfix;
        Object object10 = this.forceIsInline;
        return "KCallableOverriddenStorage(classTypeParametersSubstitutor=" + String.valueOf(object) + ", modality=" + String.valueOf(object2) + ", isStatic=" + String.valueOf(object3) + ", originalContainerIfFakeOverride=" + String.valueOf(object4) + ", originalCallableTypeParameters=" + String.valueOf(object5) + ", overridden=" + String.valueOf(object6) + ", forceIsExternal=" + object7 + ", forceIsOperator=" + object8 + ", forceIsInfix=" + object9 + ", forceIsInline=" + object10 + ")";
    }

    @Override
    public final int hashCode() {
        Object object = this.substitutor;
        // Fields are folded in order with the usual multiply-by-31 step, and null references
        // contribute 0.
        int i = (object == null ? 0 : object.hashCode()) * 31;
        Object object2 = this.modality;
        int i2 = (i + (object2 == null ? 0 : object2.hashCode())) * 31;
        Object object3 = this.isStatic;
        int i3 = (i2 + (object3 == null ? 0 : object3.hashCode())) * 31;
        Object originalContainer = this.originalContainer;
        int i4 = originalContainer != null ? originalContainer.hashCode() : 0;

        // The two lists go through HashHelpers.mixHash and the four flags through Objects and
        // Boolean hashCode, so all ten fields that equals compares feed the hash.
        return ((Objects.hashCode(this.forceIsInfix) + (Objects.hashCode(this.forceIsOperator) + (Objects.hashCode(this.forceIsExternal) + HashHelpers.mixHash(HashHelpers.mixHash((i3 + i4) * 31, 31, this.originalCallableTypeParameters), 31, this.overridden)) * 31) * 31) * 31) + Boolean.hashCode(this.forceIsInline);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SubstitutorSettings) {
                SubstitutorSettings storage2 = (SubstitutorSettings) object;
                // Modality is compared with !=, the nullable references with the null-tolerant
                // Intrinsics.areEqual, and the two lists with List.equals.
                if (!Intrinsics.areEqual(this.substitutor, storage2.substitutor) || this.modality != storage2.modality || !Intrinsics.areEqual(this.isStatic, storage2.isStatic) || !Intrinsics.areEqual(this.originalContainer, storage2.originalContainer) || !this.originalCallableTypeParameters.equals(storage2.originalCallableTypeParameters) || !this.overridden.equals(storage2.overridden) || this.forceIsExternal != storage2.forceIsExternal || this.forceIsOperator != storage2.forceIsOperator) {
                    return false;
                }
                if (this.forceIsInfix != storage2.forceIsInfix) {
                    return false;
                }
                if (this.forceIsInline != storage2.forceIsInline) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    // Merges the substitutor built from the callable's type parameters with the class substitutor
    public final TypeSubstitutor invoke(String str, List list) {
        list.getClass();
        str.getClass();
        // fromTypeParameters may return null; the method then skips the merge and returns the
        // class substitutor, or EMPTY if there is none.
        TypeSubstitutor anampImageRef = SubstitutorFactory.fromTypeParameters(this.originalCallableTypeParameters, list);
        TypeSubstitutor substitutor2 = this.substitutor;
        if (anampImageRef != null) {
            TypeSubstitutor attenuatedPhoton;
            // A missing class substitutor is replaced with EMPTY so that the merge below has a map
            // to read.
            if (substitutor2 == null) {
                TypeSubstitutor.Companion.getClass();
                attenuatedPhoton = TypeSubstitutor.EMPTY;
            } else {
                attenuatedPhoton = substitutor2;
            }
            Map parameterMap = anampImageRef.substitution;
            attenuatedPhoton.getClass();
            Map classMap = attenuatedPhoton.substitution;
            // The result is locked if either side is locked, so a lock on either input is never
            // lost by merging.
            boolean locked = anampImageRef.locked || attenuatedPhoton.locked;
            TypeSubstitutor merged;
            // When one map is empty the other substitutor is reused, with only its lock flag set
            // to the combined value.
            if (parameterMap.isEmpty()) {
                merged = attenuatedPhoton.withLocked(locked);
            } else if (classMap.isEmpty()) {
                merged = anampImageRef.withLocked(locked);
            } else {
                // For example, parameter keys {T} and class keys {E} merge into one map holding
                // both, while keys {T} on both sides end in the failure report naming T and the
                // member str.
                Set intersection = CollectionHelpers.intersect((Iterable) parameterMap.keySet(), (Iterable) classMap.keySet());
                if (!intersection.isEmpty()) {
                    ErrorReporter.fail("Substitutors must not have intersecting keys: ",
                            CollectionHelpers.joinToString(intersection, null, null, null, null, 63), ". Member: ", str);
                    // If the failure call returns, the caller receives null instead of a
                    // substitutor.
                    return null;
                }
                // Because the key sets were shown to be disjoint, joining the maps cannot replace
                // any entry.
                merged = new TypeSubstitutor(MapUtils.plus(parameterMap, classMap), locked);
            }
            if (merged != null) {
                return merged;
            }
        }
        // Reached when no parameter substitutor was built.
        if (substitutor2 == null) {
            TypeSubstitutor.Companion.getClass();
            substitutor2 = TypeSubstitutor.EMPTY;
        }
        return substitutor2;
    }

    /**
     * Tests only originalContainer; the substitutor field is not read.
     */
    public final boolean hasSubstitutor() {
        return this.originalContainer != null;
    }

    /**
     * Returns a copy whose substitutor is the stored one with other applied to it, with all other
     * fields kept.
     */
    public final SubstitutorSettings composeWith(TypeSubstitutor other) {
        other.getClass();
        TypeSubstitutor substitutor2 = this.substitutor;
        if (substitutor2 != null) {
            Map currentMap = substitutor2.substitution;
            boolean otherLocked = other.locked;
            Map otherMap = other.substitution;
            // A locked substitutor is kept unchanged
            if (!substitutor2.locked) {
                // An empty stored map is replaced by other outright; an empty map in other keeps
                // the stored map but takes other's lock flag.
                if (currentMap.isEmpty()) {
                    substitutor2 = other;
                } else if (otherMap.isEmpty()) {
                    substitutor2 = substitutor2.withLocked(otherLocked);
                } else {
                    // Each stored entry with both a call spec and a type is rewritten through
                    // other.substitute, and an entry missing either one is copied unchanged; the
                    // map is presized for the stored entry count.
                    int capacity = CapacityCalculator.mapCapacity(currentMap.size());
                    LinkedHashMap typeArguments = new LinkedHashMap<>(capacity);
                    for (Map.Entry entry : (Set<Map.Entry>) currentMap.entrySet()) {
                        Object name = entry.getKey();
                        ParamSpec projection = (ParamSpec) entry.getValue();
                        CallSpec callType2 = projection.callSpec;
                        TypeSpec type = projection.type;
                        if (callType2 != null && type != null) {
                            projection = other.substitute(callType2, type);
                        }
                        typeArguments.put(name, projection);
                    }
                    Object companion = TypeSubstitutor.Companion;
                    // Keys of the rewritten map must not also be keys of other; on overlap the
                    // conflict is reported and null returned instead of a copy.
                    Set intersection = CollectionHelpers.intersect((Iterable) typeArguments.keySet(),
                            (Iterable) otherMap.keySet());
                    if (!intersection.isEmpty()) {
                        EngineDispatcher.reportConflict(intersection, "Substitutors must not have intersecting keys: ");
                        return null;
                    }
                    LinkedHashMap replacement = MapUtils.plus(typeArguments, otherMap);
                    // The merged substitutor takes other's lock flag; the stored one was unlocked
                    // to get here.
                    substitutor2 = new TypeSubstitutor(replacement, otherLocked);
                }
            }
            if (substitutor2 == null) {
                substitutor2 = other;
            }
        } else {
            substitutor2 = other;
        }
        // Mask 1022 keeps every field except bit 0, so only the substitutor is replaced with the
        // composed one.
        return copy$default(this, substitutor2, null, null, null, null, null, false, false, false, false, 1022);
    }
}
