/*
 * A no-argument function whose invoke runs one of three lookups on the wrapped
 * MutableCollectionKClass, chosen by kind. Kind 0 returns the builtin descriptor for the class id
 * or throws. Kind 1 builds an element tree from the descriptor's declarations. Every other kind
 * maps each member to a binding.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class ClassInfoProvider implements Function0{
    /**
     * Chooses the invoke branch: 0 and 1 are handled explicitly, and any other value falls to the
     * default member-binding branch.
     */
    public final byte kind;
    public final MutableCollectionKClass data;

    public ClassInfoProvider(MutableCollectionKClass gx, byte kind) {
        this.kind =kind;
        data = gx;
    }

    @Override
    public final Object invoke() {
        MutableCollectionKClass type;
        switch (kind) {
    case 0:
        type = data;
        ClassName dataType = type.classId;
        ModelDescriptor builtJavaClass = ClassLookup.findBuiltin(dataType);
        if (builtJavaClass != null) {
          return builtJavaClass;
        }
        // A null lookup result is an error here, not an empty result, so callers never receive
        // null from kind 0.
        throw new ClassMetadataException("Builtin class metadata not found for " + dataType + ".");
      case 1:
        type = data;
        ElementTreeBuilder binder2 = ModelBuilder.Companion;
        ArrayList modelDescriptors = ((ModelDescriptor) type.descriptor.getValue()).declarations();
        ReflectClassImpl objectView = type.jClass;
        ClassLoader classLoader = TypeBinder.classLoaderOf(OffsetKt.javaClassOf(objectView));
        // getClass() only forces a NullPointerException if the companion is null; the builder is
        // then called statically.
        binder2.getClass();
        return ElementTreeBuilder.create(modelDescriptors, null, objectView, classLoader);
      default:
		type = data;
        ArrayList modelDescriptors2 = ((ModelDescriptor) type.descriptor.getValue()).members();
        // The list is presized to the member count, since the argument is a collection; 10 is used
        // only for non-collection iterables.
        ArrayList bindings = new ArrayList(CollectionsKt.collectionSizeOrDefault(modelDescriptors2, 10));
        Iterator iterator = modelDescriptors2.iterator();
        while (iterator.hasNext()) {
          ModelFilter modelDescriptor = (ModelFilter) iterator.next();
          // Each member gets its own toBinding call, with the class loader of the wrapped Java
          // class and the module data.
          bindings.add(
              ModelConverter.toBinding(
                  modelDescriptor,
                  TypeBinder.classLoaderOf(OffsetKt.javaClassOf(type.jClass)),
                  (ModelBuilder) type.moduleData.getValue(), null, 12));
        }
        return bindings;
    }
}
}
