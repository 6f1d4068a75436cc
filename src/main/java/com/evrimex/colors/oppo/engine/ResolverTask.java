/*
 * A Function0 whose variant byte selects one computation over a PropertyDescriptor. Variant 0
 * gives the type reference's filter or null, 1 and 2 give resolved parameter lists, 3 builds a
 * type, 4 builds an element tree, 5 finds the backing java.lang.reflect.Field, and any other byte
 * gives the Java method's return type. Variant 3 can create a variant 6 task, so one ResolverTask
 * may hand another to TypeFactory. Variants 1 to 4 read the descriptor's filterLazy or configLazy,
 * which forces those values.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ResolverTask implements Function0 {
    public final byte variant;
    public final PropertyDescriptor descriptor;

    public ResolverTask(PropertyDescriptor descriptor2, byte b) {
        this.variant = b;
        this.descriptor = descriptor2;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        ConfigSource configSource = null;
        ResolverTask action = null;
        Object result = null;
        PropertyDescriptor descriptor2 = this.descriptor;
        switch (b) {
            case 0:
                TypeReference typeReference = descriptor2.typeReference;
                ModelFilter modelFilter = typeReference.filter;
                // Returns the type reference's filter unless PropertyChecks.checker accepts
                // keys[45] for this reference, in which case it returns null.
                return !PropertyChecks.checker.test(PropertyChecks.keys[45], typeReference) ? modelFilter : result;
            case 1:
                PropertyDescriptor propertyDescriptor = this.descriptor;
                ArrayList arrayList = propertyDescriptor.typeReference.parameters;
                ModelFilter modelFilter2 = (ModelFilter) propertyDescriptor.filterLazy.getValue();
                ConfigSource configSource2 = (ConfigSource) propertyDescriptor.configLazy.getValue();
                // Variant 1 always resolves with an empty list and the flag true. Variant 2 passes
                // false instead, and only when isApplicable holds.
                return ParameterResolver.resolve(propertyDescriptor, arrayList, modelFilter2, EmptyList.INSTANCE, configSource2, true);
            case 2:
                PropertyDescriptor propertyDescriptor2 = this.descriptor;
                List list;
                if (ReflectionHelper2.isApplicable(propertyDescriptor2)) {
                    ArrayList arrayList2 = propertyDescriptor2.typeReference.parameters;
                    ModelFilter modelFilter3 = (ModelFilter) propertyDescriptor2.filterLazy.getValue();
                    ConfigSource configSource3 = (ConfigSource) propertyDescriptor2.configLazy.getValue();
                    list = ParameterResolver.resolve(propertyDescriptor2, arrayList2, modelFilter3, EmptyList.INSTANCE, configSource3, false);
                } else {
                    // When the descriptor is not applicable, the descriptor's default parameters
                    // are returned with no resolving.
                    list = propertyDescriptor2.defaultParameters();
                }
                return list;
            case 3:
                ModelFilter modelFilter4 = descriptor2.typeReference.resolveFilter();
                ClassLoader classLoader = TypeBinder.classLoaderOf(descriptor2.container.getJavaClass());
                ConfigSource configSource4 = (ConfigSource) descriptor2.configLazy.getValue();
                // action stays null when AlbumSaver.check passes. Otherwise a variant 6 task,
                // which falls to the default branch and returns the Java method's return type,
                // goes to TypeFactory with the constant 4.
                if (!AlbumSaver.check(descriptor2)) {
                    action = new ResolverTask(descriptor2, (byte) 6);
                }
                return TypeFactory.newType(modelFilter4, classLoader, configSource4, action, 4);
            case 4:
                DeclarationContainer container = descriptor2.container;
                // Only a ReflectClassImpl container supplies a config from its class data. For any
                // other container, create receives a null config.
                ReflectClassImpl reflectClassImpl = container instanceof ReflectClassImpl ? (ReflectClassImpl) container : null;
                if (reflectClassImpl != null) {
                    configSource = ((ClassData) reflectClassImpl.data.getValue()).config();
                    result = configSource;
                }
                ElementTreeBuilder elementTreeBuilder = ConfigSource.Companion;
                ArrayList arrayList3 = descriptor2.typeReference.typeArguments;
                ClassLoader classLoader2 = TypeBinder.classLoaderOf(container.getJavaClass());
                elementTreeBuilder.getClass();
                return ElementTreeBuilder.create(arrayList3, configSource, descriptor2, classLoader2);
            case 5:
                // Returns null when AlbumSaver.check passes, when the metadata has no field
                // signature, or when the class declares no field with that name.
                // NoSuchFieldException is swallowed for that last case.
                if (!AlbumSaver.check(descriptor2)) {
                    ReceiverOwner receiverOwner = descriptor2.container;
                    TypeReference typeReference2 = descriptor2.typeReference;
                    typeReference2.getClass();
                    FieldSignature fieldSignature = FontUtils.metadataOf(typeReference2).fieldSignature;
                    if (fieldSignature != null) {
                        if (receiverOwner instanceof ClassBinding) {
                            Class cls = ((ClassBinding) receiverOwner).jClass;
                            try {
                                // getDeclaredField searches only fields declared directly on
                                // jClass, not inherited ones.
                                result = cls.getDeclaredField(fieldSignature.name);
                            } catch (NoSuchFieldException ignored) {
                            }
                        } else {
                            // Owners other than ClassBinding go to TaggedDispatcher.fail together
                            // with the owner in the message. If fail returns, result is still
                            // null.
                            TaggedDispatcher.fail(new StringBuilder("javaField is only supported for top-level properties for now: ").append(receiverOwner), typeReference2.origin, descriptor2.signature);
                        }
                    }
                }
                return result;
            default:
                // Handles variant 6 and any byte above 5.
                return descriptor2.javaMethod().getReturnType();
        }
    }
}
