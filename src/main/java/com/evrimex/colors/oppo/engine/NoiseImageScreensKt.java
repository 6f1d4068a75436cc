/*
 * Compose screens for a noise-image tool. Most functions are composables that read a
 * NoiseImageUiState and send edits to a NoiseImageViewModel through setting cards, a tab area, a
 * preview panel and a header bar. noiseImageRoute resolves the view model from the current store
 * owner and collects its UI state. It then places the sections in a Scaffold and opens overlays,
 * status, result and input dialogs based on that state and on two remembered flags. Each
 * composable pairs startRestartGroup with endRestartGroup, and startReusableNode with endNode, and
 * sets node properties between them, so this call order must be kept. limitDigits is a plain
 * helper that clamps typed text to digits and a maximum.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.layout.ContentScale;

import renrevik.ui.image.tools.noise.NoiseImageViewModel;
import renrevik.ui.image.tools.noise.model.FractalType;
import renrevik.ui.image.tools.noise.model.NoiseType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * Holds only static functions; the class is abstract and is never instantiated in this file.
 */
public abstract class NoiseImageScreensKt {
    /**
     * Shows the DIMENSIONS and SEED cards stacked in one column. It is skipped when the composer
     * reports that neither uiState nor viewModel changed.
     */
    public static final void dimensionsSection(final NoiseImageUiState uiState, final NoiseImageViewModel viewModel, Composer $composer, final int $changed) {
        // The Composer is cast to ComposerImpl so that the implementation-level group, node and
        // slot calls below can be used.
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        // The integer key identifies this group in the slot table. It must stay unique and
        // unchanged, or the remembered state of this section will no longer match.
        $composer2.startRestartGroup(-1802816495);
        int $dirty;
        // Mask 6 covers the caller's bits for uiState. If any of them is already set, the caller's
        // answer is reused and the composer is not asked again.
        if (($changed & 6) == 0) {
            // An unknown state is resolved here: 4 marks uiState as changed and 2 as unchanged,
            // merged with the caller's other bits.
            $dirty = ($composer2.changed(uiState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Mask 48 covers the bits for viewModel, the second parameter, whose slot is 16 and 32.
        if (($changed & 48) == 0) {
            // When bit 64 is set the view model is compared by instance with changedInstance,
            // otherwise with changed. Then 32 marks it changed and 16 unchanged.
            $dirty |= (($changed & 64) == 0 ? $composer2.changed(viewModel) : $composer2.changedInstance(viewModel)) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 plus the low bit of each parameter slot. With both unchanged (2 | 16
        // = 18) the body is skipped unless bit 0 forces it; with uiState changed (4 | 16), 19 &
        // dirty is 16, so it runs.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // The column arrangement is built from 16.0F and a LayoutLambda tagged 25. The same
            // construction is repeated in each card section so all sections share one layout.
            SpacedArrangement arrangement = new SpacedArrangement(16.0F, true, new LayoutLambda((byte) 25));
            Modifier.Companion companion = Modifier.Companion;
            // The column policy starts children at the start edge. The final 6 passed with it is
            // the changed mask for those two arguments.
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement,
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), $composer2, 6);
            // The composite key hash is folded from a long into an int so it can be stored on the
            // node through SET_KEY_HASH.
            int keyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, companion);
            // Every layout node in this file is created from this one factory; only the policy and
            // modifier set below differ.
            Action nodeFactory = UiNodeSetters.CONSTRUCTOR;
            // While inserting, a new node is created. On later passes the existing node is reused,
            // so the setters below must run in the same order every time.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            // Each setter passes its value to the node. The measure policy, local map, key hash
            // and modifier are set in this order before any children are emitted.
            NodeUpdater.set($composer2, UiNodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set($composer2, UiNodeSetters.SET_LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set($composer2, UiNodeSetters.SET_KEY_HASH, keyHashValue);
            // Runs the key-hash update step after the raw key hash is stored, so it must follow
            // SET_KEY_HASH.
            NodeUpdater.applyUpdate($composer2, UiNodeSetters.KEY_HASH_UPDATE);
            NodeUpdater.set($composer2, UiNodeSetters.SET_MODIFIER, materialized);
            // The card title is a fixed string ending in (DIMENSIONS). Its content is a remembered
            // lambda keyed by the integer, carrying tag 6 with the state and view model. Each tag
            // from 0 through 9 is used exactly once in this file.
            SettingsCards.SettingsCard("\u56fe\u50cf\u5c3a\u5bf8 (DIMENSIONS)", null,
                    ComposableLambdas.rememberLambda(-2024407595, new NoiseOptionsContent((byte) 6, uiState, viewModel), $composer2), $composer2, 390);
            // Second card, the SEED one, built the same way with tag 7 and its own lambda key.
            SettingsCards.SettingsCard("\u968f\u673a\u56e0\u5b50 (SEED)", null,
                    ComposableLambdas.rememberLambda(1275273804, new NoiseOptionsContent((byte) 7, uiState, viewModel), $composer2), $composer2, 390);
            // Closes the column node opened by startReusableNode, after both cards have been
            // emitted inside it.
            $composer2.endNode();
        } else {
            // On a skip the composer jumps to the end of the group and keeps the previously
            // emitted cards unchanged.
            $composer2.skipToGroupEnd();
        }
        // A null scope means nothing in this group read state that could invalidate it, so no
        // restart block is needed.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the same arguments and the original $changed so the scope
            // can re-run this section on its own. Tag 4 sets it apart from the other sections'
            // blocks, which use 0 to 5.
            NoiseModeAction block = new NoiseModeAction(uiState, viewModel, $changed, (byte) 4);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Shows the cellular settings only when the noise type is Cellular. For any other type it
     * shows a hint telling the user to switch.
     */
    public static final void algorithmSection(final NoiseImageUiState uiState, final NoiseImageViewModel viewModel, Composer $composer, final int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-642971969);
        int $dirty;
        // Same dirty-bit resolution as in dimensionsSection: uiState uses slot bits 2 and 4,
        // viewModel 16 and 32.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(uiState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer2.changed(viewModel) : $composer2.changedInstance(viewModel)) ? 32 : 16;
        }
        // The section is skipped only when both inputs are unchanged and bit 0 is clear; for
        // example, dirty 18 skips and dirty 20 runs.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // This check is read on each run that is not skipped, so changing the noise type in
            // uiState swaps between the two branches below.
            if (uiState.displaySettings.getNoiseType() == NoiseType.Cellular) {
                // Each branch opens a replace group with its own key. This keeps the slots of the
                // cards branch and the hint branch apart, so switching type does not mix
                // remembered values.
                $composer2.startReplaceGroup(776416872);
                SpacedArrangement arrangement = new SpacedArrangement(16.0F, true, new LayoutLambda((byte) 25));
                Modifier.Companion companion = Modifier.Companion;
                ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement,
                        (BiasAlignment.Horizontal) Alignment.Companion.getStart(), $composer2, 6);
                int keyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
                CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier($composer2, companion);
                Action nodeFactory = UiNodeSetters.CONSTRUCTOR;
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(nodeFactory);
                } else {
                    $composer2.useNode();
                }
                NodeUpdater.set($composer2, UiNodeSetters.SET_MEASURE_POLICY, policy);
                NodeUpdater.set($composer2, UiNodeSetters.SET_LOCAL_MAP, localMap);
                Integer keyHashValue = keyHash;
                NodeUpdater.set($composer2, UiNodeSetters.SET_KEY_HASH, keyHashValue);
                NodeUpdater.applyUpdate($composer2, UiNodeSetters.KEY_HASH_UPDATE);
                NodeUpdater.set($composer2, UiNodeSetters.SET_MODIFIER, materialized);
                // The ALGORITHM and FORM cards use tags 0 and 1 and sit in a column like the other
                // sections.
                SettingsCards.SettingsCard("\u7ec6\u80de\u7b97\u6cd5 (ALGORITHM)", null,
                        ComposableLambdas.rememberLambda(-690204578, new NoiseOptionsContent((byte) 0, uiState, viewModel), $composer2), $composer2, 390);
                SettingsCards.SettingsCard("\u5f62\u6001\u8c03\u6574 (FORM)", null,
                        ComposableLambdas.rememberLambda(1272674901, new NoiseOptionsContent((byte) 1, uiState, viewModel), $composer2), $composer2, 390);
                $composer2.endNode();
                $composer2.endReplaceGroup();
            } else {
                // The hint branch has a different key from the cards branch, so the slot table
                // treats it as separate content.
                $composer2.startReplaceGroup(778513247);
                // Shows the Tune icon with a fixed two-line message that contains the type name
                // Cellular. The 48 marks the text argument as unchanging, so emptyHint can be
                // skipped when only that argument is involved.
                emptyHint(HImageEffect.getTune(),
                        "\u8bf7\u5c06\u300c\u566a\u70b9\u7c7b\u578b\u300d\u5207\u6362\u4e3a Cellular\n\u4ee5\u542f\u7528\u6b64\u9875\u9762\u7684\u8bbe\u7f6e",
                        $composer2, 48);
                // Closes the hint replace group before the restart group ends, keeping groups
                // nested properly.
                $composer2.endReplaceGroup();
            }
        } else {
            // Skipping here keeps whichever branch was last emitted.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block uses tag 1 for this section.
            NoiseModeAction block = new NoiseModeAction(uiState, viewModel, $changed, (byte) 1);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Shows the SOURCE and STRENGTH cards in a column. The structure and skip rules match
     * dimensionsSection.
     */
    public static final void sourceSection(final NoiseImageUiState uiState, final NoiseImageViewModel viewModel, Composer $composer, final int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(282071393);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(uiState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer2.changed(viewModel) : $composer2.changedInstance(viewModel)) ? 32 : 16;
        }
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            SpacedArrangement arrangement = new SpacedArrangement(16.0F, true, new LayoutLambda((byte) 25));
            Modifier.Companion companion = Modifier.Companion;
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement,
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), $composer2, 6);
            int keyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, companion);
            Action nodeFactory = UiNodeSetters.CONSTRUCTOR;
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, UiNodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set($composer2, UiNodeSetters.SET_LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set($composer2, UiNodeSetters.SET_KEY_HASH, keyHashValue);
            NodeUpdater.applyUpdate($composer2, UiNodeSetters.KEY_HASH_UPDATE);
            NodeUpdater.set($composer2, UiNodeSetters.SET_MODIFIER, materialized);
            // The SOURCE and STRENGTH cards use content tags 4 and 5, each with its own remembered
            // lambda key.
            SettingsCards.SettingsCard("\u626d\u66f2\u6e90 (SOURCE)", null,
                    ComposableLambdas.rememberLambda(143293477, new NoiseOptionsContent((byte) 4, uiState, viewModel), $composer2), $composer2, 390);
            SettingsCards.SettingsCard("\u5f3a\u5ea6\u63a7\u5236 (STRENGTH)", null,
                    ComposableLambdas.rememberLambda(-1739304356, new NoiseOptionsContent((byte) 5, uiState, viewModel), $composer2), $composer2, 390);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block uses tag 3 for this section.
            NoiseModeAction block = new NoiseModeAction(uiState, viewModel, $changed, (byte) 3);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Shows the TYPE and ADJUST cards in a column. Its dirty-bit handling and node setup are the
     * same as the other card sections.
     */
    public static final void typeSection(final NoiseImageUiState uiState, final NoiseImageViewModel viewModel, Composer $composer, final int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(2094106898);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(uiState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer2.changed(viewModel) : $composer2.changedInstance(viewModel)) ? 32 : 16;
        }
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            SpacedArrangement arrangement = new SpacedArrangement(16.0F, true, new LayoutLambda((byte) 25));
            Modifier.Companion companion = Modifier.Companion;
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement,
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), $composer2, 6);
            int keyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, companion);
            Action nodeFactory = UiNodeSetters.CONSTRUCTOR;
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, UiNodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set($composer2, UiNodeSetters.SET_LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set($composer2, UiNodeSetters.SET_KEY_HASH, keyHashValue);
            NodeUpdater.applyUpdate($composer2, UiNodeSetters.KEY_HASH_UPDATE);
            NodeUpdater.set($composer2, UiNodeSetters.SET_MODIFIER, materialized);
            // The TYPE and ADJUST cards use content tags 2 and 3.
            SettingsCards.SettingsCard("\u566a\u70b9\u7c7b\u578b (TYPE)", null,
                    ComposableLambdas.rememberLambda(-186191914, new NoiseOptionsContent((byte) 2, uiState, viewModel), $composer2), $composer2, 390);
            SettingsCards.SettingsCard("\u53c2\u6570\u8c03\u6574 (ADJUST)", null,
                    ComposableLambdas.rememberLambda(-1154572531, new NoiseOptionsContent((byte) 3, uiState, viewModel), $composer2), $composer2, 390);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block uses tag 2 for this section.
            NoiseModeAction block = new NoiseModeAction(uiState, viewModel, $changed, (byte) 2);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Always shows the fractal ALGORITHM card. Below it comes either the DETAILS card or a hint,
     * depending on whether a fractal type other than None is chosen.
     */
    public static final void fractalSection(final NoiseImageUiState uiState, final NoiseImageViewModel viewModel, Composer $composer, final int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(2064167732);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(uiState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer2.changed(viewModel) : $composer2.changedInstance(viewModel)) ? 32 : 16;
        }
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            SpacedArrangement arrangement = new SpacedArrangement(16.0F, true, new LayoutLambda((byte) 25));
            Modifier.Companion companion = Modifier.Companion;
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement,
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), $composer2, 6);
            int keyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, companion);
            Action nodeFactory = UiNodeSetters.CONSTRUCTOR;
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, UiNodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set($composer2, UiNodeSetters.SET_LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set($composer2, UiNodeSetters.SET_KEY_HASH, keyHashValue);
            NodeUpdater.applyUpdate($composer2, UiNodeSetters.KEY_HASH_UPDATE);
            NodeUpdater.set($composer2, UiNodeSetters.SET_MODIFIER, materialized);
            // The ALGORITHM card uses tag 8 and is emitted outside the conditional, so it stays in
            // place when the fractal type changes.
            SettingsCards.SettingsCard("\u5206\u5f62\u7b97\u6cd5 (ALGORITHM)", null,
                    ComposableLambdas.rememberLambda(-510189072, new NoiseOptionsContent((byte) 8, uiState, viewModel), $composer2), $composer2, 390);
            // Any fractal type other than None shows the DETAILS card with tag 9. None shows a
            // hint with the refresh icon.
            if (uiState.displaySettings.getFractalType() != FractalType.None) {
                $composer2.startReplaceGroup(-1351030739);
                SettingsCards.SettingsCard("\u7ec6\u8282\u53c2\u6570 (DETAILS)", null,
                        ComposableLambdas.rememberLambda(-672922187, new NoiseOptionsContent((byte) 9, uiState, viewModel), $composer2), $composer2, 390);
                $composer2.endReplaceGroup();
            } else {
                // The hint branch uses a separate replace group key from the DETAILS branch, so
                // switching types replaces content cleanly.
                $composer2.startReplaceGroup(-1348046090);
                emptyHint(MoreData.getRefresh(),
                        "\u8bf7\u5148\u9009\u62e9\u4e00\u79cd\u5206\u5f62\u7c7b\u578b\n\u4ee5\u6fc0\u6d3b\u66f4\u591a\u7ec6\u8282\u63a7\u5236",
                        $composer2, 48);
                $composer2.endReplaceGroup();
            }
            // Closes the column after whichever conditional child was emitted.
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block uses tag 5 for this section.
            NoiseModeAction block = new NoiseModeAction(uiState, viewModel, $changed, (byte) 5);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Builds the tab area: a full-width column holding an animated content box for the current
     * tab, followed by an 80-high LazyRow of tab items.
     */
    public static final void noiseImageTabs(final NoiseImageUiState uiState, final NoiseImageViewModel viewModel, Composer $composer, final int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-717299048);
        int $dirty;
        // The operands are in a different order than in the sections above, but the result is the
        // same: 4 or 2 for uiState merged with $changed.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(uiState) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer2.changed(viewModel) : $composer2.changedInstance(viewModel)) ? 32 : 16;
        }
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            // The outer column fills the full width (fraction 1.0) with the theme surface color on
            // a rectangle shape.
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            MaterialTheme themeLocal = MaterialTheme.INSTANCE;
            long surface = ColorSchemeRoles.surface(themeLocal.getColorScheme($composer2, 6));
            Shape rectangle = BasicShapes.RECTANGLE;
            // The background modifier is then passed through anamorphicMapper with
            // anamorphicBinder before it is materialized.
            Modifier columnModifier = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(FoundationModifiers.background(fullWidth,
                    surface, rectangle), androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
            BiasAlignment.Horizontal start = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // Children stack from the top without extra spacing. The 0 mask means neither argument
            // is marked stable.
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, $composer2, 0);
            int keyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, columnModifier);
            Action nodeFactory = UiNodeSetters.CONSTRUCTOR;
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set($composer2, setMeasurePolicy, policy);
            Function2 setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set($composer2, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            NodeUpdater.set($composer2, setKeyHash, keyHashValue);
            Function1 keyHashUpdate = UiNodeSetters.KEY_HASH_UPDATE;
            NodeUpdater.applyUpdate($composer2, keyHashUpdate);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            NodeUpdater.set($composer2, setModifier, materialized);
            // The content box fills the width with the surfaceContainer color, so it stands out
            // from the surface-colored column around it.
            Modifier contentModifier = FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), ColorSchemeRoles.surfaceContainer(themeLocal.getColorScheme($composer2, 6)), rectangle);
            // The box places children at top start; false is passed as its second argument.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int boxKeyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier($composer2, contentModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, setMeasurePolicy, boxPolicy);
            NodeUpdater.set($composer2, setLocalMap, boxLocalMap);
            // Sets the box's key hash and runs its update in one helper, replacing the separate
            // set and applyUpdate calls used for the column.
            NodeKeys.setKeyHash(boxKeyHash, $composer2, setKeyHash, $composer2, keyHashUpdate);
            NodeUpdater.set($composer2, setModifier, boxModifier);
            // AnimatedContent is keyed by uiState.tab, so changing the tab animates to the content
            // for the new tab. The lambda receives the state and view model with tag 10, and
            // "TabContent" is the label.
            AnimatedContentKt.AnimatedContent(uiState.tab, null, null, null,
                    "TabContent", null, ComposableLambdas.rememberLambda(952169480, new TabContentLambda(uiState, viewModel, (byte) 10), $composer2), $composer2,
                    1597440, 46);
            // Closes the box node; the LazyRow below becomes the column's second child.
            $composer2.endNode();
            // The tab bar spans the full width at height 80 on the surface color.
            Modifier tabBarModifier = FoundationModifiers.background(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 80.0F), ColorSchemeRoles.surface(themeLocal.getColorScheme($composer2, 6)), rectangle);
            BiasAlignment.Vertical verticalCenter = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // The padding spec is built from 2 and 16.0F and is passed to the LazyRow as its
            // content padding.
            PaddingSpec contentPadding = LayoutPaddings.paddingValues(2, 16.0F);
            // The remembered row content is rebuilt when the state or view model changed
            boolean invalid = (($dirty & 14) == 4)
                    | (($dirty & 112) == 32 || (($dirty & 64) != 0 && $composer2.changedInstance(viewModel)));
            // This slot read must come right after the nodes above on every pass, because
            // remembered values are matched by position.
            Object tabContent = $composer2.rememberedValue();
            // For example, dirty 4 | 16 (state changed) gives invalid true and a new
            // TabRowContent. Dirty 2 | 16 keeps the stored one, unless the slot is still empty on
            // first composition.
            if (invalid || tabContent == Composer.Companion.getEmpty()) {
                tabContent = new TabRowContent(uiState, viewModel);
                $composer2.updateRememberedValue(tabContent);
            }
            ScopeBlock content = (ScopeBlock) tabContent;
            // Tabs are spread with spaceEvenly and centered vertically. The remembered content
            // builds the items from the captured state and view model.
            LazyLists.LazyRow(tabBarModifier, null, contentPadding, Arrangement.INSTANCE.getSpaceEvenly(), verticalCenter, null,
                    false, null, null, content, $composer2, 221568, 0, 970);
            // Closes the outer column that holds both the content box and the tab bar.
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block uses tag 0 for this section.
            NoiseModeAction block = new NoiseModeAction(uiState, viewModel, $changed, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Renders the preview. When a bitmap exists, a blurred copy of it fills the area under a tint,
     * and a centered square card shows status content on top.
     */
    public static final void previewSection(final NoiseImageUiState uiState, final Modifier modifier, Composer $composer, final int $changed) {
        // The bitmap is read from uiState before the group starts and is tested once below to
        // choose a branch.
        Bitmap bitmap = uiState.bitmap;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-1222937718);
        // Both parameters are always checked with changed here. The caller's bits are merged in
        // but never used to skip those checks.
        int $dirty = $changed | ($composer2.changed(uiState) ? 4 : 2) | ($composer2.changed(modifier) ? 32 : 16);
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The caller's modifier comes first and full size is applied after it, so caller
            // constraints run before fillMaxSize.
            Modifier filled = modifier.then(fillMaxSize);
            MaterialTheme themeLocal = MaterialTheme.INSTANCE;
            long background = ColorSchemeRoles.background(themeLocal.getColorScheme($composer2, 6));
            Shape rectangle = BasicShapes.RECTANGLE;
            // The outer box uses the theme background color on a rectangle behind all preview
            // layers.
            Modifier boxModifier = FoundationModifiers.background(filled,
                    background, rectangle);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int keyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, boxModifier);
            Action nodeFactory = UiNodeSetters.CONSTRUCTOR;
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set($composer2, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set($composer2, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            NodeUpdater.set($composer2, setKeyHash, keyHashValue);
            Function1 keyHashUpdate = UiNodeSetters.KEY_HASH_UPDATE;
            NodeUpdater.applyUpdate($composer2, keyHashUpdate);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            NodeUpdater.set($composer2, setModifier, materialized);
            // With a bitmap, the backdrop is drawn. Without one, an empty replace group keeps the
            // group structure balanced.
            if (bitmap != null) {
                // Opens its own replace group with the given key
                AndroidImageBitmap imageBitmap = BitmapSupport.rememberImageBitmap($composer2, -1346227270, bitmap);
                // Crop scaling fills the area and may cut the image edges instead of leaving empty
                // bars.
                ContentScale crop = ScaleModeValues.CROP;
                Modifier base = Modifier.Companion;
                // The image fills the box, is blurred with radius 50 and padded by 32, and has no
                // content description (null).
                FoundationModifiers.image(imageBitmap, null,
                        LayoutPaddings.padding(BlurModifiers.blur(base.then(fillMaxSize),
                        50.0F), 32.0F), null, crop, null, $composer2, 25008, 232);
                Modifier overlayModifier = base.then(fillMaxSize);
                // A full-size box tinted at alpha 0.3 is drawn over the blurred image to soften
                // it.
                androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(overlayModifier,
                        ColorValues.withAlpha(0.3F, -72057594037927936L), rectangle), $composer2, 6);
                // Closes the replace group that rememberImageBitmap opened, so the bitmap branch
                // ends up with one balanced group.
                $composer2.endReplaceGroup();
            } else {
                // The empty branch gets its own key so the slot table still tells the two cases
                // apart.
                $composer2.startReplaceGroup(-1345742926);
                $composer2.endReplaceGroup();
            }
            // Sibling of the backdrop layers: a full-size column padded by 24 that centers its
            // content on both axes.
            Modifier companion = Modifier.Companion;
            Modifier paddedModifier = LayoutPaddings.padding(companion.then(fillMaxSize),
                    24.0F);
            // Mask 54 marks both arrangement arguments as static.
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                    (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally(), $composer2, 54);
            int columnKeyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer2, paddedModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, setMeasurePolicy, policy);
            NodeUpdater.set($composer2, setLocalMap, columnLocalMap);
            NodeKeys.setKeyHash(columnKeyHash, $composer2, setKeyHash, $composer2, keyHashUpdate);
            NodeUpdater.set($composer2, setModifier, columnModifier);
            // The card is kept square by aspectRatio 1.0 across the full width, with 24 rounded
            // corners and a 1-wide border at alpha 0.2 of the outline color. Its content comes
            // from StatusContentLambda tag 23, which captures uiState.
            Cards.Card(LayoutPaddings.aspectRatio(1.0F,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), false),
                    RoundedShapes.rounded(24.0F), null, null,
                    Borders.stroke(1.0F,
                    ColorValues.withAlpha(0.2F,
                    ColorSchemeRoles.outline(themeLocal.getColorScheme($composer2, 6)))),
                    ComposableLambdas.rememberLambda(-818017800, new StatusContentLambda(uiState, (byte) 23), $composer2), $composer2, 196614, 12);
            // The first endNode closes the centered column and the second closes the outer box;
            // this order must match the nodes that were opened.
            $composer2.endNode();
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures uiState and modifier with tag 0.
            ContentDispatchLambda block = new ContentDispatchLambda(uiState, modifier, $changed, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Shows a centered placeholder: a faded 64-size icon above a centered text block.
     */
    public static final void emptyHint(final ImageVector icon, final String text, Composer $composer, final int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(147962373);
        // Only icon is compared. text relies on the caller's bits in $changed, and the callers in
        // this file pass 48 (static).
        int $dirty = ($composer2.changed(icon) ? 4 : 2) | $changed;
        // With a caller mask of 48 and an unchanged icon (2), dirty & 19 is 18 and drawing is
        // skipped. A changed icon gives 20 & 19 = 16, so it redraws.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            // The column fills the width and is padded with 48.0F on the axis chosen by the mask
            // value 1.
            Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 0.0F, 48.0F, 1);
            BiasAlignment.Horizontal horizontalCenter = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                    horizontalCenter, $composer2, 54);
            int keyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, modifier);
            Action nodeFactory = UiNodeSetters.CONSTRUCTOR;
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, UiNodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set($composer2, UiNodeSetters.SET_LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set($composer2, UiNodeSetters.SET_KEY_HASH, keyHashValue);
            NodeUpdater.applyUpdate($composer2, UiNodeSetters.KEY_HASH_UPDATE);
            NodeUpdater.set($composer2, UiNodeSetters.SET_MODIFIER, materialized);
            MaterialTheme themeLocal = MaterialTheme.INSTANCE;
            // The icon tint is onSurface at alpha 0.3, fainter than the text below at alpha 0.6.
            long iconTint = ColorValues.withAlpha(0.3F,
                    ColorSchemeRoles.onSurface(themeLocal.getColorScheme($composer2, 6)));
            // The icon's own dirty bits (& 14) are passed down, combined with 432 for the
            // arguments that never change.
            IconImages.Icon(icon, null,
                    LayoutPaddings.padding(LayoutSizes.size(companion,
                    64.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7), iconTint, $composer2, $dirty & 14 | 432, 0);
            TextStyle bodyMedium = themeLocal.getTypography($composer2, 6).getBodyMedium();
            long textColor = ColorValues.withAlpha(0.6F,
                    ColorSchemeRoles.onSurface(themeLocal.getColorScheme($composer2, 6)));
            // A fixed line height of 24 sp spaces the two lines of hint text evenly.
            long lineHeight = TextUnitKt.getSp(24);
            // The text is centered through TextAligns.of(3) and styled with the theme's bodyMedium
            // typography.
            TextViews.Text(text, null, textColor, 0L, null, null, null, 0L, null, TextAligns.of(3),
                    lineHeight, 0, false, 0, 0, bodyMedium, $composer2, 6, 48, 127994);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures icon and text with tag 1.
            ContentDispatchLambda block = new ContentDispatchLambda(icon, text, $changed, (byte) 1);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Entry composable for the screen. It resolves the view model when none is supplied, collects
     * its UI state, and lays out the Scaffold with the dialogs and sheets shown by state.
     */
    public static final void noiseImageRoute(NoiseImageViewModel viewModel, RouteContext routeContext,
            Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-457477956);
        // The view model's slot is always marked 2. Only routeContext is compared, by instance,
        // giving 32 when changed and 16 otherwise.
        int $dirty = $changed | 2 | ($composer2.changedInstance(routeContext) ? 32 : 16);
        NoiseImageViewModel resolvedViewModel;
        // The body is skipped only when routeContext is unchanged and no force bit is set. In that
        // case the passed view model is reused for the restart block.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // The defaults section decides whether the default view model must be computed on this
            // pass.
            $composer2.startDefaults();
            int $dirty2;
            // When bit 0 is set and defaults are still valid, the defaults group is skipped and
            // the caller's view model is used as given.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                // Clearing mask 14 drops the view model's slot bits, because a resolved default
                // has no caller-provided change info.
                $dirty2 = $dirty & ~14;
                resolvedViewModel = viewModel;
            } else {
                // The default view model is obtained from the current store owner; it can't be
                // resolved without one.
                StoreOwner owner = StoreOwners.current($composer2);
                // Without an owner, illegalState is called with the message and the function stops
                // here.
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The creation extras are remembered so they stay the same across recompositions
                // for this owner.
                CreationData extras = ExtrasSupport.rememberExtras(OwnerDefaults.defaultExtras(owner), $composer2);
                ModelFactory factory = OwnerDefaults.defaultFactory(owner);
                // Asks the owner's provider for a NoiseImageViewModel, using the default factory
                // and the remembered extras.
                resolvedViewModel = (NoiseImageViewModel) ModelProviders.obtain(ClassRefs.instance.kotlinClass(NoiseImageViewModel.class),
                        owner, null, extras, factory, $composer2);
                // Same bit clearing as in the skip branch, so both paths leave $dirty2 in the same
                // form.
                $dirty2 = $dirty & ~14;
            }
            // Closes the defaults section; from here on the resolved view model is used.
            $composer2.endDefaults();
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // Collects the view model's UI state into a state holder. Reading its value below
            // makes this scope recompose on each new state.
            MutableState uiStateHolder = StateHelpers.collectAsValue(resolvedViewModel.getUiState(), $composer2, 0);
            // The first of three unconditional remembered slots. Their order (overlay flag, dialog
            // flag, handler) must stay fixed because slots are matched by position.
            Object showOverlayValue = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (showOverlayValue == empty) {
                showOverlayValue = States.mutableOf(Boolean.FALSE);
                $composer2.updateRememberedValue(showOverlayValue);
            }
            MutableState showOverlay = (MutableState) showOverlayValue;
            // The second flag starts false and controls the input dialog further down.
            Object showDialogValue = $composer2.rememberedValue();
            if (showDialogValue == empty) {
                showDialogValue = States.mutableOf(Boolean.FALSE);
                $composer2.updateRememberedValue(showDialogValue);
            }
            MutableState showDialog = (MutableState) showDialogValue;
            // The handler is created once with showOverlay and tag 11 and passed to ActionHandler
            // along with false.
            Object handlerAction = $composer2.rememberedValue();
            if (handlerAction == empty) {
                handlerAction = new StateLambda(showOverlay, (byte) 11);
                $composer2.updateRememberedValue(handlerAction);
            }
            StateHelpers.ActionHandler(false, (Action) handlerAction, $composer2, 48, 1);
            // While the overlay flag is true, the overlay is shown. Its dismiss action is built
            // from the same flag with tag 14.
            if ((Boolean) showOverlay.getValue()) {
                $composer2.startReplaceGroup(-794172803);
                Object dismissOverlay = $composer2.rememberedValue();
                if (dismissOverlay == empty) {
                    dismissOverlay = new StateLambda(showOverlay, (byte) 14);
                    $composer2.updateRememberedValue(dismissOverlay);
                }
                // $dirty2 << 3 & 896 moves routeContext's bits from slot 1 to slot 2. For example,
                // 32 becomes 256, matching routeContext's position as the third argument.
                OverlaySheets.Overlay(null, (Action) dismissOverlay, routeContext, $composer2, $dirty2 << 3 & 896 | 48, 1);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-794041146);
                $composer2.endReplaceGroup();
            }
            // Any status other than IdleOperation opens the status dialog for that status.
            if (!(((NoiseImageUiState) uiStateHolder.getValue()).status instanceof IdleOperation)) {
                $composer2.startReplaceGroup(-793975240);
                OperationState status = ((NoiseImageUiState) uiStateHolder.getValue()).status;
                // The dismiss action captures the view model. It is rebuilt when the instance
                // changes, so it never calls an old view model.
                boolean modelChanged = $composer2.changedInstance(resolvedViewModel);
                Object dismissStatus = $composer2.rememberedValue();
                if (modelChanged || dismissStatus == empty) {
                    dismissStatus = new ViewModelAction(resolvedViewModel, (byte) 0);
                    $composer2.updateRememberedValue(dismissStatus);
                }
                // The 0 mask means the status and dismiss action are not marked stable for the
                // dialog.
                StatusViews.StatusDialog(status, (Action) dismissStatus, $composer2, 0);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-793838778);
                $composer2.endReplaceGroup();
            }
            // The top bar lambda captures both flags, so actions there can turn on the overlay or
            // the input dialog.
            LambdaHolder topSection = ComposableLambdas.rememberLambda(-804705928, new StatePairLambda(showOverlay, showDialog, (byte) 3), $composer2);
            LambdaHolder mainSection = ComposableLambdas.rememberLambda(-331186985, new ModelStateLambda(resolvedViewModel, uiStateHolder, (byte) 0), $composer2);
            long background = ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme($composer2, 6));
            LambdaHolder bodySection = ComposableLambdas.rememberLambda(1111769549, new StateContentLambda(uiStateHolder, (byte) 10), $composer2);
            // This is the same holder as uiStateHolder, only under the ReadState type used by the
            // reads below.
            ReadState state = uiStateHolder;
            // Scaffold receives the top, main and body lambdas and the theme background color. The
            // two trailing ints are its changed and default masks.
            Scaffolds.Scaffold(null, topSection, mainSection, null, null, 0, background, 0L, null, bodySection, $composer2, 805306800, 441);
            // The result sheet needs both showResult and a non-null resultUri. If either is
            // missing, only an empty replace group is emitted.
            if (((NoiseImageUiState) state.getValue()).showResult && ((NoiseImageUiState) state.getValue()).resultUri != null) {
                $composer2.startReplaceGroup(-793285211);
                Uri resultUri = ((NoiseImageUiState) state.getValue()).resultUri;
                boolean modelChanged = $composer2.changedInstance(resolvedViewModel);
                Object dismissResult = $composer2.rememberedValue();
                // The result dismiss action uses ViewModelAction tag 1, as opposed to tag 0 for
                // the status dialog.
                if (modelChanged || dismissResult == empty) {
                    dismissResult = new ViewModelAction(resolvedViewModel, (byte) 1);
                    $composer2.updateRememberedValue(dismissResult);
                }
                // routeContext's bits are shifted into the sheet's third slot, the same way as for
                // the overlay.
                ResultViews.ResultSheet(resultUri, (Action) dismissResult, routeContext, $composer2, $dirty2 << 3 & 896);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-793099738);
                $composer2.endReplaceGroup();
            }
            // While showDialog is true, the input dialog is shown, with a dismiss action and a
            // confirm callback.
            if ((Boolean) showDialog.getValue()) {
                $composer2.startReplaceGroup(-793058322);
                Object dismissDialogValue = $composer2.rememberedValue();
                // The dismiss action only needs the flag, so it is created once. The confirm
                // callback below is rebuilt when the view model changes.
                if (dismissDialogValue == empty) {
                    dismissDialogValue = new StateLambda(showDialog, (byte) 15);
                    $composer2.updateRememberedValue(dismissDialogValue);
                }
                Action dismissDialog = (Action) dismissDialogValue;
                boolean modelChanged = $composer2.changedInstance(resolvedViewModel);
                Object confirmDialog = $composer2.rememberedValue();
                // The confirm callback captures the view model and the dialog flag (tag 1), so it
                // can act on the model and close the dialog.
                if (modelChanged || confirmDialog == empty) {
                    confirmDialog = new ModelStateLambda(resolvedViewModel, showDialog, (byte) 1);
                    $composer2.updateRememberedValue(confirmDialog);
                }
                // The 6 marks the dismiss argument as static for the dialog.
                Dialogs.InputDialog(dismissDialog, (ValueCallback) confirmDialog, $composer2, 6);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-792789242);
                $composer2.endReplaceGroup();
            }
        } else {
            // When skipped, the caller's view model is passed through so the restart block
            // captures it.
            $composer2.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved view model and routeContext with tag 2, so a
            // re-run does not resolve the view model again.
            ContentDispatchLambda block = new ContentDispatchLambda(resolvedViewModel, routeContext, $changed, (byte) 2);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Draws a 56-high row with an icon button at the start and a filled button pushed to the end
     * by a weighted spacer.
     */
    public static final void headerBar(Action onIconClick, Action onButtonClick, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-1014706755);
        // No parameter is compared here; skipping depends only on the caller's $changed bits, so
        // callers must report the callbacks' stability.
        if ($composer2.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            Modifier companion = Modifier.Companion;
            // The row fills the width, goes through anamorphicMapper with anamorphicArray, is 56
            // high, and is padded with 4.0F on the axis chosen by mask 2.
            Modifier rowModifier = LayoutPaddings.padding(LayoutSizes.height(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), androidx.compose.foundation.layout.anamorphic.anamorphicArray), 56.0F), 4.0F, 0.0F, 2);
            BiasAlignment.Vertical verticalCenter = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalCenter, $composer2, 48);
            int keyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, rowModifier);
            Action nodeFactory = UiNodeSetters.CONSTRUCTOR;
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, UiNodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set($composer2, UiNodeSetters.SET_LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set($composer2, UiNodeSetters.SET_KEY_HASH, keyHashValue);
            NodeUpdater.applyUpdate($composer2, UiNodeSetters.KEY_HASH_UPDATE);
            NodeUpdater.set($composer2, UiNodeSetters.SET_MODIFIER, materialized);
            // The icon button calls onIconClick and shows the HeaderSlots.ICON content.
            IconButtonKt.IconButton(onIconClick, null, false, null, null, null, HeaderSlots.ICON, $composer2, 1572870, 62);
            // A spacer with weight 1.0 and fill true takes all remaining width, pushing the next
            // button to the row's end.
            androidx.compose.foundation.layout.SpacerKt.Spacer(companion.then(new LayoutWeightElement(1.0F,
                    true)), $composer2, 0);
            PaddingSpec defaultPadding = ButtonStyles.CONTENT_PADDING;
            MaterialTheme themeLocal = MaterialTheme.INSTANCE;
            // The button uses primary and onPrimary colors, padding 16/8/16/8, and shows the
            // HeaderSlots.LABEL content.
            Buttons.Button(onButtonClick, null, false, null,
                    ButtonStyles.colors(ColorSchemeRoles.primary(themeLocal.getColorScheme($composer2, 6)),
                    ColorSchemeRoles.onPrimary(themeLocal.getColorScheme($composer2, 6)), 0L, 0L, $composer2, 12), null, null,
                    new PaddingSpec(16.0F, 8.0F, 16.0F, 8.0F), HeaderSlots.LABEL, $composer2, 817889286, 366);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures both callbacks and $changed with tag 5.
            CallbackPairLambda block = new CallbackPairLambda(onIconClick, onButtonClick, $changed, (byte) 5);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Cleans number input against a maximum. For example, with maxValue 100, "150" gives "100", "
     * 12a" gives "12", and "-5" gives "5".
     */
    public static final String limitDigits(int maxValue, String input) {
        // Empty input is returned unchanged so the field can be cleared.
        if (input.length() == 0) {
            return input;
        }
        // The input is parsed in base 10. Text with spaces, signs other than a valid leading one,
        // or letters, and values that overflow int, all give null.
        Integer num = NumberParsing.toIntOrNull(10, input);
        // A null parse counts as 0 here. So with maxValue 0 or below, even unparsable text returns
        // the maximum.
        if ((num != null ? num.intValue() : 0) >= maxValue) {
            return String.valueOf(maxValue);
        }
        // All digits but no parse means the number overflows int, for example "99999999999"; such
        // input is cleared to an empty string.
        if (TextUtils.isDigitsOnly(input) && NumberParsing.toIntOrNull(10, input) == null) {
            return "";
        }
        // What remains is trimmed and reduced to its digit characters. The result is not checked
        // against maxValue again.
        String trimmed = TextTrim.trim(input).toString();
        StringBuilder clean = new StringBuilder();
        int length = trimmed.length();
        // Character.isDigit keeps only digits, so signs, spaces inside the text and letters are
        // dropped.
        for (int index = 0; index < length; index++) {
            char c = trimmed.charAt(index);
            if (Character.isDigit(c)) {
                clean.append(c);
            }
        }
        // Returns only the digits that were kept, possibly an empty string if none remain.
        return clean.toString();
    }
}
