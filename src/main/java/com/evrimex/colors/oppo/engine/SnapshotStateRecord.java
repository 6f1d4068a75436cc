/*
 * State record holding an immutable map and its modification count, which are copied between
 * snapshot records.
 */
package com.evrimex.colors.oppo.engine;

public final class SnapshotStateRecord extends ValueNode {
    public int modification;
    public ImmutableMap map;

    public SnapshotStateRecord(long id, ImmutableMap map) {
        super(id);
        this.map = map;
    }

    @Override
    public final void assign(ValueNode value) {
        value.getClass();
        SnapshotStateRecord record = (SnapshotStateRecord) value;
        // Map and count are replaced together under the shared lock, so a reader holding it never
        // sees one updated without the other.
        synchronized (ComposeLayout.lock) {
            this.map = record.map;
            this.modification = record.modification;
        }
    }

    @Override
    public final ValueNode copyRecord() {
        // Stamps the copy with the current snapshot id, whereas newRecord takes the id it is
        // given. Both share the same map.
        return new SnapshotStateRecord(ReflectionHelper.current().getId(), this.map);
    }

    @Override
    public final ValueNode newRecord(long id) {
        return new SnapshotStateRecord(id, this.map);
    }
}
