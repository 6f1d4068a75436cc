/*
 * Two shared named states, STARTING and STARTED; the public constructor also allows others.
 */
package com.evrimex.colors.oppo.engine;

public final class GraphState extends NamedObject {
    public static final GraphState STARTED = new GraphState("GRAPH_STARTED");
    public static final GraphState STARTING = new GraphState("GRAPH_STARTING");

    public GraphState(String name) {
        super(name);
    }
}
