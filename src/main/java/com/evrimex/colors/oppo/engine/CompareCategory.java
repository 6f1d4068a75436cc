/*
 * Holds a named group of compared rows plus an expanded flag, and counts how many of those rows
 * differ between their two values. Instances are immutable. copy$default builds a changed copy in
 * which mask bits choose which fields keep their old value. equals and hashCode use all three
 * fields, so two categories with the same name and rows but a different expanded state are
 * unequal.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompareCategory {
    public final boolean isExpanded;
    public final String name;
    public final List rows;

    public CompareCategory(String str, List list, boolean z) {
        this.name = str;
        this.rows = list;
        this.isExpanded = z;
    }

    /**
     * Bit 2 keeps the current rows and bit 4 keeps the current expanded flag, while the name is
     * always carried over; for example, mask 2 with z=true keeps the rows and sets isExpanded to
     * true.
     */
    public static CompareCategory copy$default(CompareCategory compareCategory, ArrayList arrayList, boolean z, int i) {
        String str = compareCategory.name;
        List list = (i & 2) != 0 ? compareCategory.rows : arrayList;
        if ((i & 4) != 0) {
            z = compareCategory.isExpanded;
        }
        return new CompareCategory(str, list, z);
    }

    /**
     * Counts rows whose valueA is not equal to valueB; an empty list gives 0, and every element is
     * cast to CompareRow, so any other element type throws ClassCastException.
     */
    public final int countDifferences() {
        List list = this.rows;
        if (list.isEmpty()) {
            return 0;
        }
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            CompareRow compareRow = (CompareRow) it.next();
            if (!compareRow.valueA.equals(compareRow.valueB)) {
                i++;
                // A negative count means the int counter wrapped past Integer.MAX_VALUE;
                // CollectionErrors reports it, and throw null only ends the branch if that call
                // returns.
                if (i < 0) {
                    CollectionErrors.throwCountOverflow();
                    throw null;
                }
            }
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CompareCategory)) {
                return false;
            }
            CompareCategory compareCategory = (CompareCategory) obj;
            if (!this.name.equals(compareCategory.name) || !this.rows.equals(compareCategory.rows) || this.isExpanded != compareCategory.isExpanded) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (this.name.hashCode() * 31 + this.rows.hashCode()) * 31;
        return Boolean.hashCode(this.isExpanded) + hash;
    }

    @Override
    public final String toString() {
        return StringHelpers.appendBooleanAndBuild(new StringBuilder("CompareCategory(name=").append(this.name)
                .append(", rows=").append(this.rows).append(", isExpanded="), this.isExpanded, ")");
    }
}
