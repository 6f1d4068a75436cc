/*
 * Builds a NodeTable from a stream in two passes over STEPS. The first pass gathers every step's
 * keys into one set, so AddIcon.decode reads only those keys. The second pass hands each step, for
 * each of its keys, the decoded list stored under that key's code and the one shared table, in the
 * order STEPS lists the steps.
 */
package com.evrimex.colors.oppo.engine;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class NodeTableLoader {
    /**
     * A fixed-size list from Arrays.asList: entry order is the order in which steps write into the
     * table, with the fallback step sixth.
     */
    public static final List STEPS = Arrays.asList(new NodeLoadStep[]{new NodeLoadStepImpl((byte) 10),
                                                   new NodeLoadStepImpl((byte) 7),
                                                   new NodeLoadStepImpl((byte) 5),
                                                   new NodeLoadStepImpl((byte) 6),
                                                   new NodeLoadStepImpl((byte) 2),
                                                   new NodeLoadFallback(),
                                                   new NodeLoadStepImpl((byte) 3),
                                                   new NodeLoadStepImpl((byte) 11),
                                                   new NodeLoadStepImpl((byte) 1),
                                                   new NodeLoadStepImpl((byte) 4),
                                                   new NodeLoadStepImpl((byte) 0),
                                                   new NodeLoadStepImpl((byte) 8),
                                                   new NodeLoadStepImpl((byte) 9)});

    /**
     * The stream is read but not closed here, and IOException or DecodeIoException from decoding
     * reaches the caller.
     */
    public static NodeTable load(BufferedInputStream stream) throws IOException, DecodeIoException {
        NodeTable table = new NodeTable((byte) 5);
        // A HashSet, so a key named by several steps is requested from the decoder once.
        HashSet wanted = new HashSet();
        for(NodeLoadStep step : (Iterable<NodeLoadStep>) STEPS) {
            Iterator iterator = step.keys().iterator();
            while(iterator.hasNext()) {
                wanted.add(((NodeKey)iterator.next()));
            }
        }
        TaggedWrapper info = AddIcon.decode(new ByteStreamReader(stream), wanted);
        for(final NodeLoadStep step : (Iterable<NodeLoadStep>) STEPS) {
            Iterator<NodeKey> iterator = step.keys().iterator();
            while(iterator.hasNext()) {
                NodeKey nodeKeyinfo = iterator.next();
                List list = (List)((HashMap)info.values).get(nodeKeyinfo.code);
                // A key with no decoded entries gets a fresh empty ArrayList, so apply never
                // receives null.
                if(list == null) {
                    list = new ArrayList();
                }
                step.apply(list, table, nodeKeyinfo);
            }
        }
        return table;
    }
}
