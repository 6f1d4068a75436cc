/*
 * Holds the lower and upper bounds of a flexible type. Each type query (arguments, offset scope,
 * constructor spec, nullability, companion) is answered by the operator that node() returns, which
 * is the lower bound unless a subclass overrides it. Rendering shows both bounds, and toString
 * goes through the default type renderer.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;

public abstract class CapturedTypeHolder extends MethodRef implements FlexibleTypeMarker {
   public final Operator lower;
   public final Operator upper;

   public CapturedTypeHolder(Operator lowerBound, Operator upperBound) {
      super();
      this.lower = lowerBound;
      this.upper = upperBound;
   }

   @Override
   public final List getArguments() {
      return node().getArguments();
   }

   @Override
   public final OffsetScope getOffsetScope() {
      return node().getOffsetScope();
   }

   @Override
   public final TypeConstructorSpec getConstructorSpec() {
      return node().getConstructorSpec();
   }

   @Override
   public final boolean isNullable() {
      return node().isNullable();
   }

   @Override
   public WaveletCompanion getCompanion() {
      return node().getCompanion();
   }

   public String render(Config2 renderer, Config2 options) {
      String result;
      // In debug mode the bounds are printed raw as "(lower..upper)". Otherwise the renderer
      // combines the two rendered bounds, using a context derived from this holder.
      if (options.settings.isDebugMode()) {
         result = "(" + renderer.renderType(this.lower) + ".." + renderer.renderType(this.upper) + ")";
      } else {
         result = renderer.renderFlexibleType(renderer.renderType(this.lower), renderer.renderType(this.upper), TypeUtilsKt.contextOf(this));
      }

      return result;
   }

   /**
    * This is not final, so subclasses may choose which bound answers the delegated queries; the
    * four final delegating overrides above depend on it.
    */
   public Operator node() {
      return this.lower;
   }

   @Override
   public String toString() {
      return TypeRenderers.DEFAULT.renderType(this);
   }
}
