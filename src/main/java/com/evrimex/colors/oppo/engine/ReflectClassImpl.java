/*
 * Describes a Java Class for reflection-style queries: names, kind, modality, members, supertypes,
 * annotations, type parameters and nested classes. Most answers come from a ClassData built on
 * first read of lazyData, from which each getter invokes one LazySoftValue field. Kind, modality
 * and inner-class checks first ask the ClassData's ModelDescriptor and fall back to
 * java.lang.reflect when it is null or gives no answer. getCodecInfo maps the class to a
 * CodecInfo, which toString turns into a name, while equality and hashing go through
 * ClassKeys.classKey.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.KClass;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class ReflectClassImpl extends NodeProvider2 implements JavaDeclarationProvider, KClass, TypeParameterized, TypeConstructorMarker {
    public static final EmptyHolder3 Companion = new EmptyHolder3();
    /**
     * Key names of every CodecInfo in ChannelRegistry.channels, gathered once when this class is
     * initialized.
     */
    public static final HashSet registeredNames;

    public final Class clazz;
    public final LazyValue lazyData;

    static {
        Iterable channels = ChannelRegistry.channels;
        HashSet<String> hashSet = new HashSet<>();
        for (CodecInfo codecInfo : (Iterable<CodecInfo>) channels) {
            hashSet.add(codecInfo.getKey().name.toString());
        }
        registeredNames = hashSet;
    }

    public ReflectClassImpl(Class cls) {
        this.clazz = cls;
        // The initializer receives this instance, so ClassData for this class is built when
        // lazyData is first read, not in the constructor.
        ClassDataInitializer classDataInitializer = new ClassDataInitializer(this, (byte) 0);
        this.lazyData = EngineUtils.lazy(ThreadSafetyMode.PUBLICATION, classDataInitializer);
    }

    /**
     * Builds a FINAL, CLASS-kind builder named after the CodecInfo, taking its source and variance
     * from typeContext, then attaches a FilteredList over the same variance and an empty set
     * before returning it.
     */
    public static ClassBuilder createBuilder(CodecInfo codecInfo, TypeContext typeContext) {
        ClassBuilder classBuilder = new ClassBuilder(new PacketBridge(typeContext.source(), codecInfo.classId, (byte) 0), codecInfo.getName(), DeclarationModality.FINAL, DescriptorKind.CLASS, ParameterSampler.sample(typeContext.source().getRoot().getRoot().getFactor()), typeContext.type().getVariance());
        classBuilder.initialize(new FilteredList(classBuilder, typeContext.type().getVariance()), EmptySetHolder.EMPTY, null);
        return classBuilder;
    }

    @Override
    public final Collection getConstructors() {
        // Constructors are taken from the descriptor holder's members; a null result throws
        // NullPointerException at the getClass call.
        Collection constructors = getDescriptorHolder().getMembers();
        constructors.getClass();
        return constructors;
    }

    @Override
    public final List getSupertypes() {
        // This is the pattern shared by the lazy getters: read ClassData, invoke one LazySoftValue
        // field, and fail with NullPointerException if it yields null.
        Object obj = this.lazyData.getValue();
        LazySoftValue lazySoftValue = ((ClassData) obj).supertypes;
        ArrayProvider indexedprovider = ClassData.indices[8];
        Object obj3 = lazySoftValue.invoke();
        obj3.getClass();
        return (List) obj3;
    }

    @Override
    public final Collection getMembers() {
        Object obj = this.lazyData.getValue();
        LazySoftValue lazySoftValue = ((ClassData) obj).members;
        ArrayProvider indexedprovider = ClassData.indices[4];
        Object obj3 = lazySoftValue.invoke();
        obj3.getClass();
        return (Collection) obj3;
    }

    @Override
    public final Collection getFunctions(MemberName name) {
        // The result lists the holder's vector-lookup matches first, then the factor packet's
        // matches for the same name, both looked up FROM_REFLECTION.
        Collection functions = this.getDescriptorHolder().getFactor().getPacket().getFunctions(name, LookupSource.FROM_REFLECTION);
        MemberLookup lookup = this.getDescriptorHolder().getVector();
        lookup.getClass();
        return CollectionUtils.concat(lookup.getFunctions(name, LookupSource.FROM_REFLECTION), functions);
    }

    @Override
    public final Collection getProperties(MemberName name) {
        // Uses the same two-source lookup as getFunctions, applied to properties.
        Collection properties = getDescriptorHolder().getFactor().getPacket().getProperties(name, LookupSource.FROM_REFLECTION);
        MemberLookup lookup = getDescriptorHolder().getVector();
        lookup.getClass();
        return CollectionUtils.concat(lookup.getProperties(name, LookupSource.FROM_REFLECTION), properties);
    }

    /**
     * Resolution order is arrays, then void, then primitives, then TypeBinder. For arrays, a
     * primitive component maps to its array class name and any other component to the generic
     * array channel. An unresolved TypeBinder result is looked up in Registry2 by key, falling
     * back to the unresolved info. For example, int[] takes the array branch and Integer reaches
     * TypeBinder.
     */
    public final CodecInfo getCodecInfo() {
        CodecInfo codecInfo;
        codecInfo = CodecConstants.VOID;
        Class cls = this.clazz;
        PrimitiveType primitiveType = null;
        if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            componentType.getClass();
            if (componentType.isPrimitive()) {
                primitiveType = Kind.fromName(componentType.getSimpleName()).getType();
            }
            if (primitiveType != null) {
                return new CodecInfo(TypeRegistry.ESTIMATOR, primitiveType.arrayClassName);
            }
            CodecInfo.Companion.getClass();
            Channel3 channel3 = TypeNames.array.getChannel();
            return CodecInfoFactory.of(channel3);
        } else if (cls.equals(Void.TYPE)) {
            return CodecConstants.VOID;
        }
        if (cls.isPrimitive()) {
            primitiveType = Kind.fromName(cls.getSimpleName()).getType();
        }
        if (primitiveType != null) {
            return new CodecInfo(TypeRegistry.ESTIMATOR, primitiveType.className);
        }
        CodecInfo codecInfo2 = TypeBinder.codecOf(cls);
        if (codecInfo2.isResolved) {
            return codecInfo2;
        }
        String str = Registry2.PREFIX;
        CodecInfo codecInfo3 = Registry2.findCodec(codecInfo2.getKey());
        return codecInfo3 != null ? codecInfo3 : codecInfo2;
    }

    /**
     * Annotations are tested before interfaces because every annotation type is also an interface.
     * A class whose superclass is an enum, such as an enum constant with its own body, reports
     * ENUM_ENTRY.
     */
    public final ClassCategory getClassKind() {
        ModelDescriptor modelDescriptor = getModelDescriptor();
        if (modelDescriptor != null) {
            ClassCategory classKind = ModelUtils.kindOf(modelDescriptor);
            if (classKind != null) {
                return classKind;
            }
        }
        Class cls = this.clazz;
        return cls.isAnnotation() ? ClassCategory.ANNOTATION_CLASS : cls.isInterface() ? ClassCategory.INTERFACE : cls.isEnum() ? ClassCategory.ENUM_CLASS : (cls.getSuperclass() != null && cls.getSuperclass().isEnum()) ? ClassCategory.ENUM_ENTRY : ClassCategory.CLASS;
    }

    public final DescriptorHolder getDescriptorHolder() {
        return ((ClassData) this.lazyData.getValue()).getHolder();
    }

    @Override
    public final String getFqName() {
        Object obj = this.lazyData.getValue();
        LazySoftValue lazySoftValue = ((ClassData) obj).fqName;
        ArrayProvider indexedprovider = ClassData.indices[2];
        return (String) lazySoftValue.invoke();
    }

    @Override
    public final Collection getModelSupertypes() {
        ModelDescriptor modelDescriptor = getModelDescriptor();
        Collection supertypes = modelDescriptor != null ? modelDescriptor.getSupertypes() : null;
        if (supertypes == null) {
            supertypes = EmptyList.INSTANCE;
        }
        return supertypes;
    }

    /**
     * Only a descriptor holder that is a DilationState supplies nested-class entries. The entry at
     * index is found in its settings under ConfigKeys.descriptor, and any miss gives null.
     */
    @Override
    public final GroupRef getNestedClassRef(int index) {
        DescriptorHolder holder = getDescriptorHolder();
        DilationState state = holder instanceof DilationState ? (DilationState) holder : null;
        if (state != null) {
            Key3 key3 = ConfigKeys.descriptor;
            key3.getClass();
            ClassEntry entry = (ClassEntry) SettingsLookup.find(state.getSettings(), key3, index);
            if (entry != null) {
                return (GroupRef) Modifiers.create(this.clazz, new ClassResolver(this), entry, state.getFrame().getDetector(), state.getFrame().getEngine(), state.getShader(), Solver.ESTIMATOR);
            }
        }
        return null;
    }

    /**
     * Returns null when there is no model descriptor; otherwise picks the index-th entry of the
     * descriptor's types.
     */
    @Override
    public final TypeReference getTypeArgument(int index) {
        ModelDescriptor modelDescriptor = getModelDescriptor();
        if (modelDescriptor != null) {
            return (TypeReference) CollectionUtils.typeArgument(index, ModelTypes.typesOf(modelDescriptor));
        }
        return null;
    }

    public final ModelDescriptor getModelDescriptor() {
        return ((ClassData) this.lazyData.getValue()).getModelDescriptor();
    }

    /**
     * In the reflection fallback, annotations and enums are FINAL, even enums whose constant
     * bodies leave them unmarked final. Abstract classes and interfaces, which carry the abstract
     * modifier, become ABSTRACT; other non-final classes become OPEN.
     */
    public final ClassModality getModality() {
        ModelDescriptor modelDescriptor = getModelDescriptor();
        if (modelDescriptor != null) {
            ClassModality classModality = ModelUtils.modalityOf(modelDescriptor);
            if (classModality != null) {
                return classModality;
            }
        }
        Class cls = this.clazz;
        return (cls.isAnnotation() || cls.isEnum()) ? ClassModality.FINAL : EqualityUtils.areEqual(ClassNames.fqNameOf(cls), Boolean.TRUE) ? ClassModality.SEALED : Modifier.isAbstract(cls.getModifiers()) ? ClassModality.ABSTRACT : !Modifier.isFinal(cls.getModifiers()) ? ClassModality.OPEN : ClassModality.FINAL;
    }

    @Override
    public final String getSimpleName() {
        Object obj = this.lazyData.getValue();
        LazySoftValue lazySoftValue = ((ClassData) obj).simpleName;
        ArrayProvider indexedprovider = ClassData.indices[3];
        return (String) lazySoftValue.invoke();
    }

    public final boolean isInner() {
        return ((Boolean) ((ClassData) this.lazyData.getValue()).isInner.getValue()).booleanValue();
    }

    /**
     * Without a model descriptor, a class is inner when it has a declaring class and is not
     * static, so top-level, local and anonymous classes report false.
     */
    @Override
    public final boolean isInnerClass() {
        ModelDescriptor modelDescriptor = getModelDescriptor();
        if (modelDescriptor == null) {
            Class cls = this.clazz;
            return (cls.getDeclaringClass() == null || Modifier.isStatic(cls.getModifiers())) ? false : true;
        }
        return ModelUtils.isInner(modelDescriptor);
    }

    /**
     * Reflection gives no answer here, so without a model descriptor the class is never reported
     * local.
     */
    @Override
    public final boolean isLocalClass() {
        ModelDescriptor modelDescriptor = getModelDescriptor();
        return modelDescriptor != null && ModelUtils.isLocal(modelDescriptor);
    }

    @Override
    public final boolean isSealed() {
        return getModality() == ClassModality.SEALED;
    }

    /**
     * Class.isInstance is false for any primitive class, so getWrapper's result replaces the class
     * when it is non-null. Classes found in PRIMITIVE_WRAPPERS are instead tested by
     * ValueChecks.matchesInt with the mapped number.
     */
    @Override
    public final boolean isInstance(Object obj) {
        Integer num = (Integer) TypeBinder.PRIMITIVE_WRAPPERS.get(this.clazz);
        if (num != null) {
            return ValueChecks.matchesInt(num.intValue(), obj);
        }
        Class wrapper = TypeBinder.getWrapper(this.clazz);
        if (wrapper == null) {
            wrapper = this.clazz;
        }
        return wrapper.isInstance(obj);
    }

    @Override
    public final Class getJClass() {
        return this.clazz;
    }

    @Override
    public final GenericDeclaration findJavaDeclaration() {
        return this.clazz;
    }

    @Override
    public final List getAnnotations() {
        Object obj = this.lazyData.getValue();
        LazySoftValue lazySoftValue = ((ClassData) obj).annotations;
        ArrayProvider indexedprovider = ClassData.indices[1];
        Object obj3 = lazySoftValue.invoke();
        obj3.getClass();
        return (List) obj3;
    }

    @Override
    public final Collection getNestedClasses() {
        Object obj = this.lazyData.getValue();
        LazySoftValue lazySoftValue = ((ClassData) obj).nestedClasses;
        ArrayProvider indexedprovider = ClassData.indices[11];
        Object obj3 = lazySoftValue.invoke();
        obj3.getClass();
        return (Collection) obj3;
    }

    @Override
    public final List getTypeParameters() {
        Object obj = this.lazyData.getValue();
        LazySoftValue lazySoftValue = ((ClassData) obj).typeParameters;
        ArrayProvider indexedprovider = ClassData.indices[6];
        Object obj3 = lazySoftValue.invoke();
        obj3.getClass();
        return (List) obj3;
    }

    /**
     * Equality and the hash both use ClassKeys.classKey, so two instances agree whenever their
     * class keys agree.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ReflectClassImpl) && ClassKeys.classKey(this).equals(ClassKeys.classKey((KClass) obj));
    }

    @Override
    public final int hashCode() {
        return ClassKeys.classKey(this).hashCode();
    }

    /**
     * Prefixes "class " as Class.toString does, but the name comes from getCodecInfo rather than
     * from the Java class name.
     */
    @Override
    public final String toString() {
        CodecInfo codecInfo = getCodecInfo();
        Channel3 channel3 = codecInfo.classId;
        // Package prefix (if any) followed by the nested class path with '$' separators.
        return "class ".concat((channel3.packageName.isRoot() ? "" : HashUtils.appendFqName(new StringBuilder(), channel3.packageName.fqName, '.')).concat(StringsKt.replace(codecInfo.relativeName.path.fqName, '.', '$', false)));
    }
}
