/*
 * Holds one labelled comparison line with the two values shown side by side; it is immutable, and
 * equals and hashCode cover all three strings.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class CompareRow {
    public final String label;
    public final String valueA;
    public final String valueB;

    public CompareRow(String str, String str2, String str3) {
        this.label = str;
        this.valueA = str2;
        this.valueB = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CompareRow)) {
                return false;
            }
            CompareRow compareRow = (CompareRow) obj;
            return this.label.equals(compareRow.label) && this.valueA.equals(compareRow.valueA) && this.valueB.equals(compareRow.valueB);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as (label * 31 + valueA) * 31 + valueB; only valueA goes through
        // Objects.hashCode, which maps null to 0, while label and valueB are dereferenced directly
        // here and in equals.
        int hash = (Objects.hashCode(this.valueA) + this.label.hashCode() * 31) * 31;
        return this.valueB.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ObjectHelpers.builderOf("CompareRow(label=", this.label, ", valueA=",
                this.valueA, ", valueB=");
        return ValueHelpers.appendAndBuild(this.valueB, ")", builder);
    }
}
