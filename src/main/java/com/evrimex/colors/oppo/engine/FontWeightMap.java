/*
 * Builds, once at class load, a shared map from weight keywords and numeric strings to integer
 * weights. "normal" and "400" share the boxed 400, and "bold" is 700. Several pairs of entries are
 * added through the WeightRelations and WeightHelper helpers instead of direct puts.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public abstract class FontWeightMap {

    public static final HashMap WEIGHTS;

    static {
        HashMap<String, Integer> weights = new HashMap<>(13);
        WEIGHTS = weights;
        Integer num = 400;
        weights.put("normal", num);
        Integer num2 = 700;
        weights.put("bold", num2);
        WeightRelations.putRelative(1, weights, "bolder", -1, "lighter");
        WeightRelations.putRelative(100, weights, "100", 200, "200");
        weights.put("300", 300);
        weights.put("400", num);
        WeightRelations.putRelative(500, weights, "500", 600, "600");
        WeightHelper.putWithAlias(weights, "700", num2, 800, "800");
        weights.put("900", 900);
    }
}
