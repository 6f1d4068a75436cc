/*
 * Ignores anamorphic calls and answers anamorphicArray by passing the detector an x09 built from
 * an empty list.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import kotlin.collections.EmptyList;

public class ContextEventHandler implements ry8 {
    @Override
    public void anamorphic(demodulateDetector detector) {
    }

    @Override
    public void anamorphicArray(Context context, laplaceNode node, demodulateDetector detector) {
        context.getClass();
        detector.accept(new x09(EmptyList.INSTANCE));
    }
}
