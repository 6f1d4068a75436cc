/*
 * Snapshot record holding a BuilderList and two int counters. anamorphic copies all three from
 * another record under the ThrowableFormatter.anamorphicEngine lock. anamorphicBinder creates a
 * record for a given id that shares the list but starts both counters at 0.
 */
package com.evrimex.colors.oppo.engine;

public final class SnapshotNode2 extends ValueNode {
    public BuilderList functions;
    public int field1 = 0;
    public int field2 = 0;

    public SnapshotNode2(long j, BuilderList builderList) {
        super(j);
        this.functions = builderList;
    }

    @Override
    public final void anamorphic(ValueNode u) {
        synchronized (ThrowableFormatter.anamorphicEngine) {
            // A null argument fails here. An argument of any other ValueNode type fails the cast
            // on the next line with ClassCastException.
            u.getClass();
            this.functions = ((SnapshotNode2) u).functions;
            this.field1 = ((SnapshotNode2) u).field1;
            this.field2 = ((SnapshotNode2) u).field2;
        }
    }

    @Override
    public final ValueNode anamorphicArray() {
        return anamorphicBinder(ReflectionHelper.anamorphicChannel().anamorphicChannel());
    }

    @Override
    public final ValueNode anamorphicBinder(long j) {
        // Only the list reference carries over; field1 and field2 restart at 0 in the new record.
        return new SnapshotNode2(j, this.functions);
    }
}
