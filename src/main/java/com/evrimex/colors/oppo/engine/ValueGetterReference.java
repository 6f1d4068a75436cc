package com.evrimex.colors.oppo.engine;

/**
 * Property reference whose get reads the receiver, which must be a ValueSetter.
 */
public final class ValueGetterReference extends PropertyReferenceBase {
   @Override
   public final Object get() {
      return ((ValueSetter)this.receiver).getValue();
   }

   public ValueGetterReference(Object owner, Class ownerClass, String name, String signature, int flags) {
      super(owner, ownerClass, name, signature, flags);
   }
}
