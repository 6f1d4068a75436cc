/*
 * Value type wrapping one int: equals and hashCode depend only on index, and toString passes index
 * with the text Edit(index= and ) to EngineHelpers.concatInt.
 */
package com.evrimex.colors.oppo.engine;

public final class EditIndex extends EditBase {
    public final int index;

    public EditIndex(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean z = object instanceof EditIndex;
        if (!z) {
            return false;
        }
        
        EditIndex node1 = (EditIndex) object;
        if (this.index != node1.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return EngineHelpers.concatInt(this.index, "Edit(index=", ")");
    }
}
