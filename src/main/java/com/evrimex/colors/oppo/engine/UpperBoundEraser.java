/*
 * Computes erased upper bounds for type parameters. Erasure results are memoized per parameter and
 * context in a lazy storage function, and a lazily computed default bound stands in wherever a
 * parameter's own bound cannot be used. computeErasedUpperBounds handles the first entry of the
 * bound list: a class-typed bound has its type arguments rewritten, and a type-variable bound is
 * either replaced by the default bound or expanded recursively through that variable's own bounds.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class UpperBoundEraser {
   public static final ReservedStub2 Companion = new ReservedStub2();
   public final Cache2 defaultBoundCache;
   public final StorageManager erasureCache;

   /**
    * BoundProvider supplies the cached default bound and ErasureFunction computes each memoized
    * erasure, and both receive this instance.
    */
   public UpperBoundEraser(CubeLutProcessor dbProcessor) {
      ModuleContext manager = new ModuleContext("Type parameter upper bound erasure results");
      BoundProvider provider = new BoundProvider(this, (byte) 18);
      this.defaultBoundCache = new Cache2(provider);
      ErasureFunction function = new ErasureFunction(this, (byte) 28);
      this.erasureCache = manager.createLazy(function);
   }

   public final MethodRef defaultBound(TypeParamContext typeParamContext) {
      // A declared bound that converts to a default type is returned. When the bound is absent or
      // converts to null, the shared default from the cache is returned instead.
      Operator declaredBound = typeParamContext.declaredBound;
      if (declaredBound != null) {
         MethodRef bound = TypeUtilsKt.toDefaultType(declaredBound);
         if (bound != null) {
            return bound;
         }
      }

      return (FormattedLabel)this.defaultBoundCache.getValue();
   }

   public final AbstractKotlinType erasureOf(TypeVariable2 typeParameter, TypeParamContext typeParamContext) {
      // The parameter and context are wrapped in one key for the memoizing cache, which computes
      // the erasure through ErasureFunction.
      TypeBoundKey key = new TypeBoundKey(typeParameter, typeParamContext);
      return (AbstractKotlinType)this.erasureCache.invoke(key);
   }

   public final TypeList computeErasedUpperBounds(IntersectionTypeBuilder source, List upperBounds, TypeParamContext typeParamContext) {
      TypeSubstitution substitution = source.substitution;
      TypeList processedTypes = new TypeList();
      Iterator iterator = upperBounds.iterator();

      // Only the first bound is taken from the iterator. An empty list gives an empty result, and
      // a bound whose constructor is neither a class nor a type variable adds nothing.
      if (iterator.hasNext()) {
         AbstractKotlinType currentType = (AbstractKotlinType)iterator.next();
         TypeNode currentTypeConstructor = currentType.typeConstructor().declarationDescriptor();
         if (currentTypeConstructor instanceof ClassTypeNode) {
            ReservedStub2 companion = Companion;
            Set visitedParameters = typeParamContext.typeParams;
            companion.getClass();
            MethodRef unwrapped = currentType.unwrap();
            MethodRef simpleType;
            // A bound with separate lower and upper parts is rebuilt as a flexible type. Each part
            // is rewritten on its own, using the arguments of the whole bound.
            if (unwrapped instanceof CapturedTypeHolder) {
               CapturedTypeHolder capturedTypeConstructor = (CapturedTypeHolder)unwrapped;
               Operator lowerType = capturedTypeConstructor.lowerBound;
               // Rewriting applies only when the constructor has parameters and a declaration;
               // otherwise the lower type is left as it is.
               if (!lowerType.typeConstructor().getParameters().isEmpty() && lowerType.typeConstructor().declarationDescriptor() != null) {
                  Iterable lowerParameters = lowerType.typeConstructor().getParameters();
                  lowerParameters.getClass();
                  ArrayList lowerProjections = new ArrayList(Iterables.sizeOrDefault(lowerParameters, 10));
                  // An argument is kept only when it exists, its parameter is not in the context's
                  // set, and the substitution has an entry for its type. In every other case the
                  // parameter itself, wrapped as a SimpleTypeWrapper, takes its place; for
                  // example, in a two-parameter class given one argument, index 1 has no argument
                  // and becomes its parameter.
                  for (TypeVariable2 parameter : (Iterable<TypeVariable2>)lowerParameters) {
                     List arguments = currentType.arguments();
                     TypeArgument argument = (TypeArgument)ListUtils.getOrNull(parameter.getIndex(), arguments);
                     boolean visited = visitedParameters != null && visitedParameters.contains(parameter);
                     keepLowerArgument: {
                        if (argument != null && !visited) {
                           AbstractKotlinType argumentType = argument.getType();
                           argumentType.getClass();
                           if (substitution.get(argumentType) != null) {
                              break keepLowerArgument;
                           }
                        }

                        argument = new SimpleTypeWrapper(parameter);
                     }

                     lowerProjections.add(argument);
                  }

                  lowerType = RadianceUnits.replaceArguments(lowerType, lowerProjections, null, 2);
               }

               Operator upperType = capturedTypeConstructor.upperBound;
               if (!upperType.typeConstructor().getParameters().isEmpty() && upperType.typeConstructor().declarationDescriptor() != null) {
                  Iterable upperParameters = upperType.typeConstructor().getParameters();
                  upperParameters.getClass();
                  ArrayList upperProjections = new ArrayList(Iterables.sizeOrDefault(upperParameters, 10));
                  for (TypeVariable2 parameter : (Iterable<TypeVariable2>)upperParameters) {
                     List arguments = currentType.arguments();
                     TypeArgument argument = (TypeArgument)ListUtils.getOrNull(parameter.getIndex(), arguments);
                     boolean visited = visitedParameters != null && visitedParameters.contains(parameter);
                     keepUpperArgument: {
                        if (argument != null && !visited) {
                           AbstractKotlinType argumentType = argument.getType();
                           argumentType.getClass();
                           if (substitution.get(argumentType) != null) {
                              break keepUpperArgument;
                           }
                        }

                        argument = new SimpleTypeWrapper(parameter);
                     }

                     upperProjections.add(argument);
                  }

                  upperType = RadianceUnits.replaceArguments(upperType, upperProjections, null, 2);
               }

               simpleType = DeviceIdHelper.createFlexibleType(lowerType, upperType);
            } else {
               // Any unwrapped form other than the two handled kinds reports an unmatched branch
               // and ends with null.
               if (!(unwrapped instanceof Operator)) {
                  ErrorUtils.noWhenBranchMatched();
                  return null;
               }

               Operator upperBound = (Operator)unwrapped;
               if (!upperBound.typeConstructor().getParameters().isEmpty() && upperBound.typeConstructor().declarationDescriptor() != null) {
                  Iterable boundParameters = upperBound.typeConstructor().getParameters();
                  boundParameters.getClass();
                  ArrayList bound = new ArrayList(Iterables.sizeOrDefault(boundParameters, 10));
                  for (TypeVariable2 parameter : (Iterable<TypeVariable2>)boundParameters) {
                     List arguments = currentType.arguments();
                     TypeArgument argument = (TypeArgument)ListUtils.getOrNull(parameter.getIndex(), arguments);
                     boolean visited = visitedParameters != null && visitedParameters.contains(parameter);
                     keepArgument: {
                        if (argument != null && !visited) {
                           AbstractKotlinType argumentType = argument.getType();
                           argumentType.getClass();
                           if (substitution.get(argumentType) != null) {
                              break keepArgument;
                           }
                        }

                        argument = new SimpleTypeWrapper(parameter);
                     }

                     bound.add(argument);
                  }

                  simpleType = RadianceUnits.replaceArguments(upperBound, bound, null, 2);
               } else {
                  simpleType = upperBound;
               }
            }

            // The rewritten type regains enhancement from the original unwrapped type and is
            // substituted at out variance before it joins the result.
            processedTypes.add(source.safeSubstitute(TrackerBindingKt.inheritEnhancement(simpleType, unwrapped), Variance2.OUT_VARIANCE));
         } else if (currentTypeConstructor instanceof TypeVariable2) {
            Set visitedParameters = typeParamContext.typeParams;
            // A parameter already in the context's set is replaced by the default bound instead of
            // having its bounds expanded again.
            if (visitedParameters != null && visitedParameters.contains(currentTypeConstructor)) {
               processedTypes.add(this.defaultBound(typeParamContext));
            } else {
               // Otherwise the variable's bounds are erased recursively with the same source and
               // context, and all the results are appended.
               List erasedBound = ((TypeVariable2)currentTypeConstructor).getUpperBounds();
               erasedBound.getClass();
               processedTypes.addAll(this.computeErasedUpperBounds(source, erasedBound, typeParamContext));
            }
         }
      }

      return processedTypes.build();
   }
}
