/*
 * Implements a two-argument composable body whose behaviour is picked by a byte kind, which each
 * of the three constructors fixes at 0, 1 or 2. Four untyped Object slots and two booleans take a
 * different meaning per kind. Kind 0 forwards its values to EngineComposables.labeledToggle. Kind
 * 1 emits a padded row of toolbar icon buttons with dividers, undo and redo. Kind 2 emits a
 * full-width selectable column and composes caller content inside it. invoke receives the Composer
 * and the changed bitmask as Objects and casts them, so callers must pass a Composer and a
 * non-null Integer.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Collection;
import java.util.List;

import renrevik.ui.image.editor.layers.model.ImageLayersEventActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public final class ArityLambda implements BinaryLambda {
    public final byte kind;
    /**
     * Per kind, this is the first flag given to labeledToggle (kind 0), the enabled state of the
     * undo button (kind 1), or the first boolean given to the selection modifier builder (kind 2).
     */
    public final boolean collector;
    /**
     * Per kind, this is the second flag given to labeledToggle (kind 0), the enabled state of the
     * redo button (kind 1), or the second boolean given to the selection modifier builder (kind
     * 2).
     */
    public final boolean detector;
    /**
     * Holds the main text for kind 0, the FlagStates for kind 1 and the indication source for kind
     * 2; invoke casts it to whatever its kind expects, so a mismatched value throws
     * ClassCastException.
     */
    public final Object engine;
    /**
     * Holds the secondary text for kind 0, the layer list for kind 1 and the column content for
     * kind 2.
     */
    public final Object estimator;
    /**
     * Holds the click action for kinds 0 and 2 and the file picker launcher for kind 1.
     */
    public final Object factor;
    /**
     * Holds the Modifier for kinds 0 and 2 and, for kind 1, the event actions that supply undo and
     * redo.
     */
    public final Object filter;

    public ArityLambda(String engine, String estimator, boolean collector, boolean detector, Supplier2 factor,
            Modifier filter, int flags) {
        kind = 0;
        this.engine = engine;
        this.estimator = estimator;
        this.collector = collector;
        this.detector = detector;
        this.factor = factor;
        this.filter = filter;
    }

    public ArityLambda(FlagStates engine, List estimator, ManagedActivityResultLauncher factor, ImageLayersEventActions filter,
            boolean collector, boolean detector) {
        kind = 1;
        this.engine = engine;
        this.estimator = estimator;
        this.factor = factor;
        this.filter = filter;
        this.collector = collector;
        this.detector = detector;
    }

    public ArityLambda(Modifier filter, boolean collector, androidx.compose.material3.anamorphicPoint engine,
            boolean detector, Supplier2 factor, ColumnContent estimator) {
        kind = 2;
        this.filter = filter;
        this.collector = collector;
        this.engine = engine;
        this.detector = detector;
        this.factor = factor;
        this.estimator = estimator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object estimator = this.estimator;
        Object factor = this.factor;
        Object engine = this.engine;
        Object filter = this.filter;
        // kind selects which of the merged lambda bodies runs
        switch (kind) {
            case 0:
                {
                    String text = (String) engine;
                    String secondaryText = (String) estimator;
                    Supplier2 onClick = (Supplier2) factor;
                    Modifier modifier = (Modifier) filter;
                    Composer uiComposer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    EngineComposables.labeledToggle(text, secondaryText, this.collector, this.detector, onClick,
                            modifier, uiComposer, changedFlags);
                    return unit;
                }
            case 1:
                {
                    FlagStates flagStates = (FlagStates) engine;
                    Collection layers = (List) estimator;
                    ManagedActivityResultLauncher filePicker = (ManagedActivityResultLauncher) factor;
                    ImageLayersEventActions actions = (ImageLayersEventActions) filter;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When the low two bits equal 2, the parameters were reported unchanged, and
                    // shouldExecute may then let the composer skip the body through
                    // skipToGroupEnd.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(shouldRun, forceBit)) {
                        boolean key = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        // The row is padded with 16 and 8, and the policy below spaces its
                        // children 8 apart and centres them vertically.
                        Modifier padded = LayoutPaddings.padding(companion,
                                16.0F, 8.0F);
                        Alignment.Companion.getClass();
                        BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        DbCodecSelector alignmentSelector = new DbCodecSelector((byte) 25);
                        RowMeasurePolicy policy = RowPolicyFactory.rowMeasurePolicy(
                                new SpacedArrangement(8.0F, true, alignmentSelector), verticalAlignment, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Supplier2 nodeFactory = LayoutNodeSetters.constructor;
                        // The node sequence must stay paired: startReusableNode, then createNode
                        // on first insertion or useNode on reuse, then the setters, then the
                        // children, and endNode last; a missing end would leave the composer's
                        // node structure unbalanced.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, LayoutNodeSetters.setMeasurePolicy, policy);
                        ComposeUtils.set(composer, LayoutNodeSetters.setCompositionLocals, locals);
                        Integer keyHashValue = keyHash;
                        ComposeUtils.set(composer, LayoutNodeSetters.setCompositeKeyHash, keyHashValue);
                        ComposeUtils.update(composer, LayoutNodeSetters.updateKeyHash);
                        ComposeUtils.set(composer, LayoutNodeSetters.setModifier, materialized);
                        // Each action is rebuilt only when flagStates is a different instance or
                        // the slot is still empty, so clicks reuse one ToggleSetter across
                        // recompositions. rememberedValue reads slots by position, so the order of
                        // these remember blocks must not change between passes.
                        boolean flagsChanged = composer.changedInstance(flagStates);
                        Object firstAction = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        firstCache: {
                            if (!flagsChanged) {
                                Composer.Companion.getClass();
                                if (firstAction != empty) {
                                    break firstCache;
                                }
                            }
                            // ToggleSetter kind 0 drives the layers icon; kinds 2 and 4 below
                            // drive the two toggle icons.
                            firstAction = new ToggleSetter(flagStates, (byte) 0);
                            composer.updateRememberedValue(firstAction);
                        }
                        // The default mask 58 leaves the enabled argument in effect, so this
                        // button is enabled only when layers is non-empty. The next buttons use
                        // mask 62, which also marks enabled as defaulted, so the literal false
                        // there gives way to IconButton's default.
                        IconButtonKt.IconButton((Supplier2) firstAction, null, !layers.isEmpty(), null, null, null,
                                RadianceKeys.layersIcon, composer, 1572864, 58);
                        // A 24-high divider in the theme's outline colour at half alpha separates
                        // the layer button from the toggles; the same divider appears again before
                        // undo and redo.
                        Modifier dividerModifier = LayoutSizes.height(
                                companion, 24.0F);
                        MaterialTheme themeLocal = MaterialTheme.INSTANCE;
                        ComposeModifiers.divider(dividerModifier, 0.0F,
                                ColorUtils.withAlpha(0.5F,
                                ColorSchemeRoles.outline(themeLocal.getColorScheme(composer, 6))), composer, 6);
                        boolean flagsChangedAgain = composer.changedInstance(flagStates);
                        Object secondAction = composer.rememberedValue();
                        secondCache: {
                            if (!flagsChangedAgain) {
                                Composer.Companion.getClass();
                                if (secondAction != empty) {
                                    break secondCache;
                                }
                            }
                            secondAction = new ToggleSetter(flagStates, (byte) 2);
                            composer.updateRememberedValue(secondAction);
                        }
                        IconButtonKt.IconButton((Supplier2) secondAction, null, false, null, null, null,
                                RadianceKeys.firstToggleIcon, composer, 1572864, 62);
                        boolean flagsChangedThird = composer.changedInstance(flagStates);
                        Object thirdAction = composer.rememberedValue();
                        thirdCache: {
                            if (!flagsChangedThird) {
                                Composer.Companion.getClass();
                                if (thirdAction != empty) {
                                    break thirdCache;
                                }
                            }
                            thirdAction = new ToggleSetter(flagStates, (byte) 4);
                            composer.updateRememberedValue(thirdAction);
                        }
                        IconButtonKt.IconButton((Supplier2) thirdAction, null, false, null, null, null,
                                RadianceKeys.secondToggleIcon, composer, 1572864, 62);
                        // This one is keyed with changed, an equality check, instead of
                        // changedInstance, so a new launcher that compares equal keeps the
                        // remembered FilePickerAction.
                        boolean pickerChanged = composer.changed(filePicker);
                        Object pickAction = composer.rememberedValue();
                        pickerCache: {
                            if (!pickerChanged) {
                                Composer.Companion.getClass();
                                if (pickAction != empty) {
                                    break pickerCache;
                                }
                            }
                            pickAction = new FilePickerAction(filePicker, (byte) 8);
                            composer.updateRememberedValue(pickAction);
                        }
                        IconButtonKt.IconButton((Supplier2) pickAction, null, false, null, null, null,
                                RadianceKeys.pickerIcon, composer, 1572864, 62);
                        ComposeModifiers.divider(LayoutSizes.height(
                                companion, 24.0F), 0.0F,
                                ColorUtils.withAlpha(0.5F,
                                ColorSchemeRoles.outline(themeLocal.getColorScheme(composer, 6))), composer, 6);
                        Supplier2<UnitValue> onUndo = actions.getOnUndo();
                        boolean collector = this.collector;
                        // collector enables undo and detector enables redo. The same flag also
                        // goes into each IconContentLambda (kinds 12 and 13), which is remembered
                        // under a fixed key so the icon lambda survives recomposition.
                        IconButtonKt.IconButton(onUndo, null, collector, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(1187850274, true, new IconContentLambda((byte) 12, collector),
                                composer, 54), composer, 1572864, 58);
                        Supplier2<UnitValue> onRedo = actions.getOnRedo();
                        boolean detector = this.detector;
                        IconButtonKt.IconButton(onRedo, null, detector, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-1159386589, true, new IconContentLambda((byte) 13, detector),
                                composer, 54), composer, 1572864, 58);
                        composer.endNode();
                    } else {
                        // On a skipped pass, the row emitted earlier stays as it was.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Modifier modifier = (Modifier) filter;
                    IndicationSource indication = (IndicationSource) engine;
                    Supplier2 onClick = (Supplier2) factor;
                    ColumnContent content = (ColumnContent) estimator;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(shouldRun, forceBit)) {
                        boolean key = ComposerKt.isTraceInProgress();
                        SemanticRole.Companion.getClass();
                        // Role 4 goes unchanged to the selection modifier, and fillMaxWidth with
                        // fraction 1.0 makes the selectable area span the parent's width.
                        SemanticRole role = new SemanticRole(4);
                        Modifier selectable = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                                androidx.compose.foundation.selection.anamorphicArray.anamorphic(modifier,
                                this.collector, null, indication, this.detector, role, onClick), 1.0F);
                        Alignment.Companion.getClass();
                        BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(
                                ArrangementDefaults.vertical, horizontalAlignment, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer,
                                selectable);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Supplier2 nodeFactory = LayoutNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, LayoutNodeSetters.setMeasurePolicy, policy);
                        ComposeUtils.set(composer, LayoutNodeSetters.setCompositionLocals, locals);
                        Integer keyHashValue = keyHash;
                        ComposeUtils.set(composer, LayoutNodeSetters.setCompositeKeyHash, keyHashValue);
                        ComposeUtils.update(composer, LayoutNodeSetters.updateKeyHash);
                        ComposeUtils.set(composer, LayoutNodeSetters.setModifier, materialized);
                        Integer contentFlags = 6;
                        // The caller's content is composed between the setters and endNode, so
                        // whatever it emits becomes a child of this column.
                        content.invoke(ColumnScopeValue.INSTANCE, composer, contentFlags);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
