/*
 * Holds one shared ShaderScorer built from the STRING and MESSAGE field kinds and a filter.
 */
package com.evrimex.colors.oppo.engine;

public abstract class FieldCodecHolder {
    public static final ShaderScorer SCORER = new ShaderScorer(FieldKinds.STRING, FieldKinds.MESSAGE, FieldFilters.filter());
}
