/*
 * Holds connection data in untyped fields whose real types depend on the constructor used. The
 * first constructor stores a name, attribute map, line list, registry map and a five-flag array,
 * which the accessors cast back. The second stores a request registry, source and key, which
 * dispatch and onState cast instead.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConnectionState implements StateListener {
    public final Object name;
    public final Object attributes;
    public final Object store;
    public Object lines;
    public Object registry;
    public boolean enabled;

    public ConnectionState(String name, HashMap attributes, LinkedList lines, ConcurrentHashMap registry, boolean enabled) {
        // The array starts all false, so flagsAsBits returns 0 until entries are set.
        this.store = new boolean[5];
        this.name = name;
        this.attributes = attributes;
        this.lines = lines;
        this.registry = registry;
        this.enabled = enabled;
        // A null map, list or registry throws NullPointerException here through toString.
        ComposeGraphicsUtils.trace(name);
        ComposeGraphicsUtils.trace(attributes.toString());
        ComposeGraphicsUtils.trace(lines.toString());
        ComposeGraphicsUtils.trace(registry.toString());
        ComposeGraphicsUtils.trace(enabled + "");
    }

    /**
     * Every line, the last included, ends with a newline; an empty list gives an empty string.
     */
    public final String describeLines() {
        StringBuilder sb = new StringBuilder();
        Iterator it = ((LinkedList) this.lines).iterator();
        while (it.hasNext()) {
            sb.append((String) it.next());
            sb.append("\n");
        }
        return sb.toString();
    }

    // Packs the flags into an int, the first flag becoming the highest bit.
    public final int flagsAsBits() {
        boolean[] flags = (boolean[]) this.store;
        int i = 0;
        // Example: only flags[0] and flags[4] true gives 16 + 1 = 17.
        for (int length = flags.length - 1; length >= 0; length--) {
            if (flags[length]) {
                i |= 1 << ((flags.length - 1) - length);
            }
        }
        return i;
    }

    public final Map registryMap() {
        return (ConcurrentHashMap) this.registry;
    }

    public final Map attributesMap() {
        return (HashMap) this.attributes;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getName() {
        return (String) this.name;
    }

    public final void dispatch(StateOwner lifecycleOwner) {
        // No request stored under the RequestKey held in attributes means nothing is delivered.
        RemoteRequest client = (RemoteRequest) ((RequestRegistry) this.store).requests.get((RequestKey) this.attributes);
        if (client != null) {
            client.deliver(lifecycleOwner);
        }
    }

    @Override
    public void onState(StateOwner lifecycleOwner) {
        RequestRegistry key = (RequestRegistry) this.store;
        // Defers the work to the registry's handler rather than acting inline.
        key.handler.post(new FutureTaskRunnable(this, (boolean) false, lifecycleOwner, (byte) 7));
    }

    /**
     * Lines and registry stay null, so describeLines throws NullPointerException and registryMap
     * returns null.
     */
    public ConnectionState(RequestRegistry key, RequestSource name, RequestKey attributes) {
        this.store = key;
        this.lines = null;
        this.registry = null;
        this.enabled = false;
        this.name = name;
        this.attributes = attributes;
    }
}
