/*
 * Chooses JVM parameter types for function declarations where boxing depends on context.
 * mapParameterType maps a parameter's type with TypeMapper and switches to the boxed type in two
 * cases. One is a single-parameter remove whose int argument overrides an Object parameter in the
 * removeOwner container. The other is a single-parameter function whose parameter class has its
 * container's class key, when SignatureChecks finds a match. hasBoxingMismatch pairs parameters
 * and checks that both sides agree on being primitive.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TypeUtils {
   // Whether any pair of matching parameters maps to a primitive JVM type on one side only.
   public static boolean hasBoxingMismatch(Declaration declaration, Declaration other) {
      // Only a DerivedFunction compared with a FunctionDeclaration is examined; every other
      // combination returns false.
      if (other instanceof DerivedFunction && declaration instanceof FunctionDeclaration) {
         DerivedFunction derived = (DerivedFunction) other;
         derived.getParameters().size();
         FunctionDeclaration function = (FunctionDeclaration) declaration;
         function.getParameters().size();
         List derivedParameters = ((CallableDeclaration) derived.getBase()).getParameters();
         List functionParameters = function.getOriginal().getParameters();
         // zip stops at the shorter list, so extra parameters on either side are never compared.
         for (ValuePair pair : (ArrayList<ValuePair>) CollectionsKt.zip(derivedParameters, functionParameters)) {
            Parameter derivedParameter = (Parameter) pair.first;
            Parameter functionParameter = (Parameter) pair.second;
            // other is cast to FunctionDeclaration, so the DerivedFunction must also be one or a
            // ClassCastException follows.
            FunctionDeclaration otherFunction = (FunctionDeclaration) other;
            boolean primitive = mapParameterType(otherFunction, derivedParameter) instanceof PrimitiveJvmType;
            // Returns true at the first pair where one side maps to a primitive type and the other
            // does not.
            if (primitive != mapParameterType(function, functionParameter) instanceof PrimitiveJvmType) {
               return true;
            }
         }
      }
      return false;
   }

   // Maps the parameter's type, boxing it where a single-parameter "remove" or a same-class parameter requires it.
   public static JvmType mapParameterType(FunctionDeclaration function, Parameter parameter) {
      JvmTypeFactory factory = JvmTypeFactory.INSTANCE;
      // An exact, case-sensitive match on the name.
      boolean isRemove = Intrinsics.areEqual(((NamedDeclaration) function).getName().asString(), "remove");
      ClassDeclaration parameterClass = null;
      // The remove rule applies only to single-parameter functions whose root container is not a
      // SpecialContainer and that SignatureChecks does not exempt.
      if (isRemove && function.getParameters().size() == 1
            && !(DeclarationUtils.getRoot(function).getContainer() instanceof SpecialContainer)
            && !SignatureChecks.isExempt(function)) {
         List originalParameters = function.getOriginal().getParameters();
         TypeReference originalType = ((TypedDeclaration) (Parameter) CollectionsKt.first(originalParameters)).getType();
         MappingMode mode = MappingMode.DEFAULT;
         JvmType mapped = (JvmType) TypeMapper.map(originalType, mode, factory);
         PrimitiveJvmType primitive;
         if (mapped instanceof PrimitiveJvmType) {
            primitive = (PrimitiveJvmType) mapped;
         } else {
            primitive = null;
         }
         // Goes on only when the original first parameter maps to primitive int.
         if ((primitive != null ? primitive.kind : null) == PrimitiveKind.INT) {
            // Without an overridden declaration, control falls through to the general rules below.
            FunctionDeclaration overridden = OverrideUtils.findOverridden(function);
            if (overridden != null) {
               List overriddenParameters = overridden.getOriginal().getParameters();
               TypeReference overriddenType = ((TypedDeclaration) (Parameter) CollectionsKt.first(overriddenParameters)).getType();
               JvmType overriddenMapped = (JvmType) TypeMapper.map(overriddenType, mode, factory);
               DeclarationContainer overriddenContainer = overridden.getContainer();
               QualifiedName containerName = NameUtils.qualifiedNameOf(overriddenContainer);
               // Boxing applies only when the overridden function belongs to removeOwner and its
               // first parameter maps to java/lang/Object.
               if (containerName.equals(KnownNames.removeOwner.qualifiedName) && overriddenMapped instanceof ObjectJvmType
                     && ((ObjectJvmType) overriddenMapped).internalName.equals("java/lang/Object")) {
                  TypeReference parameterType = ((TypedDeclaration) parameter).getType();
                  return (JvmType) TypeMapper.map(TypeTransforms.boxed(parameterType), MappingMode.DEFAULT,
                        factory);
               }
            }
         }
      }
      TypeReference type;
      // Zero-parameter and multi-parameter functions always map the declared type without boxing.
      if (function.getParameters().size() != 1) {
         type = ((TypedDeclaration) parameter).getType();
         return (JvmType) TypeMapper.map(type, MappingMode.DEFAULT, factory);
      }
      DeclarationContainer container = function.getContainer();
      ClassDeclaration containerClass;
      if (container instanceof ClassDeclaration) {
         containerClass = (ClassDeclaration) container;
      } else {
         containerClass = null;
      }
      // From here the function has exactly one parameter; a container that is not a class gets the
      // plain mapping.
      if (containerClass == null) {
         type = ((TypedDeclaration) parameter).getType();
         return (JvmType) TypeMapper.map(type, MappingMode.DEFAULT, factory);
      }
      List parameters = function.getParameters();
      // Reads the classifier of the function's first and only parameter.
      Classifier classifier = ((TypedDeclaration) (Parameter) CollectionsKt.first(parameters)).getType().getConstructor()
            .getDeclaration();
      if (classifier instanceof ClassDeclaration) {
         parameterClass = (ClassDeclaration) classifier;
      }
      // The plain mapping is used when the parameter type is not a class, when SignatureChecks
      // finds no match for the container, or when the class keys differ.
      if (parameterClass == null || SignatureChecks.findMatch(containerClass) == null
            || !DeclarationUtils.getClassKey(containerClass).equals(DeclarationUtils.getClassKey(parameterClass))) {
         type = ((TypedDeclaration) parameter).getType();
         return (JvmType) TypeMapper.map(type, MappingMode.DEFAULT, factory);
      }
      // Boxes a parameter whose class has the same class key as its container, such as a
      // one-argument method of Foo that takes a Foo.
      TypeReference parameterType = ((TypedDeclaration) parameter).getType();
      return (JvmType) TypeMapper.map(TypeTransforms.boxed(parameterType), MappingMode.DEFAULT, factory);
   }
}
