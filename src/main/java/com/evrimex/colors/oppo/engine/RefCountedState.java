/*
 * Packs a reference count and a counter into one volatile int: pointers sit in the upper 16 bits
 * and retain increments the low bits. The field is changed through an AtomicIntegerFieldUpdater
 * and also read and CAS-updated through Unsafe at a cached offset. A node becomes cleanable when
 * the int equals pointerCount() and a cleaner is set.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;
import kotlin.coroutines.CoroutineContext;

public abstract class RefCountedState extends BaseNode implements CleanableNode {
   /**
    * Upper 16 bits count held references; the low bits count retain calls.
    */
   private volatile int cleanedAndPointers$volatile;
   public final long key;
   public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(RefCountedState.class, "cleanedAndPointers$volatile");

   /**
    * Field offset used for the Unsafe volatile reads and compare-and-swap in isCleanable and
    * tryRetain.
    */
   public static final long stateOffset;

   static {
      try {
         stateOffset = UnsafeAccess.unsafe.objectFieldOffset(RefCountedState.class.getDeclaredField("cleanedAndPointers$volatile"));
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public RefCountedState(long key, RefCountedState parent, int pointers) {
      super(parent);
      this.key = key;
      // For example, 2 pointers start the state at 131072, so the low bits start at 0.
      int initialState = pointers << 16;
      this.cleanedAndPointers$volatile = initialState;
   }

   public abstract int pointerCount();

   public abstract void onCancellation(int index, CoroutineContext context);

   @Override
   public final boolean isCleanable() {
      return UnsafeAccess.unsafe.getIntVolatile(this, stateOffset) == this.pointerCount() && this.getCleaner() != null;
   }

   public final boolean releaseRef() {
      // Drops one reference (minus 65536) and reports whether the result has reached the cleanable
      // value.
      return stateUpdater.addAndGet(this, -65536) == this.pointerCount() && this.getCleaner() != null;
   }

   public final boolean tryRetain() {
      while(true) {
         Unsafe unsafe = UnsafeAccess.unsafe;
         long offset = stateOffset;
         int state = unsafe.getIntVolatile(this, offset);
         // Gives up and returns false once the node is cleanable, so no reference is added to a
         // node that is ready for cleanup.
         if (state == this.pointerCount() && this.getCleaner() != null) {
            break;
         }

         // If another thread changed the state since the read, the CAS fails and the loop reads
         // again.
         if (unsafe.compareAndSwapInt(this, offset, state, state + 65536)) {
            return true;
         }
      }

      return false;
   }

   public final void retain() {
      // Calls cleanup when the count reaches pointerCount(), without the cleaner check that
      // isCleanable makes.
      if (stateUpdater.incrementAndGet(this) == this.pointerCount()) {
         this.cleanup();
      }

   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
