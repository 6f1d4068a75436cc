/*
 * Defers drawing one of four panels until a Composer is supplied. The variant byte picks LutPanel,
 * TemplatePanel, PopoutGrid or RelightPanel, and each one gets the same modifier, content and
 * withContentColor flag. The three constructors differ only in argument order and in how the
 * variant is set, and their trailing int is never read.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.motion.editor.template.editor.TemplatePanels;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ChannelRenderAction implements BinaryLambda {
    public final byte variant;
    public final Modifier modifier;
    public final boolean withContentColor;
    public final Supplier2 content;

    /**
     * Fixes the variant at 3, which invoke sends to the default branch and so to RelightPanel.
     */
    public ChannelRenderAction(Modifier modifier, Supplier2 content, boolean withContentColor, int i) {
        this.variant = 3;
        this.modifier = modifier;
        this.content = content;
        this.withContentColor = withContentColor;
    }

    /**
     * Only constructor that takes the variant from the caller; values outside 0 to 2 also fall
     * through to RelightPanel.
     */
    public ChannelRenderAction(boolean withContentColor, Supplier2 content, Modifier modifier, int i, byte variant) {
        this.variant = variant;
        this.withContentColor = withContentColor;
        this.content = content;
        this.modifier = modifier;
    }

    /**
     * Fixes the variant at 1, the TemplatePanel branch.
     */
    public ChannelRenderAction(Supplier2 content, boolean withContentColor, Modifier modifier, int i) {
        this.variant = 1;
        this.content = content;
        this.withContentColor = withContentColor;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        boolean withContentColor = this.withContentColor;
        Supplier2 content = this.content;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                // Every branch passes updateChangedFlags(1) as the changed mask along with the
                // stored fields.
                LutPanelKt.LutPanel(RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, content, withContentColor);
                return unit;
            case 1:
                TemplatePanels.TemplatePanel(RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, content, withContentColor);
                return unit;
            case 2:
                PopoutGridComposables.PopoutGrid(RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, content, withContentColor);
                return unit;
            default:
                RelightPanel.Panel(RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, content, withContentColor);
                return unit;
        }
    }
}
