/*
 * Placeholder module that answers every query with an empty or null result: no children, no
 * blocks, empty annotations, no parent and a fixed name. createEstimation throws
 * IllegalStateException, isSameModule is false even against itself, unwrap returns the module
 * itself, and the packet checker is read from CACHE.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.List;
import kotlin.collections.EmptyList;

public final class ErrorModule implements ModuleApi {
   public static final ErrorModule INSTANCE;
   public static final EmptyList EMPTY_LIST;
   public static final Cache2 CACHE;
   public static final Name NAME;

   @Override
   public final Estimation createEstimation(ClassRequest request) {
      // Callers must not ask this module for an estimation; any call fails at once.
      throw new IllegalStateException("Should not be called!");
   }

   @Override
   public final Collection getChildren(ClassRequest request, UnaryFunction filter) {
      return EmptyList.INSTANCE;
   }

   @Override
   public final Annotations getAnnotations() {
      return AnnotationsHolder.EMPTY;
   }

   @Override
   public final Object describe(ModuleAttribute attribute) {
      return null;
   }

   @Override
   public final List getBlocks() {
      return EMPTY_LIST;
   }

   @Override
   public final Name getName() {
      return NAME;
   }

   @Override
   public final PacketChecker getPacketChecker() {
      // CACHE is built around LazyInitializers.GRID in the static block; its value is cast to
      // PacketChecker here.
      return (PacketChecker)CACHE.getValue();
   }

   @Override
   public final Descriptor getParent() {
      return null;
   }

   @Override
   public final boolean isSameModule(ModuleApi other) {
      return false;
   }

   @Override
   public final Object resolve(DescriptorVisitor visitor, Object data) {
      return null;
   }

   @Override
   public final Descriptor unwrap() {
      return this;
   }

   static {
      INSTANCE = new ErrorModule();
      NAME = Name.of("<Error module>");
      EMPTY_LIST = EmptyList.INSTANCE;
      CACHE = new Cache2(LazyInitializers.GRID);
   }
}
