/*
 * Wraps one Class and answers reflection queries about it: declared annotations, filtered and
 * mapped declared fields and methods, type parameters, a class id and a short name. Sealed and
 * record queries use Class methods found by name and cached in the static ReflectionCache, so on
 * runtimes without those methods they return an empty list or false. Failures inside those two
 * queries are rethrown as they are through sneakyThrow. Equality and hashing follow the wrapped
 * Class.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.EmptyList;

public final class ReflectJavaClass extends AbstractMarker implements JavaClassMarker, FactorSource2 {
    public final Class clazz;

    public ReflectJavaClass(Class cls) {
        this.clazz = cls;
    }

    public final Class getClazz() {
        return this.clazz;
    }

    @Override
    public final JavaAnnotation findAnnotation(ClassRequest param) {
        // Only annotations declared directly on the class are searched; inherited annotations are
        // not included.
        Annotation[] annotations = this.clazz.getDeclaredAnnotations();
        if (annotations != null) {
            return AnnotationUtils.find(annotations, param);
        }
        return null;
    }

    public final List getFields() {
        Field[] declaredFields = this.clazz.getDeclaredFields();
        // Declared fields are filtered with SyntheticMemberPredicate, mapped by FieldAccessor and
        // collected into a list; superclass fields are absent because getDeclaredFields omits
        // them.
        return CubeLineReader.collect(
                new IterableSource(
                        new FilteredIterable2(
                                ArrayIterables.asIterable(declaredFields), false, SyntheticMemberPredicate.INSTANCE
                        ), FieldAccessor.INSTANCE
                )
        );
    }

    public final ClassRequest getClassId() {
        return TypeBinder.of(getClazz()).classRequest();
    }

    public final List getMethods() {
        // Same pipeline as getFields, but over declared methods, with a MethodPredicate holding
        // this wrapper as the filter and MethodWrapperFunction as the mapper.
        return CubeLineReader.collect(
                new IterableSource(
                        new FilteredIterable2(
                                ArrayIterables.asIterable(this.clazz.getDeclaredMethods()), true, new MethodPredicate(this, (byte) 25)
                        ), MethodWrapperFunction.INSTANCE
                )
        );
    }

    public final ContentKey getContentKey() {
        Class cls = this.clazz;
        // Anonymous classes derive their short name from the full binary name through
        // AssetPaths.trimPackage instead of from getSimpleName.
        if (!cls.isAnonymousClass()) {
            return ContentKey.of(cls.getSimpleName());
        }
        String name = cls.getName();
        return ContentKey.of(AssetPaths.trimPackage(name, ".", name));
    }

    public final ArrayList getPermittedSubclasses() {
        try {
            ReflectionMethods methods = ReflectionCache.methods;
            Object[] subclasses = null;
            // The first call from either this method or isRecord fills the cache; if any of the
            // four lookups fails, all four are stored as null, so sealed and record support count
            // as absent together.
            if (methods == null) {
                // These Class methods only exist on newer runtimes, so they are looked up once by name
                try {
                    methods = new ReflectionMethods(Class.class.getMethod("isSealed", null),
                            Class.class.getMethod("getPermittedSubclasses", null),
                            Class.class.getMethod("isRecord", null), Class.class.getMethod("getRecordComponents", null));
                } catch (NoSuchMethodException e) {
                    methods = new ReflectionMethods((Object) null, (Object) null, (Object) null, (Object) null);
                }
                ReflectionCache.methods = methods;
            }
            Method permittedSubclassesMethod = (Method) methods.permittedSubclassesMethod;
            if (permittedSubclassesMethod != null) {
                subclasses = (Object[]) permittedSubclassesMethod.invoke(this.clazz, null);
            }
            // A missing method or a null result becomes an empty array, so callers get an empty
            // list rather than null.
            if (subclasses == null) {
                subclasses = new Object[0];
            }
            ArrayList arrayList = new ArrayList<>(subclasses.length);
            for (Object subclass : subclasses) {
                arrayList.add(new PermittedSubclass(subclass));
            }
            return arrayList;
        } catch (Throwable thrown) {
            // Failures from Method.invoke, such as InvocationTargetException, are passed on
            // without conversion.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isAnnotation() {
        return this.clazz.isAnnotation();
    }

    public final boolean isRecord() {
        try {
            ReflectionMethods methods = ReflectionCache.methods;
            Boolean result = null;
            if (methods == null) {
                try {
                    methods = new ReflectionMethods(Class.class.getMethod("isSealed", null),
                            Class.class.getMethod("getPermittedSubclasses", null),
                            Class.class.getMethod("isRecord", null), Class.class.getMethod("getRecordComponents", null));
                } catch (NoSuchMethodException e) {
                    methods = new ReflectionMethods((Object) null, (Object) null, (Object) null, (Object) null);
                }
                ReflectionCache.methods = methods;
            }
            Method isRecordMethod = (Method) methods.isRecordMethod;
            if (isRecordMethod != null) {
                Object value = isRecordMethod.invoke(this.clazz, null);
                // getClass throws NullPointerException if invoke returned null, before the cast to
                // Boolean.
                value.getClass();
                result = (Boolean) value;
            }
            if (result != null) {
                return result;
            }
            // Reached only when isRecord could not be found, so such runtimes report no class as a
            // record.
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ReflectJavaClass) || !this.clazz.equals(((ReflectJavaClass) other).clazz)) {
            return false;
        }
        return true;
    }

    @Override
    public final Collection getAnnotations() {
        Annotation[] annotations = this.clazz.getDeclaredAnnotations();
        return annotations != null ? AnnotationUtils.wrap(annotations) : EmptyList.INSTANCE;
    }

    @Override
    public final ArrayList getTypeParameters() {
        TypeVariable[] typeParameters = this.clazz.getTypeParameters();
        // Sized to the parameter count, with each parameter wrapped in declaration order.
        ArrayList arrayList = new ArrayList<>(typeParameters.length);
        for (TypeVariable typeVariable : typeParameters) {
            arrayList.add(new ReflectTypeParameter(typeVariable));
        }
        return arrayList;
    }

    @Override
    public final int hashCode() {
        return this.clazz.hashCode();
    }

    @Override
    public final String toString() {
        return ReflectJavaClass.class.getName() + ": " + this.clazz;
    }

    // Rethrows checked reflection exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged whether
        // checked or not; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
