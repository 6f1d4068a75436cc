/*
 * Bundles a crop view model with the state cells holding the current crop geometry and, when
 * invoked, reads those cells and hands their values to performCrop. The size and busy state gate
 * the call; nothing is returned but the unit value, so callers only see the effect on the view
 * model.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.template.crop.MotionCropViewModel;
import kotlin.jvm.functions.Function0;

/*
 * Action that forwards the current crop geometry to the view model's performCrop().
 */
public final class MotionCropAction2 implements Function0 {
    public final MotionCropViewModel viewModel;

    public final FloatHolder offsetX;

    public final FloatHolder offsetY;

    public final ValueSetter sizeState;

    public final ValueHolder4 isBusy;

    public final FloatProperty2 factorAngle;

    public final FloatProperty2 filterAngle;

    public final FloatProperty2 frameAngle;

    public final FloatProperty2 gridAngle;

    public MotionCropAction2(MotionCropViewModel viewModel, FloatHolder offsetX,
                             FloatHolder offsetY, ValueSetter sizeState,
                             ValueHolder4 isBusy, FloatProperty2 factorAngle,
                             FloatProperty2 filterAngle, FloatProperty2 frameAngle,
                             FloatProperty2 gridAngle) {
        this.viewModel   = viewModel;
        this.offsetX     = offsetX;
        this.offsetY     = offsetY;
        this.sizeState   = sizeState;
        this.isBusy      = isBusy;
        this.factorAngle = factorAngle;
        this.filterAngle = filterAngle;
        this.frameAngle  = frameAngle;
        this.gridAngle   = gridAngle;
    }

    /*
     * Crops only when the packed size differs from zero and no crop is running;
     * the geometry values are read at that moment.
     */
    @Override
    public Object invoke() {
        // Reads the packed size from the state's current MinDimensionCalculator on each call, so
        // changes made after construction are seen.
        long size       = ((MinDimensionCalculator) sizeState.getValue()).packedSize;
        MinDimensionCalculator.Companion.getClass();
        if (!MinDimensionCalculator.hasArea(size, 0L) && !(Boolean) isBusy.getValue()) {
            // The angle properties are cast to AngleHolder; a property of another type throws
            // ClassCastException here.
            float fValue    = ((AngleHolder) factorAngle).cellValue();
            float filterVal = ((AngleHolder) filterAngle).cellValue();
            float frameVal  = ((AngleHolder) frameAngle).cellValue();
            float originX   = offsetX.value;
            float originY   = offsetY.value;
            float gridVal   = ((AngleHolder) gridAngle).cellValue();
            // Argument order matters: the three angle values come first, then the X and Y offsets,
            // then the grid value.
            viewModel.performCrop(fValue, filterVal, frameVal,
                                  originX, originY, gridVal);
        }
        return UnitValue.INSTANCE;
    }
}
