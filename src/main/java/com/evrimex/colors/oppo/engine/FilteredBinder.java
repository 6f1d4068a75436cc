/*
 * Exposes a binder by forwarding to the object that the inherited anamorphicFilter() returns,
 * which must itself implement BinderSource or the cast throws.
 */
package com.evrimex.colors.oppo.engine;

public final class FilteredBinder extends NamedFilterBase implements BinderSource {

   public FilteredBinder(String s, MemberBindingFactory factory) {
      super(s, factory);
   }

   @Override
   public final BinderSource.anamorphic anamorphicBinder() {
      return ((BinderSource) this.anamorphicFilter()).anamorphicBinder();
   }
}
