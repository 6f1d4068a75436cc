/*
 * IndexedBase subclass tagged MarkerB that passes its offset straight to the base constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class IndexedSegment extends IndexedBase implements MarkerB {
    public IndexedSegment(int segmentOffset) {
        super(segmentOffset);
    }
}
