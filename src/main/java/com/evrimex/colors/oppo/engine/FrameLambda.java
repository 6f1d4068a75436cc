/*
 * Captures six arguments and a changed-flags value for one of four composable calls, and replays
 * that call from invoke. Each constructor stores a fixed kind and spreads its parameters over the
 * six shared Object fields. Invoke switches on kind, casts the fields back to the types that
 * constructor accepted, and passes the stored flags, with the lowest bit set, through
 * updateChangedFlags. Only the composer argument is used; the incoming flags are merely unboxed.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RecomposeScopeImplKt;
import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.Modifier;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Restart lambda for one of four composables; {@link #kind} selects which one is called again.
 */
public final class FrameLambda implements BinaryLambda {
    /**
     * Only the constructors set this, to 0, 1, 2 or 3, so the default branch in invoke runs only
     * for kind 3.
     */
    public final byte kind;
    /**
     * All kinds share these slots, and their names fit only some of them: kind 2 keeps a MorphNode
     * in modifier and a Context in content. If a constructor changes what it stores in a slot, the
     * matching cast in invoke must change too, or the call fails with ClassCastException.
     */
    public final Object modifier;
    public final Object state;
    public final Object spec;
    public final Object option;
    public final Object extra;
    public final Object content;
    /**
     * These are the flags of the original call. Invoke passes changed | 1, so 4 becomes 5 before
     * updateChangedFlags.
     */
    public final int changed;

    public FrameLambda(Modifier modifier, HorizontalSpacing state, VerticalSpacing spec,
            Alignment.Vertical option, DefaultHolder extra, RenderUnit content,
            int changed) {
        kind = 3;
        this.modifier = modifier;
        this.state = state;
        this.spec = spec;
        this.option = option;
        this.extra = extra;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        int changed = this.changed;
        Object content = this.content;
        Object extra = this.extra;
        Object option = this.option;
        Object spec = this.spec;
        Object state = this.state;
        Object modifier = this.modifier;
        switch (kind) {
            case 0: {
                AnimationObject animationObject = (AnimationObject) state;
                Modifier modifierValue = (Modifier) modifier;
                UnaryFunction firstFunction = (UnaryFunction) spec;
                Alignment alignment = (Alignment) extra;
                UnaryFunction secondFunction = (UnaryFunction) option;
                RenderUnit renderUnit = (RenderUnit) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kind 0 passes extra (the Alignment) before option (the second function), which
                // is the reverse of their slot order.
                androidx.compose.animation.anamorphicArray.anamorphic(animationObject, modifierValue, firstFunction,
                        alignment, secondFunction, renderUnit, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unitValue;
            }
            case 1: {
                PrefixedFactor prefixedFactor = (PrefixedFactor) state;
                UnaryFunction function = (UnaryFunction) spec;
                Modifier modifierValue = (Modifier) modifier;
                ChannelFilter channelFilter = (ChannelFilter) option;
                CodecFilter codecFilter = (CodecFilter) extra;
                RenderUnit renderUnit = (RenderUnit) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kind 1 passes state and spec before modifier, matching the parameter order of
                // its constructor.
                androidx.compose.animation.anamorphicCell.anamorphicBuffer(prefixedFactor, function, modifierValue,
                        channelFilter, codecFilter, renderUnit, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unitValue;
            }
            case 2: {
                CinemagraphUiState uiState = (CinemagraphUiState) state;
                MorphNode node = (MorphNode) modifier;
                CinemagraphScope scope = (CinemagraphScope) spec;
                CinemagraphViewModel viewModel = (CinemagraphViewModel) option;
                Uri uri = (Uri) extra;
                Context context = (Context) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kind 2 passes state first, then modifier, spec, option, extra and content, the
                // same order as its constructor.
                CinemagraphScreen.render(uiState, node, scope, viewModel, uri, context, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unitValue;
            }
            // Only kind 3 reaches this branch, and its call passes modifier first, then the two
            // spacings.
            default: {
                Modifier modifierValue = (Modifier) modifier;
                HorizontalSpacing horizontalSpacing = (HorizontalSpacing) state;
                VerticalSpacing verticalSpacing = (VerticalSpacing) spec;
                Alignment.Vertical alignment = (Alignment.Vertical) option;
                DefaultHolder defaultHolder = (DefaultHolder) extra;
                RenderUnit renderUnit = (RenderUnit) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                androidx.compose.foundation.layout.anamorphicDetector.anamorphicArray(modifierValue, horizontalSpacing,
                        verticalSpacing, alignment, defaultHolder, renderUnit, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unitValue;
            }
        }
    }

    /**
     * Kind 0 stores the Alignment in extra and the second function in option, the slots invoke
     * reads them back from.
     */
    public FrameLambda(AnimationObject state, Modifier modifier, UnaryFunction spec,
            Alignment extra, UnaryFunction option, RenderUnit content, int changed) {
        kind = 0;
        this.state = state;
        this.modifier = modifier;
        this.spec = spec;
        this.extra = extra;
        this.option = option;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Kind 1 stores the function in spec and the Modifier in modifier.
     */
    public FrameLambda(PrefixedFactor state, UnaryFunction spec, Modifier modifier, ChannelFilter option,
            CodecFilter extra, RenderUnit content, int changed) {
        kind = 1;
        this.state = state;
        this.spec = spec;
        this.modifier = modifier;
        this.option = option;
        this.extra = extra;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Kind 2 stores no Modifier; the modifier slot keeps the MorphNode, which invoke hands to
     * CinemagraphScreen.render second.
     */
    public FrameLambda(CinemagraphUiState state, MorphNode modifier, CinemagraphScope spec,
            CinemagraphViewModel option, Uri extra, Context content, int changed) {
        kind = 2;
        this.state = state;
        this.modifier = modifier;
        this.spec = spec;
        this.option = option;
        this.extra = extra;
        this.content = content;
        this.changed = changed;
    }
}
