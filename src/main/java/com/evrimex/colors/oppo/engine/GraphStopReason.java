/*
 * Named marker object; GRAPH_STOPPED is a shared instance named after itself.
 */
package com.evrimex.colors.oppo.engine;

public final class GraphStopReason extends NamedObject {
    public static final GraphStopReason GRAPH_STOPPED = new GraphStopReason("GRAPH_STOPPED");

    public GraphStopReason(String str) {
        super(str);
    }
}
