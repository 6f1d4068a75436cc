/*
 * Shared drawable state for FocusRingDrawable. It holds colours, stroke, inset, tint, alpha,
 * padding, a state set and an optional shape source, and both newDrawable overloads build a
 * drawable from it. The copy constructor lets a new state start from an existing one. It gives
 * padding and the state set their own containers and rebuilds the shape source, but the delegate
 * is kept by reference.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
    public int changingConfigurations = 0;
    public boolean inset = false;
    /**
     * Integer fields start at Integer.MIN_VALUE and float fields at NaN, not at zero.
     */
    public int haloColor = 0x80000000;
    public boolean clip = false;
    public int focusColor = 0x80000000;
    public int focusStrokeColor = 0x80000000;
    public int strokeColor = 0x80000000;
    public int strokeWidth = 0x80000000;
    public float haloOpacity = Float.NaN;
    public int radius = 0x80000000;
    public float insetX = Float.NaN;
    public int insetLeft = 0x80000000;
    public float radiusX = Float.NaN;
    public int insetTop = 0x80000000;
    public float insetRight = Float.NaN;
    public int insetBottom = 0x80000000;
    public float tintColor = Float.NaN;
    public int tintMode = 0x80000000;
    public MeasurerSource measureSource = null;
    public int alpha = 0x80000000;
    public int haloStrokeColor = 0x80000000;
    public Rect padding = null;
    public int[] stateSet = FocusRingDrawable.attenuateModifier;
    public Drawable.ConstantState delegate;

    /**
     * A null source leaves every field at its initial value shown above.
     */
    public FocusRingState(FocusRingState source) {
        if (source != null) {
            this.delegate = source.delegate;
            this.changingConfigurations = source.changingConfigurations;
            this.inset = source.inset;
            this.haloColor = source.haloColor;
            this.clip = source.clip;
            this.focusColor = source.focusColor;
            this.focusStrokeColor = source.focusStrokeColor;
            this.strokeColor = source.strokeColor;
            this.strokeWidth = source.strokeWidth;
            this.haloOpacity = source.haloOpacity;
            this.radius = source.radius;
            this.insetX = source.insetX;
            this.insetLeft = source.insetLeft;
            this.radiusX = source.radiusX;
            this.insetTop = source.insetTop;
            this.insetRight = source.insetRight;
            this.insetBottom = source.insetBottom;
            this.tintColor = source.tintColor;
            this.tintMode = source.tintMode;
            this.alpha = source.alpha;
            this.haloStrokeColor = source.haloStrokeColor;
            MeasurerSource measureSource = source.measureSource;
            // The new state holds the result of copy().toMeasurer(), not the source's own model
            // instance.
            if (measureSource instanceof CornerShapeModel) {
                this.measureSource = ((CornerShapeModel) measureSource).copy().toMeasurer();
            } else if (measureSource instanceof StateListSelector) {
                // Deep-copies the state specs and shapes into a fresh selector
                StateListSelector selector = (StateListSelector) measureSource;
                StateListBuilder builder = new StateListBuilder();
                // The outer arrays are new, sized like the source's, but only the first count
                // entries are copied. Each inner int[] spec and each shape object is shared with
                // the source, and slots past count stay null.
                int count = builder.count = selector.count;
                builder.defaultShape = selector.defaultShape;
                int[][] stateSpecs = selector.stateSpecs;
                int[][] stateSpecsCopy = (int[][]) (builder.stateSpecs = new int[stateSpecs.length][]);
                CornerShapeModel[] shapes = selector.shapes;
                builder.shapes = new CornerShapeModel[shapes.length];
                System.arraycopy(stateSpecs, 0, stateSpecsCopy, 0, count);
                System.arraycopy(shapes, 0, (CornerShapeModel[]) builder.shapes, 0, builder.count);
                // A selector with count 0 becomes null, not an empty selector.
                this.measureSource = builder.count != 0 ? new StateListSelector(builder) : null;
            } else {
                // Any other source, including null, is shared as is.
                this.measureSource = measureSource;
            }
            if (source.padding != null) {
                // Padding gets its own Rect, so changing one state's padding does not change the
                // other's.
                this.padding = new Rect(source.padding);
            }
            int[] stateSet = source.stateSet;
            // stateSet gets a new array of the same length, so later edits do not reach the
            // source.
            this.stateSet = Arrays.copyOf(stateSet, stateSet.length);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        Drawable.ConstantState constantState = this.delegate;
        // Merges this state's configuration bits with the delegate's; a missing delegate counts as
        // 0.
        int n = constantState != null ? constantState.getChangingConfigurations() : 0;
        return this.changingConfigurations | n;
    }

    @Override
    public final Drawable newDrawable() {
        // The no-argument form passes null resources to the drawable.
        return new FocusRingDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new FocusRingDrawable(this, resources);
    }
}
