/*
 * Presents two sets as one read-only set without copying them, so every query reflects the current
 * contents of both. Mode 0 forms the intersection; any other mode removes the element of an
 * ImmutableSingletonSet held as second. The size queries differ in cost. sizeOf and maxSize give
 * an upper bound cheaply, minSize a lower bound, and size counts exactly by walking the first set.
 * equals uses the bounds to reject early before comparing elements, and toImmutable uses the upper
 * bound to size its builder.
 */
package com.evrimex.colors.oppo.engine;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Read-only view over two sets: mode 0 is their intersection, any other mode is the first set
 * without the single element held by the second.
 */
public final class SetCombinationView extends AbstractSet {
   /**
    * 0 selects intersection; any other value requires second to be an ImmutableSingletonSet,
    * because those branches cast it.
    */
   public final byte mode;
   public final Set first;
   public final Set second;

   public SetCombinationView(Set first, Set second, byte mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   /**
    * Returns an upper bound rather than an exact count when given a view, avoiding a full walk;
    * for first 5 and second 3 in mode 0 it returns 3.
    */
   public static int sizeOf(Set set) {
      if (set instanceof SetCombinationView) {
         return ((SetCombinationView)set).maxSize();
      }
      return set.size();
   }

   @Override
   public final boolean add(Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   public final ImmutableSetBase toImmutable() {
      // Sized from the first set alone, which bounds the result in both modes; the builder may
      // hold fewer elements than this.
      int expectedSize = sizeOf(this.first);
      if (expectedSize == 0) {
         return EmptySetHolder.EMPTY;
      } else {
         ComposeGraphicsUtils.checkNonnegative(expectedSize, "expectedSize");
         SetBuilder builder = new SetBuilder(expectedSize);
         // The table is allocated up front so adding elements does not regrow it.
         builder.contents = new Object[ImmutableSetBase.chooseTableSize(expectedSize)];
         KindedIterator iterator = this.newFilteredIterator();

         while (true) {
            FilteredIterator filtered = (FilteredIterator)iterator;
            if (!filtered.hasNext()) {
               return builder.build();
            }

            Object element = filtered.next();
            // Rejects a null element with NullPointerException before it reaches the builder.
            element.getClass();
            builder.add(element);
         }
      }
   }

   public final KindedIterator newFilteredIterator() {
      byte mode = this.mode;
      Set second = this.second;
      Set first = this.first;
      switch (mode) {
         case 0:
            return new FilteredIterator(first, second);
         default:
            // Casting here means a non-singleton second set fails with ClassCastException as soon
            // as iteration starts.
            return new FilteredIterator(first, (ImmutableSingletonSet)second);
      }
   }

   /**
    * In mode 0 the intersection can be no larger than the smaller set; otherwise removing an
    * element never makes the first set larger.
    */
   public final int maxSize() {
      byte mode = this.mode;
      Set first = this.first;
      switch (mode) {
         case 0:
            return Math.min(sizeOf(first), sizeOf(this.second));
         default:
            return sizeOf(first);
      }
   }

   /**
    * An intersection may be empty, so mode 0 gives no useful lower bound.
    */
   public final int minSize() {
      byte mode = this.mode;
      switch (mode) {
         case 0:
            return 0;
         default: {
            Set first = this.first;
            int firstSize;
            if (first instanceof SetCombinationView) {
               firstSize = ((SetCombinationView)first).minSize();
            } else {
               firstSize = first.size();
            }

            // Clamped at zero: a first set with lower bound 4 and a singleton of size 1 gives 3,
            // and one with lower bound 0 gives 0 rather than -1.
            return Math.max(firstSize - sizeOf((ImmutableSingletonSet)this.second), 0);
         }
      }
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean contains(Object o) {
      byte mode = this.mode;
      boolean result = false;
      boolean notFound = false;
      Set second = this.second;
      Set first = this.first;
      switch (mode) {
         case 0:
            result = notFound;
            if (first.contains(o)) {
               if (second.contains(o)) {
                  result = true;
               } else {
                  result = false;
               }
            }

            return result;
         default:
            result = notFound;
            if (first.contains(o)) {
               // The element is excluded only when it equals the singleton's element, compared
               // through equals, not identity.
               if (!((ImmutableSingletonSet)second).element.equals(o)) {
                  result = true;
               } else {
                  result = false;
               }
            }

            return result;
      }
   }

   @Override
   public boolean containsAll(Collection collection) {
      switch (this.mode) {
         case 0:
            return this.first.containsAll(collection) && this.second.containsAll(collection);
         default:
            // Falls back to a contains check for each element of the collection.
            return super.containsAll(collection);
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof Set)) {
         return false;
      } else {
         Set other = (Set)o;
         int otherSize = sizeOf(other);
         // Cheap size-bound test: if this view's lower bound exceeds the other's upper bound, or
         // its upper bound is below the other's lower bound, they cannot be equal.
         if (this.minSize() <= otherSize) {
            int otherMinSize;
            if (other instanceof SetCombinationView) {
               otherMinSize = ((SetCombinationView)other).minSize();
            } else {
               otherMinSize = other.size();
            }

            if (this.maxSize() >= otherMinSize) {
               KindedIterator iterator = this.newFilteredIterator();
               int count = 0;

               while (true) {
                  FilteredIterator filtered = (FilteredIterator)iterator;
                  if (!filtered.hasNext()) {
                     // Every element of this view was found in the other set, so equal counts mean
                     // equal sets.
                     if (count == otherSize) {
                        return true;
                     } else if (count < otherMinSize) {
                        return false;
                     } else {
                        // The other set must not hold more elements than this view.
                        Iterator otherIterator = other.iterator();
                        int seen = 0;

                        // Walks at most count + 1 elements. With count 2, an other set of 2
                        // returns true, while a third element stops the loop and returns false.
                        do {
                           if (!otherIterator.hasNext()) {
                              return true;
                           }

                           otherIterator.next();
                        } while (++seen <= count);

                        return false;
                     }
                  }

                  Object element = filtered.next();

                  boolean present;
                  // A set that rejects an element type or null by throwing counts as not
                  // containing it, so the sets are unequal.
                  try {
                     present = other.contains(element);
                  } catch (NullPointerException | ClassCastException e) {
                     return false;
                  }

                  if (!present) {
                     return false;
                  }

                  ++count;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final boolean isEmpty() {
      byte mode = this.mode;
      Set first = this.first;
      Set second = this.second;
      switch (mode) {
         case 0:
            return Collections.disjoint(second, first);
         default:
            // Empty when every element of the first set is the excluded one, including when the
            // first set is empty.
            return ((ImmutableSingletonSet)second).containsAll(first);
      }
   }

   /**
    * Every mode uses the same filtered iterator.
    */
   @Override
   public final Iterator iterator() {
      switch (this.mode) {
         default:
            return this.newFilteredIterator();
      }
   }

   /**
    * All mutators throw because the view has no storage of its own to change.
    */
   @Override
   public final boolean remove(Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean removeAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean retainAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   /**
    * Counts exactly by walking the whole first set on every call, unlike the bound methods.
    */
   @Override
   public final int size() {
      byte mode = this.mode;
      Set second = this.second;
      Set first = this.first;
      int count = 0;
      Iterator iterator;
      switch (mode) {
         case 0:
            iterator = first.iterator();

            while (iterator.hasNext()) {
               if (second.contains(iterator.next())) {
                  ++count;
               }
            }

            return count;
         default:
            iterator = first.iterator();

            while (iterator.hasNext()) {
               if (!((ImmutableSingletonSet)second).element.equals(iterator.next())) {
                  ++count;
               }
            }

            return count;
      }
   }
}
