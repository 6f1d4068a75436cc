/*
 * Holds the arguments of a delete-account screen render so the call can be run again later. invoke
 * casts its first argument to RenderContext and passes the stored raster, model and supplier to
 * one of two render functions, chosen by mode. It always returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.service.ui.delete.DeleteAccountViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class VignetteInvoker implements BinaryLambda {

    /**
     * Picks the render function: 0 selects renderContent, and every other value selects
     * renderAlternate.
     */
    public final byte mode;

    public final ScreenState raster;

    public final DeleteAccountViewModel model;

    public final Supplier2 supplier;

    /**
     * Bits that are passed, after adjustment, as the changed flags of the render call.
     */
    public final int index;

    public VignetteInvoker(ScreenState raster, DeleteAccountViewModel model, Supplier2 supplier, int index, byte mode) {
        this.mode = mode;
        this.raster = raster;
        this.model = model;
        this.supplier = supplier;
        this.index = index;
    }

    @Override
    public Object invoke(Object self, Object flags) {
        byte mode = this.mode;
        UnitValue anamorphic = UnitValue.INSTANCE;
        int index = this.index;
        Supplier2 supplier = this.supplier;
        DeleteAccountViewModel model = this.model;
        ScreenState raster = this.raster;
        RenderContext operator = (RenderContext) self;
        ((Integer) flags).intValue();
        switch (mode) {
            case 0:
                // Setting bit 0 before updateChangedFlags turns index 4 into 5, for example; the
                // same value goes to both branches.
                DeleteAccountComposables.renderContent(raster, model, supplier, operator, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return anamorphic;
            default:
                DeleteAccountComposables.renderAlternate(raster, model, supplier, operator, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return anamorphic;
        }
    }
}
