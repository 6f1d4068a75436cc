/*
 * Merges two weight groups into one LookupFilter2. The channel of each outer item is paired with
 * the wrapped factor of the inner item at the same position. A pipeline is then built from the
 * resulting map.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public abstract class WeightMerger {
    public static EffectSettings effectSettings;

    public static final LookupFilter2 merge(WeightGroup outerSpan, WeightGroup innerSpan) {
        outerSpan.getClass();
        innerSpan.getClass();
        outerSpan.getItems().size();
        innerSpan.getItems().size();
        PipelineBuilder companion = ColorMapper.Companion;
        Iterable outer = outerSpan.getItems();
        outer.getClass();
        // Presizes the list to the collection's size, or to 10 when the iterable is not a
        // Collection.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(outer, 10));
        Iterator it = outer.iterator();
        while (it.hasNext()) {
            TypeVariable2 textureSpan = (TypeVariable2) it.next();
            arrayList.add(textureSpan.getChannel());
        }
        Iterable inner = innerSpan.getItems();
        inner.getClass();
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inner, 10));
        Iterator it2 = inner.iterator();
        while (it2.hasNext()) {
            TypeVariable2 textureSpan2 = (TypeVariable2) it2.next();
            Operator operator = textureSpan2.getFactor();
            // A null factor fails here with NullPointerException.
            operator.getClass();
            arrayList2.add(new SimpleTypeWrapper(operator));
        }
        // For example, channels [a, b] and factors [x, y] give {a: wrap(x), b: wrap(y)}.
        return PipelineBuilder.build(companion, MapUtils.toMap(ListUtils.zip(arrayList, arrayList2)));
    }

}
