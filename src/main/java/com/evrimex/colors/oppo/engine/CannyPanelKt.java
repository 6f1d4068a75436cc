/*
 * Builds Compose UI panels that edit and preview one ChannelStateHolder, plus a top-level
 * composable that creates that holder. CannyTopBar remembers the holder, built from the window's
 * context, density, a text measurer and the container width. It passes the holder into lambdas
 * given to ProcessSettings.process and shows an overlay while the holder's visible flag is true.
 * CannyScreen places an animated area keyed on the holder's border value above a row of four
 * CannyItem tiles. CannyOptions, CannyHeader and CannyPreview each read a few holder fields and
 * write back through remembered callbacks. Every function follows the same protocol: open a
 * restart group, fold parameter changes into a dirty bitmask, skip when nothing changed, otherwise
 * compose its content with remembered slots in a fixed order, then register a lambda that
 * re-invokes it with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.Color;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;

/**
 * Holds only static composable functions and declares no fields. All per-call state lives in
 * composer slots and ChannelStateHolder instances, plus the static icon caches kept on other
 * classes.
 */
public abstract class CannyPanelKt {
    /**
     * Shows a text field bound to title beside a button. Pressing the button runs a remembered
     * StringCallbackTask built from onWidthChange and the current title. The modifier's change
     * bits reach dirty only through flags, because this method never compares modifier itself.
     */
    public static final void CannyPanel(final String title, final UnaryFunction onTitleChange, final UnaryFunction onWidthChange, Modifier modifier, Composer composer, final int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1750497060);
        // Each parameter owns a bit group in dirty that records whether it changed since the last composition.
        int dirty = flags | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changedInstance(onTitleChange) ? 32 : 16) | (composerImpl.changedInstance(onWidthChange) ? 256 : 128);
        // The mask 0x493 picks bit 0 plus the low bit of each of the four parameter groups. 1170
        // is that mask with bit 0 clear and every group reading unchanged: 2+16+128+1024. Example:
        // title and both lambdas unchanged with flags 1024 gives 1170, so the body is skipped
        // unless bit 0 forces it. With flags 0 the 1024 bit is absent, and the body runs on every
        // pass.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            // The caller's modifier gets 16.0F padding on every side before it is applied to the
            // row node.
            Modifier paddedModifier = LayoutPaddings.padding(modifier, 16.0F);
            // This value is passed as the row's arrangement; 16.0F is its first argument.
            LayoutOptions arrangement = new LayoutOptions(16.0F, true, new DbCodecSelector((byte) 25));
            Alignment.Companion.getClass();
            // Centre-vertical alignment puts the text field and the button on the row's midline
            // even when their heights differ.
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement, (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composerImpl, 54);
            // Long.hashCode folds the 64-bit composite key into an int by XOR of its upper and
            // lower halves; that int is the value later handed to the node setter.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // materializeModifier resolves composed modifier elements against this composer, so it
            // runs inside the same group as the node that receives the result.
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            NodeKernel.Companion.getClass();
            Supplier2 nodeFactory = NodeFactories.CreateNode;
            // startReusableNode pairs with the endNode that closes this row; every child emitted
            // in between becomes a child of this node.
            composerImpl.startReusableNode();
            // On first composition a fresh node is created with the factory; on later passes the
            // existing node at this position is reused and only its properties are written below.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // These setters target the node opened just above, so they must stay after
            // createNode/useNode and before any child is emitted.
            ComposeUtils.set(composerImpl, NodeFactories.SetPolicy, policy);
            ComposeUtils.set(composerImpl, NodeFactories.SetDensity, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.set(composerImpl, NodeFactories.SetLayoutDirection, keyHashValue);
            ComposeUtils.update(composerImpl, NodeFactories.SetViewConfiguration);
            ComposeUtils.set(composerImpl, NodeFactories.SetModifier, materialized);
            // Weight 1.0F with fill set lets the text field take all row width left over after the
            // button is measured.
            Modifier weighted = LayoutOps.weight(1.0F, true, Modifier.Companion);
            // Mask 0xe keeps only title's group (bits 1-3), where 4 means changed and 2 unchanged.
            int titleChanged = dirty & 0xe;
            // The flags forward title's group and onTitleChange's group (dirty & 0x70) into the
            // first two groups of textField, whose first two arguments are the same values, so it
            // can reuse these comparisons; PanelLambdas.titleLabel fills the label slot.
            TextFieldCell.textField(title, onTitleChange, weighted, false, null, PanelLambdas.titleLabel, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composerImpl, 0x180000 | titleChanged | dirty & 0x70, 0, 8388536);
            // The remembered action captures both onWidthChange and title, so it is rebuilt when
            // either changes: titleChanged == 4 marks a new title and (dirty & 0x380) == 256 a new
            // onWidthChange. Example: typing "a" into an empty title makes titleChanged 4, so a
            // new StringCallbackTask capturing "a" replaces the old one.
            boolean invalid = titleChanged == 4 || (dirty & 0x380) == 256;
            Object submitAction = composerImpl.rememberedValue();
            // getEmpty() is the marker for a slot never written, so the first composition builds
            // the action even when invalid is false.
            if (invalid || submitAction == Composer.Companion.getEmpty()) {
                submitAction = new StringCallbackTask(onWidthChange, title, (byte) 1);
                composerImpl.updateRememberedValue(submitAction);
            }
            // title.length() > 0 is passed as the button's enabled argument, so an empty title ""
            // passes false; PanelLambdas.buttonContent supplies what the button shows.
            GuidedEstimator.estimate((Supplier2) submitAction, null, title.length() > 0, null, null, null, null, null, PanelLambdas.buttonContent, composerImpl, 805306368, 506);
            // Closes the row node; the text field and button above are its children.
            composerImpl.endNode();
        } else {
            // skipToGroupEnd jumps over every slot and child of this group, leaving the previous
            // output and remembered values in place.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it;
        // otherwise the lambda lets the runtime recompose this call alone.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original flags, not dirty, so a restart recomputes
            // change bits against the stored slots.
            DispatchLambda restart = new DispatchLambda(title, onTitleChange, onWidthChange, modifier, flags, (byte) 2);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * A clickable tile: a centred column holding a ButtonRow built from icon and label, then the
     * label as text. It is clipped to a shape built with 8.0F, and onClick reaches clickable
     * through a remembered ActionWrapper.
     */
    public static final void CannyItem(final EffectSettings icon, final String label, final Supplier2 onClick, Modifier modifier, Composer composer, final int flags) {
        Modifier resultModifier;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(381914636);
        // Only icon is compared here; label has no comparison, so its group comes only from flags.
        int dirty = flags | (composerImpl.changed(icon) ? 4 : 2);
        // If the caller sets either bit of 0x180, onClick is not compared here. A caller passing
        // 0x180 leaves this group at a value that never equals 256, so its remembered click
        // wrapper is built only when the slot is empty and is not rebuilt when onClick changes.
        if ((flags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // 0xc00 sets both 1024 and 2048 in the modifier group, and the skip mask sees only 1024,
        // so that group always reads as unchanged. Example: flags 48, icon unchanged (2), onClick
        // unchanged (128) gives dirty & 0x493 = 2+16+128+1024 = 1170, and the tile is skipped.
        dirty = dirty | 0xc00;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean key = ComposerKt.isTraceInProgress();
            // The clip built with 8.0F is chained after a padding whose second value is 16.0F. The
            // clickable added later sits inside the clip, so its drawn feedback is confined to
            // that shape.
            Modifier clipped = PipelineWorker.chain(LayoutPaddings.padding(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), RoundedShapes.rounded(8.0F));
            // This only becomes true when onClick was compared and found changed; a slot still
            // empty is caught separately.
            boolean invalid = (dirty & 0x380) == 256;
            Object clickAction = composerImpl.rememberedValue();
            if (invalid || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new ActionWrapper(onClick, (byte) 6);
                composerImpl.updateRememberedValue(clickAction);
            }
            // This 16.0F padding follows clickable in the chain, so it adds inner space inside the
            // clickable area rather than around it.
            Modifier paddedModifier = LayoutPaddings.padding(FoundationModifiers.clickable(clipped, false, null, null, (Supplier2) clickAction, 15), 16.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal alignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // The column centres its children horizontally and uses the same 16.0F arrangement as
            // the panels.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(new LayoutOptions(16.0F, true, new DbCodecSelector((byte) 25)), alignment, composerImpl, 54);
            // Same key fold, locals and materialization steps as in the other node-emitting
            // functions, so this column node is set up the same way.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            NodeKernel.Companion.getClass();
            Supplier2 nodeFactory = NodeFactories.CreateNode;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, NodeFactories.SetPolicy, policy);
            ComposeUtils.set(composerImpl, NodeFactories.SetDensity, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.set(composerImpl, NodeFactories.SetLayoutDirection, keyHashValue);
            ComposeUtils.update(composerImpl, NodeFactories.SetViewConfiguration);
            ComposeUtils.set(composerImpl, NodeFactories.SetModifier, materialized);
            // dirty & 0x7e passes icon's and label's groups (bits 1-6) through, matching
            // buttonRow's first two arguments, so it can skip comparing them again.
            ButtonRow.buttonRow(icon, label, null, 0L, composerImpl, dirty & 0x7e, 12);
            TextLabel.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
            // Closes the column node; the button row and the text are its children.
            composerImpl.endNode();
            // resultModifier is what the restart lambda receives: Modifier.Companion after a full
            // run, the incoming modifier after a skip.
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart re-invokes CannyItem with the same icon, label, onClick and original
            // flags.
            ContentLambda9 restart = new ContentLambda9(icon, label, onClick, resultModifier, flags);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Editor for three fields of state in one padded column: a name text field, a width control
     * limited to 8.0..48.0, and a background colour picker. Each writer is a remembered callback
     * bound to state.
     */
    public static final void CannyOptions(final ChannelStateHolder state, Modifier modifier, Composer composer, final int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1599368170);
        int dirty = flags | (composerImpl.changedInstance(state) ? 4 : 2);
        // Mask 0x13 covers bit 0 and the low bits of state's and modifier's groups; 18 = 2+16
        // means both unchanged. Modifier's 16 can come only from flags, because modifier is not
        // compared here.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            Modifier paddedModifier = LayoutPaddings.padding(modifier, 16.0F);
            LayoutOptions arrangement = new LayoutOptions(16.0F, true, new DbCodecSelector((byte) 25));
            Alignment.Companion.getClass();
            // Start alignment left-aligns every child in the column.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            NodeKernel.Companion.getClass();
            Supplier2 nodeFactory = NodeFactories.CreateNode;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, NodeFactories.SetPolicy, policy);
            ComposeUtils.set(composerImpl, NodeFactories.SetDensity, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.set(composerImpl, NodeFactories.SetLayoutDirection, keyHashValue);
            ComposeUtils.update(composerImpl, NodeFactories.SetViewConfiguration);
            ComposeUtils.set(composerImpl, NodeFactories.SetModifier, materialized);
            // The current name is read from state on each pass and handed to the field as its
            // text.
            String name = (String) state.nameState.getValue();
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            int stateChanged = dirty & 0xe;
            // stateChanged == 4 means the caller reported a new state, and changedInstance(state)
            // checks again against this group's own slot. Each changedInstance and rememberedValue
            // call uses the next slot in order, so the sequence of checks and remembers must stay
            // identical across passes.
            boolean invalid = stateChanged == 4 || composerImpl.changedInstance(state);
            Object onNameChange = composerImpl.rememberedValue();
            // empty is fetched once and reused for all three slot checks below.
            Object empty = Composer.Companion.getEmpty();
            if (invalid || onNameChange == empty) {
                // The byte argument distinguishes this instance from the PopoutEffectDispatcher
                // instances built elsewhere in this file with 5, 3 and 0.
                onNameChange = new PopoutEffectDispatcher(state, (byte) 4);
                composerImpl.updateRememberedValue(onNameChange);
            }
            // fillMaxWidth(1.0F) makes the name field span the full width inside the column's
            // padding.
            TextFieldCell.textField(name, (UnaryFunction) onNameChange, fullWidth, false, null, PanelLambdas.nameLabel, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composerImpl, 1573248, 0, 8388536);
            // The width is read as a primitive float from widthState.
            float width = state.widthState.floatValue();
            boolean widthInvalid = stateChanged == 4 || composerImpl.changedInstance(state);
            Object onWidthChange = composerImpl.rememberedValue();
            if (widthInvalid || onWidthChange == empty) {
                onWidthChange = new PopoutEffectDispatcher(state, (byte) 5);
                composerImpl.updateRememberedValue(onWidthChange);
            }
            // The width control gets the current width, the remembered setter, and the closed
            // range 8.0F to 48.0F.
            BokehLayout.bokehLayout(width, null, false, null, null, null, (UnaryFunction) onWidthChange, RangesKt.rangeTo(8.0F, 48.0F), 0, false, composerImpl, 0, 1726);
            // The colour is read as a Color object and passed to the picker in that form.
            Color color = (Color) state.backgroundState.getValue();
            long packed = ColorValue.unbox(color);
            boolean colorInvalid = stateChanged == 4 || composerImpl.changedInstance(state);
            Object onColorChange = composerImpl.rememberedValue();
            if (colorInvalid || onColorChange == empty) {
                // ChannelPatchLambda with byte 0 writes the background colour; CannyHeader builds
                // the same class with 1 for its own colour.
                onColorChange = new ChannelPatchLambda(state, (byte) 0);
                composerImpl.updateRememberedValue(onColorChange);
            }
            // PolarizeShader.draw receives the current colour and the remembered setter for it.
            PolarizeShader.draw(null, color, (UnaryFunction) onColorChange, null, composerImpl, 0, 9);
            // Closes the column node opened for this editor.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ChannelRestartBlock with byte 2 re-invokes this function; CannyHeader and
            // CannyPreview use 1 and 0.
            ChannelRestartBlock restart = new ChannelRestartBlock(state, modifier, flags, (byte) 2);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Same layout as CannyOptions, applied to state's height and secondary colour: a width-style
     * control limited to 8.0..48.0, then a colour picker. Each writes back through a remembered
     * callback.
     */
    public static final void CannyHeader(final ChannelStateHolder state, Modifier modifier, Composer composer, final int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1360174708);
        int dirty = flags | (composerImpl.changedInstance(state) ? 4 : 2);
        // Skipped only when state reads as unchanged (2) and flags supplies modifier's unchanged
        // bit (16), with bit 0 clear.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            Modifier paddedModifier = LayoutPaddings.padding(modifier, 16.0F);
            LayoutOptions arrangement = new LayoutOptions(16.0F, true, new DbCodecSelector((byte) 25));
            Alignment.Companion.getClass();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            NodeKernel.Companion.getClass();
            Supplier2 nodeFactory = NodeFactories.CreateNode;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, NodeFactories.SetPolicy, policy);
            ComposeUtils.set(composerImpl, NodeFactories.SetDensity, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.set(composerImpl, NodeFactories.SetLayoutDirection, keyHashValue);
            ComposeUtils.update(composerImpl, NodeFactories.SetViewConfiguration);
            ComposeUtils.set(composerImpl, NodeFactories.SetModifier, materialized);
            // The height is read as a primitive float from heightState.
            float height = state.heightState.floatValue();
            int stateChanged = dirty & 0xe;
            // Same two-step check as in CannyOptions; the slot order of checks and remembers must
            // not change between passes.
            boolean invalid = stateChanged == 4 || composerImpl.changedInstance(state);
            Object onHeightChange = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || onHeightChange == empty) {
                // PopoutEffectDispatcher with byte 3 serves as the height setter here.
                onHeightChange = new PopoutEffectDispatcher(state, (byte) 3);
                composerImpl.updateRememberedValue(onHeightChange);
            }
            // The 8.0F to 48.0F range is the same bounds the width control in CannyOptions uses.
            BokehLayout.bokehLayout(height, null, false, null, null, null, (UnaryFunction) onHeightChange, RangesKt.rangeTo(8.0F, 48.0F), 0, false, composerImpl, 0, 1726);
            // secondaryColorState, not backgroundState, feeds this picker.
            Color color = (Color) state.secondaryColorState.getValue();
            long packed = ColorValue.unbox(color);
            boolean colorInvalid = stateChanged == 4 || composerImpl.changedInstance(state);
            Object onColorChange = composerImpl.rememberedValue();
            if (colorInvalid || onColorChange == empty) {
                // ChannelPatchLambda with byte 1 writes the secondary colour.
                onColorChange = new ChannelPatchLambda(state, (byte) 1);
                composerImpl.updateRememberedValue(onColorChange);
            }
            PolarizeShader.draw(null, color, (UnaryFunction) onColorChange, null, composerImpl, 0, 9);
            // Closes the column node opened for this header.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Byte 1 selects the restart that re-invokes CannyHeader.
            ChannelRestartBlock restart = new ChannelRestartBlock(state, modifier, flags, (byte) 1);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Draws a preview of state by handing modifier and a remembered PopoutEffectDispatcher(state,
     * 0) to ComposeGraphicsUtils.render. It emits no layout node of its own.
     */
    public static final void CannyPreview(final ChannelStateHolder state, Modifier modifier, Composer composer, final int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1393076406);
        // Unlike the other editors, modifier is compared here, giving 32 when changed and 16 when
        // unchanged.
        int dirty = (composerImpl.changedInstance(state) ? 4 : 2) | flags | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            // The draw callback is rebuilt only when state changes; a new modifier alone keeps the
            // same callback.
            boolean invalid = (dirty & 0xe) == 4 || composerImpl.changedInstance(state);
            Object onDraw = composerImpl.rememberedValue();
            if (invalid || onDraw == Composer.Companion.getEmpty()) {
                onDraw = new PopoutEffectDispatcher(state, (byte) 0);
                composerImpl.updateRememberedValue(onDraw);
            }
            // dirty >> 3 & 0xe moves modifier's group from bits 4-6 down to bits 1-3, where render
            // expects its first argument's group. Example: modifier changed gives 32, and 32 >> 3
            // = 4, which & 0xe stays 4.
            ComposeGraphicsUtils.render(dirty >> 3 & 0xe, modifier, composerImpl, (UnaryFunction) onDraw);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Byte 0 selects the restart that re-invokes CannyPreview.
            ChannelRestartBlock restart = new ChannelRestartBlock(state, modifier, flags, (byte) 0);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * A column whose size changes are reported through onFullscreenPreviewChange. It holds an
     * AnimatedContent keyed on state's border value, then a row of four CannyItem tiles whose
     * actions are bound to state or to onSave.
     */
    public static final void CannyScreen(final ChannelStateHolder state, final UnaryFunction onFullscreenPreviewChange, final Supplier2 onSave, Modifier modifier, Composer composer, final int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(386459457);
        // State uses group bits 1-3, and modifier, the fourth parameter, uses 1024/2048. The two
        // lambdas contribute only through flags.
        int dirty = flags | (composerImpl.changedInstance(state) ? 4 : 2) | (composerImpl.changed(modifier) ? 2048 : 1024);
        // Example: state unchanged (2), modifier unchanged (1024) and flags 16|128 gives 1170, so
        // the screen is skipped. Without those flag bits it runs on every pass.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            // changedInstance here uses this group's first value slot, ahead of every
            // rememberedValue call below.
            boolean previewInvalid = composerImpl.changedInstance(onFullscreenPreviewChange);
            Object placedCallback = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // This callback is rebuilt when onFullscreenPreviewChange changes and reused otherwise.
            if (previewInvalid || placedCallback == empty) {
                placedCallback = new ActionDispatcher3(onFullscreenPreviewChange, (byte) 12);
                composerImpl.updateRememberedValue(placedCallback);
            }
            // onSizeChanged calls placedCallback with this column's new size after remeasure; the
            // callback wraps onFullscreenPreviewChange.
            Modifier placedModifier = OnRemeasuredModifierKt.onSizeChanged(modifier, (UnaryFunction) placedCallback);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal alignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // Top arrangement with start alignment stacks the children with no spacing.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, placedModifier);
            NodeKernel.Companion.getClass();
            // The same factory is reused for the nested row node below.
            Supplier2 nodeFactory = NodeFactories.CreateNode;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, NodeFactories.SetPolicy, policy);
            ComposeUtils.set(composerImpl, NodeFactories.SetDensity, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.set(composerImpl, NodeFactories.SetLayoutDirection, keyHashValue);
            ComposeUtils.update(composerImpl, NodeFactories.SetViewConfiguration);
            ComposeUtils.set(composerImpl, NodeFactories.SetModifier, materialized);
            // Reading borderState here supplies the target value that AnimatedContent animates
            // between.
            ChannelValue border = (ChannelValue) state.borderState.getValue();
            Modifier.Companion companion = Modifier.Companion;
            // rememberComposableLambda keeps one lambda object across passes under its key. Its
            // body comes from ChannelTableLambda bound to state, and the content fills the full
            // width.
            AnimatedContentKt.AnimatedContent(border, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1695561873, true, new ChannelTableLambda(state, (byte) 10), composerImpl, 54), composerImpl, 1572912, 60);
            // The row spans the full width, passes through anamorphicMapper with anamorphicBinder,
            // then gets a padding whose fourth value is 16.0F.
            Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            // Start arrangement with top alignment places the four tiles left to right without
            // added spacing.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), (BiasAlignment.Vertical) Alignment.Companion.getTop(), composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, NodeFactories.SetPolicy, rowPolicy);
            ComposeUtils.set(composerImpl, NodeFactories.SetDensity, rowLocalMap);
            // dispatchUpdate is called with the same two node setters the column uses separately
            // for the key hash and the update step.
            LayoutOps.dispatchUpdate(rowKeyHash, composerImpl, NodeFactories.SetLayoutDirection, composerImpl, NodeFactories.SetViewConfiguration);
            ComposeUtils.set(composerImpl, NodeFactories.SetModifier, rowMaterialized);
            // The QR-code icon is built once and then cached.
            EffectSettings qrIcon = CompareIcons.cachedIcon;
            if (qrIcon == null) {
                // A 24x24 vector icon named "Filled.QrCode".
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.QrCode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                StringResolver.init();
                ColorValue.Companion.getClass();
                SolidColor fill = new SolidColor(-72057594037927936L, null);
                EffectDefaults.Companion.getClass();
                CompanionHolder4.Companion.getClass();
                PathBuilder2 path = new PathBuilder2((byte) 2);
                // Top-left block: moveTo(3,11), right 8 to (11,11), up to y=3, left to x=3, back
                // to y=11 forms an 8x8 square; the second sub-path is the 4x4 square (5,5)-(9,9).
                path.moveTo(3.0F, 11.0F);
                path.horizontalBy(8.0F);
                path.verticalTo(3.0F);
                path.horizontalTo(3.0F);
                path.verticalTo(11.0F);
                path.close();
                path.moveTo(5.0F, 5.0F);
                path.horizontalBy(4.0F);
                path.verticalBy(4.0F);
                path.horizontalTo(5.0F);
                path.verticalTo(5.0F);
                path.close();
                ImageVectorBuilder.addPath$default(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                SolidColor fill1 = ColorFactory.solid(-72057594037927936L, null);
                PathBuilder2 path1 = new PathBuilder2((byte) 2);
                // Bottom-left block: from (3,21) right 8 to (11,21), up 8 to (11,13), left to x=3,
                // down to y=21; the inner sub-path is the square (5,15)-(9,19).
                path1.moveTo(3.0F, 21.0F);
                path1.horizontalBy(8.0F);
                path1.verticalBy(-8.0F);
                path1.horizontalTo(3.0F);
                path1.verticalTo(21.0F);
                path1.close();
                path1.moveTo(5.0F, 15.0F);
                path1.horizontalBy(4.0F);
                path1.verticalBy(4.0F);
                path1.horizontalTo(5.0F);
                path1.verticalTo(15.0F);
                path1.close();
                ImageVectorBuilder.addPath$default(builder, path1.nodes, 0, fill1, null, 1.0F, 0, 2, 1.0F, 14336);
                SolidColor fill2 = ColorFactory.solid(-72057594037927936L, null);
                PathBuilder2 path2 = new PathBuilder2((byte) 2);
                // Top-right block spans (13,3)-(21,11), with inner square (15,5)-(19,9).
                path2.moveTo(13.0F, 3.0F);
                path2.verticalBy(8.0F);
                path2.horizontalBy(8.0F);
                path2.verticalTo(3.0F);
                path2.horizontalTo(13.0F);
                path2.close();
                path2.moveTo(19.0F, 9.0F);
                path2.horizontalBy(-4.0F);
                path2.verticalTo(5.0F);
                path2.horizontalBy(4.0F);
                path2.verticalTo(9.0F);
                path2.close();
                ImageVectorBuilder.addPath$default(builder, path2.nodes, 0, fill2, null, 1.0F, 0, 2, 1.0F, 14336);
                SolidColor fill3 = ColorFactory.solid(-72057594037927936L, null);
                // Each of the eight remaining paths is a 2x2 square. From (19,19) it moves right 2
                // to (21,19), down 2 to (21,21), left 2 to (19,21), and close returns to (19,19).
                ArrayList<PathNode> squareNodes = new ArrayList<>(32);
                squareNodes.add(new PathNode.MoveTo(19.0F, 19.0F));
                squareNodes.add(new PathNode.RelativeHorizontalTo(2.0F));
                squareNodes.add(new PathNode.RelativeVerticalTo(2.0F));
                squareNodes.add(new PathNode.RelativeHorizontalTo(-2.0F));
                // The single Close instance is shared by all eight square paths.
                PathNode.Close close = PathNode.Close.INSTANCE;
                squareNodes.add(close);
                ImageVectorBuilder.addPath$default(builder, squareNodes, 0, fill3, null, 1.0F, 0, 2, 1.0F, 14336);
                SolidColor fill4 = ColorFactory.solid(-72057594037927936L, null);
                // The other squares start at (13,13), (15,15), (13,17), (15,19), (17,17), (17,13)
                // and (19,15).
                ArrayList<PathNode> squareNodes1 = new ArrayList<>(32);
                squareNodes1.add(new PathNode.MoveTo(13.0F, 13.0F));
                squareNodes1.add(new PathNode.RelativeHorizontalTo(2.0F));
                squareNodes1.add(new PathNode.RelativeVerticalTo(2.0F));
                squareNodes1.add(new PathNode.RelativeHorizontalTo(-2.0F));
                squareNodes1.add(close);
                ImageVectorBuilder.addPath$default(builder, squareNodes1, 0, fill4, null, 1.0F, 0, 2, 1.0F, 14336);
                SolidColor fill5 = ColorFactory.solid(-72057594037927936L, null);
                ArrayList<PathNode> squareNodes2 = new ArrayList<>(32);
                squareNodes2.add(new PathNode.MoveTo(15.0F, 15.0F));
                squareNodes2.add(new PathNode.RelativeHorizontalTo(2.0F));
                squareNodes2.add(new PathNode.RelativeVerticalTo(2.0F));
                squareNodes2.add(new PathNode.RelativeHorizontalTo(-2.0F));
                squareNodes2.add(close);
                ImageVectorBuilder.addPath$default(builder, squareNodes2, 0, fill5, null, 1.0F, 0, 2, 1.0F, 14336);
                SolidColor fill6 = ColorFactory.solid(-72057594037927936L, null);
                ArrayList<PathNode> squareNodes3 = new ArrayList<>(32);
                squareNodes3.add(new PathNode.MoveTo(13.0F, 17.0F));
                squareNodes3.add(new PathNode.RelativeHorizontalTo(2.0F));
                squareNodes3.add(new PathNode.RelativeVerticalTo(2.0F));
                squareNodes3.add(new PathNode.RelativeHorizontalTo(-2.0F));
                squareNodes3.add(close);
                ImageVectorBuilder.addPath$default(builder, squareNodes3, 0, fill6, null, 1.0F, 0, 2, 1.0F, 14336);
                SolidColor fill7 = ColorFactory.solid(-72057594037927936L, null);
                ArrayList<PathNode> squareNodes4 = new ArrayList<>(32);
                squareNodes4.add(new PathNode.MoveTo(15.0F, 19.0F));
                squareNodes4.add(new PathNode.RelativeHorizontalTo(2.0F));
                squareNodes4.add(new PathNode.RelativeVerticalTo(2.0F));
                squareNodes4.add(new PathNode.RelativeHorizontalTo(-2.0F));
                squareNodes4.add(close);
                ImageVectorBuilder.addPath$default(builder, squareNodes4, 0, fill7, null, 1.0F, 0, 2, 1.0F, 14336);
                SolidColor fill8 = ColorFactory.solid(-72057594037927936L, null);
                ArrayList<PathNode> squareNodes5 = new ArrayList<>(32);
                squareNodes5.add(new PathNode.MoveTo(17.0F, 17.0F));
                squareNodes5.add(new PathNode.RelativeHorizontalTo(2.0F));
                squareNodes5.add(new PathNode.RelativeVerticalTo(2.0F));
                squareNodes5.add(new PathNode.RelativeHorizontalTo(-2.0F));
                squareNodes5.add(close);
                ImageVectorBuilder.addPath$default(builder, squareNodes5, 0, fill8, null, 1.0F, 0, 2, 1.0F, 14336);
                SolidColor fill9 = ColorFactory.solid(-72057594037927936L, null);
                ArrayList<PathNode> squareNodes6 = new ArrayList<>(32);
                squareNodes6.add(new PathNode.MoveTo(17.0F, 13.0F));
                squareNodes6.add(new PathNode.RelativeHorizontalTo(2.0F));
                squareNodes6.add(new PathNode.RelativeVerticalTo(2.0F));
                squareNodes6.add(new PathNode.RelativeHorizontalTo(-2.0F));
                squareNodes6.add(close);
                ImageVectorBuilder.addPath$default(builder, squareNodes6, 0, fill9, null, 1.0F, 0, 2, 1.0F, 14336);
                SolidColor fill10 = ColorFactory.solid(-72057594037927936L, null);
                ArrayList<PathNode> squareNodes7 = new ArrayList<>(32);
                squareNodes7.add(new PathNode.MoveTo(19.0F, 15.0F));
                squareNodes7.add(new PathNode.RelativeHorizontalTo(2.0F));
                squareNodes7.add(new PathNode.RelativeVerticalTo(2.0F));
                squareNodes7.add(new PathNode.RelativeHorizontalTo(-2.0F));
                squareNodes7.add(close);
                ImageVectorBuilder.addPath$default(builder, squareNodes7, 0, fill10, null, 1.0F, 0, 2, 1.0F, 14336);
                // After the first build the icon is stored statically, so later passes skip this
                // whole block.
                qrIcon = builder.build();
                CompareIcons.cachedIcon = qrIcon;
            }
            // stateChanged is shared by the three state-bound click actions below.
            int stateChanged = dirty & 0xe;
            boolean contentInvalid = stateChanged == 4 || composerImpl.changedInstance(state);
            Object onContentClick = composerImpl.rememberedValue();
            if (contentInvalid || onContentClick == empty) {
                // ActionInvoker4 is built with 0, 1 and 2 for the three tiles and with 3 for the
                // dismiss action in CannyTopBar.
                onContentClick = new ActionInvoker4(state, (byte) 0);
                composerImpl.updateRememberedValue(onContentClick);
            }
            // Flags 48 set only the label group; CannyItem compares icon and onClick itself
            // because the 0x180 bits are clear.
            CannyItem(qrIcon, "内容", (Supplier2) onContentClick, null, composerImpl, 48);
            // The description icon is built once and then cached.
            EffectSettings descriptionIcon = DescriptionIcons.cachedIcon;
            if (descriptionIcon == null) {
                // A 24x24 vector icon named "Filled.Description", also cached after its first
                // build.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Description", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                StringResolver.init();
                ColorValue.Companion.getClass();
                SolidColor fill = new SolidColor(-72057594037927936L, null);
                EffectDefaults.Companion.getClass();
                // The outer outline uses curves of radius about 2 at three corners, passing
                // (4,20), (18,22) and up to (20,8).
                PathBuilder2 path = PathSteps.startPath(CompanionHolder4.Companion, 14.0F, 2.0F, 6.0F, 2.0F);
                path.curveBy(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.lineTo(4.0F, 20.0F);
                path.curveBy(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                path.lineTo(18.0F, 22.0F);
                path.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                PathSteps.closeWithLines(path, 20.0F, 8.0F, -6.0F, -6.0F);
                // Two sub-paths, starting at (16,18) and (16,14), are added inside the outline.
                path.moveTo(16.0F, 18.0F);
                PathSteps.lineToAndStep(path, 8.0F, 18.0F, -2.0F, 8.0F);
                path.verticalBy(2.0F);
                path.close();
                path.moveTo(16.0F, 14.0F);
                PathSteps.lineToAndStep(path, 8.0F, 14.0F, -2.0F, 8.0F);
                path.verticalBy(2.0F);
                path.close();
                // The last sub-path runs from (13,9) up to (13,3.5), then arcTo is given (18.5,9)
                // and (13,9).
                path.moveTo(13.0F, 9.0F);
                path.lineTo(13.0F, 3.5F);
                LayoutOps.arcTo(path, 18.5F, 9.0F, 13.0F, 9.0F);
                ImageVectorBuilder.addPath$default(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                descriptionIcon = builder.build();
                DescriptionIcons.cachedIcon = descriptionIcon;
            }
            boolean descriptionInvalid = stateChanged == 4 || composerImpl.changedInstance(state);
            Object onDescriptionClick = composerImpl.rememberedValue();
            if (descriptionInvalid || onDescriptionClick == empty) {
                onDescriptionClick = new ActionInvoker4(state, (byte) 1);
                composerImpl.updateRememberedValue(onDescriptionClick);
            }
            CannyItem(descriptionIcon, "描述", (Supplier2) onDescriptionClick, null, composerImpl, 48);
            // This icon comes from a call on every pass instead of a null-checked cache here.
            EffectSettings borderIcon = FilterIcons.icon();
            boolean borderInvalid = stateChanged == 4 || composerImpl.changedInstance(state);
            Object onBorderClick = composerImpl.rememberedValue();
            if (borderInvalid || onBorderClick == empty) {
                onBorderClick = new ActionInvoker4(state, (byte) 2);
                composerImpl.updateRememberedValue(onBorderClick);
            }
            CannyItem(borderIcon, "边框", (Supplier2) onBorderClick, null, composerImpl, 48);
            // 48 marks the label group; CannyItem compares onSave itself.
            CannyItem(IconCache.icon(), "保存", onSave, null, composerImpl, 48);
            // The first endNode closes the row and the second closes the outer column; the order
            // must mirror the two startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // DispatchLambda with byte 1 re-invokes CannyScreen; CannyPanel uses the same class
            // with 2.
            DispatchLambda restart = new DispatchLambda(state, onFullscreenPreviewChange, onSave, modifier, flags, (byte) 1);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Root composable: it creates the ChannelStateHolder once and passes it and tracker into
     * lambdas given to ProcessSettings.process. It draws a full-size overlay while the holder's
     * visible flag is true.
     */
    public static final void CannyTopBar(final CannyTracker tracker, Composer composer, final int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1430505501);
        int dirty = flags | (composerImpl.changedInstance(tracker) ? 4 : 2);
        // Only bit 0 and tracker's low bit are tested; 2 means tracker unchanged.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            // consume reads composition locals, so this scope recomposes when the provided
            // context, window info or density changes.
            Context context = (Context) composerImpl.consume(CompositionLocals.LocalContext);
            WindowInfo windowInfo = (WindowInfo) composerImpl.consume(CompositionLocals2.LocalWindowInfo);
            Density density = (Density) composerImpl.consume(CompositionLocals2.LocalDensity);
            TextMeasurer textMeasurer = ElementKind.rememberTextMeasurer(composerImpl);
            Object stateValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The holder is created only when the slot is empty, with no key check. Later changes
            // to context, density or container width do not rebuild it on this position.
            if (stateValue == empty) {
                // The upper 32 bits of the packed container size hold the width.
                stateValue = new ChannelStateHolder(context, density, textMeasurer, (int) (windowInfo.getContainerSize_YbymL2g() >> 32));
                composerImpl.updateRememberedValue(stateValue);
            }
            ChannelStateHolder state = (ChannelStateHolder) stateValue;
            Modifier companion = Modifier.Companion;
            // Modifier.Companion.then returns its argument, so companion.then(fillMaxSize) is the
            // same as fillMaxSize.
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Two remembered composable lambdas are passed: one wrapping tracker, one wrapping
            // state. Their keys keep the same lambda objects across passes.
            ProcessSettings.process(companion.then(fillMaxSize), ComposableLambdaKt.rememberComposableLambda(127181991, true, new TrackerRecomposeBlock(tracker, (byte) 8), composerImpl, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1534958222, true, new ChannelStage(state, (byte) 26), composerImpl, 54), composerImpl, 805306422, 508);
            // Reading visibleState here decides on each pass whether the overlay group is
            // composed.
            if (((Boolean) state.visibleState.getValue()).booleanValue()) {
                // The two branches use different group keys, so switching from shown to hidden
                // discards the overlay's slots and its remembered dismiss action.
                composerImpl.startReplaceableGroup(-1519549341);
                Modifier overlayModifier = companion.then(fillMaxSize);
                // state is local to this function, so changedInstance is the only check for it
                // here.
                boolean stateChanged = composerImpl.changedInstance(state);
                Object onDismiss = composerImpl.rememberedValue();
                if (stateChanged || onDismiss == empty) {
                    onDismiss = new ActionInvoker4(state, (byte) 3);
                    composerImpl.updateRememberedValue(onDismiss);
                }
                // The overlay gets the full-size modifier and the remembered dismiss action.
                ResampleRange.draw(overlayModifier, (Supplier2) onDismiss, composerImpl, 6, 0);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps a group at this position while the overlay is hidden, with
                // a key of its own.
                composerImpl.startReplaceableGroup(-1519393473);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // TrackerRecomposeBlock with byte 9 re-invokes CannyTopBar with the same tracker and
            // original flags.
            TrackerRecomposeBlock restart = new TrackerRecomposeBlock(tracker, flags, (byte) 9);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
