/*
 * Callback interface that receives lookup results, and weight updates together with their item
 * lists.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public interface LookupListener {
    ByteValue byteValue = new ByteValue((byte) 21);

    void onLookup(LookupItem lookup);

    void onWeights(WeightItem weight, ArrayList items);
}
