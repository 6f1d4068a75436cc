/*
 * Supplier that computes one fact about a Java annotation descriptor, chosen by kind. Kind 0
 * yields an id for the annotation's class, kind 1 yields the annotation's type, and any other kind
 * yields its arguments as a name-to-value map. Kind 0 and the default cast the descriptor's
 * annotation to ReflectAnnotation. Kind 1 also needs the descriptor's context to hold a
 * ResolverContext.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ResolvedValueSupplier implements Supplier2 {
    public final byte kind;
    public final AnnotationDescriptor source;

    public ResolvedValueSupplier(AnnotationDescriptor source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // Goes from the reflected annotation to its annotation class, then to its Java
                // class, binds that class through TypeBinder and returns the id.
                return TypeBinder.of(ClassMappings.javaClass(ClassMappings.annotationClass(((ReflectAnnotation)this.source.annotation).annotation))).toId();
            }
            case 1: {
                ClassRequest qualifiedName = this.source.qualifiedName();
                JavaAnnotation annotation = this.source.annotation;
                ContextHolder holder = this.source.context;
                TypeRef type;
                // A missing qualified name can't be looked up, so an error type naming the
                // annotation is returned instead of throwing.
                if(qualifiedName == null) {
                    type = ErrorTypes.create(ErrorKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, new String[]{annotation.toString()});
                }
                else {
                    ResolverContext context = (ResolverContext)holder.value;
                    ClassFinder finder = context.components.finder;
                    finder.getClass();
                    String mappingName = ClassMapping.NAME;
                    // The name is first mapped to a Kotlin class key; when no mapping exists the
                    // key is null and the finder is skipped.
                    ClassKey key = ClassMapping.mapToKotlin(qualifiedName);
                    ClassDescriptorRef descriptor;
                    if(key != null) {
                        descriptor = finder.findClass(key.asName());
                    }
                    else {
                        descriptor = null;
                    }
                    // Falls back in order: first the mapped Kotlin class, then the Java class
                    // resolver on the reflected annotation class, then findOrCreate on the
                    // top-level name with the lookup's missing-class set.
                    if(descriptor == null) {
                        ReflectAnnotation reflectAnnotation = (ReflectAnnotation)annotation;
                        ReflectedClass reflectedClass = new ReflectedClass(ClassMappings.javaClass(ClassMappings.annotationClass(reflectAnnotation.annotation)));
                        JavaClassResolver resolver = (JavaClassResolver)context.resolution.resolver;
                        // An unset resolver throws UninitializedPropertyAccessException instead of
                        // letting the lookup continue.
                        if(resolver == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("resolver");
                            throw null;
                        }
                        descriptor = resolver.resolveClass(reflectedClass);
                        if(descriptor == null) {
                            ModuleComponents components = context.components;
                            ClassKey.Companion.getClass();
                            descriptor = DescriptorLookup.findOrCreate(components, ClassKeys.topLevel(qualifiedName), context.typeLookup.get().missingClasses);
                        }
                    }
                    type = descriptor.defaultType();
                }
                return type;
            }
            default: {
                ArrayList arguments = ((ReflectAnnotation)this.source.annotation).arguments();
                ArrayList pairs = new ArrayList();
                for(AnnotationArgument argument: (ArrayList<AnnotationArgument>)arguments) {
                    SimpleName name = ((ReflectAnnotationArgument)argument).name;
                    // Arguments without a name are keyed by DefaultNames.VALUE.
                    if(name == null) {
                        name = DefaultNames.VALUE;
                    }
                    ValueConstant value = this.source.resolveArgument(argument);
                    // Arguments that resolveArgument can't turn into a constant are dropped, so
                    // the map holds only the resolved arguments, in argument order when built.
                    AnyPair pair = value == null ? null : new AnyPair(name, value);
                    if(pair != null) {
                        pairs.add(pair);
                    }
                }
                return MapUtils.toMap(pairs);
            }
        }
    }
}
