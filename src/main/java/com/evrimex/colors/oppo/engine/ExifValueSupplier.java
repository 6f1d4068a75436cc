/*
 * Supplier that pushes one EXIF parameter pair, the current value and its original, from the view
 * model into a ValueSetter. The variant byte fixed at construction picks the parameter. The model
 * is read each time invoke runs, not when the supplier is built, so repeated calls publish fresh
 * values.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.frame.ui.exif.ExifFrameViewModel;

public final class ExifValueSupplier implements Supplier2 {
    public final byte variant;
    public final ExifFrameViewModel model;
    public final ValueSetter setter;

    public ExifValueSupplier(ExifFrameViewModel exifFrameViewModel, ValueSetter valueSetter, byte variant) {
        this.variant = variant;
        this.model = exifFrameViewModel;
        this.setter = valueSetter;
    }

    @Override
    public final Object invoke() {
        // The mapping is 0 for make and model, 1 for focal length, 2 for aperture and 3 for
        // shutter. Every branch returns the unit value after setting.
        switch (this.variant) {
            case 0:
                this.setter.setValue(new MakeModel(this.model.getCameraMake(), this.model.getCameraModel(), this.model.getOriginalCameraMake(), this.model.getOriginalCameraModel()));
                return UnitValue.INSTANCE;
            case 1:
                this.setter.setValue(new FocalParam(this.model.getFocalLength(), this.model.getOriginalFocalLength()));
                return UnitValue.INSTANCE;
            case 2:
                this.setter.setValue(new Aperture(this.model.getAperture(), this.model.getOriginalAperture()));
                return UnitValue.INSTANCE;
            case 3:
                this.setter.setValue(new Shutter(this.model.getShutter(), this.model.getOriginalShutter()));
                return UnitValue.INSTANCE;
            // Any variant other than 0 to 3, including negative bytes, falls through here and
            // publishes the ISO pair.
            default:
                ValueSetter valueSetter = this.setter;
                ExifFrameViewModel exifFrameViewModel = this.model;
                valueSetter.setValue(new IsoParam(exifFrameViewModel.getIso(), exifFrameViewModel.getOriginalIso()));
                return UnitValue.INSTANCE;
        }
    }
}
