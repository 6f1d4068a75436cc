/*
 * Describes one java.lang.reflect.Constructor as a ReflectiveHolder. Type parameters, return type,
 * annotations and the call descriptor are each built on first access through a lazy value, and the
 * reflective answers come straight from the wrapped constructor. Fixed answers mark it as a
 * constructor: the name "<init>", no instance descriptor, not an operator and final inheritance.
 * substitute accepts only the default settings, rebuilding the descriptor for the new container
 * with no bound receiver.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.List;
import java.util.Objects;

public final class ConstructorDescriptor extends ReflectiveHolder {
   /**
    * Lazily computed values. Three of them are built from this descriptor and the return type from
    * the container alone.
    */
   public final LazyValue typeParameters$delegate;
   public final LazyValue returnType$delegate;
   public final LazyValue annotations$delegate;
   public final LazyValue descriptor$delegate;

   public ConstructorDescriptor(NodeProvider2 container, Constructor constructor, Object receiver) {
      // The container must be non-null and the settings are always the default ones.
      super(Objects.requireNonNull(container), constructor, receiver, SubstitutorSettings.DEFAULT);
      this.typeParameters$delegate = EngineUtils.createLazy(ThreadSafetyMode.PUBLICATION, new ConstructorLambda(this, (byte) 0));
      this.returnType$delegate = EngineUtils.createLazy(ThreadSafetyMode.PUBLICATION, new ChildFactory(container, (byte) 0));
      this.annotations$delegate = EngineUtils.createLazy(ThreadSafetyMode.PUBLICATION, new ConstructorLambda(this, (byte) 1));
      this.descriptor$delegate = EngineUtils.createLazy(ThreadSafetyMode.PUBLICATION, new ConstructorLambda(this, (byte) 2));
   }

   @Override
   public final boolean isVarArgs() {
      return this.getConstructor().isVarArgs();
   }

   @Override
   public final CallDescriptor getDescriptor() {
      return (CallDescriptor)this.descriptor$delegate.getValue();
   }

   @Override
   public final Class[] getParameterTypes() {
      Class[] parameterTypes = this.getConstructor().getParameterTypes();
      parameterTypes.getClass();
      return parameterTypes;
   }

   /**
    * The member passed to the super constructor is the Constructor given here, so this cast holds
    * for instances created by this class.
    */
   public final Constructor getConstructor() {
      Member member = this.member;
      member.getClass();
      return (Constructor)member;
   }

   /**
    * Re-targets the constructor at another container; any non-default settings go to the failure
    * path, since constructors cannot be fake overrides.
    */
   @Override
   public final TypeProvider substitute(NodeProvider2 container, SubstitutorSettings settings) {
      container.getClass();
      settings.getClass();
      if (settings.equals(SubstitutorSettings.DEFAULT)) {
         return new ConstructorDescriptor(container, this.getConstructor(), BoundReceiver.NO_RECEIVER);
      } else {
         // The null return is reached only if failWith returns normally.
         EngineDispatcher.failWith(this, "Constructors cannot have fake overrides: ");
         return null;
      }
   }

   @Override
   public final CallDescriptor getInstanceDescriptor() {
      return null;
   }

   /**
    * "<init>" is the JVM's internal name for every constructor.
    */
   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final CallSpec getReturnType() {
      return (CallSpec)this.returnType$delegate.getValue();
   }

   @Override
   public final boolean isOperator() {
      return false;
   }

   @Override
   public final String getSignature() {
      // The signature is computed from the constructor on each call, unlike the lazily cached
      // values.
      return JvmSignatures.forConstructor(this.getConstructor());
   }

   @Override
   public final Type[] getGenericParameterTypes() {
      Type[] genericParameterTypes = this.getConstructor().getGenericParameterTypes();
      genericParameterTypes.getClass();
      return genericParameterTypes;
   }

   @Override
   public final TypeVariable[] getTypeVariables() {
      return (TypeVariable[])this.typeParameters$delegate.getValue();
   }

   @Override
   public final List getAnnotationList() {
      return (List)this.annotations$delegate.getValue();
   }

   @Override
   public final InheritanceKind getInheritanceKind() {
      return InheritanceKind.FINAL;
   }
}
