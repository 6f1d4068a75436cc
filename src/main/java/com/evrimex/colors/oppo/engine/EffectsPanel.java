/*
 * Builds the camera-effects section of an editor screen as a Compose UI tree: a full-width column
 * holding one row, whose first child is a padded box with the tool button and whose second is a
 * horizontal list of six effect items. The item list is created once and remembered, while the
 * list's item content is rebuilt only when the state, either callback or the list changes. The
 * method follows Compose's restart-group protocol: it computes change flags, skips its body when
 * nothing changed, and registers a block that calls it again with the same arguments on
 * recomposition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;

import java.util.List;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CameraFxState;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

/**
 * Section composable: a tool button followed by a horizontal list of camera effects
 * (3D平移, 3D视差, 上下震荡, 对角平移, 呼吸变焦, 镜头晃动).
 */
public abstract class EffectsPanel {
    /**
     * Layout of i: bit 0 forces execution, then each parameter has three bits starting at bit 1
     * (modifier 0x0E, state 0x70, unaryFunction 0x380, effectHandler 0x1C00, reference 0xE000);
     * within a slot, 1 means unchanged, 2 changed, and 0 that the composer must compare the value
     * itself.
     */
    public static final void EffectsSection(Modifier modifier, CameraFxState cameraFxState, UnaryFunction unaryFunction, UnaryFunction effectHandler, Supplier2 reference, Composer composer, int i) {
        // These getClass calls throw NullPointerException on a null state or callback before any
        // group is started.
        cameraFxState.getClass();
        unaryFunction.getClass();
        effectHandler.getClass();
        reference.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-519127654);
        // ORing in 6 makes the modifier slot read as unchanged; the body never uses the passed
        // modifier.
        int changedFlags = i | 6;
        // Only slots the caller left at 0 are compared here; for the state, bit 0x40 selects
        // changedInstance over changed.
        if ((i & 0x30) == 0) {
            changedFlags |= ((i & 0x40) == 0 ? composerImpl.changed(cameraFxState) : composerImpl.changedInstance(cameraFxState)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changedFlags |= composerImpl.changedInstance(unaryFunction) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changedFlags |= composerImpl.changedInstance(effectHandler) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            changedFlags |= composerImpl.changedInstance(reference) ? 16384 : 8192;
        }
        Modifier resultModifier;
        // If every parameter reports unchanged, the flags are 6|16|128|1024|8192 = 9366, and 9366
        // & 0x2493 = 9362, so the first argument is false and the composer may skip; any changed
        // slot or bit 0 breaks the equality and the body runs.
        if (composerImpl.shouldExecute((changedFlags & 0x2493) != 9362, changedFlags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            LayoutToken layoutToken = LayoutTokens.DEFAULT;
            // The effect list is built only on first composition and kept in the slot table, so
            // later passes get the same List instance and the changedInstance(effectList) check
            // below stays false.
            Object effectsValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            EmptyMarker empty = Markers.EMPTY;
            if (effectsValue == empty) {
                EffectItem[] effectItems = {
                        new EffectItem(0, R.drawable.fx01_tn, "3D平移"),
                        new EffectItem(1, R.drawable.fx02_tn, "3D视差"),
                        new EffectItem(2, R.drawable.fx03_tn, "上下震荡"),
                        new EffectItem(3, R.drawable.fx04_tn, "对角平移"),
                        new EffectItem(4, R.drawable.fx05_tn, "呼吸变焦"),
                        new EffectItem(5, R.drawable.fx06_tn, "镜头晃动")
                };
                effectsValue = ListUtils.listOf(effectItems);
                composerImpl.updateRememberedValue(effectsValue);
            }
            List effectList = (List) effectsValue;
            Modifier columnModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 12.0f, 1);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnMeasurePolicy = MeasurePolicies.columnPolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnArrangementState = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            KeyHolders.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the outer column node: a new node is created while the composer is inserting,
            // otherwise the existing one is reused, and then its measure policy, composition
            // locals, key hash and modifier are written.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 rootSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            SlotUpdater.updateSlot(composerImpl, rootSetter, columnMeasurePolicy);
            Function2 sizeSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            SlotUpdater.updateSlot(composerImpl, sizeSetter, columnArrangementState);
            Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            SlotUpdater.updateSlot(composerImpl, keySetter, columnKeyHash);
            Function1 flagAction = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            SlotUpdater.runAction(composerImpl, flagAction);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            SlotUpdater.updateSlot(composerImpl, modifierSetter, columnMaterialized);
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowArrangementState = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            // Second node, nested in the column: the row, centred vertically, that holds the tool
            // box and the list.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            SlotUpdater.updateSlot(composerImpl, rootSetter, rowMeasurePolicy);
            SlotUpdater.updateSlot(composerImpl, sizeSetter, rowArrangementState);
            LayoutModifiers.updateCompoundKeyHash(rowKeyHash, composerImpl, keySetter, composerImpl, flagAction);
            SlotUpdater.updateSlot(composerImpl, modifierSetter, rowMaterialized);
            Modifier boxModifier = LayoutPaddings.padding(companion, 16.0f, 0.0f, 8.0f, 0.0f, 10);
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxArrangementState = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            // Third node, nested in the row: a top-start box around the tool button.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            SlotUpdater.updateSlot(composerImpl, rootSetter, boxMeasurePolicy);
            SlotUpdater.updateSlot(composerImpl, sizeSetter, boxArrangementState);
            LayoutModifiers.updateCompoundKeyHash(boxKeyHash, composerImpl, keySetter, composerImpl, flagAction);
            SlotUpdater.updateSlot(composerImpl, modifierSetter, boxMaterialized);
            // Moves the reference's three change bits from bits 13-15 down to bits 1-3, the
            // callee's first-parameter slot; for example 16384 (changed) becomes 4, which is 2 in
            // that slot.
            ToolButtons.Content(reference, composerImpl, changedFlags >> 12 & 0xe);
            // Closes the box; the two endNode calls after the list close the row and then the
            // column, matching the three startReusableNode calls.
            composerImpl.endNode();
            // Weight 1 with fill true gives the list all row width left after the tool box.
            Modifier modifierWeight = LayoutModifiers.weight(1.0f, true, companion);
            PaddingValues listPadding = LayoutPaddings.paddingValues(0.0f, 0.0f, 24.0f, 0.0f, 11);
            ContentConfig contentConfig = new ContentConfig(10.0f, true, new DbCodecSelector((byte) 25));
            // invalid is true when the handler, state or unaryFunction slot reports changed (for
            // the state, also when bit 0x40 is set and changedInstance sees a new instance), or
            // when the effect list instance changed; then the content lambda is rebuilt from the
            // current values.
            boolean handlerChanged = (changedFlags & 0x1c00) == 2048;
            boolean invalid = handlerChanged | ((changedFlags & 0x70) == 32 || (changedFlags & 0x40) != 0 && composerImpl.changedInstance(cameraFxState))
                    | composerImpl.changedInstance(effectList) | (changedFlags & 0x380) == 256;
            Object contentValue = composerImpl.rememberedValue();
            if (invalid || contentValue == empty) {
                contentValue = new EffectsContent(effectList, effectHandler, cameraFxState, unaryFunction);
                composerImpl.updateRememberedValue(contentValue);
            }
            UnaryFunction listContent = (UnaryFunction) contentValue;
            // The body ran, so the recompose block gets Modifier.Companion rather than the
            // caller's modifier.
            resultModifier = companion;
            HorizontalLists.rowList(modifierWeight, null, listPadding, contentConfig, verticalAlignment, null, false, null, null, listContent, composerImpl,
                    221568, 0, 970);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the caller's modifier is passed on.
            resultModifier = modifier;
        }
        // endRestartGroup returns a scope only if this call can be restarted; the stored block
        // calls the method again with the same arguments and the original flags i.
        UpdateScopeHandle scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            RecomposeBlock recomposeBlock = new RecomposeBlock(resultModifier, cameraFxState, unaryFunction, effectHandler, reference, i);
            ((RecomposeScopeEntry) scopeUpdateScope).updateScope = recomposeBlock;
        }
    }
}
