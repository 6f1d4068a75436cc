/*
 * Iterator over exactly one value, which may be null. hasNext is true until next has returned the
 * value once; any later next call goes to ComodificationRuntime.throwNoSuchElement.
 */
package com.evrimex.colors.oppo.engine;

public final class SingleValueIterator extends KindedIterator {
   public boolean consumed;
   public final Object value;

   public SingleValueIterator(Object value) {
      super((byte)0);
      this.value = value;
   }

   @Override
   public final boolean hasNext() {
      return this.consumed ^ true;
   }

   @Override
   public final Object next() {
      if (!this.consumed) {
         this.consumed = true;
         return this.value;
      } else {
         ComodificationRuntime.throwNoSuchElement();
         return null;
      }
   }
}
