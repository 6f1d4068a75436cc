/*
 * Holds a request, its list of states and one list slot per state, plus mutable index, count and
 * done fields that start at 0, 0 and false.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class NestedPrefetchController {
    public final List states;
    public final Request source;
    public final List[] stateLists;
    public int index;
    public int count;
    public boolean done;

    public NestedPrefetchController(Request source, List states) {
        super();
        this.source = source;
        this.states = states;
        this.stateLists = new List[states.size()];
        // The check comes after stateLists is allocated, so an empty list has already produced a
        // zero-length array when ArgumentChecks.require is reached.
        if(states.isEmpty()) {
            ArgumentChecks.require("NestedPrefetchController shouldn\'t be created with no states");
        }
    }
}
