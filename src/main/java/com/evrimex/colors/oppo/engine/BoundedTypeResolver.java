/*
 * Resolves and refines the upper bounds of a type parameter that comes from a Java reflection type
 * variable. The constructor gives TypeParameterBase the variable's name, the shared storage
 * manager and invariant variance. resolveUpperBounds converts the reflected bounds through the
 * context's type resolver. enhanceBounds adjusts a list of bounds with qualifiers computed for
 * type-parameter bounds.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class BoundedTypeResolver extends TypeParameterBase {
    public final TypeResolveContext index;
    public final SourceType kernel;

    public BoundedTypeResolver(TypeResolveContext divisionEngine, SourceType src, int earlyTerminationThreshold, DeclarationSource processorOptions) {
        // src must be an AnnotatedTypeVariable, or the cast throws ClassCastException; the
        // parameter's name comes from the underlying type variable.
        super(earlyTerminationThreshold, new AnnotationIterable(divisionEngine, src, false), processorOptions, Name.identifier(((AnnotatedTypeVariable) src).typeVariable.getName()), ((ResolverContext) divisionEngine.components).storageManager, Variance2.INVARIANT, false);
        this.index = divisionEngine;
        this.kernel = src;
    }

    @Override // com.evrimex.colors.oppo.engine.TypeParameterBase
    public final List enhanceBounds(List kotlinTypes) {
        TypeResolveContext index = this.index;
        Object obj = index.components;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(kotlinTypes, 10));
        Iterator it = kotlinTypes.iterator();
        while (it.hasNext()) {
            AbstractKotlinType kotlinType = (AbstractKotlinType) it.next();
            WaveletDefaults primitives = WaveletDefaults.INSTANCE;
            kotlinType.getClass();
            // Types for which TypeChecks.contains matches WaveletDefaults.INSTANCE skip qualifier
            // computation and are added unchanged.
            if (!TypeChecks.contains(kotlinType, primitives, null)) {
                TypeBoundSignature signature = new TypeBoundSignature(this, false, index, QualifierTarget.TYPE_PARAMETER_BOUNDS, false);
                QualifierSet qualifiers = signature.computeQualifiers(kotlinType, EmptyList.INSTANCE, null, false);
                AbstractKotlinType enhanced = (AbstractKotlinType) CornerFamily.enhance(kotlinType.unwrap(), qualifiers, 0, false).type;
                if (enhanced != null) {
                    kotlinType = enhanced;
                }
            }
            arrayList.add(kotlinType);
        }
        return arrayList;
    }

    @Override // com.evrimex.colors.oppo.engine.TypeParameterBase
    public final List resolveUpperBounds() {
        Type[] typeArr = ((AnnotatedTypeVariable) this.kernel).typeVariable.getBounds();
        typeArr.getClass();
        ArrayList arrayList = new ArrayList(typeArr.length);
        List bounds = arrayList;
        for (Type encoder : typeArr) {
            arrayList.add(new ReflectedJavaType(encoder));
        }
        // singleOrNull gives an element only when there is exactly one bound, so T extends Object,
        // with its lone Object bound, counts as having no bound.
        ReflectedJavaType renderUnit = (ReflectedJavaType) ListLookups.singleOrNull(bounds);
        if (Intrinsics.areEqual(renderUnit != null ? renderUnit.javaType : null, Object.class)) {
            bounds = EmptyList.INSTANCE;
        }
        boolean empty = bounds.isEmpty();
        TypeResolveContext index = this.index;
        // An unbounded parameter gets one flexible bound whose lower end is Any and whose upper
        // end is nullable Any.
        if (empty) {
            return EngineHelpers2.singletonList(DeviceIdHelper.flexibleType(((ResolverContext) index.components).module.builtIns.getAnyType(), ((ResolverContext) index.components).module.builtIns.getNullableAnyType()));
        } else {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(bounds, 10));
            Iterator it = bounds.iterator();
            while (it.hasNext()) {
                FilterListenerMarker bound = (FilterListenerMarker) it.next();
                // Each remaining bound is converted by the context's type resolver with a
                // common-usage attribute that refers to this parameter.
                arrayList2.add(((DeviceIdHolder) index.typeResolver).transform(bound, TypeAttributeUtil.create(TypeUsageKind.COMMON, false, this, 3)));
            }
            return arrayList2;
        }
    }
}
