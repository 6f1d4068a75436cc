/*
 * Snapshot of a two-file comparison screen: the category list, both file names, whether only
 * differing rows are shown, and a loading flag. It is immutable, so updates go through
 * copy$default, which builds a new state from a mask of fields to keep. equals and hashCode over
 * all five fields let a caller tell whether a new state actually changed anything.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CompareUiState {
    public final List categories;
    public final String fileNameA;
    public final String fileNameB;
    public final boolean isLoading;
    public final boolean showOnlyDifferences;

    public CompareUiState(List list, String str, String str2, boolean z, boolean z2) {
        // Calling getClass() acts as a null check, so a null categories list throws
        // NullPointerException before any field is stored.
        list.getClass();
        this.categories = list;
        this.fileNameA = str;
        this.fileNameB = str2;
        this.showOnlyDifferences = z;
        this.isLoading = z2;
    }

    /**
     * Each set mask bit keeps the existing field instead of the passed argument: 1 for categories,
     * 2 for fileNameA, 4 for fileNameB, 8 for showOnlyDifferences and 16 for isLoading. For
     * example, mask 30 replaces only categories.
     */
    public static CompareUiState copy$default(CompareUiState compareUiState, ArrayList arrayList, String str, String str2, boolean z, boolean z2, int i) {
        List list = (i & 1) != 0 ? compareUiState.categories : arrayList;
        if ((i & 2) != 0) {
            str = compareUiState.fileNameA;
        }
        String str3 = str;
        if ((i & 4) != 0) {
            str2 = compareUiState.fileNameB;
        }
        String str4 = str2;
        if ((i & 8) != 0) {
            z = compareUiState.showOnlyDifferences;
        }
        boolean z3 = z;
        if ((i & 16) != 0) {
            z2 = compareUiState.isLoading;
        }
        // These getClass() calls reject a null source state, list or file name with
        // NullPointerException after the defaults are resolved, so a kept field is checked as well
        // as a passed one.
        compareUiState.getClass();
        list.getClass();
        str3.getClass();
        str4.getClass();
        return new CompareUiState(list, str3, str4, z3, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CompareUiState)) {
                return false;
            }
            CompareUiState compareUiState = (CompareUiState) obj;
            return Intrinsics.areEqual(this.categories, compareUiState.categories) && this.fileNameA.equals(compareUiState.fileNameA) && this.fileNameB.equals(compareUiState.fileNameB) && this.showOnlyDifferences == compareUiState.showOnlyDifferences && this.isLoading == compareUiState.isLoading;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them, and adds isLoading's Boolean
        // hash last.
        int hash = ValueHelpers.hashBoolean(ValueHelpers.hashString(ValueHelpers.hashString(this.categories.hashCode() * 31,
                31, this.fileNameA), 31, this.fileNameB), 31, this.showOnlyDifferences);
        return Boolean.hashCode(this.isLoading) + hash;
    }

    @Override
    public final String toString() {
        return StringHelpers.appendBooleanAndBuild(new StringBuilder("CompareUiState(categories=").append(this.categories)
                .append(", fileNameA=").append(this.fileNameA).append(", fileNameB=").append(this.fileNameB)
                .append(", showOnlyDifferences=").append(this.showOnlyDifferences).append(", isLoading="), this.isLoading, ")");
    }
}
