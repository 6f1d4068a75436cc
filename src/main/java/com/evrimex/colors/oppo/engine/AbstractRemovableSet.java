/*
 * Gives a Set base class a faster bulk removal. It rejects a null argument and folds a Multiset to
 * its distinct elements. It then picks whichever side is smaller to iterate.
 */
package com.evrimex.colors.oppo.engine;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import com.google.common.collect.Multiset;

public abstract class AbstractRemovableSet extends AbstractSet {

    @Override
    public boolean removeAll(Collection c) {
        // Throws NullPointerException on a null argument before any element is touched.
        c.getClass();
        if (c instanceof Multiset) {
            c = ((Multiset) c).elementSet();
        }
        // If c is a Set larger than this set, scanning our own elements is cheaper. For example, 3
        // elements against a 10-element set costs 3 contains checks, not 10 remove calls.
        if (c instanceof Set && c.size() > size()) {
            boolean modified = false;
            final Iterator<?> iterator = iterator();
            while (iterator.hasNext()) {
                if (c.contains(iterator.next())) {
                    iterator.remove();
                    modified = true;
                }
            }
            return modified;
        }
        boolean modified = false;
        for (Object o : c) {
            modified |= remove(o);
        }
        return modified;
    }

    @Override
    public boolean retainAll(Collection c) {
        // Same null check as removeAll, so a null fails even when this set is empty.
        c.getClass();
        return super.retainAll(c);
    }
}
