/*
 * Merges the second GuardedLinkedMap into the first and returns the result. When the second map is
 * empty, the first is returned as is.
 */
package com.evrimex.colors.oppo.engine;

public final class MapMerger implements Marker32 {
    public final GuardedLinkedMap mergeFrom( Object obj, Object obj2 )
    {
        GuardedLinkedMap linkedMap = ( GuardedLinkedMap ) obj;
        GuardedLinkedMap linkedMap2 = ( GuardedLinkedMap ) obj2;
        if( !linkedMap2.isEmpty() ){
            // A map that is not mutable is swapped for its mutable copy only when there are
            // entries to add, so an empty second map never triggers a copy.
            if( !linkedMap.mutable ){
                linkedMap = linkedMap.mutableCopy();
            }
            linkedMap.checkMutable();
            if( !linkedMap2.isEmpty() ){
                linkedMap.putAll( linkedMap2 );
            }
        }

        return linkedMap;
    }
}
