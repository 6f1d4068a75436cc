/*
 * Unary function whose variant picks one of two behaviours. Variant 0 wraps a PersistentLongSet in
 * a new ReadOnlySnapshot that carries a fresh id and the delegate. Any other variant divides a
 * number by 1000000 and passes the quotient to the delegate.
 */
package com.evrimex.colors.oppo.engine;

public final class SwitchableMapper implements UnaryFunction {
   public final byte variant;
   public final UnaryFunction delegate;

   public SwitchableMapper(UnaryFunction delegate, byte variant) {
      this.variant = variant;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.variant) {
         case 0:
            PersistentLongSet set = (PersistentLongSet)value;
            long id;
            // Takes the next id under the shared lock.
            synchronized (ReflectionHelper.lock) {
               // The post-increment hands out the current counter and then advances it. If nextId
               // is 5, this snapshot gets id 5 and the counter is left at 6.
               id = ReflectionHelper.nextId++;
            }

            UnaryFunction delegate = this.delegate;
            return new ReadOnlySnapshot(id, set, delegate);
         default:
            // Long division truncates toward zero, so 2500000 gives 2 and -1500000 gives -1. Any
            // Number is accepted and first converted with longValue.
            return this.delegate.invoke(((Number)value).longValue() / 1000000L);
      }
   }
}
