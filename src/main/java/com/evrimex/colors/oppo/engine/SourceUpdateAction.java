/*
 * One function object with two behaviours chosen by kind, both returning the shared unit value.
 * Kind 0 appends the given list to the filter state's pending items. Any other kind takes a Uri
 * and, when the Uri and the state's pipeline are both non-null, launches a pipeline task that
 * carries the state and the Uri.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.util.List;

public final class SourceUpdateAction implements UnaryFunction {
    public final byte kind;
    public final FilterState filterState;

    public SourceUpdateAction(FilterState filterState, byte kind) {
        this.kind = kind;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        FilterState filterState = this.filterState;
        switch (kind) {
            case 0:
                {
                    List list = (List) o;
                    list.getClass();
                    filterState.getClass();
                    // Items are appended, so earlier pending items are kept and duplicates are not
                    // removed.
                    filterState.pendingItems.addAll(list);
                    return unit;
                }
            default:
                {
                    Uri it = (Uri) o;
                    // A null Uri or a missing pipeline makes this call a no-op that still returns
                    // unit.
                    if (it != null) {
                        filterState.getClass();
                        ImageBuffer pipeline = filterState.pipeline;
                        if (pipeline != null) {
                            ImagePipeline.launch(pipeline, null, null,
                                    new EngineTaskContinuation(filterState, it, null, (byte) 12), 3);
                        }
                    }
                    return unit;
                }
        }
    }
}
