/*
 * Callback that appends a received list to a snapshot state list, then passes a state object
 * wrapping that same list to the setter.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ListAppender implements UnaryFunction {
    /**
     * Kind 0 publishes InitialListState; any other value publishes AppendedListState.
     */
    public final byte kind;
    public final SnapshotStateList target;
    public final ValueSetter setter;

    public ListAppender(SnapshotStateList backingList, ValueSetter valueSetter, byte b2) {
        this.kind = b2;
        this.target = backingList;
        this.setter = valueSetter;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b2 = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ValueSetter valueSetter = this.setter;
        SnapshotStateList backingList = this.target;
        List list = (List) obj;
        switch (b2) {
            case 0:
                // A null list throws here, before the backing list or the setter is touched.
                list.getClass();
                backingList.addAll(list);
                valueSetter.setValue(new InitialListState(list));
                return unitValue;
            default:
                list.getClass();
                backingList.addAll(list);
                valueSetter.setValue(new AppendedListState(list));
                return unitValue;
        }
    }
}
