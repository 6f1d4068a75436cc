/*
 * Builds a full-size editor panel in Jetpack Compose: a column holding a header row with a leading
 * button and a weighted action row. With no active instance id the action row shows only an add
 * control; with one it also shows an opacity value button and a delete control. Each parameter's
 * change status is packed into three bits of an int, and those bits decide whether the body runs
 * and whether remembered click handlers are rebuilt. Layout nodes are emitted by hand, so every
 * startReusableNode must be matched by an endNode in the same nesting order.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementInstance;
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementsState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * Holds the panel composable as a static method and keeps no state of its own.
 */
public abstract class ElementPanelKt {
    /**
     * $changed carries the caller's change bits for the parameters, three bits per parameter after
     * bit 0, in declaration order, so state sits in bits 1 to 3 and onTeardown in bits 16 to 18.
     */
    public static final void buildPanel(final ElementsState state, final TextureKind onBindPlayer, final UnaryFunction onBuildWorkspace, final Supplier2 onInflate, final Supplier2 onSetup, final Supplier2 onTeardown, Composer $composer, final int $changed) {
        // These getClass calls throw NullPointerException on any null argument before anything is
        // written to the composer.
        state.getClass();
        onBindPlayer.getClass();
        onBuildWorkspace.getClass();
        onInflate.getClass();
        onSetup.getClass();
        onTeardown.getClass();
        Composer composerImpl = (Composer) $composer;
        // The restart group opened here is closed at the end on both the run and the skip paths,
        // so this function can later be re-run on its own.
        composerImpl.startRestartGroup(1239001471);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // When the caller left the state bits empty they are computed here: 4 means changed and 2
        // unchanged, and bit 8 selects an instance comparison instead of an equality check.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            // The texture kind is compared by its ordinal, giving 32 when it changed and 16 when
            // it did not.
            dirty |= composerImpl.changed(onBindPlayer.ordinal()) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // Callbacks are compared by instance, so a new lambda object from the caller counts as
            // changed even if it behaves the same.
            dirty |= composerImpl.changedInstance(onBuildWorkspace) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onInflate) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onSetup) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            dirty |= composerImpl.changedInstance(onTeardown) ? 131072 : 65536;
        }
        // The mask 74899 keeps bit 0 and the unchanged bit of each of the six fields, and equals
        // 74898 only when all six report unchanged and bit 0 is clear; for example dirty =
        // 2+16+128+1024+8192+65536 = 74898 passes false, so the body runs only if the composer
        // does not skip.
        if (composerImpl.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            ColumnContentScope columnScope = ColumnScopes.instance;
            Modifier.Companion companion = Modifier.Companion;
            // The outer column fills the full width and height and is painted with the theme's
            // background color in PanelShapes.shape.
            Modifier panelModifier = FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 1.0F), ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), PanelShapes.shape);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangements.outerColumn,
                    horizontalAlignment, composerImpl, 6);
            // Each node's key hash is read from the composer before that node is started, so it
            // reflects the node's own position.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocals locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = UiNodeSetters.constructor;
            // While inserting, a new node is built from the constructor; otherwise the existing
            // node is reused and only the setters below update it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            // Measure policy, composition locals, key hash and modifier are written in this same
            // order for every node in the method.
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, keyHash);
            Function1 keyHashUpdate = UiNodeSetters.keyHashUpdate;
            NodeUpdater.update(composerImpl, keyHashUpdate);
            Function2 setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            // The header row spans the full width and centers its children vertically.
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.headerRow, verticalAlignment, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocals rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocals, rowLocals);
            LayoutHelpers.setKeyHashIfChanged(rowHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
            // This box applies a start padding of 16 with the other sides passed as zero, and
            // holds only the leading button.
            Modifier boxModifier = LayoutPaddings.padding(companion, 16.0F, 0.0F,
                    0.0F, 0.0F, 14);
            ContentMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocals boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerImpl, setLocals, boxLocals);
            LayoutHelpers.setKeyHashIfChanged(boxHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            NodeUpdater.set(composerImpl, setModifier, boxMaterialized);
            // Shifting by 15 moves onTeardown's three bits to positions 1 to 3, and masking with
            // 14 passes them as the child's first-parameter bits; for example 131072 >> 15 = 4,
            // and 4 & 14 = 4 reports changed.
            PanelControls.leadingButton(onTeardown, composerImpl, (dirty >> 15) & 14);
            // Closes the padded box; the header row stays open for the action row that follows.
            composerImpl.endNode();
            // Weight 1 with fill true gives the action row all header width left after the box.
            Modifier weighted = LayoutHelpers.weight(1.0F, true, companion);
            RowMeasurePolicy actionRowPolicy = RowKt.rowMeasurePolicy(Arrangements.actionRow, verticalAlignment, composerImpl, 54);
            int actionRowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocals actionRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier actionRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weighted);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, actionRowPolicy);
            NodeUpdater.set(composerImpl, setLocals, actionRowLocals);
            LayoutHelpers.setKeyHashIfChanged(actionRowHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            NodeUpdater.set(composerImpl, setModifier, actionRowMaterialized);
            // Only the presence of an active instance id picks the branch; a null id shows just
            // the add control.
            String activeInstanceId = state.getActiveInstanceId();
            ColumnArrangement actionColumn = Arrangements.actionColumn;
            Object empty = EmptyMarkers.empty;
            if (activeInstanceId == null) {
                // Distinct group keys for the two branches make the composer drop one branch's
                // nodes and remembered values when the id switches between null and non-null.
                composerImpl.startReplaceableGroup(1602789283);
                BiasAlignment.Horizontal centerAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                // 7168 covers all three onInflate bits, and only its changed value 2048 forces a
                // new handler.
                boolean changedOnInflate = (dirty & 7168) == 2048;
                Object onAdd = composerImpl.rememberedValue();
                // Reuse the remembered click handler unless the callback changed.
                addAction: {
                    // The stored handler is reused when onInflate is unchanged and the slot is not
                    // the empty sentinel.
                    if (!changedOnInflate) {
                        Composer.Companion.getClass();
                        if (onAdd != empty) {
                            break addAction;
                        }
                    }
                    // The add handler wraps onInflate with tag 18, while the active-instance
                    // branch builds it with tag 19.
                    onAdd = new ElementAction(onInflate, (byte) 18);
                    composerImpl.updateRememberedValue(onAdd);
                }
                // The add column is clickable through the remembered handler and padded by 8.
                Modifier addModifier = LayoutPaddings.padding(FoundationModifiers.clickable(companion,
                        false, null, null, (Supplier2) onAdd, 15), 8.0F);
                ColumnMeasurePolicy addPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(actionColumn, centerAlignment, composerImpl, 48);
                int addHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocals addLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier addMaterialized = ComposedModifierKt.materializeModifier(composerImpl, addModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, addPolicy);
                NodeUpdater.set(composerImpl, setLocals, addLocals);
                LayoutHelpers.setKeyHashIfChanged(addHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
                NodeUpdater.set(composerImpl, setModifier, addMaterialized);
                IconViews.icon(AddIcon.vector(), "Add Element", null, AppTheme.colors(composerImpl).content, composerImpl,
                        48, 4);
                LabelStyle addStyle = AppTheme.typography(composerImpl).label;
                TextViews.text("\u6dfb\u52a0", null, AppTheme.colors(composerImpl).content, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, addStyle, composerImpl, 6, 0, 131066);
                // Closes the add column; the action row stays open.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(1603617541);
                BiasAlignment.Horizontal centerAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                boolean changedOnInflate = (dirty & 7168) == 2048;
                Object onAdd = composerImpl.rememberedValue();
                addAction: {
                    if (!changedOnInflate) {
                        Composer.Companion.getClass();
                        if (onAdd != empty) {
                            break addAction;
                        }
                    }
                    onAdd = new ElementAction(onInflate, (byte) 19);
                    composerImpl.updateRememberedValue(onAdd);
                }
                Modifier addModifier = LayoutPaddings.padding(FoundationModifiers.clickable(companion,
                        false, null, null, (Supplier2) onAdd, 15), 8.0F);
                ColumnMeasurePolicy addPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(actionColumn, centerAlignment, composerImpl, 48);
                int addHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocals addLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier addMaterialized = ComposedModifierKt.materializeModifier(composerImpl, addModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, addPolicy);
                NodeUpdater.set(composerImpl, setLocals, addLocals);
                LayoutHelpers.setKeyHashIfChanged(addHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
                NodeUpdater.set(composerImpl, setModifier, addMaterialized);
                IconViews.icon(AddIcon.vector(), "Add Element", null, AppTheme.colors(composerImpl).content, composerImpl,
                        48, 4);
                LabelStyle addStyle = AppTheme.typography(composerImpl).label;
                TextViews.text("\u6dfb\u52a0", null, AppTheme.colors(composerImpl).content, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, addStyle, composerImpl, 6, 0, 131066);
                composerImpl.endNode();
                // A null active instance is treated as full opacity 1.0.
                ElementInstance activeInstance = state.getActiveInstance();
                // The int cast truncates the percentage: 0.755 gives 75.5 and the text 75, while a
                // null instance gives 100.
                String opacityText = String.valueOf((int) ((activeInstance != null ? activeInstance.getOpacity() : 1.0F) * 100.0F));
                // The opacity button is shown selected only when the bound texture kind is
                // ELEMENT_OPACITY.
                boolean opacitySelected = onBindPlayer == TextureKind.ELEMENT_OPACITY;
                // The opacity handler captures both the texture kind and onBuildWorkspace, so a
                // changed value for either (32 or 256) rebuilds it.
                boolean changedOpacity = (dirty & 112) == 32 | (dirty & 896) == 256;
                Object onOpacity = composerImpl.rememberedValue();
                opacityAction: {
                    if (!changedOpacity) {
                        Composer.Companion.getClass();
                        if (onOpacity != empty) {
                            break opacityAction;
                        }
                    }
                    onOpacity = new TextureAction(onBuildWorkspace, onBindPlayer, (byte) 23);
                    composerImpl.updateRememberedValue(onOpacity);
                }
                PanelControls.valueButton(opacityText, "\u4e0d\u900f\u660e\u5ea6", opacitySelected, (Supplier2) onOpacity, composerImpl, 48);
                // 57344 covers the onSetup bits, and only its changed value 16384 rebuilds the
                // delete handler.
                boolean changedOnSetup = (dirty & 57344) == 16384;
                Object onDelete = composerImpl.rememberedValue();
                deleteAction: {
                    if (!changedOnSetup) {
                        Composer.Companion.getClass();
                        if (onDelete != empty) {
                            break deleteAction;
                        }
                    }
                    // The delete handler wraps onSetup with tag 20.
                    onDelete = new ElementAction(onSetup, (byte) 20);
                    composerImpl.updateRememberedValue(onDelete);
                }
                Modifier deleteModifier = LayoutPaddings.padding(FoundationModifiers.clickable(companion,
                        false, null, null, (Supplier2) onDelete, 15), 8.0F);
                ColumnMeasurePolicy deletePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(actionColumn, centerAlignment, composerImpl, 48);
                int deleteHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocals deleteLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier deleteMaterialized = ComposedModifierKt.materializeModifier(composerImpl, deleteModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, deletePolicy);
                NodeUpdater.set(composerImpl, setLocals, deleteLocals);
                LayoutHelpers.setKeyHashIfChanged(deleteHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
                NodeUpdater.set(composerImpl, setModifier, deleteMaterialized);
                IconViews.icon(DeleteIcon.vector(), "Delete Element", null, AppTheme.colors(composerImpl).content,
                        composerImpl, 48, 4);
                LabelStyle deleteStyle = AppTheme.typography(composerImpl).label;
                TextViews.text("\u5220\u9664", null, AppTheme.colors(composerImpl).content, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, deleteStyle, composerImpl, 6, 0, 131066);
                // Closes the delete column; the action row stays open.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // Three nodes are still open at this point: the action row, the header row and the
            // outer column.
            LayoutHelpers.endNodes(composerImpl, true, true, true);
        } else {
            // A skipped run leaves the existing nodes and remembered values as they are.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this function can be restarted by itself later.
        TracingKt rect$iv = composerImpl.endRestartGroup();
        if (rect$iv != null) {
            // The patch keeps all arguments and the caller's original $changed, not the computed
            // dirty bits, for use when the scope is re-run.
            ElementPatch patch = new ElementPatch(state, onBindPlayer, onBuildWorkspace, onInflate, onSetup, onTeardown, $changed);
            ((RecomposeScopeImpl) rect$iv).updateScope(patch);
        }
    }
}
