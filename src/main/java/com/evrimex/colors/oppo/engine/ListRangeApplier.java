/*
 * Inserts a list of nodes at consecutive positions, passing each node to both insertion passes of
 * the applier.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class ListRangeApplier extends ShaderEffect {
    public static final ListRangeApplier INSTANCE = new ListRangeApplier(0, 2, 1);

    @Override
    public final void apply(ArgumentReader vector, NodeApplier applier, Output multipassConstants, ColorEventListener colorWriter, ListIndexSource listIndexSource) {
        int start = ((IntHolder2) vector.getArgument(0)).value;
        List list = (List) vector.getArgument(1);
        int i = 0;
        int size = list.size();
        // Element i goes to index start + i in both passes. For example, start 3 with [a, b] puts
        // a at 3 and b at 4, and an empty list inserts nothing.
        while (i < size) {
            Object obj = list.get(i);
            applier.insertFirstPass(start + i, obj);
            applier.insertSecondPass(start + i, obj);
            i++;
        }
    }

    public ListRangeApplier(int first, int second, int third) {
        super(first, second, third);
    }
}
