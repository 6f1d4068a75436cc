/*
 * Flattens element trees into flat lists. flatten recurses into ElementList children in order,
 * concatenating their results. A FallbackSaturation yields the sample of its bound binder, and any
 * other element yields an empty list. collect applies this to every entry of a Tensor's map.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class MatrixFlattener extends ScopeBase {

    public static List flatten(Element matrix) {
        if (matrix instanceof ElementList) {
            Iterable elements = (Iterable) ((ElementList) matrix).elements;
            ArrayList list = new ArrayList();
            for (Element element : (Iterable<Element>) elements) {
                ListHelper.addAll(flatten(element), list);
            }
            return list;
        }
        if (matrix instanceof FallbackSaturation) {
            return Sampler.sample(((FallbackSaturation) matrix).binder.bind());
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final Iterable collect(Object source, boolean arrayOnly) {
        Tensor tensor = (Tensor) source;
        tensor.getClass();
        Map map = tensor.entries();
        ArrayList list = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Name key = (Name) entry.getKey();
            Element value = (Element) entry.getValue();
            // With arrayOnly set, only the entry keyed ChannelKeys.ARRAY contributes; the other
            // values add nothing.
            ListHelper.addAll(arrayOnly && !Intrinsics.areEqual(key, ChannelKeys.ARRAY) ? EmptyList.INSTANCE : flatten(value), list);
        }
        return list;
    }

    public MatrixFlattener(TypeEnhancementState state) {
        super(state);
    }
}
