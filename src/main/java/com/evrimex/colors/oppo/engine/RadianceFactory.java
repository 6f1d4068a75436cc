/*
 * Wraps a list in a ListLambda built with the byte 12 and returns it as a tracked
 * ComposableLambdaImpl under a fixed key.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class RadianceFactory {
    public static final ComposableLambdaImpl create(List list) {
        ListLambda listLambda = new ListLambda(list, (byte) 12);
        return new ComposableLambdaImpl(1271844412, true, listLambda);
    }
}
