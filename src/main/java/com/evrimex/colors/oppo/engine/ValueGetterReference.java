/*
 * A read-only property reference whose get returns the current value of its receiver, which must
 * be a ValueSetter.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ValueGetterReference extends PropertyReference0Impl {
   @Override
   public final Object get() {
      return ((ValueSetter)this.receiver).getValue();
   }

   public ValueGetterReference(Object owner, Class ownerClass, String name, String signature, int flags) {
      super(owner, ownerClass, name, signature, flags);
   }
}
