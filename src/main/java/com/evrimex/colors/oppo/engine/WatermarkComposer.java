/*
 * Builds a watermark settings panel in Compose by emitting UI nodes directly through ComposerImpl.
 * watermarkPanel lays out a column with two rows: one style card per TemplateStyle entry, then
 * three metadataField cards for device, capture time and signature. An edit dialog follows the
 * column when a field key is set. Two remembered MutableStates, the edited field key and the
 * edited text, are shared by the field click handlers and the dialog lambdas. Both functions
 * follow the same restart protocol: they compute change flags, run or skip the body, then register
 * a restart block.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;

import renrevik.ui.image.liquidglass.model.TemplateStyle;
import renrevik.ui.image.liquidglass.model.WatermarkMetadata;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.RowScopeInstance;

/**
 * 水印面板：样式选择（每个 TemplateStyle 一张卡片）+ 元数据字段（设备 / 时间 / 署名）
 * + 字段编辑对话框。
 */
public abstract class WatermarkComposer {

    /**
     * @param currentStyle     当前选中的样式
     * @param metadata         当前水印元数据
     * @param onStyleChange    样式切换回调
     * @param onMetadataChange 元数据更新回调
     */
    public static final void watermarkPanel(TemplateStyle currentStyle, WatermarkMetadata metadata,
            UnaryFunction onStyleChange, UnaryFunction onMetadataChange, Modifier modifier, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-476676831);
        // Each parameter adds one of two bits: currentStyle 4 or 2, compared by ordinal; metadata
        // 32 or 16; onStyleChange 256 or 128; onMetadataChange 2048 or 1024. The higher bit means
        // changed. modifier is not checked, so it contributes only through the caller's flags.
        int dirty = changed | (composerImpl.changed(currentStyle.ordinal()) ? 4 : 2)
                | (composerImpl.changed(metadata) ? 32 : 16)
                | (composerImpl.changedInstance(onStyleChange) ? 256 : 128)
                | (composerImpl.changedInstance(onMetadataChange) ? 2048 : 1024);
        // 0x2493 is 9363 and keeps bits 1, 2, 16, 128, 1024 and 8192. The body is skipped only at
        // 9362: all four parameters unchanged, caller bit 8192 set and bit 1 clear. Example: a
        // changed metadata puts 32 in place of 16, the masked value becomes 9346, and the body
        // runs.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ProcessorKey2 processorKey = ThemeLocals.processorKey;
            // Remembered values are read by position. The order of rememberedValue calls must stay
            // the same on every pass, because adding or moving one shifts every later slot. On
            // first composition each slot holds the empty sentinel, so the state is created and
            // stored.
            Object rememberedField = composerImpl.rememberedValue();
            Object empty = SlotSentinels.empty;
            if (rememberedField == empty) {
                // A null field key means no field is being edited, and the dialog stays hidden.
                rememberedField = StateFactory2.createState(null);
                composerImpl.updateRememberedValue(rememberedField);
            }
            MutableState editingField = (MutableState) rememberedField;
            Object rememberedText = composerImpl.rememberedValue();
            if (rememberedText == empty) {
                // The edited text starts as an empty string.
                rememberedText = StateFactory2.createState("");
                composerImpl.updateRememberedValue(rememberedText);
            }
            MutableState editingText = (MutableState) rememberedText;
            Modifier panelModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(), horizontalAlignment, composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier column = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first composition a new column node is created; later passes reuse it. Its
            // policy, locals, key hash and modifier are then written, and a matching endNode
            // closes it after both rows.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 cellKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.updateSlot(composerImpl, cellKey, columnMeasurePolicy);
            Function2 bufferKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.updateSlot(composerImpl, bufferKey, columnLocalMap);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 channelKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.updateSlot(composerImpl, channelKey, columnKeyHashValue);
            Function1 codecKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUtils.applySlot(composerImpl, codecKey);
            Function2 blockKey = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.updateSlot(composerImpl, blockKey, column);
            Modifier wrapHeight = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F);
            // Cards are spaced 6 apart and aligned to the top of the row.
            RowMeasurePolicy styleRowPolicy = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(6.0F, true, new DbCodecSelector((byte) 25)),
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), composerImpl, 6);
            int styleRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap styleRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier wrapHeightRow = ComposedModifierKt.materializeModifier(composerImpl, wrapHeight);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateSlot(composerImpl, cellKey, styleRowPolicy);
            ComposeUtils.updateSlot(composerImpl, bufferKey, styleRowLocalMap);
            // Given the same keys, this helper takes the place of the separate key-hash and
            // assertion steps used for the column node.
            ComposeHelpers.setKeyHash(styleRowKeyHash, composerImpl, channelKey, composerImpl, codecKey);
            ComposeUtils.updateSlot(composerImpl, blockKey, wrapHeightRow);
            // Wraps all the per-style cards under one group key, which the loop closes after the
            // last entry.
            composerImpl.startReplaceableGroup(697951914);
            for (TemplateStyle style : TemplateStyle.getEntries()) {
                boolean selected = currentStyle == style;
                RoundedCornerShape shape = RoundedShapes.rounded(ShapeSizes.styleCard);
                long containerColor;
                // A selected card takes the container color from localTheme; the others use 0L.
                // Both branches open a group with its own key, so changing the selection swaps
                // whole groups.
                if (selected) {
                    composerImpl.startReplaceableGroup(-261870993);
                    ProcessorKey2 processorKey2 = ThemeLocals.processorKey;
                    containerColor = ((ThemeValues) composerImpl.consume(SelectionComposableKt.localTheme)).colors.container;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(-261869978);
                    composerImpl.endReplaceGroup();
                    containerColor = 0L;
                }
                // A selected card gets a 1.0-wide primary border. The others get a 0.5-wide
                // outline color at 0.3 alpha.
                float borderWidth = selected ? 1.0F : 0.5F;
                long borderColor;
                if (selected) {
                    composerImpl.startReplaceableGroup(-261863710);
                    ProcessorKey2 processorKey3 = ThemeLocals.processorKey;
                    borderColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                } else {
                    composerImpl.startReplaceableGroup(-261861971);
                    ProcessorKey2 processorKey3 = ThemeLocals.processorKey;
                    borderColor = ColorUtils.withAlpha(0.3F,
                            ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)));
                }
                // Closes whichever of the two border-color groups was opened above.
                composerImpl.endReplaceGroup();
                BorderStroke border = BorderStrokes.stroke(borderWidth, borderColor);
                // Weight 1 with fill true gives every card an equal share of the row width, with a
                // fixed height of 30.
                Modifier uniform = LayoutSizes.height(
                        Modifier.Companion.then(new LayoutWeightElement(1.0F, true)), 30.0F);
                // 0x380 keeps bits 128, 256 and 512, and equals 256 when onStyleChange was flagged
                // as changed. The handler is rebuilt when that callback or this card's style
                // ordinal changed, or on first composition. Otherwise the stored one is reused.
                boolean invalid = (dirty & 0x380) == 256 | composerImpl.changed(style.ordinal());
                Object onClick = composerImpl.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new ItemClickHandler(onStyleChange, style, (byte) 14);
                    composerImpl.updateRememberedValue(onClick);
                }
                // The card content lambda is built from the style and its selected flag. It is
                // wrapped under a fixed key, so the lambda keeps its identity across passes.
                ShapedBoxes.surface((Supplier2) onClick, uniform, false, shape, containerColor, 0L, 0.0F, 0.0F, border,
                        null, ComposableLambdas.lambda(1785175622, new EqualizeLambda((byte) 9, style, selected),
                                composerImpl), composerImpl, 0, 740);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fieldsModifier = LayoutHelpers.spacerThenFill(companion, 8.0F, composerImpl, companion, 1.0F);
            SpacedArrangement fieldsSpacing = new SpacedArrangement(6.0F, true, new DbCodecSelector((byte) 25));
            RowMeasurePolicy fieldsRowPolicy = RowKt.rowMeasurePolicy(fieldsSpacing,
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), composerImpl, 6);
            ProcessorKey2 processorKey4 = ThemeLocals.processorKey;
            int fieldsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap fieldsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier fieldsRow = ComposedModifierKt.materializeModifier(composerImpl, fieldsModifier);
            Function0 fieldsConstructor = ComposeUiNode.Companion.getConstructor();
            // Starts the fields row node inside the column; the style row was already closed by
            // the endNode above.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(fieldsConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), fieldsRowPolicy);
            ComposeUtils.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), fieldsLocalMap);
            Integer fieldsKeyHashValue = fieldsKeyHash;
            ComposeUtils.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), fieldsKeyHashValue);
            ComposeUtils.applySlot(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), fieldsRow);
            String deviceLabel = StringResources_androidKt.stringResource(R.string.image_liquid_glass_exif_device, composerImpl, 0);
            String deviceModel = metadata.getDeviceModel();
            // An empty device model falls back to a fixed default text, so the card does not show
            // a blank value.
            if (deviceModel.length() == 0) {
                deviceModel = "Pura 80 Pro";
            }
            // 0x70 keeps bits 16, 32 and 64, and equals 32 only when metadata was flagged as
            // changed. All three field handlers capture the metadata instance, so all three are
            // rebuilt together when it changes.
            int metadataDirty = dirty & 0x70;
            Object onDeviceClick = composerImpl.rememberedValue();
            if (metadataDirty == 32 || onDeviceClick == empty) {
                // The three handlers share metadata and both editing states and differ only in the
                // selector byte: 0 here, 1 for time and 2 for signature.
                onDeviceClick = new WatermarkLabelAction(metadata, editingField, editingText, (byte) 0);
                composerImpl.updateRememberedValue(onDeviceClick);
            }
            Supplier2 deviceClick = (Supplier2) onDeviceClick;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each field gets weight 1, so the three cards split the row width equally. Passing
            // changed 0 lets metadataField decide skipping from its own checks.
            metadataField(deviceLabel, deviceModel, deviceClick, rowScope.weight(1.0F, companion, true), composerImpl, 0);
            String timeLabel = StringResources_androidKt.stringResource(R.string.image_liquid_glass_exif_datetime, composerImpl, 0);
            String captureTime = metadata.getCaptureTime();
            // An empty capture time falls back to a fixed default text.
            if (captureTime.length() == 0) {
                captureTime = "2026.06.18";
            }
            Object onTimeClick = composerImpl.rememberedValue();
            if (metadataDirty == 32 || onTimeClick == empty) {
                onTimeClick = new WatermarkLabelAction(metadata, editingField, editingText, (byte) 1);
                composerImpl.updateRememberedValue(onTimeClick);
            }
            metadataField(timeLabel, captureTime, (Supplier2) onTimeClick, rowScope.weight(1.0F, companion, true),
                    composerImpl, 0);
            String signatureLabel = StringResources_androidKt.stringResource(
                    R.string.image_liquid_glass_exif_signature, composerImpl, 0);
            String customText = metadata.getCustomText();
            // Empty custom text falls back to a fixed default text.
            if (customText.length() == 0) {
                customText = "Example Studio";
            }
            Object onSignatureClick = composerImpl.rememberedValue();
            if (metadataDirty == 32 || onSignatureClick == empty) {
                onSignatureClick = new WatermarkLabelAction(metadata, editingField, editingText, (byte) 2);
                composerImpl.updateRememberedValue(onSignatureClick);
            }
            metadataField(signatureLabel, customText, (Supplier2) onSignatureClick,
                    rowScope.weight(1.0F, companion, true), composerImpl, 0);
            // The first endNode closes the fields row and the second closes the column. The dialog
            // below is therefore emitted outside the column.
            composerImpl.endNode();
            composerImpl.endNode();
            // 有正在编辑的字段时显示编辑对话框
            if ((String) editingField.getValue() != null) {
                composerImpl.startReplaceableGroup(-1513895489);
                String field = (String) editingField.getValue();
                // "device" selects the device label and "time" selects the date-time label. Any
                // other key, including a signature key, falls through to the signature label. Each
                // lookup runs in its own group key.
                String title = Intrinsics.areEqual(field, "device")
                        ? LayoutHelpers.stringResourceInGroup(composerImpl, 1475186104,
                                R.string.image_liquid_glass_exif_device, composerImpl, false)
                        : Intrinsics.areEqual(field, "time")
                        ? LayoutHelpers.stringResourceInGroup(composerImpl, 1475188602,
                                R.string.image_liquid_glass_exif_datetime, composerImpl, false)
                        : LayoutHelpers.stringResourceInGroup(composerImpl, 1475191099,
                                R.string.image_liquid_glass_exif_signature, composerImpl, false);
                // Remembered once with no invalidation check, because it captures only
                // editingField, which is itself remembered at this call site.
                Object onDismiss = composerImpl.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new ToggleAction2(editingField, (byte) 26);
                    composerImpl.updateRememberedValue(onDismiss);
                }
                // The lambda built from onMetadataChange, metadata and both editing states is the
                // only place the panel passes the metadata callback down. The other lambdas take
                // editingField, the title or editingText.
                AlertDialogs.alertDialog((Supplier2) onDismiss,
                        ComposableLambdas.lambda(-97108620,
                                new DispatchLambda(onMetadataChange, metadata, editingField, editingText, (byte) 5),
                                composerImpl), null,
                        ComposableLambdas.lambda(-2092411342, new StateContentLambda(editingField, (byte) 15),
                                composerImpl), null,
                        ComposableLambdas.lambda(207253232, new TitleLambda(title, (byte) 19), composerImpl),
                        ComposableLambdas.lambda(1357085519, new StateContentLambda(editingText, (byte) 14),
                                composerImpl), null, 0L, 0L, 0L, 0L,
                        null, composerImpl, 1772598, 0, 16276);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1512355967);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block is built from every original parameter and the caller's changed flags,
        // not dirty.
        ComposableCaptureActivity scope = composerImpl.endRestartGroup();
        if (scope != null) {
            WatermarkPanelRestart restart = new WatermarkPanelRestart(currentStyle, metadata, onStyleChange,
                    onMetadataChange, modifier, changed, (byte) 18);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Draws one metadata card: a 56-high surface with the fieldCard rounded shape, the theme
     * container color, and a 0.5-wide outline at 0.25 alpha. Its content is built from label and
     * value, and clicking it runs onClick.
     */
    public static final void metadataField(String label, String value, Supplier2 onClick, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-314927972);
        // Flag bits: label 4 or 2, value 32 or 16, onClick 256 or 128, modifier 2048 or 1024. The
        // higher bit means changed.
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(value) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        // 0x493 is 1171 and keeps bits 1, 2, 16, 128 and 1024. The body is skipped only at 1170,
        // which the checks above produce when all four arguments are unchanged and bit 1 is clear.
        // Example: a changed label drops bit 2, unless the caller set it, giving 1168, and the
        // body runs.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ProcessorKey2 processorKey = ThemeLocals.processorKey;
            RoundedCornerShape shape = RoundedShapes.rounded(ShapeSizes.fieldCard);
            ProvidableCompositionLocal panelColors = SelectionComposableKt.localTheme;
            long containerColor = ((ThemeValues) composerImpl.consume(panelColors)).colors.container;
            BorderStroke border = BorderStrokes.stroke(0.5F,
                    ColorUtils.withAlpha(0.25F,
                    ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))));
            // dirty >> 6 & 0xe moves onClick's flag into the position of surface's first argument:
            // 256 becomes 4 and 128 becomes 2. The modifier bits land on 16 or 32 and are masked
            // away. The 56 height is added to the caller's modifier.
            ShapedBoxes.surface(onClick, LayoutSizes.height(modifier, 56.0F),
                    false, shape, containerColor, 0L, 0.0F, 0.0F, border, null,
                    ComposableLambdas.lambda(217191345, new PreviewLabelLambda(label, value, (byte) 6), composerImpl),
                    composerImpl, dirty >> 6 & 0xe, 740);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposableCaptureActivity scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the original arguments and changed flags, so a restart recomputes dirty
            // from the start.
            DispatchLambda restart = new DispatchLambda(label, value, onClick, modifier, changed, (byte) 4);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
