/*
 * Supplies the per-tool body of the sub-panel AnimatedContent. invoke receives the animation
 * scope, the tool being shown, the Composer and a changed mask, and picks FilterPanel, AdjustPanel
 * or MaskPanel by the tool's ordinal. The filter type, params, brush params, flag and callbacks
 * are fixed at construction and passed to whichever panel is chosen.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.atmosphere.model.AtmosphereFilterType;
import renrevik.ui.image.atmosphere.model.AtmosphereParams;
import renrevik.ui.image.atmosphere.model.AtmosphereTool;
import renrevik.ui.image.atmosphere.model.BrushParams;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.animation.core.AnimationScope;

public final class SubPanelContent implements Function4 {
    public final AtmosphereFilterType filterType;
    public final UnaryFunction firstHandler;
    public final AtmosphereParams params;
    public final UnaryFunction secondHandler;
    public final Action estimatorAction;
    public final BrushParams brushParams;
    public final boolean flag;
    public final UnaryFunction thirdHandler;
    public final Action gridAction;

    public SubPanelContent(AtmosphereFilterType filterType, UnaryFunction firstHandler, AtmosphereParams params, UnaryFunction secondHandler, Action estimatorAction, BrushParams brushParams, boolean flag, UnaryFunction thirdHandler, Action gridAction) {
        this.filterType = filterType;
        this.firstHandler = firstHandler;
        this.params = params;
        this.secondHandler = secondHandler;
        this.estimatorAction = estimatorAction;
        this.brushParams = brushParams;
        this.flag = flag;
        this.thirdHandler = thirdHandler;
        this.gridAction = gridAction;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        AnimationScope scope = (AnimationScope) arg1;
        AtmosphereTool tool = (AtmosphereTool) arg2;
        Composer composer = (Composer) arg3;
        int changed = (Integer) arg4;
        scope.getClass();
        tool.getClass();
        // When bits 0x30 say nothing about the tool, the composer is asked whether its ordinal
        // changed, and 32 (changed) or 16 (same) is ORed in; for example, an incoming 0 with an
        // unchanged tool becomes 16.
        if ((changed & 0x30) == 0) {
            int ordinal = tool.ordinal();
            changed |= ((ComposerImpl) composer).changed(ordinal) ? 32 : 16;
        }
        // Skipping is possible only when bits 0x91 equal exactly 0x90: bit 0 clear, 16 set for an
        // unchanged tool and 128 set. With the 16 from the example above, the result is 16, not
        // 144, so the body still runs.
        boolean shouldCompose = (changed & 0x91) != 144;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            int toolIndex = tool.ordinal();
            AtmosphereFilterType filterType = this.filterType;
            // Ordinals are read directly: 0 shows FilterPanel, 1 AdjustPanel and 2 MaskPanel, so
            // reordering the tool enum changes which panel each tool gets.
            switch (toolIndex) {
                case 0:
                    // Each panel sits in its own replace group with a distinct key, so switching
                    // tools replaces the group's contents instead of reusing the previous panel's
                    // slots.
                    composerImpl.startReplaceGroup(1998884817);
                    BottomSubPanelKt.FilterPanel(filterType, firstHandler, null, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                default: {
                    Action estimatorAction = this.estimatorAction;
                    switch (toolIndex) {
                        case 1:
                            composerImpl.startReplaceGroup(1999172032);
                            BottomSubPanelKt.AdjustPanel(filterType, params, secondHandler,
                                    estimatorAction, null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        case 2:
                            composerImpl.startReplaceGroup(1999568739);
                            BottomSubPanelKt.MaskPanel(brushParams, flag, thirdHandler,
                                    gridAction, estimatorAction, null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        default:
                            // Any ordinal above 2 throws the exception built by
                            // ResourceUtils.unexpectedBranch instead of composing nothing.
                            throw ResourceUtils.unexpectedBranch(composerImpl, 1865594431, false);
                    }
                    break;
                }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

}
