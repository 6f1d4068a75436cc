/*
 * Draws fixed pieces of UI: icon buttons, single lines of text, a padded badge, and centred
 * columns that hold a title and sometimes an icon or a subtitle. FixedDialogContent is a
 * two-argument composable lambda whose body is chosen by classId. Each call receives the
 * ComposerImpl and a change mask, asks shouldExecute whether to run, and either emits that body or
 * skips to the end of its group. Texts come from string resources or literals. Colours and styles
 * are read during the call from MaterialTheme and from ThemeValues at
 * SelectionComposableKt.themeKey. Layout cases build their node by hand (start it, create or reuse
 * it, record its properties, emit children, end it), and case 28 shares one cached icon through a
 * static field.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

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
        // Stored without any check. Because the field is final, one instance always renders the
        // same body, and showing another body needs a new instance.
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
        // Every case ends in break, so exactly one body runs per call and control always reaches
        // the single return at the end.
        switch (this.classId) {
            case 0: {
                Composer composerScope = (Composer) obj;
                // Only bits 0 and 1 of changed are read below, so higher bits never affect whether
                // a case runs. For example, changed 7 behaves exactly like 3.
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                // guard gets the low bit of changed and a flag that is false only when the two low
                // bits equal 2. For example, changed 2 or 6 gives false, while 0, 1 or 3 gives
                // true. When guard returns false, the else branch skips the group and its recorded
                // content stays. Every case follows this guard-or-skip shape.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Looked up again on each run. Unlike the icon in case 28, this body keeps no
                    // reference between calls.
                    EffectSettings icon = BitmapConverter.iconBack();
                    // getClass() on the companion only forces the class to load, and it throws
                    // NullPointerException if the field is null. It has no other effect on this
                    // call.
                    Color.Companion.getClass();
                    // Uses a literal label and a fixed colour constant. Cases 15 and 20 pass the
                    // same colour constant but take their labels from string resources.
                    TextKeyboard.AnimatedIconButton(icon, "Back", null, -4294967296L, composerImpl, 3120, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                // The colour is read from the theme each time this runs, so the button follows the
                // current ThemeValues rather than a fixed value.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The icon is DownloadIcons.icon(). The colour scheme is read through this
                    // same composer, so the tint tracks the scheme provided at this point in the
                    // tree.
                    TextKeyboard.AnimatedIconButton(DownloadIcons.icon(), "Save", null, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                // When guard passes, this case emits nothing. Only the skip branch runs, which
                // keeps the same guard-or-skip pattern as the other cases.
                if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Cases 3 to 6 share one call shape: an icon, a literal label, null as the third
            // argument, 0L as the colour, and 48 and 12 as the last two arguments. Only the icon
            // and the label differ.
            case 3: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKeyboard.AnimatedIconButton(BitmapConverter.iconBack(), "关闭", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKeyboard.AnimatedIconButton(EditIcons.icon(), "编辑", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKeyboard.AnimatedIconButton(CopyIcons.icon(), "复制", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKeyboard.AnimatedIconButton(DeleteIcons.icon(), "删除", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    EffectSettings icon = RestartAltIconProvider.icon();
                    // Resolved through the composer on each run, like every stringResource call in
                    // this class.
                    String resolve = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_relight_btn_reset_params, composerImpl, 0);
                    // Unlike case 1, the tint comes from ThemeValues.colors.accent at themeKey
                    // rather than from MaterialTheme's colour scheme.
                    long accent = ((ThemeValues) composerImpl.consume(SelectionComposableKt.themeKey)).colors.accent;
                    // The third argument sizes the button to 18.0F. It is the only non-null third
                    // argument among cases 0 to 9.
                    TextKeyboard.AnimatedIconButton(icon, resolve, LayoutSizes.size(Modifier.Companion, 18.0F), accent, composerImpl, 384, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same shape as cases 3 to 6, with BitmapConverter.iconBackAlt() in place of
                    // their icons.
                    TextKeyboard.AnimatedIconButton(BitmapConverter.iconBackAlt(), "Back", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Identical to case 8 except that null replaces the label string.
                    TextKeyboard.AnimatedIconButton(BitmapConverter.iconBackAlt(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only the literal text is set. Cases 12, 16 to 19, 21, 22 and 24 make the
                    // same call with resource text, except that they pass 0 where this passes 6.
                    DialogText.showDialog("Mobile 手机号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Alignment.Companion.getClass();
                    // The cast holds because Compose UI's getCenterHorizontally returns a
                    // BiasAlignment.Horizontal. If it returned any other Alignment.Horizontal,
                    // this line would throw ClassCastException.
                    BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                    // This modifier, the measure policy, the hash and the state are all taken
                    // before startGroup opens the node's group, so they are read at the caller's
                    // position.
                    Modifier weight = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // The column uses the shared Start arrangement and centres its children across
                    // the full width set by the modifier above.
                    ColumnMeasurePolicy measurePolicy = ColumnKt.measurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 48);
                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its two halves.
                    // For a key of 0x1_0000_0005L the result is 1 ^ 5 = 4.
                    int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    // A snapshot of the composition locals at this point. It reaches the node
                    // through the SetResolvedCompositionLocals record below.
                    CompositionLocalMap currentState = composerImpl.getCurrentCompositionLocalMap();
                    // Composed elements in the modifier are resolved against this composer before
                    // the node exists. The node receives the result through the SetModifier
                    // record.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, weight);
                    SlotHelpers.Companion.getClass();
                    // The same supplier serves every node built in this class. It is only invoked
                    // when getInserting() is true.
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The group opened here must be closed by the finishGroup(true) at the end of
                    // this case. A break or return between the two would leave the group open.
                    composerImpl.startReusableNode();
                    // On insertion a new node is built from SlotKeys.constructor. Otherwise the
                    // existing node is reused, so it keeps its identity from the previous pass.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The records run in a fixed order: measure policy, density, hash, flag,
                    // modifier. Cases 11, 14, 23 and 26 all use this order, so keep any new layout
                    // case in step with them.
                    ComposeUtils.record(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeUtils.record(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentState);
                    ComposeUtils.record(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hash));
                    ComposeUtils.emitSlot(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.record(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The title is emitted while the column group is open, so it becomes the
                    // column's child. Moving it after finishGroup would move it out of the column.
                    String resolve = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_rename_dialog_title, composerImpl, 0);
                    TextStyle textStyle = ((ThemeValues) composerImpl.consume(SelectionComposableKt.themeKey)).typography.titleStyle;
                    ColorScheme.Companion.getClass();
                    DialogText.showDialog(resolve, null, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, ColorScheme.defaults, null, 0L, null, FieldFormatter.format(TextAlignment.Companion, 3), 0L, 0, false, 0, 0, textStyle, composerImpl, 1572864, 0, 129978);
                    // Closes the node opened by startReusableNode above. The title emitted in
                    // between is the column's only child.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 12: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Hint text with every optional argument left empty. Cases 16 to 19, 21, 22
                    // and 24 repeat this call with other string resources.
                    DialogText.showDialog(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_rename_dialog_hint, composerImpl, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 13: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same as case 25 except that the size is 16.0F instead of 18.0F. Both tint
                    // with onPrimary and take their label from
                    // image_colors_core_lut_btn_clear_text.
                    TextKeyboard.AnimatedIconButton(BitmapConverter.iconBack(), StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_btn_clear_text, composerImpl, 0), LayoutSizes.size(Modifier.Companion, 16.0F), ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), composerImpl, 384, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 14: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Alignment.Companion.getClass();
                    BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                    Modifier.Companion companion = Modifier.Companion;
                    // companion is held in a local because the column, the nested box, the icon
                    // and the spacer all build their modifiers from it.
                    Modifier weight = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.measurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 48);
                    // The outer column's hash, read before its node starts, exactly as in case 11.
                    int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentState = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, weight);
                    SlotHelpers.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.record(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeUtils.record(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentState);
                    ComposeUtils.record(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hash));
                    ComposeUtils.emitSlot(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.record(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // A second node is nested in the column. Its group opens at the startGroup
                    // below, and it uses the same constructor supplier as the column.
                    Modifier clipped = ClipHolder.clip(LayoutSizes.size(companion, 48.0F), RoundedCornerShapeKt.getCircleShape());
                    // bordered wraps clipped, so the border applies on top of the clipped 48.0F
                    // chain. The outline colour is passed through Color.alpha with 0.45F.
                    Modifier bordered = FoundationModifiers.background(clipped, Color.alpha(0.45F, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), OutlineShapes.DEFAULT);
                    // The box centres its content. Passing false keeps the box's 48.0F constraints
                    // from being handed down as minimums, so the 24.0F icon keeps its own size.
                    MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                    // Taken separately from hash above, at the point where the box node is about
                    // to start.
                    int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap boxState = composerImpl.getCurrentCompositionLocalMap();
                    // The whole bordered chain is materialized here, so the size, clip and
                    // background reach the box through one SetModifier record.
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, bordered);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.record(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                    ComposeUtils.record(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxState);
                    // recordHash takes both the hash key and the setFlag key. It does in one call
                    // what the column above does with record followed by emitSlot.
                    ComposeHelpers.recordHash(boxHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.record(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
                    EffectSettings icon = IconCatalog2.icon();
                    long surface = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                    // The icon is tinted with the surface colour and sized 24.0F, which is smaller
                    // than the 48.0F circle drawn behind it.
                    TextKeyboard.AnimatedIconButton(icon, null, LayoutSizes.size(companion, 24.0F), surface, composerImpl, 432, 0);
                    // Keep this call after the icon and before the title. Two groups are open
                    // here, and it is the only call before the column's finishGroup(true) that
                    // takes true, so the box's nesting rests on it.
                    LayoutSpacing.finishWithSpacer(composerImpl, true, companion, 12.0F, composerImpl);
                    String resolve = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_delete_dialog_title, composerImpl, 0);
                    TextStyle textStyle = ((ThemeValues) composerImpl.consume(SelectionComposableKt.themeKey)).typography.titleStyle;
                    ColorScheme.Companion.getClass();
                    // The title setup is the same as in cases 11, 23 and 26; only the string
                    // resource differs.
                    DialogText.showDialog(resolve, null, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, ColorScheme.defaults, null, 0L, null, FieldFormatter.format(TextAlignment.Companion, 3), 0L, 0, false, 0, 0, textStyle, composerImpl, 1572864, 0, 129978);
                    // This case calls startReusableNode twice but endNode only here, once
                    // finishWithSpacer and the title have been emitted.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 15: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    EffectSettings icon = BitmapConverter.iconBackAlt();
                    String resolve = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_lut_cd_back, composerImpl, 0);
                    Color.Companion.getClass();
                    // Same shape as case 20, with a different icon and label resource. Like case 0
                    // it passes a fixed colour constant and 4 as the last argument, but here the
                    // label comes from a resource.
                    TextKeyboard.AnimatedIconButton(icon, resolve, null, -4294967296L, composerImpl, 3072, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 16: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A title from resources with nothing else set. Compare case 11, where a title
                    // is coloured, styled and centred inside a column.
                    DialogText.showDialog(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_lut_back_dialog_title, composerImpl, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 17: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    DialogText.showDialog(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_lut_back_dialog_desc, composerImpl, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 18: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    DialogText.showDialog(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_lut_cube_dialog_title, composerImpl, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 19: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The same empty-argument text call as cases 16 to 18; only the resource
                    // changes.
                    DialogText.showDialog(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_lut_cube_title_hint, composerImpl, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 20: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // SaveIcons.icon() and the image_lut_cd_save label are the only things that
                    // differ from case 15.
                    EffectSettings icon = SaveIcons.icon();
                    String resolve = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_lut_cd_save, composerImpl, 0);
                    Color.Companion.getClass();
                    TextKeyboard.AnimatedIconButton(icon, resolve, null, -4294967296L, composerImpl, 3072, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 21: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    DialogText.showDialog(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_lut_reset_dialog_title, composerImpl, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 22: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A separate classId from case 21, so the two texts render through two
                    // separate instances.
                    DialogText.showDialog(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_lut_reset_dialog_desc, composerImpl, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 23: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Alignment.Companion.getClass();
                    BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier weight = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                    // The column setup is the same as in case 11, but this column ends up holding
                    // three children instead of one.
                    ColumnMeasurePolicy measurePolicy = ColumnKt.measurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 48);
                    int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentState = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, weight);
                    SlotHelpers.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.record(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeUtils.record(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentState);
                    ComposeUtils.record(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hash));
                    ComposeUtils.emitSlot(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.record(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                    String resolve = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_export_dialog_title, composerImpl, 0);
                    TextStyle textStyle = ((ThemeValues) composerImpl.consume(SelectionComposableKt.themeKey)).typography.titleStyle;
                    ColorScheme.Companion.getClass();
                    DialogText.showDialog(resolve, null, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, ColorScheme.defaults, null, 0L, null, FieldFormatter.format(TextAlignment.Companion, 3), 0L, 0, false, 0, 0, textStyle, composerImpl, 1572864, 0, 129978);
                    // This spacer separates the title and subtitle inside the column. These three
                    // calls appear in the column in the order they are made.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 4.0F), composerImpl, 0);
                    String subtitle = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_export_dialog_subtitle, composerImpl, 0);
                    TextStyle subtitleStyle = ((ThemeValues) composerImpl.consume(SelectionComposableKt.themeKey)).typography.subtitleStyle;
                    // Unlike the title, the subtitle uses the onPrimary colour and the subtitle
                    // style, and passes no ColorScheme argument. The alignment argument 3 matches
                    // the title's.
                    DialogText.showDialog(subtitle, null, ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 130042);
                    // Closes the column after the subtitle, so the title, the 4.0F spacer and the
                    // subtitle above are its children in that order.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 24: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Another plain resource text with every optional argument empty, like case
                    // 12.
                    DialogText.showDialog(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_export_dialog_hint, composerImpl, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 25: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    EffectSettings iconBack = BitmapConverter.iconBack();
                    String resolve = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_btn_clear_text, composerImpl, 0);
                    long onPrimary = ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                    // The 18.0F size and the onPrimary tint match case 28; only the icon and the
                    // label resource differ.
                    TextKeyboard.AnimatedIconButton(iconBack, resolve, LayoutSizes.size(Modifier.Companion, 18.0F), onPrimary, composerImpl, 384, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 26: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This body matches case 23 line for line except for the two string resources,
                    // so a change to one of these column cases should be made in the other too.
                    Alignment.Companion.getClass();
                    BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier weight = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.measurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 48);
                    int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentState = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, weight);
                    SlotHelpers.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.record(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeUtils.record(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentState);
                    ComposeUtils.record(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hash));
                    ComposeUtils.emitSlot(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.record(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                    String resolve = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_export_success_title, composerImpl, 0);
                    TextStyle textStyle = ((ThemeValues) composerImpl.consume(SelectionComposableKt.themeKey)).typography.titleStyle;
                    ColorScheme.Companion.getClass();
                    DialogText.showDialog(resolve, null, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, ColorScheme.defaults, null, 0L, null, FieldFormatter.format(TextAlignment.Companion, 3), 0L, 0, false, 0, 0, textStyle, composerImpl, 1572864, 0, 129978);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 4.0F), composerImpl, 0);
                    String subtitle = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_export_success_subtitle, composerImpl, 0);
                    TextStyle subtitleStyle = ((ThemeValues) composerImpl.consume(SelectionComposableKt.themeKey)).typography.subtitleStyle;
                    DialogText.showDialog(subtitle, null, ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 130042);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 27: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String resolve = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_export_badge_saved_to_presets, composerImpl, 0);
                    // labelStyle is read in this case only; every other styled text in this class
                    // uses titleStyle or subtitleStyle.
                    TextStyle labelStyle = ((ThemeValues) composerImpl.consume(SelectionComposableKt.themeKey)).typography.labelStyle;
                    // The error colour is passed as the text colour. The padding modifier built
                    // from 8.0F and 3.0F is the only modifier given to showDialog anywhere in this
                    // class.
                    long error = ColorSchemeRoles.error(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                    ColorScheme.Companion.getClass();
                    // The badge takes the theme's error colour with ColorScheme.alternate, while
                    // the dialog titles use ColorScheme.defaults.
                    DialogText.showDialog(resolve, LayoutPaddings.padding(Modifier.Companion, 8.0F, 3.0F), error, 0L, null, ColorScheme.alternate, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 1572912, 0, 131000);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 28: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                // When the guard fails, the cache is not touched, so the icon is only built on a
                // run that actually emits.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This is one static field, shared by every instance with classId 28. Edits to
                    // the path below only take effect while the field is still null.
                    EffectSettings icon = ImageStreamDecoder.cachedIcon;
                    // Build the copy icon once and cache it.
                    if (icon == null) {
                        // Creates the builder with the name Outlined.ContentCopy and four 24.0F
                        // dimensions. Nothing is drawn until addPath and build below.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        IconTheme.prepare();
                        Color.Companion.getClass();
                        // The fill colour, handed to addPath below together with the path nodes.
                        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                        EffectDefaults.Companion.getClass();
                        // The path starts from the four coordinates given here. The calls that
                        // follow append segments in call order, so reordering them changes the
                        // shape.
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
                        // Adds the node list built above as the icon's single path, filled with
                        // solidColor at alpha 1.0F.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0F, 0, 2, 1.0F, 14336);
                        // The field is written only after build() returns. If building throws, it
                        // stays null and the next call builds again.
                        icon = imageVectorBuilder.build();
                        ImageStreamDecoder.cachedIcon = icon;
                    }
                    String resolve = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_btn_copy_path, composerImpl, 0);
                    long onPrimary = ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                    // The cached icon is drawn as an 18.0F button tinted with onPrimary, the same
                    // as the clear-text button in case 25.
                    TextKeyboard.AnimatedIconButton(icon, resolve, LayoutSizes.size(Modifier.Companion, 18.0F), onPrimary, composerImpl, 384, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Also reached for every classId outside 0 to 28, not just 29.
            default: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // ForwardIcons.icon() with the close label and the onPrimary tint. The last
                    // two arguments are 0 and 4, unlike the 384 and 0 passed in cases 25 and 28.
                    TextKeyboard.AnimatedIconButton(ForwardIcons.icon(), StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_btn_close, composerImpl, 0), null, ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), composerImpl, 0, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        // The result is always Unit.INSTANCE. Callers depend only on what was recorded in the
        // composer.
        return Unit.INSTANCE;
    }
}
