/*
 * Wraps an iterator over an owner collection, keeping one value fetched ahead, and fails fast:
 * every next and remove compares the modCount of the owner's head node with the count seen at
 * creation or at this iterator's last removal. hasNext only tests the fetched value for null, so a
 * null element looks the same as the end.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class CheckedIterator implements Iterator, StyleMarker {
   public final OwnerCollection owner;
   public final Iterator delegate;
   public int expectedModCount;
   public Object lastReturned;
   public Object nextValue;

   public CheckedIterator(OwnerCollection owner, Iterator delegate) {
      this.owner = owner;
      this.delegate = delegate;
      this.expectedModCount = ((IdentifiedNode) ReflectionHelper.headOf(owner.head, owner)).modCount;
      this.lastReturned = this.nextValue;
      // One value is fetched ahead so hasNext never has to call the delegate.
      this.nextValue = delegate.hasNext() ? delegate.next() : null;
   }

   @Override
   public final boolean hasNext() {
      return this.nextValue != null;
   }

   @Override
   public final Object next() {
      OwnerCollection owner = this.owner;
      if (((IdentifiedNode) ReflectionHelper.headOf(owner.head, owner)).modCount == this.expectedModCount) {
         this.lastReturned = this.nextValue;
         Iterator delegate = this.delegate;
         this.nextValue = delegate.hasNext() ? delegate.next() : null;
         Object lastReturned = this.lastReturned;
         if (lastReturned != null) {
            return lastReturned;
         }
         // Reached when next is called after the fetched value has run out, for example the second
         // next on a one-element delegate.
         Preconditions2.throwIllegal();
         return null;
      }
      DbCodecSelector.reportConcurrentModification();
      return null;
   }

   @Override
   public final void remove() {
      OwnerCollection owner = this.owner;
      if (((IdentifiedNode) ReflectionHelper.headOf(owner.head, owner)).modCount == this.expectedModCount) {
         Object lastReturned = this.lastReturned;
         if (lastReturned != null) {
            owner.remove(lastReturned);
            this.lastReturned = null;
            // Resync after its own removal so the following next or remove does not report it as a
            // concurrent change.
            this.expectedModCount = ((IdentifiedNode) ReflectionHelper.headOf(owner.head, owner)).modCount;
            return;
         }
         Preconditions2.throwIllegal();
         return;
      }
      DbCodecSelector.reportConcurrentModification();
   }
}
