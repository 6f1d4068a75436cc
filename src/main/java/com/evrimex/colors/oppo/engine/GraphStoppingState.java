/*
 * NamedObject singleton whose shared INSTANCE is created once with the name GRAPH_STOPPING.
 */
package com.evrimex.colors.oppo.engine;

public final class GraphStoppingState extends NamedObject {
    public static final GraphStoppingState INSTANCE;
    
    public GraphStoppingState(final String name) {
        super(name);
    }
    
    static {
        INSTANCE = new GraphStoppingState("GRAPH_STOPPING");
    }
}
