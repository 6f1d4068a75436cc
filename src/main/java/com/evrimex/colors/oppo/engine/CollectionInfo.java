/*
 * Immutable pair of row and column counts that compares and hashes by value.
 */
package com.evrimex.colors.oppo.engine;

public final class CollectionInfo {
    public final int columnCount;
    public final int rowCount;

    /**
     * Rows come first here even though the fields are declared columns first, so callers must pass
     * rowCount before columnCount.
     */
    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public final String toString() {
        return "CollectionInfo(rowCount=" + this.rowCount + ", columnCount=" + this.columnCount + ")";
    }

    @Override
    public final int hashCode() {
        // Hash is rowCount * 31 + columnCount, so 2 rows and 3 columns give 65 while 3 rows and 2
        // columns give 95 and do not collide.
        return (Integer.hashCode(this.rowCount) * 31) + Integer.hashCode(this.columnCount);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionInfo)) {
            return false;
        }
        CollectionInfo other = (CollectionInfo) obj;
        if (this.rowCount != other.rowCount) {
            return false;
        }
        if (this.columnCount != other.columnCount) {
            return false;
        }
        return true;
    }
}
