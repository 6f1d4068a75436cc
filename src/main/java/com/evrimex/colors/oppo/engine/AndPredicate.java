/*
 * Combines a list of conditions into one that holds only when every element holds. Equality, hash
 * code and text form all follow the list, which is stored as given, so later changes to that list
 * change this predicate too.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Condition, Serializable{
    public AndPredicate(List predicates) {
        this.predicates = predicates;
    }

    @Override
    public boolean apply(Object t) {
        // Checks elements in list order and stops at the first false, so later conditions are
        // never evaluated. An empty list yields true, and any element that is not a Condition
        // makes the cast throw.
        for (int i = 0; i < this.predicates.size(); i++) {
            if (!((Condition) this.predicates.get(i)).apply(t)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) obj).predicates);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public String toString() {
        // With items a and b this builds "Predicates.and(a,b)" from each item's toString.
        StringBuilder builder = new StringBuilder("Predicates.and(");
        boolean first = true;
        Iterator it = this.predicates.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            if (!first) {
                builder.append(',');
            }
            builder.append(item);
            first = false;
        }
        return builder.append(')').toString();
    }

    public final List predicates;
}
