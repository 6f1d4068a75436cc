/*
 * A Comparator for LazyItemInfo entries. It orders them by the positions their keys map to in a
 * LazyLayoutKeyIndexMap, ascending or descending depending on a mode byte fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import java.util.Comparator;

public final class ValueOrderComparator implements Comparator {
    public final byte mode;
    /**
     * Typed as CollageMarker but cast to LazyLayoutKeyIndexMap on every compare, so any other
     * implementation throws ClassCastException.
     */
    public final CollageMarker collector;
    public ValueOrderComparator(CollageMarker collectorCollageMarker, byte mode) {
        this.mode = mode;
        this.collector= collectorCollageMarker;
    }

    // Modes 0 and 1 sort by ascending index of the item key, all others by descending index.
    @Override
    public final int compare(Object object, Object object2)
    {
        byte mode=this.mode;
        CollageMarker collector=this.collector;
        // Cases 0 and 1 are identical, as are case 2 and the default branch; the two pairs differ
        // only in operand order.
        switch(mode){
            case 0:{
                LazyItemInfo item=(LazyItemInfo)object;
                int lineNumber=((LazyLayoutKeyIndexMap)collector).getIndex(item.getKey());
                Integer x=lineNumber;
                int lineNumber1=((LazyLayoutKeyIndexMap)collector).getIndex(((LazyItemInfo)object2).getKey());
                // Boxing then calling compareTo gives the same sign as Integer.compare. For
                // indexes 2 and 5 this returns a negative value, so the item at 2 comes first.
                return ((Comparable)x).compareTo((Object)lineNumber1);
            }
            case 1:{
                LazyItemInfo item=(LazyItemInfo)object;
                int lineNumber=((LazyLayoutKeyIndexMap)collector).getIndex(item.getKey());
                Integer x=lineNumber;
                int lineNumber1=((LazyLayoutKeyIndexMap)collector).getIndex(((LazyItemInfo)object2).getKey());
                return ((Comparable)x).compareTo((Object)lineNumber1);
            }
            case 2:{
                // The operands are swapped: with indexes 2 and 5 the result is positive, so the
                // item at 5 sorts first.
                LazyItemInfo item=(LazyItemInfo)object2;
                int lineNumber=((LazyLayoutKeyIndexMap)collector).getIndex(item.getKey());
                Integer x=lineNumber;
                int lineNumber1=((LazyLayoutKeyIndexMap)collector).getIndex(((LazyItemInfo)object).getKey());
                return ((Comparable)x).compareTo((Object)lineNumber1);
            }
            default:{
                LazyItemInfo item=(LazyItemInfo)object2;
                int lineNumber=((LazyLayoutKeyIndexMap)collector).getIndex(item.getKey());
                Integer x=lineNumber;
                int lineNumber1=((LazyLayoutKeyIndexMap)collector).getIndex(((LazyItemInfo)object).getKey());
                return ((Comparable)x).compareTo((Object)lineNumber1);
            }
        }
    }
}
