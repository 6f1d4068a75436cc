/*
 * Holds three lists and a short timeout. One constructor seeds three new mutable lists with the
 * same FloatPair and a timeout of 5000, and the other wraps another holder's lists in read-only
 * views.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListHolder {
    public final List entries ;
    public final List tags ;
    public final List records ;
    public final short timeout ;

    /**
     * The views share the source lists, so later changes to other's lists show through here, and
     * other must not be null.
     */
    public ListHolder(final ListHolder other) {
        entries = Collections.unmodifiableList(other.entries );
        tags = Collections.unmodifiableList(other.tags);
        records = Collections.unmodifiableList(other.records);
        timeout = (short) other.timeout;

    }

    public ListHolder(FloatPair o) {
        entries = new ArrayList();
        tags = new ArrayList();
        records = new ArrayList();
        timeout = 5000;
        entries.add(o);
        tags.add(o);
        records.add(o);
    }
}
