/*
 * Holds the inputs for a text layout (direction, density, two resolvers, a text style and a data
 * object) along with a Compose MutableState dirty flag that starts as true. copy$default writes
 * new inputs into an existing state, using mask bits to keep some current values instead of the
 * arguments. It raises the dirty flag only when a compared input differs. The size field starts at
 * 0 and is not changed here.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;

public final class LayoutState {
    public TextDirection direction;
    public Density density;
    public final MutableState dirty;
    public Object data;
    public FontResolverHolder fontResolver;
    public long size;
    public TextStyle textStyle;
    public TypefaceResolver typefaceResolver;

    public LayoutState(TextDirection direction, Density density, TypefaceResolver typefaceResolver, FontResolverHolder fontResolver, TextStyle textStyleSpec, Object data) {
        this.direction = direction;
        this.density = density;
        this.typefaceResolver = typefaceResolver;
        this.fontResolver = fontResolver;
        this.textStyle = textStyleSpec;
        this.data = data;
        this.dirty = StateFactory.mutableStateOf(Boolean.TRUE);
        this.size = 0L;
    }

    /**
     * Mask bits 1, 2, 8 and 16 keep the current direction, density, font resolver and text style
     * in place of the arguments. The typeface resolver and data are always taken from the state
     * itself. For example, with mask 3 only the passed font resolver and text style can differ
     * from the current values.
     */
    public static void copy$default(LayoutState layoutState, TextDirection textDirection, Density density, FontResolverHolder fontResolverHolder, TextStyle textStyleSpec, int mask) {
        if ((mask & 1) != 0) {
            textDirection = layoutState.direction;
        }
        if ((mask & 2) != 0) {
            density = layoutState.density;
        }
        TypefaceResolver typefaceResolver = layoutState.typefaceResolver;
        if ((mask & 8) != 0) {
            fontResolverHolder = layoutState.fontResolver;
        }
        if ((mask & 16) != 0) {
            textStyleSpec = layoutState.textStyle;
        }
        Object data = layoutState.data;
        TextDirection currentDirection = layoutState.direction;
        MutableState dirty = layoutState.dirty;
        // Direction is compared by reference. The other inputs go through areEqual, which also
        // accepts nulls on both sides.
        if (textDirection == currentDirection && Intrinsics.areEqual(density, layoutState.density)
                && Intrinsics.areEqual(typefaceResolver, layoutState.typefaceResolver)
                && Intrinsics.areEqual(fontResolverHolder, layoutState.fontResolver)
                && Intrinsics.areEqual(textStyleSpec, layoutState.textStyle)) {
            if (!Intrinsics.areEqual(data, layoutState.data)) {
                layoutState.data = data;
                dirty.setValue(Boolean.TRUE);
            }
            return;
        }
        layoutState.direction = textDirection;
        layoutState.density = density;
        layoutState.typefaceResolver = typefaceResolver;
        layoutState.fontResolver = fontResolverHolder;
        layoutState.textStyle = textStyleSpec;
        // Setting dirty after any change lets code that observes the MutableState see that the
        // layout inputs were replaced.
        dirty.setValue(Boolean.TRUE);
    }
}
