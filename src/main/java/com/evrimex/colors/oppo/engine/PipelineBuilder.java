/*
 * Turns a type constructor's parameters and a positional list of arguments into a substitution.
 * When the parameter chosen by CollectionOps.elementOrNull reports isMapBased, the result is a map
 * keyed by parameter keys. Otherwise the result is an array-backed BinderRouter.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class PipelineBuilder {
    /**
     * The builder argument is ignored; the map is wrapped with the same kind byte 1 used by
     * build's map branch.
     */
    public static PipelineResult fromMap(PipelineBuilder builder, Map map) {
        return new PipelineResult(map, (byte) 1);
    }

    public final InterlaceProcessor build(TypeConstructorSpec descriptor, List tage) {
        List parameters = descriptor.getParameters();
        TypeVariable2 selected = (TypeVariable2) CollectionOps.elementOrNull(parameters);
        if (selected != null && selected.isMapBased()) {
            Iterable allParameters = descriptor.getParameters();
            ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allParameters, 10));
            for (TypeVariable2 parameter : (Iterable<TypeVariable2>) allParameters) {
                keys.add(parameter.getKey());
            }
            // Each parameter key is paired with the argument at the same position.
            Map map = MapUtils.toMap(CollectionOps.zip(keys, tage));
            return new PipelineResult(map, (byte) 1);
        }
        // Both lists are turned into arrays in list order, so index i of each array refers to the
        // same binding.
        return new BinderRouter((TypeVariable2[]) parameters.toArray(new TypeVariable2[0]),
                (TypeArgument[]) tage.toArray(new TypeArgument[0]), false);
    }
}
