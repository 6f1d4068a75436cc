/*
 * Jetpack Compose UI pieces for the filter tools, written directly against ComposerImpl with
 * restart groups and changed-bit masks. ContentPanel and PresetPanel share one path: they remember
 * a scroll state, a list built once from the Context and a SnapshotStateList, then hand a
 * remembered ContentQuantizer handler to ToolGrids.ToolRow. ToolLabel emits a Box node holding an
 * image requested from a string. FilterItem and FilterTitle wrap a remembered content lambda in
 * ToolSurfaces.ToolSurface, and FilterComparison builds slider and label lambdas for
 * ComposeUnit.Comparison. Each function ends by registering a restart block with its own
 * arguments, so the runtime can recompose it alone.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public abstract class FilterPanels {
    /**
     * Shows a row of items built from the list that ItemListFactory produces with type 1, with 55
     * dp passed to ToolRow. onPresetSelected reaches the items only through the ContentQuantizer
     * handler.
     */
    public static final void ContentPanel(int $changed, Modifier modifier, Composer composer, UnaryFunction onPresetSelected) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(724120108);
        // Sets slot 0 of the dirty flags to 4 when the callback instance differs from the last
        // composition and to 2 when it is the same. The caller's bits in $changed are kept.
        int $dirty = $changed | (composerImpl.changedInstance(onPresetSelected) ? 4 : 2);
        // Mask 19 keeps the force bit (1) and the "same" bits of slots 0 and 1 (2 and 16). Only a
        // result of exactly 18 means nothing changed and nothing forces a run, so the composer may
        // skip. For example, $changed = 16 with an unchanged callback gives 18 and allows a skip,
        // while a changed callback gives 20 and runs the body.
        if (composerImpl.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            GridScrollController strip = EmptyMeasureResult.rememberLazyListState(0, 3, composerImpl);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Remembered slots are matched by position, so these rememberedValue calls must keep
            // the same order on every composition. Reordering them would hand one slot's value to
            // another slot's cast.
            Object cached = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The list is built only while the slot is still empty, which is the first
            // composition. Later passes reuse the stored list even if the Context changes.
            if (cached == empty) {
                cached = (ImmutableList) ShaderFactory.remember(new ItemListFactory(context, (byte) 1)).getValue();
                composerImpl.updateRememberedValue(cached);
            }
            ImmutableList refs = (ImmutableList) cached;
            Object cachedList = composerImpl.rememberedValue();
            // One SnapshotStateList is created and kept across compositions. It is passed into the
            // handler below, so the handler works on the same instance each time it is rebuilt.
            if (cachedList == empty) {
                cachedList = new SnapshotStateList();
                composerImpl.updateRememberedValue(cachedList);
            }
            SnapshotStateList backingList = (SnapshotStateList) cachedList;
            // Combines 0.8 with the outline colour of the current Material colour scheme, so the
            // border value follows theme changes on each run.
            long border = ColorUtil.fromAlpha(0.8F, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)));
            Dp dp = DpBox.box(55.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getTop();
            AnchorTarget cellSize = new AnchorTarget(8.0F, false, new AlignmentMapper(verticalAlignment, (byte) 2));
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            AnchorTarget arrangement = new AnchorTarget(8.0F, true, new AlignmentMapper(horizontalAlignment, (byte) 1));
            PaddingValues contentPadding = new PaddingValues(8.0F, 8.0F, 8.0F, 8.0F);
            // The handler is rebuilt when the list, the border colour or the callback changes;
            // (dirty & 14) == 4 means slot 0 reported a change. Otherwise the remembered instance
            // is reused, so ToolRow receives the same object.
            boolean invalid = composerImpl.changed(refs) | composerImpl.changed(border) | (($dirty & 14) == 4);
            Object action = composerImpl.rememberedValue();
            if (invalid || action == empty) {
                ContentQuantizer contentQuantizer = new ContentQuantizer((byte) 3, border, refs, backingList, onPresetSelected);
                action = contentQuantizer;
                composerImpl.updateRememberedValue(contentQuantizer);
            }
            ToolGrids.ToolRow(dp, modifier, strip, contentPadding, cellSize, arrangement, null, false, null, null, (UnaryFunction) action, composerImpl, 1772592, 0, 1936);
        } else {
            // Skipping leaves the previous output in place, and the restart block below is still
            // registered.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the block
        // built below receives the same arguments and the caller's original $changed, not $dirty.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            DispatchLambda2 dispatchLambda2 = new DispatchLambda2(onPresetSelected, modifier, $changed, (byte) 3);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(dispatchLambda2);
        }
    }

    /**
     * Shows an image inside a Box aligned top-start that takes modifier. text is set as both the
     * data and the key of the image request.
     */
    public static final void ToolLabel(int $changed, Modifier modifier, Composer composer, String text) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1839026192);
        int i = 16;
        // Slot 0 (text) gets 4 or 2, and slot 1 (modifier) gets 32 or 16, defaulting to 16 above.
        // For example, the same text with a new modifier gives $changed | 34.
        int $dirty = $changed | (composerImpl.changed(text) ? 4 : 2);
        if (composerImpl.changed(modifier)) {
            i = 32;
        }
        int $dirty2 = $dirty | i;
        // As in ContentPanel, mask 19 equal to 18 means both slots are unchanged and nothing
        // forces a run.
        if (composerImpl.shouldExecute(($dirty2 & 19) != 18, $dirty2 & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Alignment.Companion.getClass();
            // Box measure policy with top-start alignment and false for propagating minimum
            // constraints.
            Arrangement layout = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            // Folds the composite key hash to an int so it can be stored on the node below.
            int viewportState = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap progress = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolved = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeNode.Companion.getClass();
            ComposableLambdaImpl box = UpdaterKeys.empty;
            // On first insertion a node is created from the factory in UpdaterKeys.empty, and on
            // later passes the existing node is reused. Every set call that follows must happen
            // between this and endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(box);
            } else {
                composerImpl.useNode();
            }
            // Gives the node its measure policy, composition locals, key hash and materialized
            // modifier, in that order, before its content is composed.
            ComposeUtils.set(composerImpl, UpdaterKeys.alignment, layout);
            ComposeUtils.set(composerImpl, UpdaterKeys.arrangement, progress);
            Integer hash = viewportState;
            ComposeUtils.set(composerImpl, UpdaterKeys.hash, hash);
            ComposeUtils.setHolder(composerImpl, UpdaterKeys.codec);
            ComposeUtils.set(composerImpl, UpdaterKeys.modifier, resolved);
            // The Context is read from LocalContext at this point, so a new request is built each
            // time the body runs.
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            imageRequestBuilder.data = text;
            imageRequestBuilder.key = text;
            BuiltImageRequest build = imageRequestBuilder.build();
            ContentScale.Companion.getClass();
            ContentScale scale = ContentScales.scale;
            // The image fills the whole Box (fillMaxSize with fraction 1) and uses the
            // ContentScale from ContentScales.scale. The other image options are passed as null.
            coil3.compose.anamorphicEstimator.anamorphic(build, null, Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, scale, null, composerImpl, 1573296, 1976);
            // Closes the node opened by startReusableNode. Without it the group structure would be
            // left unbalanced.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ContentCollector collector = new ContentCollector(text, modifier, $changed, (byte) 4);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(collector);
        }
    }

    /**
     * Builds a ToolSurface whose content lambda comes from icon, text and subject. showBorder is
     * the Modifier applied to the surface.
     */
    public static final void FilterItem(boolean subject, String text, ImageVector icon, Modifier showBorder, Composer scope, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) scope;
        composerImpl.startRestartGroup(-1726120958);
        // Uses four parameter slots, three bits apart: subject 4/2, text 32/16, icon 256/128 and
        // showBorder 2048/1024.
        int totalPx = $changed | (composerImpl.changed(subject) ? 4 : 2) | (composerImpl.changed(text) ? 32 : 16) | (composerImpl.changed(icon) ? 256 : 128) | (composerImpl.changed(showBorder) ? 2048 : 1024);
        // Mask 1171 keeps the force bit and the four "same" bits. A result of 1170 means all four
        // are unchanged with no force, and only that case may skip.
        if (composerImpl.shouldExecute((totalPx & 1171) != 1170, totalPx & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // (totalPx >> 9) & 14 moves showBorder's slot down to slot 0, matching its place as
            // ToolSurface's first argument, so 2048 becomes 4 and 1024 becomes 2. rememberLambda
            // keys the content on a fixed group key, so the lambda object is kept across
            // recompositions.
            ToolSurfaces.ToolSurface(showBorder, null, null, null, null, ComposableLambdas.rememberLambda(-673498544, new ToolStateLambda(icon, text, subject, (byte) 2), composerImpl), composerImpl, (totalPx >> 9 & 14) | 196608, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the same four arguments and the caller's $changed.
            ToolStateCollector toolStateCollector = new ToolStateCollector(subject, text, icon, showBorder, $changed, (byte) 7);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(toolStateCollector);
        }
    }

    /**
     * Same structure as ContentPanel, but with list type 2, 100 dp, ContentQuantizer type 2 and
     * restart type 2. The list is compared with changedInstance rather than changed.
     */
    public static final void PresetPanel(int $changed, Modifier modifier, Composer composer, UnaryFunction onPresetSelected) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-836993501);
        int $dirty = $changed | (composerImpl.changedInstance(onPresetSelected) ? 4 : 2);
        if (composerImpl.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            GridScrollController strip = EmptyMeasureResult.rememberLazyListState(0, 3, composerImpl);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object cached = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = (ImmutableList) ShaderFactory.remember(new ItemListFactory(context, (byte) 2)).getValue();
                composerImpl.updateRememberedValue(cached);
            }
            ImmutableList refs = (ImmutableList) cached;
            Object cachedList = composerImpl.rememberedValue();
            if (cachedList == empty) {
                cachedList = new SnapshotStateList();
                composerImpl.updateRememberedValue(cachedList);
            }
            SnapshotStateList backingList = (SnapshotStateList) cachedList;
            long border = ColorUtil.fromAlpha(0.8F, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)));
            Dp dp = DpBox.box(100.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getTop();
            AnchorTarget cellSize = new AnchorTarget(8.0F, false, new AlignmentMapper(verticalAlignment, (byte) 2));
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            AnchorTarget arrangement = new AnchorTarget(8.0F, true, new AlignmentMapper(horizontalAlignment, (byte) 1));
            PaddingValues contentPadding = new PaddingValues(8.0F, 8.0F, 8.0F, 8.0F);
            boolean invalid = composerImpl.changedInstance(refs) | composerImpl.changed(border) | (($dirty & 14) == 4);
            Object action = composerImpl.rememberedValue();
            if (invalid || action == empty) {
                ContentQuantizer contentQuantizer = new ContentQuantizer((byte) 2, border, refs, backingList, onPresetSelected);
                action = contentQuantizer;
                composerImpl.updateRememberedValue(contentQuantizer);
            }
            ToolGrids.ToolRow(dp, modifier, strip, contentPadding, cellSize, arrangement, null, false, null, null, (UnaryFunction) action, composerImpl, 1772592, 0, 1936);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            DispatchLambda2 dispatchLambda2 = new DispatchLambda2(onPresetSelected, modifier, $changed, (byte) 2);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(dispatchLambda2);
        }
    }

    /**
     * Passes subject, onSwipe and ComparisonDefaults.DEFAULT to ComposeUnit.Comparison, together
     * with a slider lambda built from onSwipe and a label lambda built from both callbacks.
     */
    public static final void FilterComparison(boolean subject, UnaryFunction onSwipe, UnaryFunction onClose, Composer scope, int $changed) {
        // Throws NullPointerException at once if either callback is null.
        onSwipe.getClass();
        onClose.getClass();
        ComposerImpl composerImpl = (ComposerImpl) scope;
        composerImpl.startRestartGroup(180757836);
        int $dirty = $changed;
        // A slot is probed only when the caller left its bits at zero, meaning it made no claim
        // about that argument. Otherwise the caller's bits are kept as given.
        if (($changed & 6) == 0) {
            $dirty |= composerImpl.changed(subject) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composerImpl.changedInstance(onSwipe) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composerImpl.changedInstance(onClose) ? 256 : 128;
        }
        // Mask 147 covers the force bit and the "same" bits of the three slots (2, 16 and 128). A
        // result of 146 means all three are unchanged.
        if (composerImpl.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ComposableContent slider = ComposableLambdas.rememberLambda(-2050065795, new ContentLambda(onSwipe, (byte) 19), composerImpl);
            ComposableContent labels = ComposableLambdas.rememberLambda(437544910, new SubjectComposeLambda(onClose, onSwipe, (byte) 3), composerImpl);
            // Slots 0 and 1 pass through unshifted because subject and onSwipe keep the same
            // positions in Comparison. They are OR'd with a fixed constant.
            ComposeUnit.Comparison(subject, onSwipe, ComparisonDefaults.DEFAULT, slider, labels, composerImpl, ($dirty & 14) | 28032 | ($dirty & 112));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the same three arguments and the caller's original
            // $changed.
            ComparisonInvoker comparisonInvoker = new ComparisonInvoker(subject, onSwipe, onClose, $changed, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(comparisonInvoker);
        }
    }

    /**
     * Same shape as FilterItem, but the content lambda receives description first and then
     * iconDescription, with type 3. modifier is the surface's Modifier.
     */
    public static final void FilterTitle(boolean subject, String iconDescription, String description, Modifier modifier, Composer scope, int $changed) {
        int i;
        ComposerImpl composerImpl = (ComposerImpl) scope;
        composerImpl.startRestartGroup(1202574082);
        int totalPx = $changed | (composerImpl.changed(subject) ? 4 : 2);
        if (composerImpl.changed(iconDescription)) {
            i = 32;
        } else {
            i = 16;
        }
        // Slots are subject 4/2, iconDescription 32/16, description 256/128 and modifier
        // 2048/1024. Mask 1171 against 1170 works as in FilterItem.
        int totalPx2 = totalPx | i | (composerImpl.changed(description) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute((totalPx2 & 1171) != 1170, totalPx2 & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // (totalPx2 >> 9) & 14 moves modifier's slot to slot 0, matching its place as
            // ToolSurface's first argument.
            ToolSurfaces.ToolSurface(modifier, null, null, null, null, ComposableLambdas.rememberLambda(-884250764, new ToolStateLambda(description, iconDescription, subject, (byte) 3), composerImpl), composerImpl, (totalPx2 >> 9 & 14) | 196608, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ToolStateCollector toolStateCollector = new ToolStateCollector(subject, iconDescription, description, modifier, $changed, (byte) 8);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(toolStateCollector);
        }
    }
}
