/*
 * Holds one channel's mutable working state: an id, a fixed name, lists of engines, channels,
 * cells, collectors, buffers and binders, a detector map, two filters and estimator holders. The
 * constructor creates every collection empty except estimators, which it fills with one
 * ColorTypeHolder for each element that ElementRegistry.all() returns. Both filters start null,
 * and only codecFilter has a setter here.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.collections.CollectionsKt;

/**
 * State of one channel; the no-argument constructor creates the "clone" channel.
 */
public final class ChannelState {

    public int id;
    public final String name;

    public final String getName() {
        return name;
    }

    public ChannelState(int id, String name) {
        // Throws NullPointerException for a null name before any field is set.
        name.getClass();
        this.id = id;
        this.name = name;
        this.binders = new ArrayList(0);
        this.buffers = new ArrayList(0);
        new ArrayList(0);
        this.cells = new ArrayList();
        this.channels = new ArrayList();
        this.collectors = new ArrayList(0);
        this.detectors = new LinkedHashMap(0);
        this.engines = new ArrayList(0);
        Element2.Companion.getClass();
        Iterable items$iv$iv = ElementRegistry.all();
        // Sized to the registry's count when it is a Collection, otherwise 10.
        ArrayList destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault(items$iv$iv, 10));
        Iterator it = items$iv$iv.iterator();
        while (it.hasNext()) {
            ((ElementBase) ((Element2) it.next())).getClass();
            ColorTypeHolder result = new ColorTypeHolder();
            destination$iv$iv.add(result);
        }
        this.estimators = destination$iv$iv;
    }

    public ChannelState() {
        this(0, "clone");
    }

    public final ArrayList engines;
    public final ArrayList channels;
    public ModelFilter blockFilter;
    public final ArrayList cells;
    public final LinkedHashMap detectors;
    public ModelFilter codecFilter;
    public final ArrayList collectors;
    /** One holder per registered element. */
    public final ArrayList estimators;
    public final ArrayList buffers;
    public final ArrayList binders;

    public final void setCodecFilter(ModelFilter codecFilter) {
        this.codecFilter = codecFilter;
    }
}
