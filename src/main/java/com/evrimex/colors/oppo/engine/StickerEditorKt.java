/*
 * Compose UI for a sticker toolbar, written directly against the runtime composer API.
 * stickerEditor builds a column holding a full-width row. That row has a leading icon button, a
 * weighted inner row packed to the end with an add button (plus a delete button while a bitmap is
 * set), and a trailing icon button. A saveable Boolean state then decides whether the sticker
 * panel is emitted. Both functions follow the same protocol: open a restart group, compute dirty
 * bits from which inputs changed, then either emit nodes or skip to the group end. Finally each
 * registers a restarter so recomposition can call it again with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.State;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.text.TextStyle;

public abstract class StickerEditorKt {
    /**
     * Round, animated icon button with a label below it.
     */
    public static final void stickerButton(String label, ImageVector icon, Supplier2 onClick, Composer composer,
            int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        // The group key must stay fixed, because the composer matches groups by key across
        // recompositions.
        impl.startRestartGroup(-2112059980);
        // Each tracked input gets a small bit field in dirty: a changed icon sets 32 and an
        // unchanged one sets 16. The caller's own bits from changed are merged in.
        int dirty = (impl.changedInstance(icon) ? 32 : 16) | changed;
        // Bit 4 in defaults marks one parameter as defaulted, so its field is filled with 0x180
        // without any comparison. Otherwise that field is compared only when the caller left it
        // undetermined.
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= impl.changed(null) ? 256 : 128;
        }
        // onClick is compared by equality: 16384 records a change and 8192 records none.
        int dirtyFlags = dirty | (impl.changed(onClick) ? 16384 : 8192);
        // 9362 (0x2492) is the masked pattern when every tracked field reads unchanged and bit 0
        // is clear. Only then is the body skipped, and skipToGroupEnd keeps the previous output.
        if (impl.shouldExecute((dirtyFlags & 0x2493) != 9362, dirtyFlags & 1)) {
            // The scale comes from a spring animation built from 0.5 and 200, targeting 1.0. Its
            // current value scales the whole button before clipping, so the 12-unit rounded clip
            // follows the scaled size.
            State scale = FloatAnimations.animateFloat(1.0F,
                    AnimationSpecFactory.spring(0.5F, 200.0F, null, 4), "scale", null, impl, 3120, 20);
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            float scaleValue = ((Number) scale.getValue()).floatValue();
            Modifier clipped = ClipKt.clip(ScaleModifiers.scale(companion, scaleValue, scaleValue),
                    RoundedShapes.rounded(12.0F));
            Modifier background = FoundationModifiers.background(clipped, 0L,
                    DefaultShapes.DEFAULT);
            // The interaction source is read from the slot table. On first composition the slot is
            // EMPTY, and a new source is created through ComposeHelpers.
            Object remembered = impl.rememberedValue();
            Modifier columnModifier = LayoutPaddings.padding(FoundationModifiers.clickable(background,
                    (MutableInteractions) (remembered == Composer.EMPTY
                            ? ComposeHelpers.newInteractionSource(impl) : remembered), null, false,
                    null, onClick, 28), 12.0F, 8.0F);
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, impl, 48);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            Supplier2 nodeConstructor = NodeSetters.CONSTRUCTOR;
            // This node protocol repeats for each layout node. While inserting, a new node is
            // created; otherwise the existing node is reused. Then the measure policy, composition
            // locals, composite hash and modifier are set in that order, and the node stays open
            // until it is ended.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdaters.set(impl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdaters.set(impl, setLocalMap, localMap);
            Integer compositeHash = hashCode;
            Function2 setCompositeHash = NodeSetters.SET_COMPOSITE_HASH;
            NodeUpdaters.set(impl, setCompositeHash, compositeHash);
            NodeHashApplier applyCompositeHash = NodeSetters.APPLY_COMPOSITE_HASH;
            NodeUpdaters.applyHash(impl, applyCompositeHash);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdaters.set(impl, setModifier, materialized);
            // The inner box is a 44-unit circle with a centered measure policy that holds the
            // icon.
            Modifier boxModifier = ClipKt.clip(LayoutSizes.size(companion,
                    44.0F), RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int boxHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            NodeUpdaters.set(impl, setMeasurePolicy, boxPolicy);
            NodeUpdaters.set(impl, setLocalMap, boxLocalMap);
            ComposeHelpers.applyCompositeHash(boxHash, impl, setCompositeHash, impl, applyCompositeHash);
            NodeUpdaters.set(impl, setModifier, boxMaterialized);
            // Both branches open a replace group with distinct keys. Switching between a null and
            // a non-null icon therefore swaps the whole group instead of misaligning later slots.
            if (icon != null) {
                impl.startReplaceGroup(-698988820);
                impl.startReplaceGroup(531647449);
                // The tint is the theme's content color, read inside its own replace group.
                long tint = ((ThemeValues) impl.consume(ThemeLocals.LOCAL_THEME)).colors.contentColor;
                impl.endReplaceGroup();
                IconComposables.icon(icon, label,
                        LayoutSizes.size(companion, 22.0F),
                        tint, impl, dirtyFlags >> 3 & 0xe | 0x1b0, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-698692398);
                impl.endReplaceGroup();
            }
            LayoutHelpers.closeAndAddSpacer(impl, true, companion, 6.0F, impl);
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            TextStyle labelStyle = ((ThemeValues) impl.consume(themeLocal)).typography.labelStyle;
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            impl.startReplaceGroup(-1071697958);
            // The label uses the theme content color at 80% alpha, medium font weight and the
            // theme's label style.
            long textColor = ColorValue.withAlpha(0.8F,
                    ((ThemeValues) impl.consume(themeLocal)).colors.contentColor);
            impl.endReplaceGroup();
            TextComposables.text(label, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2,
                    false, 1, 0, labelStyle, impl, 6, 24960, 110522);
            impl.endNode();
        } else {
            // Nothing tracked changed, so the previously emitted nodes are kept as they are.
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own. The
        // restarter captures every argument so it can call stickerButton again.
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            StickerButtonRestarter restarter = new StickerButtonRestarter(label, icon, onClick, changed, defaults);
            ((RecomposeScopeImpl) restartScope).updateScope(restarter);
        }
    }

    /**
     * Sticker toolbar: an add button, a delete button while a bitmap is set, two icon buttons on the
     * sides, and the sticker panel below while it is open.
     */
    public static final void stickerEditor(Modifier modifier, Bitmap bitmap, float fraction, UnaryFunction action,
            UnaryFunction onStickerSelected, Supplier2 onStickerDelete, UnaryFunction secondaryAction,
            Supplier2 leadingAction, Supplier2 trailingAction, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-624220722);
        int dirty;
        // Bits the caller passes in changed take precedence, and a parameter is compared only when
        // its field there is zero. modifier is compared by instance: 4 means changed and 2 means
        // the same.
        if ((changed & 6) == 0) {
            dirty = changed | (impl.changedInstance(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(bitmap) ? 32 : 16;
        }
        // onStickerSelected is compared by equality: 131072 means changed and 65536 means
        // unchanged. Its field is forwarded to the panel further down.
        if ((changed & 0x30000) == 0) {
            dirty |= impl.changed(onStickerSelected) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= impl.changed(onStickerDelete) ? 1048576 : 524288;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= impl.changed(leadingAction) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= impl.changed(trailingAction) ? 536870912 : 268435456;
        }
        // 302579730 (0x12090012) is the all-unchanged pattern under mask 0x12090013. Any changed
        // tracked input, or bit 0 being set, runs the body.
        if (impl.shouldExecute((0x12090013 & dirty) != 302579730, dirty & 1)) {
            Object[] inputs = new Object[0];
            // The initializer lambda is remembered and rebuilt whenever bitmap changes. It is
            // handed to rememberSaveable with an empty input array, and the resulting State holds
            // the Boolean that gates the panel.
            boolean bitmapChanged = impl.changed(bitmap);
            Object initialState = impl.rememberedValue();
            EmptyMarker empty = Composer.EMPTY;
            if (bitmapChanged || initialState == empty) {
                initialState = new BitmapLambda(bitmap, (byte) 6);
                impl.updateRememberedValue(initialState);
            }
            State showPanel = (State) SaveableState.rememberSaveable(inputs,
                    (Supplier2) initialState, impl, 0);
            // The context comes from the platform composition local and is captured by the add and
            // delete click lambdas.
            HostContext context = (HostContext) impl.consume(PlatformLocals.LOCAL_CONTEXT);
            BiasAlignment.Horizontal startAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    startAlignment, impl, 0);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
            Supplier2 nodeConstructor = NodeSetters.CONSTRUCTOR;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdaters.set(impl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdaters.set(impl, setLocalMap, localMap);
            Integer compositeHash = hashCode;
            Function2 setCompositeHash = NodeSetters.SET_COMPOSITE_HASH;
            NodeUpdaters.set(impl, setCompositeHash, compositeHash);
            NodeHashApplier applyCompositeHash = NodeSetters.APPLY_COMPOSITE_HASH;
            NodeUpdaters.applyHash(impl, applyCompositeHash);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdaters.set(impl, setModifier, materialized);
            Modifier.Companion companion = Modifier.Companion;
            // The top row spans the full width, is padded 8/2/8/4, and centers its children
            // vertically.
            Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 8.0F, 2.0F, 8.0F, 4.0F);
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowPolicyFactory.rowPolicy(Arrangement.INSTANCE.getStart(), centerVertically, impl, 48);
            int rowHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            NodeUpdaters.set(impl, setMeasurePolicy, rowPolicy);
            NodeUpdaters.set(impl, setLocalMap, rowLocalMap);
            ComposeHelpers.applyCompositeHash(rowHash, impl, setCompositeHash, impl, applyCompositeHash);
            NodeUpdaters.set(impl, setModifier, rowMaterialized);
            // The leading button is 36 units. dirty >> 24 & 0xe moves leadingAction's field into
            // the callee's first slot; for example, the changed value 0x4000000 becomes 4.
            ButtonRow.iconButton(leadingAction,
                    LayoutSizes.size(companion, 36.0F), false,
                    null, null, null, ToolbarIcons.LEADING, impl, dirty >> 24 & 0xe | 0x180030, 60);
            // This inner row is weighted to fill the space between the two side buttons, and it
            // packs its children toward the end.
            Modifier actionsModifier = LayoutPaddings.padding(ComposeHelpers.weight(1.0F,
                    true, companion), 4.0F, 0.0F, 2);
            RowMeasurePolicy actionsPolicy = RowPolicyFactory.rowPolicy(Arrangement.INSTANCE.getEnd(), centerVertically, impl, 54);
            int actionsHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap actionsLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(impl, actionsModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            NodeUpdaters.set(impl, setMeasurePolicy, actionsPolicy);
            NodeUpdaters.set(impl, setLocalMap, actionsLocalMap);
            ComposeHelpers.applyCompositeHash(actionsHash, impl, setCompositeHash, impl, applyCompositeHash);
            NodeUpdaters.set(impl, setModifier, actionsMaterialized);
            ImageVector addIcon = AddIconFactory.create();
            // The add click lambda is remembered and rebuilt only when the context or the
            // showPanel state instance changes.
            boolean addInvalid = impl.changed(context) | impl.changedInstance(showPanel);
            Object addAction = impl.rememberedValue();
            if (addInvalid || addAction == empty) {
                addAction = new ContextStateLambda(context, showPanel, (byte) 6);
                impl.updateRememberedValue(addAction);
            }
            stickerButton("添加贴纸", addIcon, (Supplier2) addAction, impl, 3462, 0);
            // The delete button appears only while a bitmap is set. The empty replace group in the
            // else branch keeps later slots aligned.
            if (bitmap != null) {
                impl.startReplaceGroup(-369030538);
                ImageVector deleteIcon = DeleteIconFactory.create();
                // (dirty & 0x380000) == 1048576 is true exactly when onStickerDelete was compared
                // above and found changed.
                boolean deleteInvalid = impl.changed(context) | (dirty & 0x380000) == 1048576;
                Object deleteAction = impl.rememberedValue();
                if (deleteInvalid || deleteAction == empty) {
                    deleteAction = new ContextActionLambda(context, onStickerDelete, (byte) 11);
                    impl.updateRememberedValue(deleteAction);
                }
                // Passing defaults 4 makes stickerButton fill one parameter field as static
                // instead of comparing it.
                stickerButton("删除贴纸", deleteIcon, (Supplier2) deleteAction, impl, 3078, 4);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-368603854);
                impl.endReplaceGroup();
            }
            // This closes the inner row, so the trailing button is added to the outer row.
            impl.endNode();
            ButtonRow.iconButton(trailingAction,
                    LayoutSizes.size(companion, 36.0F), false,
                    null, null, null, ToolbarIcons.TRAILING, impl, dirty >> 27 & 0xe | 0x180030, 60);
            // This closes the outer row and then the column. The panel below is emitted only after
            // both are closed.
            impl.endNode();
            impl.endNode();
            // The panel is composed only while the saved state holds true.
            if ((Boolean) showPanel.getValue()) {
                impl.startReplaceGroup(1051751067);
                boolean panelShown = (Boolean) showPanel.getValue();
                boolean stateChanged = impl.changedInstance(showPanel);
                Object onVisibilityChange = impl.rememberedValue();
                if (stateChanged || onVisibilityChange == empty) {
                    // StateLambda wraps showPanel and is rebuilt when the state instance changes.
                    // It is passed as the panel's visibility callback.
                    onVisibilityChange = new StateLambda(showPanel, (byte) 8);
                    impl.updateRememberedValue(onVisibilityChange);
                }
                StickerPanels.stickerPanel(panelShown, (UnaryFunction) onVisibilityChange, onStickerSelected, impl,
                        dirty >> 9 & 0x380);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1051928852);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // The restarter stores every parameter and the original changed bits, so recomposition
            // calls stickerEditor again with the same arguments.
            StickerEditorRestarter restarter = new StickerEditorRestarter(modifier, bitmap, fraction, action,
                    onStickerSelected, onStickerDelete, secondaryAction, leadingAction, trailingAction, changed,
                    (byte) 0);
            ((RecomposeScopeImpl) restartScope).updateScope(restarter);
        }
    }
}
