/*
 * Computes one lazily requested piece of reflection data for a function, chosen by the kind byte
 * given at construction. Kind 0 renders the function, kind 1 returns its Java method's type
 * parameters, and kind 2 builds its parameter list. Any other kind builds a method caller.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ReflectionSupplier implements Function0 {

   public final byte kind;
   public final ReflectClassImpl function;

   public ReflectionSupplier(ReflectClassImpl function, byte kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      ReflectClassImpl function = this.function;
      switch (kind) {
         case 0:
            return ReflectRenderer.render(function);
         case 1:
            return function.javaMethod().getTypeParameters();
         case 2: {
            ParameterResolverState resolverState = ParameterResolver.STATE;
            SubstitutorSettings settings = function.settings;
            Object result;
            // Explicit entries take precedence and are cast one by one into a new list. The list's
            // capacity is the collection's size, or 10 for a non-collection iterable.
            if (settings.hasEntries()) {
               Iterable entries = settings.entries;
               ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
               result = destination;
               for (QueryStage stage : (Iterable<QueryStage>) entries) {
                  destination.add((SignatureProvider) stage);
               }
            } else {
               ReceiverOwner owner = function.owner;
               ClassWrapper classOwner;
               if (owner instanceof ClassWrapper) {
                  classOwner = (ClassWrapper) owner;
               } else {
                  classOwner = null;
               }
               // Without a ClassWrapper owner there is nothing to resolve against, so the shared
               // empty list is returned.
               result = classOwner == null ? EmptyValues.LIST
                       : ParameterResolver.resolve(classOwner,
                               ParameterResolver.parametersOf(function, ParameterKinds.ALL));
            }
            return result;
         }
         default: {
            MethodCaller caller;
            // The caller type depends on whether the method is static and whether a receiver is
            // bound.
            if (Modifier.isStatic(function.javaMethod().getModifiers())) {
               Method method = function.javaMethod();
               // A bound function passes its stored receiver to the caller. An unbound static
               // method gets an UnboundCaller with kind byte 2, while an unbound instance method
               // gets one with kind byte 0.
               caller = ReflectionHelper2.isBound(function)
                       ? new BoundStaticCaller(method, false, ReflectionHelper2.boundReceiver(function))
                       : new UnboundCaller(method, false, 6, (byte) 2);
            } else {
               Method method = function.javaMethod();
               caller = ReflectionHelper2.isBound(function)
                       ? new BoundInstanceCaller(method, ReflectionHelper2.boundReceiver(function))
                       : new UnboundCaller(method, false, 6, (byte) 0);
            }
            return caller;
         }
      }
   }
}
