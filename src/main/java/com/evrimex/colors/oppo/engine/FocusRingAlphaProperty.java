/*
 * Animatable float property that reads and writes attenuateHolder on a FocusRingDrawable,
 * invalidating the drawable on each write so it redraws.
 */
package com.evrimex.colors.oppo.engine;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingAlphaProperty extends FloatProperty {
    public FocusRingAlphaProperty(String str) {
        super(str);
    }

    @Override
    public Object get(Object obj) {
        return Float.valueOf(((FocusRingDrawable) obj).attenuateHolder);
    }

    @Override
    public void setValue(Object obj, float value) {
        // A target of any other type fails with ClassCastException.
        FocusRingDrawable drawable = (FocusRingDrawable) obj;
        drawable.attenuateHolder = value;
        drawable.invalidateSelf();
    }
}
