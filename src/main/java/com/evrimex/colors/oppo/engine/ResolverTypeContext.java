/*
 * Answers type-checking queries for one owner by reading the shared ResolverHolder: the scope, the
 * subtype checker and the lazily held enum map all come from it. owner, flag, variance and
 * nullable are fixed per instance. Markers arriving as KotlinTypeMarker or RigidTypeMarker are
 * cast to AbstractKotlinType, so other marker kinds throw ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;
import kotlin.collections.EmptyList;

public final class ResolverTypeContext extends TypeCheckerBase {
   public final AnnotatedOwner owner;
   public final boolean flag;
   public final ResolverHolder context;
   public final QualifierApplicability variance;
   public final boolean nullable;

   /**
    * Reads the scope from the resolver, which must be a ResolverContext.
    */
   @Override
   public final TypeScope getScope() {
      return ((ResolverContext) this.context.resolver).scope;
   }

   /**
    * Calling getClass on the marker throws NullPointerException for null before the cast.
    */
   @Override
   public final Iterable getAnnotations(KotlinTypeMarker node) {
      node.getClass();
      return ((AbstractKotlinType)node).getAnnotations();
   }

   /**
    * Returns an empty list when there is no owner or the owner has no annotations.
    */
   @Override
   public final Iterable getAnnotations() {
      AnnotatedOwner owner = this.owner;
      if (owner != null) {
         AnnotationList annotations = owner.getAnnotations();
         if (annotations != null) {
            return annotations;
         }
      }
      return EmptyList.INSTANCE;
   }

   /**
    * Always false; the resolver read does not affect the answer.
    */
   @Override
   public final boolean isFlexible() {
      Object resolver = this.context.resolver;
      return false;
   }

   /**
    * True in two cases. The first is a CapturedAnnotation that is captured or checked under
    * TYPE_PARAMETER_BOUNDS. The second is a non-null built-in subtype whose resolver scope
    * contains the annotation. A null subtype can pass only the first case.
    */
   @Override
   public final boolean checkSubtype(Object target, KotlinTypeMarker subtype) {
      AnnotationNode annotation = (AnnotationNode) target;
      if (annotation instanceof CapturedAnnotation) {
         this.isFlexible();
         if (((CapturedAnnotation) annotation).captured || this.variance == QualifierApplicability.TYPE_PARAMETER_BOUNDS) {
            return true;
         }
      }
      if ((subtype != null) && (BuiltInChecks.isBuiltIn((AbstractKotlinType)subtype))) {
         ResolverHolder context = this.context;
         if (((ResolverContext) context.resolver).scope.contains(annotation)) {
            Object resolver = context.resolver;
            return true;
         }
      }
      return false;
   }

   @Override
   public final QualifierApplicability getVariance() {
      return this.variance;
   }

   /**
    * Fetches the enum map from the LazyValue held in context.checker.
    */
   @Override
   public final EnumMapHolder getEnumMap() {
      return (EnumMapHolder) ((LazyValue) this.context.checker).getValue();
   }

   @Override
   public final boolean isNullable() {
      return this.nullable;
   }

   @Override
   public final TypeSystemContext getContext() {
      return TypeSystemContext2.INSTANCE;
   }

   @Override
   public final boolean isWrapped(KotlinTypeMarker node) {
      node.getClass();
      return ((AbstractKotlinType)node).getLookup() instanceof WrappedNode;
   }

   @Override
   public final KotlinTypeMarker unwrapFlexible(KotlinTypeMarker node) {
      node.getClass();
      return ((KotlinTypeMarker)TrackerBindingKt.unwrapFlexible((AbstractKotlinType)node));
   }

   /**
    * A non-null status wins and is copied as NOT_NULL. Otherwise the value of currentStatus is
    * used, giving null only when both are null.
    */
   @Override
   public final WithMigrationStatus refine(WithMigrationStatus status, DefaultQualifiers currentStatus) {
      if (status != null) {
         return WithMigrationStatus.copy(status, NullabilityMode2.NOT_NULL, false, 0x2);
      }
      if (currentStatus != null) {
         return currentStatus.value;
      }
      return null;
   }

   /**
    * Only class declarations have an ID; a type variable or a missing declaration yields null.
    */
   @Override
   public final QualifiedName getClassId(RigidTypeMarker node) {
      node.getClass();
      AbstractKotlinType type = (AbstractKotlinType) node;
      TypeLabel label = TypeConstants.DEFAULT_LABEL;
      DeclarationNode declaration = type.getHolder().getPacket();
      ClassNode classNode;
      if (declaration instanceof ClassNode) {
         classNode = (ClassNode) declaration;
      } else {
         classNode = null;
      }
      if (classNode != null) {
         return Cache.getClassId(classNode);
      }
      return null;
   }

   /**
    * Recursive only when the owner is an ArgNode whose wrapper holder is set.
    */
   @Override
   public final boolean isRecursive() {
      AnnotatedOwner owner3 = this.owner;
      return owner3 instanceof ArgNode && ((RecursiveTypeWrapper) (ArgNode) owner3).holder != null;
   }

   @Override
   public final boolean equalTypes(KotlinTypeMarker first, KotlinTypeMarker second) {
      first.getClass();
      second.getClass();
      TypeEquality checker = ((ResolverContext) this.context.resolver).checker;
      // The types are equal when each is a subtype of the other.
      return ((DefaultTypeEquality) checker).isSubtype((AbstractKotlinType)first, (AbstractKotlinType)second)
            && ((DefaultTypeEquality) checker).isSubtype((AbstractKotlinType)second, (AbstractKotlinType)first);
   }

   /**
    * Stub status comes straight from the constructor flag, while isRaw below is always false.
    */
   @Override
   public final boolean isStubType() {
      return this.flag;
   }

   @Override
   public final boolean isRaw() {
      return false;
   }

   public ResolverTypeContext(AnnotatedOwner owner, boolean flag, ResolverHolder context, QualifierApplicability variance, boolean nullable) {
      super();
      this.owner = owner;
      this.flag = flag;
      this.context = context;
      this.variance = variance;
      this.nullable = nullable;
   }
}
