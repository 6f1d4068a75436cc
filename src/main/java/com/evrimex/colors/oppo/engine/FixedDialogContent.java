package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

/**
 * One lambda type serves 29 bodies. The body is fixed at construction by classId, and every call
 * returns Unit.INSTANCE.
 */
public final class FixedDialogContent implements BinaryLambda {
    // Selects which composable body this lambda renders.
    public final byte classId;

    /**
     * Any byte is accepted. Values 0 to 28 pick their own case; every other value, negative ones
     * included, falls through to the default close button rather than failing.
     */
    public FixedDialogContent(byte classId) {
        this.classId = classId;
    }

    /**
     * obj must be the ComposerImpl and obj2 the Integer change mask. Any other type throws
     * ClassCastException, and a null obj2 throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is read once before the switch. Only the column cases 11, 14, 23 and 26 use it, all
        // with the same Start arrangement.
        SpacedAligned verticalArrangement = Arrangement.Start;
        switch (this.classId) {
            case 0: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                // guard gets the low bit of changed and a flag that is false only when the two low
                // bits equal 2. For example, changed 2 or 6 gives false, while 0, 1 or 3 gives
                // true. When guard returns false, the else branch skips the group and its recorded
                // content stays. Every case follows this guard-or-skip shape.
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    EffectSettings icon = BitmapConverter.iconBack();
                    // getClass() on the companion only forces the class to load, and it throws
                    // NullPointerException if the field is null. It has no other effect on this
                    // call.
                    Color.Companion.getClass();
                    TextKeyboard.AnimatedIconButton(icon, "Back", null, -4294967296L, composerImpl, 3120, 4);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 1: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                // The colour is read from the theme each time this runs, so the button follows the
                // current ThemeValues rather than a fixed value.
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    TextKeyboard.AnimatedIconButton(DownloadIcons.icon(), "Save", null, ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).colors.primary, composerImpl, 48, 4);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 2: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                // When guard passes, this case emits nothing. Only the skip branch runs, which
                // keeps the same guard-or-skip pattern as the other cases.
                if (!composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 3: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    TextKeyboard.AnimatedIconButton(BitmapConverter.iconBack(), "关闭", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 4: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    TextKeyboard.AnimatedIconButton(EditIcons.icon(), "编辑", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 5: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    TextKeyboard.AnimatedIconButton(CopyIcons.icon(), "复制", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 6: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    TextKeyboard.AnimatedIconButton(DeleteIcons.icon(), "删除", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 7: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    EffectSettings icon = RestartAltIconProvider.icon();
                    String resolve = IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_relight_btn_reset_params);
                    long accent = ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).colors.accent;
                    TextKeyboard.AnimatedIconButton(icon, resolve, androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(Modifier.Companion_2, 18.0F), accent, composerImpl, 384, 0);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 8: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    TextKeyboard.AnimatedIconButton(BitmapConverter.iconBackAlt(), "Back", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 9: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    TextKeyboard.AnimatedIconButton(BitmapConverter.iconBackAlt(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 10: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    DialogText.showDialog("Mobile 手机号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 11: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.ui.anamorphicBinder.Companion.getClass();
                    BiasAlignment.Horizontal horizontalAlignment = androidx.compose.ui.anamorphicArray.anamorphicFrame;
                    // This modifier, the measure policy, the hash and the state are all taken
                    // before startGroup opens the node's group, so they are read at the caller's
                    // position.
                    Modifier weight = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(Modifier.Companion_2, 1.0F);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.measurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 48);
                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its two halves.
                    // For a key of 0x1_0000_0005L the result is 1 ^ 5 = 4.
                    int hash = Long.hashCode(composerImpl.compositionKey);
                    ChannelResampler currentState = composerImpl.currentState();
                    Modifier modifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(weight, composerImpl);
                    SlotHelpers.Companion.getClass();
                    Supplier2 constructor = SlotKeys.constructor;
                    // The group opened here must be closed by the finishGroup(true) at the end of
                    // this case. A break or return between the two would leave the group open.
                    composerImpl.startGroup();
                    // On insertion a new node is built from SlotKeys.constructor. Otherwise the
                    // existing node is reused, so it keeps its identity from the previous pass.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The records run in a fixed order: measure policy, density, hash, flag,
                    // modifier. Cases 11, 14, 23 and 26 all use this order, so keep any new layout
                    // case in step with them.
                    ComposeUtils.record(composerImpl, SlotKeys.measurePolicy, measurePolicy);
                    ComposeUtils.record(composerImpl, SlotKeys.density, currentState);
                    ComposeUtils.record(composerImpl, SlotKeys.hash, Integer.valueOf(hash));
                    ComposeUtils.emitSlot(composerImpl, SlotKeys.setFlag);
                    ComposeUtils.record(composerImpl, SlotKeys.modifier, modifier);
                    // The title is emitted while the column group is open, so it becomes the
                    // column's child. Moving it after finishGroup would move it out of the column.
                    String resolve = IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_colors_core_lut_rename_dialog_title);
                    TextStyle textStyle = ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).typography.titleStyle;
                    ColorScheme.Companion.getClass();
                    DialogText.showDialog(resolve, null, ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).colors.primary, 0L, null, ColorScheme.defaults, null, 0L, null, FieldFormatter.format(TextAlignment.Companion, 3), 0L, 0, false, 0, 0, textStyle, composerImpl, 1572864, 0, 129978);
                    composerImpl.finishGroup(true);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 12: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    DialogText.showDialog(IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_colors_core_lut_rename_dialog_hint), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 13: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    TextKeyboard.AnimatedIconButton(BitmapConverter.iconBack(), IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_colors_core_lut_btn_clear_text), androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(Modifier.Companion_2, 16.0F), ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).colors.onPrimary, composerImpl, 384, 0);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 14: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.ui.anamorphicBinder.Companion.getClass();
                    BiasAlignment.Horizontal horizontalAlignment = androidx.compose.ui.anamorphicArray.anamorphicFrame;
                    Modifier.Companion companion = Modifier.Companion_2;
                    Modifier weight = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion, 1.0F);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.measurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 48);
                    int hash = Long.hashCode(composerImpl.compositionKey);
                    ChannelResampler currentState = composerImpl.currentState();
                    Modifier modifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(weight, composerImpl);
                    SlotHelpers.Companion.getClass();
                    Supplier2 constructor = SlotKeys.constructor;
                    composerImpl.startGroup();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.record(composerImpl, SlotKeys.measurePolicy, measurePolicy);
                    ComposeUtils.record(composerImpl, SlotKeys.density, currentState);
                    ComposeUtils.record(composerImpl, SlotKeys.hash, Integer.valueOf(hash));
                    ComposeUtils.emitSlot(composerImpl, SlotKeys.setFlag);
                    ComposeUtils.record(composerImpl, SlotKeys.modifier, modifier);
                    // A second node is nested in the column. Its group opens at the startGroup
                    // below, and it uses the same constructor supplier as the column.
                    Modifier clipped = ClipHolder.clip(androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(companion, 48.0F), androidx.compose.foundation.shape.anamorphicBinder.anamorphic_2);
                    // bordered wraps clipped, so the border applies on top of the clipped 48.0F
                    // chain. The outline colour is passed through Color.alpha with 0.45F.
                    Modifier bordered = androidx.compose.foundation.anamorphicArray.anamorphicArray(clipped, Color.alpha(0.45F, ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).colors.outline), OutlineShapes.DEFAULT);
                    MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicCell, false);
                    int boxHash = Long.hashCode(composerImpl.compositionKey);
                    ChannelResampler boxState = composerImpl.currentState();
                    Modifier boxModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(bordered, composerImpl);
                    composerImpl.startGroup();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.record(composerImpl, SlotKeys.measurePolicy, boxMeasurePolicy);
                    ComposeUtils.record(composerImpl, SlotKeys.density, boxState);
                    // recordHash takes both the hash key and the setFlag key. It does in one call
                    // what the column above does with record followed by emitSlot.
                    ComposeHelpers.recordHash(boxHash, composerImpl, SlotKeys.hash, composerImpl, SlotKeys.setFlag);
                    ComposeUtils.record(composerImpl, SlotKeys.modifier, boxModifier);
                    EffectSettings icon = IconCatalog2.icon();
                    long surface = ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).colors.surface;
                    TextKeyboard.AnimatedIconButton(icon, null, androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(companion, 24.0F), surface, composerImpl, 432, 0);
                    // Keep this call after the icon and before the title. Two groups are open
                    // here, and it is the only call before the column's finishGroup(true) that
                    // takes true, so the box's nesting rests on it.
                    LayoutSpacing.finishWithSpacer(composerImpl, true, companion, 12.0F, composerImpl);
                    String resolve = IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_colors_core_lut_delete_dialog_title);
                    TextStyle textStyle = ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).typography.titleStyle;
                    ColorScheme.Companion.getClass();
                    // The title setup is the same as in cases 11, 23 and 26; only the string
                    // resource differs.
                    DialogText.showDialog(resolve, null, ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).colors.primary, 0L, null, ColorScheme.defaults, null, 0L, null, FieldFormatter.format(TextAlignment.Companion, 3), 0L, 0, false, 0, 0, textStyle, composerImpl, 1572864, 0, 129978);
                    composerImpl.finishGroup(true);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 15: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    EffectSettings icon = BitmapConverter.iconBackAlt();
                    String resolve = IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_lut_cd_back);
                    Color.Companion.getClass();
                    TextKeyboard.AnimatedIconButton(icon, resolve, null, -4294967296L, composerImpl, 3072, 4);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 16: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    DialogText.showDialog(IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_lut_back_dialog_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 17: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    DialogText.showDialog(IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_lut_back_dialog_desc), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 18: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    DialogText.showDialog(IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_lut_cube_dialog_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 19: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    DialogText.showDialog(IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_lut_cube_title_hint), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 20: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    EffectSettings icon = SaveIcons.icon();
                    String resolve = IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_lut_cd_save);
                    Color.Companion.getClass();
                    TextKeyboard.AnimatedIconButton(icon, resolve, null, -4294967296L, composerImpl, 3072, 4);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 21: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    DialogText.showDialog(IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_lut_reset_dialog_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 22: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    DialogText.showDialog(IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_lut_reset_dialog_desc), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 23: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.ui.anamorphicBinder.Companion.getClass();
                    BiasAlignment.Horizontal horizontalAlignment = androidx.compose.ui.anamorphicArray.anamorphicFrame;
                    Modifier.Companion companion = Modifier.Companion_2;
                    Modifier weight = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion, 1.0F);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.measurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 48);
                    int hash = Long.hashCode(composerImpl.compositionKey);
                    ChannelResampler currentState = composerImpl.currentState();
                    Modifier modifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(weight, composerImpl);
                    SlotHelpers.Companion.getClass();
                    Supplier2 constructor = SlotKeys.constructor;
                    composerImpl.startGroup();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.record(composerImpl, SlotKeys.measurePolicy, measurePolicy);
                    ComposeUtils.record(composerImpl, SlotKeys.density, currentState);
                    ComposeUtils.record(composerImpl, SlotKeys.hash, Integer.valueOf(hash));
                    ComposeUtils.emitSlot(composerImpl, SlotKeys.setFlag);
                    ComposeUtils.record(composerImpl, SlotKeys.modifier, modifier);
                    String resolve = IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_colors_core_lut_export_dialog_title);
                    TextStyle textStyle = ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).typography.titleStyle;
                    ColorScheme.Companion.getClass();
                    DialogText.showDialog(resolve, null, ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).colors.primary, 0L, null, ColorScheme.defaults, null, 0L, null, FieldFormatter.format(TextAlignment.Companion, 3), 0L, 0, false, 0, 0, textStyle, composerImpl, 1572864, 0, 129978);
                    // This spacer separates the title and subtitle inside the column. These three
                    // calls appear in the column in the order they are made.
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(companion, 4.0F), composerImpl);
                    String subtitle = IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_colors_core_lut_export_dialog_subtitle);
                    TextStyle subtitleStyle = ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).typography.subtitleStyle;
                    // Unlike the title, the subtitle uses the onPrimary colour and the subtitle
                    // style, and passes no ColorScheme argument. The alignment argument 3 matches
                    // the title's.
                    DialogText.showDialog(subtitle, null, ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).colors.onPrimary, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 130042);
                    composerImpl.finishGroup(true);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 24: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    DialogText.showDialog(IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_colors_core_lut_export_dialog_hint), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 25: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    EffectSettings iconBack = BitmapConverter.iconBack();
                    String resolve = IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_colors_core_lut_btn_clear_text);
                    long onPrimary = ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).colors.onPrimary;
                    TextKeyboard.AnimatedIconButton(iconBack, resolve, androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(Modifier.Companion_2, 18.0F), onPrimary, composerImpl, 384, 0);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 26: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.ui.anamorphicBinder.Companion.getClass();
                    BiasAlignment.Horizontal horizontalAlignment = androidx.compose.ui.anamorphicArray.anamorphicFrame;
                    Modifier.Companion companion = Modifier.Companion_2;
                    Modifier weight = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion, 1.0F);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.measurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 48);
                    int hash = Long.hashCode(composerImpl.compositionKey);
                    ChannelResampler currentState = composerImpl.currentState();
                    Modifier modifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(weight, composerImpl);
                    SlotHelpers.Companion.getClass();
                    Supplier2 constructor = SlotKeys.constructor;
                    composerImpl.startGroup();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.record(composerImpl, SlotKeys.measurePolicy, measurePolicy);
                    ComposeUtils.record(composerImpl, SlotKeys.density, currentState);
                    ComposeUtils.record(composerImpl, SlotKeys.hash, Integer.valueOf(hash));
                    ComposeUtils.emitSlot(composerImpl, SlotKeys.setFlag);
                    ComposeUtils.record(composerImpl, SlotKeys.modifier, modifier);
                    String resolve = IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_colors_core_lut_export_success_title);
                    TextStyle textStyle = ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).typography.titleStyle;
                    ColorScheme.Companion.getClass();
                    DialogText.showDialog(resolve, null, ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).colors.primary, 0L, null, ColorScheme.defaults, null, 0L, null, FieldFormatter.format(TextAlignment.Companion, 3), 0L, 0, false, 0, 0, textStyle, composerImpl, 1572864, 0, 129978);
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(companion, 4.0F), composerImpl);
                    String subtitle = IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_colors_core_lut_export_success_subtitle);
                    TextStyle subtitleStyle = ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).typography.subtitleStyle;
                    DialogText.showDialog(subtitle, null, ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).colors.onPrimary, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 130042);
                    composerImpl.finishGroup(true);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 27: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    String resolve = IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_colors_core_lut_export_badge_saved_to_presets);
                    TextStyle labelStyle = ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).typography.labelStyle;
                    long error = ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).colors.error;
                    ColorScheme.Companion.getClass();
                    // The badge takes the theme's error colour with ColorScheme.alternate, while
                    // the dialog titles use ColorScheme.defaults.
                    DialogText.showDialog(resolve, androidx.compose.foundation.layout.anamorphic.anamorphicGrid(Modifier.Companion_2, 8.0F, 3.0F), error, 0L, null, ColorScheme.alternate, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 1572912, 0, 131000);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 28: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    // This is one static field, shared by every instance with classId 28. Edits to
                    // the path below only take effect while the field is still null.
                    EffectSettings icon = ImageStreamDecoder.cachedIcon;
                    // Build the copy icon once and cache it.
                    if (icon == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        IconTheme.prepare();
                        Color.Companion.getClass();
                        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                        EffectDefaults.Companion.getClass();
                        PathBuilder2 pathBuilder = PathFactory.newPath(PathFillType.Companion, 16.0F, 1.0F, 4.0F, 1.0F);
                        pathBuilder.curveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.horizontalLineTo(14.0F);
                        pathBuilder.verticalLineTo(2.0F);
                        pathBuilder.moveTo(4.0F, 3.0F);
                        PathShapes.addRoundRect(pathBuilder, 12.0F, 16.0F, 1.0F);
                        pathBuilder.lineTo(19.0F, 5.0F);
                        pathBuilder.moveTo(8.0F, 5.0F);
                        pathBuilder.curveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.horizontalLineTo(14.0F);
                        pathBuilder.curveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.verticalLineTo(11.0F);
                        pathBuilder.curveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.moveTo(21.0F, 7.0F);
                        pathBuilder.curveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        ComposeHelpers.addPathLines(pathBuilder, 19.0F, 21.0F, 8.0F, 21.0F);
                        PathShapes.addLines(pathBuilder, 8.0F, 7.0F, 11.0F, 14.0F);
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0F, 0, 2, 1.0F, 14336);
                        // The field is written only after build() returns. If building throws, it
                        // stays null and the next call builds again.
                        icon = imageVectorBuilder.build();
                        ImageStreamDecoder.cachedIcon = icon;
                    }
                    String resolve = IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_colors_core_lut_btn_copy_path);
                    long onPrimary = ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).colors.onPrimary;
                    TextKeyboard.AnimatedIconButton(icon, resolve, androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(Modifier.Companion_2, 18.0F), onPrimary, composerImpl, 384, 0);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            // Also reached for every classId outside 0 to 28, not just 29.
            default: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.guard(changed & 1, (changed & 3) != 2)) {
                    TextKeyboard.AnimatedIconButton(ForwardIcons.icon(), IconTheme.resolve(composerImpl, com.evrimex.colors.R.string.image_colors_core_lut_btn_close), null, ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.themeKey)).colors.onPrimary, composerImpl, 0, 4);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
        }
        // The result is always Unit.INSTANCE. Callers depend only on what was recorded in the
        // composer.
        return Unit.INSTANCE;
    }
}
