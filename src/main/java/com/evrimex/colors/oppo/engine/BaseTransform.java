/*
 * Turns member metadata (signatures, property accessors, backing and delegate fields) into result
 * lists looked up per class, for subclasses that are also ExtendedTransform and LookupTable. Most
 * entry points first ask FlagConstants.binder.isBlocked about a type code and return an empty list
 * when it reports false. Otherwise they build a MemberSignature through resolveSignature,
 * CacheKeys or IncandescentIcons. These signatures pass through transformWithDefaults or
 * accessorFactor into transform, which finds the owning ClassRef and reads that signature's entry
 * from the subclass's lookup result. The kernel and channel transforms instead map records through
 * the subclass's processor.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class BaseTransform implements Transform {
    /**
     * Shared companion instance; transform calls TransformCompanion.resolve statically, not
     * through this field.
     */
    public static final TransformCompanion Companion = new TransformCompanion();
    /**
     * Passed to TransformCompanion.resolve in transform and to ClassResolver.resolve in
     * isContainer when locating class references.
     */
    public final TransformSettings settings;

    public BaseTransform(TransformSettings settings) {
        this.settings = settings;
    }

    /**
     * Builds the result for one class; transformOrSkip calls it unless the class is listed in
     * ChannelRegistry.excluded.
     */
    public abstract Transformed collect(ClassSource codec, TypeCodes typeCodes, List list);

    /**
     * Keys the lookup by the name read from the string table at tree.index plus a descriptor made
     * from the nested scope's cell name. The scope must be a NestedScopeDescriptor or the cast
     * fails, and no type-code check gates this path.
     */
    @Override
    public final List transformDetector(ScopeDescriptor scope, ShapeMessage tree) {
        String string = scope.strings.getString(tree.index);
        String descriptor = DescriptorUtil.toDescriptor(((NestedScopeDescriptor) scope).cell.getName());
        MemberSignature compound = CacheKeys.of(string, descriptor);
        // Mask 60 sets bits 4, 8, 16 and 32, so the lookup runs with isProperty false, isJvmStatic
        // null and isFromImplDefaults false.
        return transformWithDefaults(this, scope, compound, null, false, 60);
    }

    /**
     * Proceeds only when the binder reports the block's type code as blocked; the class reference
     * comes from scope.typeCodes when that is a ClassRefWrapper.
     */
    @Override
    public final List transformOperator(NestedScopeDescriptor scope) {
        if (!FlagConstants.binder.isBlocked(scope.block.typeCode).booleanValue()) {
            return EmptyList.INSTANCE;
        }
        TypeCodes parent = scope.typeCodes;
        ClassRefWrapper referenceWrapper = parent instanceof ClassRefWrapper ? (ClassRefWrapper) parent : null;
        ClassRef classRef = referenceWrapper != null ? referenceWrapper.classRef : null;
        if (classRef != null) {
            // The tracker is handed this list while the class reference accepts it, and the same
            // list is returned to the caller.
            ArrayList storage = new ArrayList<>(1);
            ResultTracker handler = new ResultTracker(this, storage);
            ((VisitableClassRef) classRef).accept(handler);
            return storage;
        }
        // With no wrapped class reference, a warning is logged against the cell's owner and null
        // is returned, not an empty list.
        Diagnostics.warn(scope.cell.getOwner(), "Class for loading annotations is not found: ");
        return null;
    }

    /**
     * A zero kind is rejected with NullPointerException before anything else. The ModifierAction
     * is built eagerly but invoked only when the type code is blocked, and effectGeometry is read
     * here without the null check transformHolder has.
     */
    @Override
    public final List transformModifier(ScopeDescriptor scope, ImageVectorWriter location, int kind, int hash, EffectSettings3 effectGeometry) {
        if (kind == 0) {
            throw new NullPointerException();
        }
        int typeCode = effectGeometry.typeCode;
        BaseTransform2 compute = new ModifierAction(this, scope, location, kind, hash);
        return !FlagConstants.binder.isBlocked(typeCode).booleanValue() ? EmptyList.INSTANCE : (List) compute.invoke();
    }

    /**
     * A null effectGeometry gives type code 0, so the outcome then depends on how the binder
     * treats 0.
     */
    @Override
    public final List transformHolder(ScopeDescriptor scope, ImageVectorWriter location, int kind, int hash, EffectSettings3 effectGeometry) {
        if (kind == 0) {
            throw new NullPointerException();
        }
        int typeCode = effectGeometry != null ? effectGeometry.typeCode : 0;
        return !FlagConstants.binder.isBlocked(typeCode).booleanValue() ? EmptyList.INSTANCE : estimate(scope, location, kind, hash);
    }

    /**
     * This path is not gated by the binder. The hash passed to estimate is the matrix size of an
     * AttenuateMessage or AttenuationSpec and 0 for any other location, so a three-entry matrix
     * gives 3.
     */
    @Override
    public final List transformBinder(ScopeDescriptor scope, ImageVectorWriter location, int kind) {
        if (kind == 0) {
            throw new NullPointerException();
        }
        return estimate(scope, location, kind, location instanceof AttenuateMessage ? ((AttenuateMessage) location).matrix.size() : location instanceof AttenuationSpec ? ((AttenuationSpec) location).matrix.size() : 0);
    }

    /**
     * Picks the type code that gates the lookup from the concrete source type: records and
     * messages use their own typeCode, and unknown sources use 0.
     */
    @Override
    public final List transformArray(ScopeDescriptor scope, ImageVectorWriter source, int side) {
        if (side == 0) {
            throw new NullPointerException();
        }
        int typeCode;
        if (source instanceof AttenuationRecord) {
            typeCode = ((AttenuationRecord) source).typeCode;
        } else if (source instanceof AttenuateMessage) {
            typeCode = ((AttenuateMessage) source).typeCode;
        } else if (source instanceof AttenuationSpec) {
            AttenuationSpec spec = (AttenuationSpec) source;
            // For a spec, the mode derived from side can choose an alternate type. Mode 2 uses
            // nodeType when flag 0x100 is set, mode 3 uses offsetType when 0x200 is set, and
            // otherwise typeCode applies; with flags 0x300 and mode 3, offsetType wins.
            int mode = ModeCodec.modeOf(side);
            if (mode != 2) {
                if (mode != 3) {
                    typeCode = spec.typeCode;
                } else {
                    typeCode = (spec.flags & 0x200) == 512 ? spec.offsetType : spec.typeCode;
                }
            } else {
                typeCode = (spec.flags & 0x100) == 256 ? spec.nodeType : spec.typeCode;
            }
        } else {
            typeCode = 0;
        }
        if (!FlagConstants.binder.isBlocked(typeCode).booleanValue()) {
            return EmptyList.INSTANCE;
        }
        // A raw side of 2 is handled as a property accessor and requires the source to be an
        // AttenuationSpec, or the cast throws ClassCastException.
        if (side == 2) {
            return accessorFactor(scope, (AttenuationSpec) source, AccessorKind.PROPERTY);
        }
        // Other sides resolve a plain signature with isJvmStatic false; an unresolvable source
        // gives an empty list.
        MemberSignature compound = resolveSignature(source, scope.strings, scope.values, side, false);
        return compound != null ? transformWithDefaults(this, scope, compound, null, false, 60) : EmptyList.INSTANCE;
    }

    /**
     * Backing-field lookup, gated on the binding's type code; accessorFactor then rejects names
     * ending in $delegate.
     */
    @Override
    public final List transformOffset(ScopeDescriptor scope, AttenuationSpec binding) {
        if (!FlagConstants.binder.isBlocked(binding.typeCode).booleanValue()) {
            return EmptyList.INSTANCE;
        }
        return accessorFactor(scope, binding, AccessorKind.BACKING_FIELD);
    }

    /**
     * Delegate-field lookup, gated like transformOffset; accessorFactor keeps only names ending in
     * $delegate.
     */
    @Override
    public final List transformIndex(ScopeDescriptor scope, AttenuationSpec binding) {
        if (!FlagConstants.binder.isBlocked(binding.typeCode).booleanValue()) {
            return EmptyList.INSTANCE;
        }
        return accessorFactor(scope, binding, AccessorKind.DELEGATE_FIELD);
    }

    /**
     * Unlike the direct lookups, this combines the resolved signature with hash through
     * CacheKeys.indexed before the lookup.
     */
    public final List estimate(ScopeDescriptor scope, ImageVectorWriter source, int side, int hash) {
        MemberSignature compound = resolveSignature(source, scope.strings, scope.values, side, false);
        if (compound == null) {
            return EmptyList.INSTANCE;
        }
        return transformWithDefaults(this, scope, CacheKeys.indexed(compound, hash), null, false, 60);
    }

    /**
     * For every accessor kind, the pointBinder result for the binding becomes isJvmStatic and
     * MetadataReader.isFlagged becomes isFromImplDefaults.
     */
    public final List accessorFactor(ScopeDescriptor scope, AttenuationSpec binding, AccessorKind accessorKind) {
        ValueArray values = scope.values;
        Boolean point = FlagConstants.pointBinder.isBlocked(binding.typeCode);
        boolean flagged = MetadataReader.isFlagged(binding);
        IndexedStringSource strings = scope.strings;
        if (accessorKind == AccessorKind.PROPERTY) {
            // Mask 8 sets none of the bits transformWithDefaults tests, so a property resolves
            // with isProperty true, isDelegated false, and point and flagged passed through
            // unchanged.
            MemberSignature acc = IncandescentIcons.resolve(binding, strings, values, 40);
            return acc != null ? transformWithDefaults(this, scope, acc, point, flagged, 8) : EmptyList.INSTANCE;
        }
        MemberSignature acc2 = IncandescentIcons.resolve(binding, strings, values, 48);
        // The field kind must agree with the name: x$delegate is looked up only for DELEGATE_FIELD
        // and x only for BACKING_FIELD. A match calls transform directly with isProperty and
        // isDelegated both true.
        return (acc2 == null || StringMatcher.matchesSuffix(acc2.name, "$delegate", false) != (accessorKind == AccessorKind.DELEGATE_FIELD)) ? EmptyList.INSTANCE : transform(scope, acc2, true, true, point, flagged);
    }

    /**
     * Requires the subclass to be an ExtendedTransform, for its version, and a LookupTable, for
     * its lookup function, or the casts throw. The class reference comes from
     * TransformCompanion.resolve, or failing that from a nested scope's ClassRefWrapper. Its
     * lookup result maps signatures to lists, and a missing class or missing entry yields an empty
     * list.
     */
    public final List transform(ScopeDescriptor desc, MemberSignature sig, boolean isProperty, boolean isDelegated, Boolean isJvmStatic, boolean isFromImplDefaults) {
        ClassRef classRef;
        VersionNumber versionNumber = ((ExtendedTransform) this).version;
        ClassRef classRef2 = TransformCompanion.resolve(desc, isProperty, isDelegated, isJvmStatic, isFromImplDefaults, settings, versionNumber);
        if (classRef2 != null) {
            classRef = classRef2;
        } else {
            TypeCodes parent = desc instanceof NestedScopeDescriptor ? ((NestedScopeDescriptor) desc).typeCodes : null;
            ClassRefWrapper refWrapper = parent instanceof ClassRefWrapper ? (ClassRefWrapper) parent : null;
            classRef = refWrapper != null ? refWrapper.classRef : null;
        }
        ClassRef scope = classRef;
        if (scope != null) {
            List resultList = (List) ((LookupResult) ((LookupTable) this).lookup.invoke(scope)).entries.get(sig);
            if (resultList != null) {
                return resultList;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * A zero type is rejected with NullPointerException. Records and messages resolve a binding
     * through MetadataReader, while specs read the annotation extension and let the mode of type
     * pick the signature. isJvmStatic matters only in mode 1, and an unmatched source, absent
     * binding or absent extension returns null.
     */
    public static MemberSignature resolveSignature(ImageVectorWriter source, IndexedStringSource strings, ValueArray values, int type, boolean isJvmStatic) {
        if (type == 0) {
            throw new NullPointerException();
        }
        if (source instanceof AttenuationRecord) {
            ScopedCache scopedCache = MetadataReader.cache;
            Binding binding = MetadataReader.resolveIndex((AttenuationRecord) source, strings, values);
            if (binding != null) {
                return CacheKeys.fromBinding(binding);
            }
        } else if (source instanceof AttenuateMessage) {
            ScopedCache scopedCache2 = MetadataReader.cache;
            Binding binding2 = MetadataReader.resolveProcessor((AttenuateMessage) source, strings, values);
            if (binding2 != null) {
                return CacheKeys.fromBinding(binding2);
            }
        } else if (source instanceof AttenuationSpec) {
            FilterSettings2 iDescriptor = (FilterSettings2) ColorHexFormat.getExtension((ExtendableMessage) source, ConfigKeys.annotationKey);
            if (iDescriptor != null) {
                switch (ModeCodec.modeOf(type)) {
                    case 1:
                        return IncandescentIcons.build((AttenuationSpec) source, strings, values, true, true, isJvmStatic);
                    // Mode 2 uses the alternate filter only when the extension reports itself
                    // enabled.
                    case 2:
                        if (iDescriptor.isEnabled()) {
                            return CacheKeys.fromFilter(strings, iDescriptor.alternateFilter);
                        }
                        return null;
                    case 3:
                        // Mode 3 needs bit 8 of the extension flags; without it there is no
                        // signature.
                        if ((iDescriptor.flags & 8) != 8) {
                            return null;
                        }
                        return CacheKeys.fromFilter(strings, iDescriptor.filter);
                    default:
                        return null;
                }
            }
        }
        return null;
    }

    // Mask bit 4 clears isProperty, bit 16 drops isJvmStatic, bit 32 drops isFromImplDefaults.
    public static List transformWithDefaults(BaseTransform baseTransform, ScopeDescriptor scopeDescriptor, MemberSignature memberSignature, Boolean isJvmStatic, boolean isFromImplDefaults, int mask) {
        // With mask 60 this becomes transform(scope, sig, false, false, null, false); isDelegated
        // is never set on this path.
        return baseTransform.transform(scopeDescriptor, memberSignature, (mask & 4) == 0, false,
                (mask & 0x10) != 0 ? null : isJvmStatic, (mask & 0x20) != 0 ? false : isFromImplDefaults);
    }

    /**
     * Maps each record of filter.offsets through the subclass's processor, in iteration order.
     * Elements must be NestedRecordMessage, and an empty iterable yields an empty list.
     */
    @Override
    public final ArrayList transformKernel(FilterMessage filter, IndexedStringSource strings) {
        Iterable offsets = filter.offsets;
        ArrayList destination = new ArrayList<>(CapacityUtil.capacity(offsets, 10));
        for (NestedRecordMessage value : (Iterable<NestedRecordMessage>) offsets) {
            destination.add(((ExtendedTransform) this).processor.process(value, strings));
        }
        return destination;
    }

    /**
     * Same mapping as transformKernel, applied to options.indices.
     */
    @Override
    public final ArrayList transformChannels(FilterOptions options, IndexedStringSource strings) {
        Iterable indices = options.indices;
        ArrayList destination = new ArrayList<>(CapacityUtil.capacity(indices, 10));
        for (NestedRecordMessage value : (Iterable<NestedRecordMessage>) indices) {
            destination.add(((ExtendedTransform) this).processor.process(value, strings));
        }
        return destination;
    }

    /**
     * Returns true only for a nested class named Container whose class reference resolves and
     * whose visit leaves found.value set. A top-level class or an unresolved reference gives
     * false.
     */
    public final boolean isContainer(ClassSource description) {
        if (description.outer() != null && EqualityUtil.areEqual(description.cell().getName(), "Container")) {
            VersionNumber version = ((ExtendedTransform) this).version;
            ClassRef classRef = ClassResolver.resolve(this.settings, description, version);
            if (classRef != null) {
                LinkedHashSet excluded = ChannelRegistry.excluded;
                FlagHolder found = new FlagHolder();
                // The visitor holds this FlagHolder, and found.value is read after accept returns.
                ContainerVisitor visitor = new ContainerVisitor(found);
                ((VisitableClassRef) classRef).accept(visitor);
                if (found.value) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Classes listed in ChannelRegistry.excluded short-circuit to null without calling collect.
     */
    public final Transformed transformOrSkip(ClassSource description, AnnotationWrapper scope, List counts) {
        if (ChannelRegistry.excluded.contains(description)) {
            return null;
        }
        return collect(description, scope, counts);
    }
}
