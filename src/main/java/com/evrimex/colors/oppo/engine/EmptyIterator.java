/*
 * Iterator that never yields an element; the shared INSTANCE uses kind 0.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator implements Iterator {
   public static final EmptyIterator INSTANCE = new EmptyIterator((byte)0);
   public final byte kind;

   public EmptyIterator(byte k) {
      this.kind = k;
   }

   @Override
   public final boolean hasNext() {
      // Every kind reports no elements, and next likewise throws NoSuchElementException whatever
      // the kind.
      switch (kind) {
         case 0:
            return false;
         default:
            return false;
      }
   }

   @Override
   public final java.lang.Object next() {
      switch (kind) {
         case 0:
            throw new NoSuchElementException();
         default:
            throw new NoSuchElementException();
      }
   }

   @Override
   public final void remove() {
      // Only remove depends on kind: kind 0 throws IllegalStateException, and every other kind
      // throws UnsupportedOperationException.
      switch (kind) {
         case 0:
            throw new IllegalStateException();
         default:
            throw new UnsupportedOperationException();
      }
   }
}
