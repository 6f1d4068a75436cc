/*
 * Merges paragraph styles, looked up by id in a map, into a single style. The class also holds two
 * shared composable lambdas and a static mutable shared state.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NodeMerger {

    public static SharedState sharedState;

    public static final ComposableLambdaImpl FIRST = new ComposableLambdaImpl(1150983214, false, new ComposableContentLambda((byte) 1));

    public static final ComposableLambdaImpl SECOND = new ComposableLambdaImpl(-1661428966, false, new ComposableItemLambda((byte) 26));

    /**
     * With a null style, one id returns the mapped style itself, and several ids chain each mapped
     * style, in order, into a new style; null ids or an empty array return null. A non-null style
     * has every mapped style chained into it and is returned, unchanged when ids is null or empty.
     */
    public static ParagraphStyle2 merge(ParagraphStyle2 style, String[] ids, Map styleMap) {
        if (style == null) {
            if (ids == null) {
                return null;
            }
            if (ids.length == 1) {
                // The looked-up instance is returned as is, so a missing id yields null.
                return (ParagraphStyle2) styleMap.get(ids[0]);
            }
            if (ids.length > 1) {
                style = new ParagraphStyle2();
                int length = ids.length;
                for (int i = 0; i < length; i++) {
                    style.chain((ParagraphStyle2) styleMap.get(ids[i]));
                }
                return style;
            }
        } else {
            if (ids != null && ids.length == 1) {
                style.chain((ParagraphStyle2) styleMap.get(ids[0]));
                return style;
            }
            if (ids != null && ids.length > 1) {
                int length = ids.length;
                for (int i = 0; i < length; i++) {
                    style.chain((ParagraphStyle2) styleMap.get(ids[i]));
                }
            }
        }
        return style;
    }

}
