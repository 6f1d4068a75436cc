/*
 * TreeSet whose ordering and duplicate detection both come from the supplied comparator.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Comparator;
import java.util.TreeSet;

public final class ComparatorTreeSet extends TreeSet {
   public ComparatorTreeSet(Comparator cmp) {
      super(cmp);
   }
}
