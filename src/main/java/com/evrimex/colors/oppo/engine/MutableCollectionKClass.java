/*
 * Adapts a ReflectClassImpl to ImageFilter3 and TypeConstructorWrapper. Names come from the
 * ClassNameProvider. Class info, type parameters and declared items are computed lazily.
 * Type-shape queries, instance checks, nested types, annotations and members are passed straight
 * to the wrapped class. Equality and hashing depend only on the wrapped class, so two wrappers
 * around equal classes compare equal even with different name providers.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.List;

public final class MutableCollectionKClass implements ImageFilter3, TypeConstructorWrapper {
   /**
    * Answers every type query not served by the name provider or the lazy values.
    */
   public final ReflectClassImpl delegate;
   public final ClassNameProvider collector;
   /**
    * Each lazy value is built by a ClassInfoProvider with a different selector, once, on first
    * access.
    */
   public final LazyValue classInfo$delegate;
   public final LazyValue typeParameters$delegate;
   public final LazyValue declaredItems$delegate;

   public MutableCollectionKClass(ReflectClassImpl jClass, ClassNameProvider knownClassNamesProvider) {
      this.delegate = jClass;
      this.collector = knownClassNamesProvider;
      this.classInfo$delegate = EngineUtils.createLazy(ThreadSafetyMode.PUBLICATION, new ClassInfoProvider(this, (byte) 0));
      this.typeParameters$delegate = EngineUtils.createLazy(ThreadSafetyMode.PUBLICATION, new ClassInfoProvider(this, (byte) 1));
      this.declaredItems$delegate = EngineUtils.createLazy(ThreadSafetyMode.PUBLICATION, new ClassInfoProvider(this, (byte) 2));
   }

   @Override
   public final ImageFilter3 getWrapped() {
      return this.delegate;
   }

   @Override
   public final String getQualifiedName() {
      // The qualified name comes from the provider's class id, not from the wrapped class.
      return this.collector.getClassId().fqName.value;
   }

   @Override
   public final String getSimpleName() {
      String name = this.collector.getShortName().asString();
      name.getClass();
      return name;
   }

   @Override
   public final List getDeclaredItems() {
      return (List)this.declaredItems$delegate.getValue();
   }

   /**
    * The lazy value yields a TypeParameterSource, and its parameter list is fetched on every call.
    */
   @Override
   public final List getTypeParameters() {
      return ((TypeParameterSource)this.typeParameters$delegate.getValue()).getParameters();
   }

   /**
    * Matches any TypeConstructorWrapper whose wrapped object equals this delegate, including
    * another wrapper type. A bare ReflectClassImpl is not a wrapper and never compares equal, even
    * when it is the delegate itself.
    */
   @Override
   public final boolean equals(Object other) {
      if (other instanceof TypeConstructorWrapper) {
         ImageFilter3 wrapped = ((TypeConstructorWrapper)other).getWrapped();
         if (this.delegate.equals(wrapped)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Uses the delegate's hash, so equal wrappers hash alike.
    */
   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }

   @Override
   public final String toString() {
      return "MutableCollectionKClass(" + this.delegate + ")";
   }

   @Override
   public final boolean isAbstractType() {
      return this.delegate.isAbstractType();
   }

   @Override
   public final boolean isFinalType() {
      return this.delegate.isFinalType();
   }

   @Override
   public final boolean isOpenType() {
      return this.delegate.isOpenType();
   }

   @Override
   public final boolean isInstance(Object value) {
      return this.delegate.isInstance(value);
   }

   @Override
   public final Collection getNestedTypes() {
      return this.delegate.getNestedTypes();
   }

   @Override
   public final List getAnnotations() {
      return this.delegate.getAnnotations();
   }

   @Override
   public final Collection getMembers() {
      return this.delegate.getMembers();
   }
}
