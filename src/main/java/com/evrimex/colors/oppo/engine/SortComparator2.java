/*
 * Comparator whose behaviour is picked by a kind byte, with target holding what that kind compares
 * by. The kinds cover ordering by a key function, by descending float scores of map-entry keys, by
 * layout-node order with a sequence tie-break, by position in a reference list, and by a wrapped
 * comparator with a name tie-break.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class SortComparator2 implements Comparator {
    public final byte kind;
    public final Object target;

    public SortComparator2(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        byte b = this.kind;
        Object obj3 = this.target;
        switch (b) {
            // Both values go through the function, and the results are compared as Comparables in
            // ascending order.
            case 0:
                MultiCaseFunction function = (MultiCaseFunction) obj3;
                return ((Comparable) function.invoke(obj)).compareTo((Comparable) function.invoke(obj2));
            case 1:
                // descending by score
                Map.Entry entry = (Map.Entry) obj2;
                FloatScorer scorer = (FloatScorer) obj3;
                // obj2's score is compared against obj's, which reverses the order: with scores
                // 0.2 for obj and 0.9 for obj2 the result is positive, so 0.9 sorts first.
                return ((Comparable) Float.valueOf(scorer.score(entry.getKey()))).compareTo(Float.valueOf(scorer.score(((Map.Entry) obj).getKey())));
            case 2:
                int compare = ((LayoutNodeOrderComparator) obj3).compare(obj, obj2);
                if (compare != 0) {
                    return compare;
                }
                // Only when the layout comparator ties does the ascending NodeWrapper.sequence
                // decide.
                NodeWrapper nodeWrapper = (NodeWrapper) obj;
                NodeWrapper nodeWrapper2 = (NodeWrapper) obj2;
                return ((Comparable) Integer.valueOf(nodeWrapper.sequence)).compareTo(Integer.valueOf(nodeWrapper2.sequence));
            case 3:
                // keys missing from the list sort last
                AssetInfo info = (AssetInfo) obj;
                List list = (List) obj3;
                // With list [b, a], key b maps to 0, a to 1 and an absent key to size 2, so b
                // sorts before a, and absent keys come last and tie with each other.
                int indexOf = list.indexOf(info.orderKey());
                if (indexOf == -1) {
                    indexOf = list.size();
                }
                Integer valueOf = Integer.valueOf(indexOf);
                int indexOf2 = list.indexOf(((AssetInfo) obj2).orderKey());
                int i2 = indexOf2 == -1 ? list.size() : indexOf2;
                return valueOf.compareTo(Integer.valueOf(i2));
            default:
                // Delegates to another SortComparator2 held in target and breaks ties with
                // TextOrdering.compareNames on asset names, so on a tie both arguments must be
                // AssetInfo.
                SortComparator2 sortComparator2 = (SortComparator2) obj3;
                int result = sortComparator2.compare(obj, obj2);
                if (result == 0) {
                    return TextOrdering.compareNames(((AssetInfo) obj).getName(), ((AssetInfo) obj2).getName());
                }
                return result;
        }
    }
}
