package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

/**
 * Draws one of several fixed label or button contents, chosen by index, through the three-argument
 * invoke. Every branch returns UnitValue.INSTANCE and writes nothing back into the receiver.
 */
public final class LabelContentLambda implements GestureHandler {
    // Selects which label or button content this lambda draws.
    public final byte index;

    /**
     * Any byte is accepted here. Values 0 to 28 pick a dedicated branch, and every other value,
     * negatives included, falls to the default retry-extract label.
     */
    public LabelContentLambda(byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changedFlags) {
        // Branches 10, 12 and 20 are identical. So are 14, 16 and 18, and so are 15, 17 and 19. A
        // change to one label in such a group has to be repeated in the others, or the dialogs
        // that use them will differ.
        switch (this.index) {
            case 0:
                ModifierFactory modifierFactory = (ModifierFactory) receiver;
                ComposerScope composerScope = (ComposerScope) composer;
                int changedValue = (Integer) changedFlags;
                // Calling getClass makes a null receiver fail here with NullPointerException.
                // Apart from this check the receiver is not read in this branch.
                modifierFactory.getClass();
                ComposerSession session = (ComposerSession) composerScope;
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 gives false, while 17 and 0 give true. When shouldExecute returns
                // false, nothing is emitted and the group is skipped.
                if (session.shouldExecute(changedValue & 1, (changedValue & 17) != 16)) {
                    KeyHolder keyHolder = KeyHolders.DEFAULT;
                    // The text uses the theme's titleStyle, read from
                    // SelectionComposableKt.localTheme through this session.
                    ButtonDefaults.text("创建画布", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) session.consume(SelectionComposableKt.localTheme)).typography.titleStyle, session, 6, 0, 131070);
                    // The icon's modifier chains anamorphicKernel with 8.0f as its first size and
                    // anamorphicFrame with 2.0f.
                    ButtonRow.icon(PropertyAccessorFactory.icon(), null, androidx.compose.foundation.layout.anamorphic.anamorphicFrame(androidx.compose.foundation.layout.anamorphic.anamorphicKernel(Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 2.0f), 0L, session, 432, 8);
                } else {
                    session.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                ImageRaster imageRaster = (ImageRaster) receiver;
                ComposerScope composerScope2 = (ComposerScope) composer;
                int changedValue2 = (Integer) changedFlags;
                imageRaster.getClass();
                ComposerSession session2 = (ComposerSession) composerScope2;
                if (session2.shouldExecute(changedValue2 & 1, (changedValue2 & 17) != 16)) {
                    KeyHolder keyHolder2 = KeyHolders.DEFAULT;
                    Modifier.Companion companion = Modifier.Companion;
                    // The horizontal alignment of the column's children comes from
                    // anamorphicFilter, and their arrangement from TrackerHolder.arrangement.
                    BiasAlignment.Horizontal horizontal = androidx.compose.ui.anamorphicArray.anamorphicFilter;
                    ColumnMeasurePolicy columnPolicies = ColumnPolicyFactory.create(TrackerHolder.arrangement, horizontal, session2, 0);
                    // Long.hashCode folds the 64-bit key into an int as the high half XOR the low
                    // half. For example, 0x1_00000001 becomes 1 ^ 1 = 0.
                    int n = Long.hashCode(session2.compoundKeyHash);
                    ChannelResampler kernelPolish = session2.currentLocals();
                    Modifier materialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(companion, session2);
                    Supplier2 supplier2 = LayoutIndex.constructor;
                    // startNode must be matched by the endNode(true) at the end of this branch.
                    // Every call in between emits into this column, so an early return between the
                    // two would leave the node open.
                    session2.startNode();
                    // While inserting, a new node is built from LayoutIndex.constructor. Otherwise
                    // the existing node is reused, and the setters below update it in place.
                    if (session2.inserting) {
                        session2.createNode(supplier2);
                    } else {
                        session2.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are pushed onto the node
                    // right after it is created or reused, before any child is emitted.
                    ComposeUtils.set(session2, LayoutIndex.setMeasurePolicy, columnPolicies);
                    ComposeUtils.set(session2, LayoutIndex.setLocals, kernelPolish);
                    ComposeUtils.set(session2, LayoutIndex.setKeyHash, Integer.valueOf(n));
                    // The key hash is applied right after it is set and before the modifier is
                    // set.
                    ComposeUtils.apply(session2, LayoutIndex.applyKeyHash);
                    ComposeUtils.set(session2, LayoutIndex.setModifier, materialized);
                    ThemeKey themeKey = SelectionComposableKt.localTheme;
                    TextStyleSpec headlineStyle = ((ThemeValues) session2.consume(themeKey)).typography.headlineStyle;
                    WeightSpec bold = WeightSpec.BOLD;
                    // The title is bold and uses headlineStyle. Its colour is the fixed long value
                    // that the subtitle below also starts from.
                    ButtonDefaults.text("开始创作", null, -4294967296L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, session2, 1573254, 0, 131002);
                    // The anamorphicBinder call with an 8.0f anamorphicCell modifier sits between
                    // the title and the subtitle. Moving it changes where the 8.0f offset lands in
                    // the column.
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(companion, 8.0f), session2);
                    TextStyleSpec subtitleStyle = ((ThemeValues) session2.consume(themeKey)).typography.subtitleStyle;
                    // The subtitle uses the title's colour value passed through withAlpha at 0.6f,
                    // with subtitleStyle.
                    ButtonDefaults.text("选择你的画布基底", null, GradientSynthesizer.withAlpha(0.6f, -4294967296L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, session2, 390, 0, 131066);
                    // This closes the column opened by startNode above, so all three children stay
                    // inside it.
                    session2.endNode(true);
                } else {
                    session2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                ModifierFactory modifierFactory2 = (ModifierFactory) receiver;
                ComposerScope composerScope3 = (ComposerScope) composer;
                int changedValue3 = (Integer) changedFlags;
                modifierFactory2.getClass();
                ComposerSession session3 = (ComposerSession) composerScope3;
                if (session3.shouldExecute(changedValue3 & 1, (changedValue3 & 17) != 16)) {
                    KeyHolder keyHolder5 = KeyHolders.DEFAULT;
                    EffectSettings effectSettings2 = DoneIcon.get();
                    // The icon gets a 20.0f anamorphicEstimator modifier. The following
                    // anamorphicBinder call uses 8.0f before the label.
                    ButtonRow.icon(effectSettings2, null, androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(Modifier.Companion, 20.0f), 0L, session3, 432, 8);
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(Modifier.Companion, 8.0f), session3);
                    TextStyleSpec titleStyle = ((ThemeValues) session3.consume(SelectionComposableKt.localTheme)).typography.titleStyle;
                    // The label keeps titleStyle but copies it with its weight set to BOLD,
                    // leaving the other fields of the style as the copy call sets them.
                    ButtonDefaults.text("应用并保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleSpec.copy(titleStyle, 0L, 0L, WeightSpec.BOLD, null, 0L, null, null, 0L, null, null, 16777211), session3, 6, 0, 131070);
                } else {
                    session3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                ModifierFactory modifierFactory3 = (ModifierFactory) receiver;
                ComposerScope composerScope4 = (ComposerScope) composer;
                int changedValue4 = (Integer) changedFlags;
                modifierFactory3.getClass();
                ComposerSession session4 = (ComposerSession) composerScope4;
                if (session4.shouldExecute(changedValue4 & 1, (changedValue4 & 17) != 16)) {
                    KeyHolder keyHolder7 = KeyHolders.DEFAULT;
                    // Branches 3 to 9 pass a literal string and a null style, so the text falls
                    // back to whatever ButtonDefaults.text uses when no style is given.
                    ButtonDefaults.text("放弃", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session4, 6, 0, 262142);
                } else {
                    session4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                ModifierFactory modifierFactory4 = (ModifierFactory) receiver;
                ComposerScope composerScope5 = (ComposerScope) composer;
                int changedValue5 = (Integer) changedFlags;
                modifierFactory4.getClass();
                ComposerSession session5 = (ComposerSession) composerScope5;
                if (session5.shouldExecute(changedValue5 & 1, (changedValue5 & 17) != 16)) {
                    KeyHolder keyHolder8 = KeyHolders.DEFAULT;
                    ButtonDefaults.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session5, 6, 0, 262142);
                } else {
                    session5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                ModifierFactory modifierFactory5 = (ModifierFactory) receiver;
                ComposerScope composerScope6 = (ComposerScope) composer;
                int changedValue6 = (Integer) changedFlags;
                modifierFactory5.getClass();
                ComposerSession session6 = (ComposerSession) composerScope6;
                if (session6.shouldExecute(changedValue6 & 1, (changedValue6 & 17) != 16)) {
                    KeyHolder keyHolder9 = KeyHolders.DEFAULT;
                    ButtonDefaults.text("明白", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session6, 6, 0, 262142);
                } else {
                    session6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                ModifierFactory modifierFactory6 = (ModifierFactory) receiver;
                ComposerScope composerScope7 = (ComposerScope) composer;
                int changedValue7 = (Integer) changedFlags;
                modifierFactory6.getClass();
                ComposerSession session7 = (ComposerSession) composerScope7;
                if (session7.shouldExecute(changedValue7 & 1, (changedValue7 & 17) != 16)) {
                    KeyHolder keyHolder10 = KeyHolders.DEFAULT;
                    // Unlike its neighbours, this label sets WeightSpec.MEDIUM explicitly.
                    ButtonDefaults.text("撤退 (关闭)", null, 0L, 0L, null, WeightSpec.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, session7, 1572870, 0, 262078);
                } else {
                    session7.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                // This branch expects a LabelScope receiver, not a ModifierFactory, so it cannot
                // share a receiver with the other button branches.
                LabelScope labelScope = (LabelScope) receiver;
                ComposerScope composerScope8 = (ComposerScope) composer;
                int changedValue8 = (Integer) changedFlags;
                labelScope.getClass();
                ComposerSession session8 = (ComposerSession) composerScope8;
                if (session8.shouldExecute(changedValue8 & 1, (changedValue8 & 17) != 16)) {
                    KeyHolder keyHolder11 = KeyHolders.DEFAULT;
                    ButtonDefaults.text("Password 密码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session8, 6, 0, 262142);
                } else {
                    session8.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 8:
                ModifierFactory modifierFactory7 = (ModifierFactory) receiver;
                ComposerScope composerScope9 = (ComposerScope) composer;
                int changedValue9 = (Integer) changedFlags;
                modifierFactory7.getClass();
                ComposerSession session9 = (ComposerSession) composerScope9;
                if (session9.shouldExecute(changedValue9 & 1, (changedValue9 & 17) != 16)) {
                    KeyHolder keyHolder12 = KeyHolders.DEFAULT;
                    ButtonDefaults.text("登录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session9, 6, 0, 262142);
                } else {
                    session9.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 9:
                ModifierFactory modifierFactory8 = (ModifierFactory) receiver;
                ComposerScope composerScope10 = (ComposerScope) composer;
                int changedValue10 = (Integer) changedFlags;
                modifierFactory8.getClass();
                ComposerSession session10 = (ComposerSession) composerScope10;
                if (session10.shouldExecute(changedValue10 & 1, (changedValue10 & 17) != 16)) {
                    KeyHolder keyHolder13 = KeyHolders.DEFAULT;
                    ButtonDefaults.text("还没有账号？去注册", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session10, 6, 0, 262142);
                } else {
                    session10.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 10:
                ModifierFactory modifierFactory9 = (ModifierFactory) receiver;
                ComposerScope composerScope11 = (ComposerScope) composer;
                int changedValue11 = (Integer) changedFlags;
                modifierFactory9.getClass();
                ComposerSession session11 = (ComposerSession) composerScope11;
                if (session11.shouldExecute(changedValue11 & 1, (changedValue11 & 17) != 16)) {
                    KeyHolder keyHolder14 = KeyHolders.DEFAULT;
                    // The label is resolved from a string resource on every run of this branch, so
                    // it follows the current locale and configuration.
                    String label = StringResolver.resolve(session11, com.evrimex.colors.R.string.image_colors_core_lut_cancel);
                    TextStyleSpec buttonStyle = ((ThemeValues) session11.consume(SelectionComposableKt.localTheme)).typography.buttonStyle;
                    // The text is drawn in the theme's contentColor with MEDIUM weight and
                    // buttonStyle. The theme is read twice, once for the style and once for the
                    // colour.
                    ButtonDefaults.text(label, null, ((ThemeValues) session11.consume(SelectionComposableKt.localTheme)).colors.contentColor, 0L, null, WeightSpec.MEDIUM, null, 0L, null, null, 0L, 0, false, 1, 0, buttonStyle, session11, 1572864, 27648, 106426);
                } else {
                    session11.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                ModifierFactory modifierFactory10 = (ModifierFactory) receiver;
                ComposerScope composerScope12 = (ComposerScope) composer;
                int changedValue12 = (Integer) changedFlags;
                modifierFactory10.getClass();
                ComposerSession session12 = (ComposerSession) composerScope12;
                if (session12.shouldExecute(changedValue12 & 1, (changedValue12 & 17) != 16)) {
                    KeyHolder keyHolder4 = KeyHolders.DEFAULT;
                    // The confirm label is bold and otherwise styled like the cancel label in the
                    // neighbouring branches, but it leaves the colour argument at 0L instead of
                    // contentColor.
                    ButtonDefaults.text(StringResolver.resolve(session12, com.evrimex.colors.R.string.image_colors_core_lut_confirm), null, 0L, 0L, null, WeightSpec.BOLD, null, 0L, null, null, 0L, 0, false, 1, 0, ((ThemeValues) session12.consume(SelectionComposableKt.localTheme)).typography.buttonStyle, session12, 1572864, 27648, 106430);
                } else {
                    session12.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 12:
                ModifierFactory modifierFactory11 = (ModifierFactory) receiver;
                ComposerScope composerScope13 = (ComposerScope) composer;
                int changedValue13 = (Integer) changedFlags;
                modifierFactory11.getClass();
                ComposerSession session13 = (ComposerSession) composerScope13;
                if (session13.shouldExecute(changedValue13 & 1, (changedValue13 & 17) != 16)) {
                    KeyHolder keyHolder15 = KeyHolders.DEFAULT;
                    String label = StringResolver.resolve(session13, com.evrimex.colors.R.string.image_colors_core_lut_cancel);
                    TextStyleSpec buttonStyle = ((ThemeValues) session13.consume(SelectionComposableKt.localTheme)).typography.buttonStyle;
                    ButtonDefaults.text(label, null, ((ThemeValues) session13.consume(SelectionComposableKt.localTheme)).colors.contentColor, 0L, null, WeightSpec.MEDIUM, null, 0L, null, null, 0L, 0, false, 1, 0, buttonStyle, session13, 1572864, 27648, 106426);
                } else {
                    session13.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 13:
                ModifierFactory modifierFactory12 = (ModifierFactory) receiver;
                ComposerScope composerScope14 = (ComposerScope) composer;
                int changedValue14 = (Integer) changedFlags;
                modifierFactory12.getClass();
                ComposerSession session14 = (ComposerSession) composerScope14;
                if (session14.shouldExecute(changedValue14 & 1, (changedValue14 & 17) != 16)) {
                    KeyHolder keyHolder16 = KeyHolders.DEFAULT;
                    EffectSettings effectSettings3 = DeleteIcon.get();
                    // The delete icon gets a 16.0f anamorphicEstimator modifier, and the next call
                    // places a 6.0f anamorphicHolder modifier before the label.
                    ButtonRow.icon(effectSettings3, null, androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(Modifier.Companion, 16.0f), 0L, session14, 432, 8);
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicHolder(Modifier.Companion, 6.0f), session14);
                    ButtonDefaults.text(StringResolver.resolve(session14, com.evrimex.colors.R.string.image_colors_core_lut_delete), null, 0L, 0L, null, WeightSpec.BOLD, null, 0L, null, null, 0L, 0, false, 1, 0, ((ThemeValues) session14.consume(SelectionComposableKt.localTheme)).typography.buttonStyle, session14, 1572864, 27648, 106430);
                } else {
                    session14.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 14:
                ModifierFactory modifierFactory13 = (ModifierFactory) receiver;
                ComposerScope composerScope15 = (ComposerScope) composer;
                int changedValue15 = (Integer) changedFlags;
                modifierFactory13.getClass();
                ComposerSession session15 = (ComposerSession) composerScope15;
                if (session15.shouldExecute(changedValue15 & 1, (changedValue15 & 17) != 16)) {
                    KeyHolder keyHolder17 = KeyHolders.DEFAULT;
                    // Only the confirm colour is set. The style argument is null, unlike the
                    // buttonStyle that branches 10 to 13 use.
                    ButtonDefaults.text(StringResolver.resolve(session15, com.evrimex.colors.R.string.image_lut_btn_confirm), null, ((ThemeValues) session15.consume(SelectionComposableKt.localTheme)).colors.confirmColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session15, 0, 0, 262138);
                } else {
                    session15.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                ModifierFactory modifierFactory14 = (ModifierFactory) receiver;
                ComposerScope composerScope16 = (ComposerScope) composer;
                int changedValue16 = (Integer) changedFlags;
                modifierFactory14.getClass();
                ComposerSession session16 = (ComposerSession) composerScope16;
                if (session16.shouldExecute(changedValue16 & 1, (changedValue16 & 17) != 16)) {
                    KeyHolder keyHolder18 = KeyHolders.DEFAULT;
                    // The cancel label passes 0L for colour and null for style, so it does not
                    // take confirmColor like the matching confirm branch.
                    ButtonDefaults.text(StringResolver.resolve(session16, com.evrimex.colors.R.string.image_lut_btn_cancel), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session16, 0, 0, 262142);
                } else {
                    session16.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 16:
                ModifierFactory modifierFactory15 = (ModifierFactory) receiver;
                ComposerScope composerScope17 = (ComposerScope) composer;
                int changedValue17 = (Integer) changedFlags;
                modifierFactory15.getClass();
                ComposerSession session17 = (ComposerSession) composerScope17;
                if (session17.shouldExecute(changedValue17 & 1, (changedValue17 & 17) != 16)) {
                    KeyHolder keyHolder19 = KeyHolders.DEFAULT;
                    ButtonDefaults.text(StringResolver.resolve(session17, com.evrimex.colors.R.string.image_lut_btn_confirm), null, ((ThemeValues) session17.consume(SelectionComposableKt.localTheme)).colors.confirmColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session17, 0, 0, 262138);
                } else {
                    session17.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 17:
                ModifierFactory modifierFactory16 = (ModifierFactory) receiver;
                ComposerScope composerScope18 = (ComposerScope) composer;
                int changedValue18 = (Integer) changedFlags;
                modifierFactory16.getClass();
                ComposerSession session18 = (ComposerSession) composerScope18;
                if (session18.shouldExecute(changedValue18 & 1, (changedValue18 & 17) != 16)) {
                    KeyHolder keyHolder20 = KeyHolders.DEFAULT;
                    ButtonDefaults.text(StringResolver.resolve(session18, com.evrimex.colors.R.string.image_lut_btn_cancel), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session18, 0, 0, 262142);
                } else {
                    session18.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 18:
                ModifierFactory modifierFactory17 = (ModifierFactory) receiver;
                ComposerScope composerScope19 = (ComposerScope) composer;
                int changedValue19 = (Integer) changedFlags;
                modifierFactory17.getClass();
                ComposerSession session19 = (ComposerSession) composerScope19;
                if (session19.shouldExecute(changedValue19 & 1, (changedValue19 & 17) != 16)) {
                    KeyHolder keyHolder21 = KeyHolders.DEFAULT;
                    ButtonDefaults.text(StringResolver.resolve(session19, com.evrimex.colors.R.string.image_lut_btn_confirm), null, ((ThemeValues) session19.consume(SelectionComposableKt.localTheme)).colors.confirmColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session19, 0, 0, 262138);
                } else {
                    session19.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 19:
                ModifierFactory modifierFactory18 = (ModifierFactory) receiver;
                ComposerScope composerScope20 = (ComposerScope) composer;
                int changedValue20 = (Integer) changedFlags;
                modifierFactory18.getClass();
                ComposerSession session20 = (ComposerSession) composerScope20;
                if (session20.shouldExecute(changedValue20 & 1, (changedValue20 & 17) != 16)) {
                    KeyHolder keyHolder22 = KeyHolders.DEFAULT;
                    ButtonDefaults.text(StringResolver.resolve(session20, com.evrimex.colors.R.string.image_lut_btn_cancel), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session20, 0, 0, 262142);
                } else {
                    session20.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 20:
                ModifierFactory modifierFactory19 = (ModifierFactory) receiver;
                ComposerScope composerScope21 = (ComposerScope) composer;
                int changedValue21 = (Integer) changedFlags;
                modifierFactory19.getClass();
                ComposerSession session21 = (ComposerSession) composerScope21;
                if (session21.shouldExecute(changedValue21 & 1, (changedValue21 & 17) != 16)) {
                    KeyHolder keyHolder23 = KeyHolders.DEFAULT;
                    String label = StringResolver.resolve(session21, com.evrimex.colors.R.string.image_colors_core_lut_cancel);
                    TextStyleSpec buttonStyle = ((ThemeValues) session21.consume(SelectionComposableKt.localTheme)).typography.buttonStyle;
                    ButtonDefaults.text(label, null, ((ThemeValues) session21.consume(SelectionComposableKt.localTheme)).colors.contentColor, 0L, null, WeightSpec.MEDIUM, null, 0L, null, null, 0L, 0, false, 1, 0, buttonStyle, session21, 1572864, 27648, 106426);
                } else {
                    session21.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 21:
                ModifierFactory modifierFactory20 = (ModifierFactory) receiver;
                ComposerScope composerScope22 = (ComposerScope) composer;
                int changedValue22 = (Integer) changedFlags;
                modifierFactory20.getClass();
                ComposerSession session22 = (ComposerSession) composerScope22;
                if (session22.shouldExecute(changedValue22 & 1, (changedValue22 & 17) != 16)) {
                    KeyHolder keyHolder24 = KeyHolders.DEFAULT;
                    ButtonDefaults.text(StringResolver.resolve(session22, com.evrimex.colors.R.string.image_colors_core_lut_export_dialog_confirm), null, 0L, 0L, null, WeightSpec.BOLD, null, 0L, null, null, 0L, 0, false, 1, 0, ((ThemeValues) session22.consume(SelectionComposableKt.localTheme)).typography.buttonStyle, session22, 1572864, 27648, 106430);
                } else {
                    session22.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 22:
                ModifierFactory modifierFactory21 = (ModifierFactory) receiver;
                ComposerScope composerScope23 = (ComposerScope) composer;
                int changedValue23 = (Integer) changedFlags;
                modifierFactory21.getClass();
                ComposerSession session23 = (ComposerSession) composerScope23;
                if (session23.shouldExecute(changedValue23 & 1, (changedValue23 & 17) != 16)) {
                    KeyHolder keyHolder25 = KeyHolders.DEFAULT;
                    BiasAlignment.Vertical vertical = androidx.compose.ui.anamorphicArray.anamorphicEstimator;
                    // The row's spacing is 6.0f here and 8.0f in applyPhotoButton. Both rows take
                    // vertical alignment from anamorphicEstimator.
                    SizeSpec spacing = new SizeSpec(6.0f, true, new DbCodecSelector((byte) 25));
                    Modifier.Companion companion2 = Modifier.Companion;
                    // The row is emitted with the same startNode, setter and endNode sequence as
                    // the column in branch 1. Every child between startNode and endNode(true)
                    // lands in this row.
                    RowMeasurePolicy rowPolicies = RowPolicyHolder.create(spacing, vertical, session23, 54);
                    int n2 = Long.hashCode(session23.compoundKeyHash);
                    ChannelResampler kernelPolish2 = session23.currentLocals();
                    Modifier materialized2 = androidx.compose.ui.anamorphicCell.anamorphicBinder(companion2, session23);
                    Supplier2 supplier22 = LayoutIndex.constructor;
                    session23.startNode();
                    if (session23.inserting) {
                        session23.createNode(supplier22);
                    } else {
                        session23.useNode();
                    }
                    ComposeUtils.set(session23, LayoutIndex.setMeasurePolicy, rowPolicies);
                    ComposeUtils.set(session23, LayoutIndex.setLocals, kernelPolish2);
                    ComposeUtils.set(session23, LayoutIndex.setKeyHash, Integer.valueOf(n2));
                    ComposeUtils.apply(session23, LayoutIndex.applyKeyHash);
                    ComposeUtils.set(session23, LayoutIndex.setModifier, materialized2);
                    EffectSettings filledIcons = FilledIcons.share();
                    ThemeKey themeKey2 = SelectionComposableKt.localTheme;
                    // The icon and the label both use the theme's contentColor, so the share icon
                    // and its text always match.
                    long iconColor = ((ThemeValues) session23.consume(themeKey2)).colors.contentColor;
                    // The icon gets an 18.0f anamorphicEstimator modifier, the same size as the
                    // icon in applyPhotoButton.
                    ButtonRow.icon(filledIcons, null, androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(companion2, 18.0f), iconColor, session23, 432, 0);
                    String label = StringResolver.resolve(session23, com.evrimex.colors.R.string.image_colors_core_lut_btn_share);
                    TextStyleSpec buttonStyle = ((ThemeValues) session23.consume(themeKey2)).typography.buttonStyle;
                    WeightSpec medium = WeightSpec.MEDIUM;
                    ButtonDefaults.text(label, null, ((ThemeValues) session23.consume(themeKey2)).colors.contentColor, 0L, null, medium, null, 0L, null, null, 0L, 0, false, 1, 0, buttonStyle, session23, 1572864, 27648, 106426);
                    // This closes the row. It must stay after the label, or the label would be
                    // emitted outside the row.
                    session23.endNode(true);
                } else {
                    session23.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 23:
                ModifierFactory modifierFactory22 = (ModifierFactory) receiver;
                ComposerScope composerScope24 = (ComposerScope) composer;
                int changedValue24 = (Integer) changedFlags;
                modifierFactory22.getClass();
                ComposerSession session24 = (ComposerSession) composerScope24;
                if (session24.shouldExecute(changedValue24 & 1, (changedValue24 & 17) != 16)) {
                    KeyHolder keyHolder27 = KeyHolders.DEFAULT;
                    ButtonDefaults.text(StringResolver.resolve(session24, com.evrimex.colors.R.string.image_colors_core_lut_btn_done), null, 0L, 0L, null, WeightSpec.BOLD, null, 0L, null, null, 0L, 0, false, 1, 0, ((ThemeValues) session24.consume(SelectionComposableKt.localTheme)).typography.buttonStyle, session24, 1572864, 27648, 106430);
                } else {
                    session24.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 24:
                // Here the receiver is the text itself, so a null string fails at getClass below,
                // before anything is drawn.
                String text = (String) receiver;
                ComposerScope composerScope25 = (ComposerScope) composer;
                int changedValue25 = (Integer) changedFlags;
                text.getClass();
                // The changed state of the text is computed only when the caller left bits 1 and 2
                // clear. It then adds 4 if the text changed and 2 if it did not.
                if ((changedValue25 & 6) == 0) {
                    changedValue25 |= ((ComposerSession) composerScope25).changed(text) ? 4 : 2;
                }
                ComposerSession session25 = (ComposerSession) composerScope25;
                // The mask 19 also covers bit 1, so this branch is skipped only for an unchanged
                // text with bit 4 set. For example, 16 becomes 18, and 18 & 19 = 18 skips. A
                // changed text gives 20, and 20 & 19 = 16 runs.
                if (session25.shouldExecute(changedValue25 & 1, (changedValue25 & 19) != 18)) {
                    KeyHolder keyHolder28 = KeyHolders.DEFAULT;
                    TextStyleSpec bodyStyle = ((ThemeValues) session25.consume(SelectionComposableKt.localTheme)).typography.bodyStyle;
                    // Only bits 1 to 3 of the flags are passed on, so the changed state of the
                    // text computed above reaches the text call. The text is drawn in mutedColor
                    // with bodyStyle, aligned by FieldFormatter.of with 3.
                    ButtonDefaults.text(text, null, ((ThemeValues) session25.consume(SelectionComposableKt.localTheme)).colors.mutedColor, 0L, null, null, null, 0L, null, FieldFormatter.of(TextAlignment.Companion, 3), 0L, 0, false, 1, 0, bodyStyle, session25, changedValue25 & 14, 24576, 113658);
                } else {
                    session25.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 25:
                ModifierFactory modifierFactory23 = (ModifierFactory) receiver;
                ComposerScope composerScope26 = (ComposerScope) composer;
                int changedValue26 = (Integer) changedFlags;
                modifierFactory23.getClass();
                ComposerSession session26 = (ComposerSession) composerScope26;
                if (session26.shouldExecute(changedValue26 & 1, (changedValue26 & 17) != 16)) {
                    KeyHolder keyHolder29 = KeyHolders.DEFAULT;
                    String label = StringResolver.resolve(session26, com.evrimex.colors.R.string.image_colors_core_lut_cancel);
                    TextStyleSpec captionStyle = ((ThemeValues) session26.consume(SelectionComposableKt.localTheme)).typography.captionStyle;
                    // This cancel variant uses mutedColor and captionStyle, unlike the
                    // contentColor and buttonStyle cancel in branches 10, 12 and 20.
                    ButtonDefaults.text(label, null, ((ThemeValues) session26.consume(SelectionComposableKt.localTheme)).colors.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, session26, 0, 0, 131066);
                } else {
                    session26.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 26:
                // Branches 26 to 28 delegate to private methods that follow the same skip pattern
                // as the inline branches.
                return applyPhotoButton(receiver, composer, changedFlags);
            case 27:
                return saveOnlyButton(receiver, composer, changedFlags);
            case 28:
                return closeButton(receiver, composer, changedFlags);
            default:
                // The default branch serves every index outside 0 to 28, so an unexpected index
                // still draws the retry-extract label instead of throwing.
                ModifierFactory modifierFactory25 = (ModifierFactory) receiver;
                ComposerScope composerScope28 = (ComposerScope) composer;
                int changedValue28 = (Integer) changedFlags;
                modifierFactory25.getClass();
                ComposerSession session28 = (ComposerSession) composerScope28;
                if (session28.shouldExecute(changedValue28 & 1, (changedValue28 & 17) != 16)) {
                    KeyHolder keyHolder31 = KeyHolders.DEFAULT;
                    String label = StringResolver.resolve(session28, com.evrimex.colors.R.string.image_colors_core_lut_btn_retry_extract);
                    ThemeKey themeKey3 = SelectionComposableKt.localTheme;
                    TextStyleSpec buttonStyle = ((ThemeValues) session28.consume(themeKey3)).typography.buttonStyle;
                    long accentColor = ((ThemeValues) session28.consume(themeKey3)).colors.accentColor;
                    // The label is bold and drawn in accentColor with buttonStyle.
                    ButtonDefaults.text(label, null, accentColor, 0L, null, WeightSpec.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, buttonStyle, session28, 1572864, 0, 131002);
                } else {
                    session28.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Draws a row with an accent-coloured icon followed by the bold "apply to photo" label.
     */
    private final Object applyPhotoButton(Object modifier, Object scope, Object changedValue) {
        ModifierFactory modifierFactory = (ModifierFactory) modifier;
        ComposerScope composerScope = (ComposerScope) scope;
        int changed = (Integer) changedValue;
        modifierFactory.getClass();
        ComposerSession session = (ComposerSession) composerScope;
        if (session.shouldExecute(changed & 1, (changed & 17) != 16)) {
            KeyHolder keyHolder = KeyHolders.DEFAULT;
            BiasAlignment.Vertical vertical = androidx.compose.ui.anamorphicArray.anamorphicEstimator;
            // The row's spacing is 8.0f, 2.0f wider than the share row in branch 22.
            SizeSpec spacing = new SizeSpec(8.0f, true, new DbCodecSelector((byte) 25));
            Modifier.Companion companion = Modifier.Companion;
            RowMeasurePolicy rowPolicies = RowPolicyHolder.create(spacing, vertical, session, 54);
            int n = Long.hashCode(session.compoundKeyHash);
            ChannelResampler kernelPolish = session.currentLocals();
            Modifier materialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(companion, session);
            Supplier2 supplier2 = LayoutIndex.constructor;
            // startNode must be matched by the endNode(true) below so that the icon and the label
            // are emitted inside this row.
            session.startNode();
            if (session.inserting) {
                session.createNode(supplier2);
            } else {
                session.useNode();
            }
            ComposeUtils.set(session, LayoutIndex.setMeasurePolicy, rowPolicies);
            ComposeUtils.set(session, LayoutIndex.setLocals, kernelPolish);
            ComposeUtils.set(session, LayoutIndex.setKeyHash, Integer.valueOf(n));
            ComposeUtils.apply(session, LayoutIndex.applyKeyHash);
            ComposeUtils.set(session, LayoutIndex.setModifier, materialized);
            EffectSettings icon = ProgressDefaults.icon();
            ThemeKey themeKey = SelectionComposableKt.localTheme;
            // The icon and the label each read accentColor separately from the theme, so both
            // follow the same theme value.
            long iconColor = ((ThemeValues) session.consume(themeKey)).colors.accentColor;
            ButtonRow.icon(icon, null, androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(companion, 18.0f), iconColor, session, 432, 0);
            String label = StringResolver.resolve(session, com.evrimex.colors.R.string.image_colors_core_lut_btn_apply_to_photo);
            TextStyleSpec buttonStyle = ((ThemeValues) session.consume(themeKey)).typography.buttonStyle;
            long textColor = ((ThemeValues) session.consume(themeKey)).colors.accentColor;
            ButtonDefaults.text(label, null, textColor, 0L, null, WeightSpec.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, buttonStyle, session, 1572864, 0, 131002);
            session.endNode(true);
        } else {
            session.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Draws the "save only" label as muted caption text, the same style as the cancel label in
     * branch 25.
     */
    private final Object saveOnlyButton(Object modifier, Object scope, Object changedValue) {
        ModifierFactory modifierFactory = (ModifierFactory) modifier;
        ComposerScope composerScope = (ComposerScope) scope;
        int changed = (Integer) changedValue;
        modifierFactory.getClass();
        ComposerSession session = (ComposerSession) composerScope;
        if (session.shouldExecute(changed & 1, (changed & 17) != 16)) {
            KeyHolder keyHolder = KeyHolders.DEFAULT;
            String label = StringResolver.resolve(session, com.evrimex.colors.R.string.image_colors_core_lut_btn_save_only);
            TextStyleSpec captionStyle = ((ThemeValues) session.consume(SelectionComposableKt.localTheme)).typography.captionStyle;
            ButtonDefaults.text(label, null, ((ThemeValues) session.consume(SelectionComposableKt.localTheme)).colors.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, session, 0, 0, 131066);
        } else {
            session.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Draws the close label as muted caption text. Apart from the string resource it differs from
     * saveOnlyButton in nothing.
     */
    private final Object closeButton(Object modifier, Object scope, Object changedValue) {
        ModifierFactory modifierFactory = (ModifierFactory) modifier;
        ComposerScope composerScope = (ComposerScope) scope;
        int changed = (Integer) changedValue;
        modifierFactory.getClass();
        ComposerSession session = (ComposerSession) composerScope;
        if (session.shouldExecute(changed & 1, (changed & 17) != 16)) {
            KeyHolder keyHolder = KeyHolders.DEFAULT;
            String label = StringResolver.resolve(session, com.evrimex.colors.R.string.image_colors_core_lut_btn_close);
            TextStyleSpec captionStyle = ((ThemeValues) session.consume(SelectionComposableKt.localTheme)).typography.captionStyle;
            ButtonDefaults.text(label, null, ((ThemeValues) session.consume(SelectionComposableKt.localTheme)).colors.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, session, 0, 0, 131066);
        } else {
            session.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
