/*
 * Captures the twelve arguments of one BottomSubPanel call so invoke can make the same call again
 * with the Composer it is passed and then return UnitValue.INSTANCE. The arguments are the tool,
 * filter type, params, brush params, a flag, four UnaryFunction handlers, two Actions and a
 * Modifier.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.atmosphere.model.AtmosphereFilterType;
import renrevik.ui.image.atmosphere.model.AtmosphereParams;
import renrevik.ui.image.atmosphere.model.AtmosphereTool;
import renrevik.ui.image.atmosphere.model.BrushParams;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BottomSubPanelRestart implements BinaryLambda {
    public final AtmosphereTool tool;
    public final AtmosphereFilterType filterType;
    public final AtmosphereParams params;
    public final BrushParams brushParams;
    public final boolean flag;
    public final UnaryFunction factorHandler;
    public final UnaryFunction filterHandler;
    public final UnaryFunction frameHandler;
    public final UnaryFunction gridHandler;
    public final Action actionHolder;
    public final Action indexAction;
    public final Modifier modifier;

    /**
     * Every argument is kept unchanged in a final field, so each later invoke passes exactly these
     * references.
     */
    public BottomSubPanelRestart(AtmosphereTool tool, AtmosphereFilterType filterType, AtmosphereParams params, BrushParams brushParams, boolean flag, UnaryFunction factorHandler, UnaryFunction filterHandler, UnaryFunction frameHandler, UnaryFunction gridHandler, Action actionHolder, Action indexAction, Modifier modifier, int n) {
        this.tool = tool;
        this.filterType = filterType;
        this.params = params;
        this.brushParams = brushParams;
        this.flag = flag;
        this.factorHandler = factorHandler;
        this.filterHandler = filterHandler;
        this.frameHandler = frameHandler;
        this.gridHandler = gridHandler;
        this.actionHolder = actionHolder;
        this.indexAction = indexAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // arg2 is only cast to Integer and dereferenced, throwing on null or another type; its
        // value is not read further.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // The mask handed to BottomSubPanel is updateChangedFlags(1) on every call, independent of
        // arg2.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments follow constructor order, with the Composer and mask appended.
        BottomSubPanelKt.BottomSubPanel(this.tool, this.filterType, this.params, this.brushParams, this.flag, this.factorHandler, this.filterHandler, this.frameHandler, this.gridHandler, this.actionHolder, this.indexAction, this.modifier, composer, changed);
        return UnitValue.INSTANCE;
    }
}
