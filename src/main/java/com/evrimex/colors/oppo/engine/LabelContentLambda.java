/*
 * Draws one of a fixed set of button labels and headings for a Compose UI, chosen by the byte
 * given to the constructor. Compose calls invoke with a receiver scope, the current Composer and
 * an int of change flags. invoke switches on the stored index and emits text, icons, spacers or a
 * hand-built Row or Column node through that Composer. Every path asks the Composer whether it
 * must run, skips to the end of the current group if not, and returns UnitValue.INSTANCE. Styles
 * and colors come from the ThemeValues read through SelectionComposableKt.localTheme, and labels
 * are literal strings or Android string resources.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

/**
 * Implements Kotlin's Function3 so one instance can be passed wherever a three-argument function
 * is taken. As the casts in each case show, invoke receives the receiver scope, then the Composer,
 * then the boxed change flags, in that order.
 */
public final class LabelContentLambda implements Function3 {
    // Selects which label or button content this lambda draws.
    public final byte index;

    /**
     * The field is final, so an instance draws the same content for its whole life. Showing
     * different content needs a different instance.
     */
    public LabelContentLambda(byte b) {
        this.index = b;
    }

    /**
     * The arguments arrive untyped and are cast per case. The wrong receiver type for an index
     * throws ClassCastException, a null receiver throws NullPointerException at its getClass call,
     * and null flags throw NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changedFlags) {
        // Cases 10, 12 and 20 emit identical content, as do 14, 16 and 18, and 15, 17 and 19. A
        // change to one of them does not reach its twins.
        switch (this.index) {
            case 0:
                // The same cast-then-check prelude opens every case. Only the receiver type
                // differs: ImageRaster in case 1, LabelScope in case 7, String in case 24 and
                // ModifierFactory elsewhere.
                ModifierFactory modifierFactory = (ModifierFactory) receiver;
                Composer composerScope = (Composer) composer;
                int changedValue = (Integer) changedFlags;
                // getClass makes a null receiver fail here with NullPointerException, before
                // anything is emitted into the Composer.
                modifierFactory.getClass();
                Composer session = (Composer) composerScope;
                // The first argument tells the Composer whether anything relevant changed. With
                // flags 16, 16 & 17 is 16, so it is false and a recomposition may be skipped. With
                // flags 17, 17 & 17 is 17, not 16, so the body runs. The low bit, changed & 1, is
                // passed as the second argument.
                if (session.shouldExecute((changedValue & 17) != 16, changedValue & 1)) {
                    boolean keyHolder = ComposerKt.isTraceInProgress();
                    // Literal label in the titleStyle of the ThemeValues consumed from localTheme,
                    // so the text follows whatever value the nearest provider of that local
                    // supplies.
                    ButtonDefaults.text("创建画布", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) session.consume(SelectionComposableKt.localTheme)).typography.titleStyle, session, 6, 0, 131070);
                    // The icon's modifier is built inside out: an inner padding call on
                    // Modifier.Companion with 8.0f as its first value, then an outer padding of
                    // 2.0f around that.
                    ButtonRow.icon(PropertyAccessorFactory.icon(), null, LayoutPaddings.padding(LayoutPaddings.padding(Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 2.0f), 0L, session, 432, 8);
                } else {
                    // When the body is not run, Compose requires the group to be skipped
                    // explicitly; skipToGroupEnd keeps the content emitted on the last pass in
                    // place.
                    session.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                // The receiver here is an ImageRaster, not a ModifierFactory, so callers must pair
                // index 1 with that type.
                ImageRaster imageRaster = (ImageRaster) receiver;
                Composer composerScope2 = (Composer) composer;
                int changedValue2 = (Integer) changedFlags;
                imageRaster.getClass();
                Composer session2 = (Composer) composerScope2;
                if (session2.shouldExecute((changedValue2 & 17) != 16, changedValue2 & 1)) {
                    boolean keyHolder2 = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    // Start alignment and TrackerHolder.arrangement feed columnMeasurePolicy,
                    // which decides how the three children below are stacked. The policy is set on
                    // the node only after the node is started.
                    BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                    MeasurePolicy columnPolicies = ColumnKt.columnMeasurePolicy(TrackerHolder.arrangement, horizontal, session2, 0);
                    // Long.hashCode folds the long composite key hash into the int the key-hash
                    // setter takes, by XOR-ing its high and low 32 bits.
                    int n = Long.hashCode(session2.getCompositeKeyHashCode());
                    // The composition locals and the materialized modifier are read before
                    // startNode and stored on the node afterwards.
                    CompositionLocalMap kernelPolish = session2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(session2, companion);
                    Supplier2 supplier2 = LayoutIndex.constructor;
                    // startNode pairs with the endNode after the children. On the first pass the
                    // Composer is inserting and builds a new node from LayoutIndex.constructor; on
                    // later passes useNode reuses the node already at this position.
                    session2.startNode();
                    if (session2.getInserting()) {
                        session2.createNode(supplier2);
                    } else {
                        session2.useNode();
                    }
                    // These setters run on every pass, inserting or not, in this order: measure
                    // policy, locals, key hash, the apply step for that hash, then the modifier.
                    // They follow the create-or-use step so they act on the node just started, and
                    // they precede the children.
                    ComposeUtils.set(session2, LayoutIndex.setMeasurePolicy, columnPolicies);
                    ComposeUtils.set(session2, LayoutIndex.setLocals, kernelPolish);
                    ComposeUtils.set(session2, LayoutIndex.setKeyHash, Integer.valueOf(n));
                    ComposeUtils.apply(session2, LayoutIndex.applyKeyHash);
                    ComposeUtils.set(session2, LayoutIndex.setModifier, materialized);
                    // The theme local is held in one variable and consumed twice, once for the
                    // headline style and once for the subtitle style.
                    ProvidableCompositionLocal themeKey = SelectionComposableKt.localTheme;
                    TextStyle headlineStyle = ((ThemeValues) session2.consume(themeKey)).typography.headlineStyle;
                    WeightSpec bold = WeightSpec.BOLD;
                    // Bold headline in headlineStyle. Its raw color long is reused below as the
                    // base for the subtitle color.
                    ButtonDefaults.text("开始创作", null, -4294967296L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, session2, 1573254, 0, 131002);
                    // An 8.0f-high spacer separates the headline from the subtitle inside the
                    // column.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 8.0f), session2, 0);
                    TextStyle subtitleStyle = ((ThemeValues) session2.consume(themeKey)).typography.subtitleStyle;
                    // The subtitle color is GradientSynthesizer.withAlpha applied with 0.6f to the
                    // same long the headline uses; the style is subtitleStyle.
                    ButtonDefaults.text("选择你的画布基底", null, GradientSynthesizer.withAlpha(0.6f, -4294967296L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, session2, 390, 0, 131066);
                    // Closes the column opened by startNode. It sits only in the executing branch,
                    // so the skip branch never ends a node it did not start.
                    session2.endNode();
                } else {
                    session2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                ModifierFactory modifierFactory2 = (ModifierFactory) receiver;
                Composer composerScope3 = (Composer) composer;
                int changedValue3 = (Integer) changedFlags;
                modifierFactory2.getClass();
                Composer session3 = (Composer) composerScope3;
                if (session3.shouldExecute((changedValue3 & 17) != 16, changedValue3 & 1)) {
                    boolean keyHolder5 = ComposerKt.isTraceInProgress();
                    // The icon, spacer and text here go straight into the caller's layout, without
                    // the Row or Column node that cases 1 and 22 build.
                    EffectSettings effectSettings2 = DoneIcon.get();
                    // A 20.0f square icon, followed by an 8.0f square spacer.
                    ButtonRow.icon(effectSettings2, null, LayoutSizes.size(Modifier.Companion, 20.0f), 0L, session3, 432, 8);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.size(Modifier.Companion, 8.0f), session3, 0);
                    TextStyle titleStyle = ((ThemeValues) session3.consume(SelectionComposableKt.localTheme)).typography.titleStyle;
                    // The label style is a bold variant of the theme titleStyle, derived through
                    // TextStyleSpec.copy with WeightSpec.BOLD.
                    ButtonDefaults.text("应用并保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleSpec.copy(titleStyle, 0L, 0L, WeightSpec.BOLD, null, 0L, null, null, 0L, null, null, 16777211), session3, 6, 0, 131070);
                } else {
                    session3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                ModifierFactory modifierFactory3 = (ModifierFactory) receiver;
                Composer composerScope4 = (Composer) composer;
                int changedValue4 = (Integer) changedFlags;
                modifierFactory3.getClass();
                Composer session4 = (Composer) composerScope4;
                if (session4.shouldExecute((changedValue4 & 17) != 16, changedValue4 & 1)) {
                    boolean keyHolder7 = ComposerKt.isTraceInProgress();
                    // Cases 3 to 9 each draw one literal label and pass null where other cases
                    // pass a theme style. They differ only in their text, except case 6, which
                    // also sets a weight.
                    ButtonDefaults.text("放弃", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session4, 6, 0, 262142);
                } else {
                    session4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                ModifierFactory modifierFactory4 = (ModifierFactory) receiver;
                Composer composerScope5 = (Composer) composer;
                int changedValue5 = (Integer) changedFlags;
                modifierFactory4.getClass();
                Composer session5 = (Composer) composerScope5;
                if (session5.shouldExecute((changedValue5 & 17) != 16, changedValue5 & 1)) {
                    boolean keyHolder8 = ComposerKt.isTraceInProgress();
                    ButtonDefaults.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session5, 6, 0, 262142);
                } else {
                    session5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                ModifierFactory modifierFactory5 = (ModifierFactory) receiver;
                Composer composerScope6 = (Composer) composer;
                int changedValue6 = (Integer) changedFlags;
                modifierFactory5.getClass();
                Composer session6 = (Composer) composerScope6;
                if (session6.shouldExecute((changedValue6 & 17) != 16, changedValue6 & 1)) {
                    boolean keyHolder9 = ComposerKt.isTraceInProgress();
                    ButtonDefaults.text("明白", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session6, 6, 0, 262142);
                } else {
                    session6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                ModifierFactory modifierFactory6 = (ModifierFactory) receiver;
                Composer composerScope7 = (Composer) composer;
                int changedValue7 = (Integer) changedFlags;
                modifierFactory6.getClass();
                Composer session7 = (Composer) composerScope7;
                if (session7.shouldExecute((changedValue7 & 17) != 16, changedValue7 & 1)) {
                    boolean keyHolder10 = ComposerKt.isTraceInProgress();
                    // The only literal label with a weight, WeightSpec.MEDIUM. Its flag and mask
                    // values differ from the neighbouring cases, so update both together with any
                    // change to the arguments.
                    ButtonDefaults.text("撤退 (关闭)", null, 0L, 0L, null, WeightSpec.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, session7, 1572870, 0, 262078);
                } else {
                    session7.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                // This case casts its receiver to LabelScope, so callers must pair index 7 with
                // that scope type.
                LabelScope labelScope = (LabelScope) receiver;
                Composer composerScope8 = (Composer) composer;
                int changedValue8 = (Integer) changedFlags;
                labelScope.getClass();
                Composer session8 = (Composer) composerScope8;
                if (session8.shouldExecute((changedValue8 & 17) != 16, changedValue8 & 1)) {
                    boolean keyHolder11 = ComposerKt.isTraceInProgress();
                    ButtonDefaults.text("Password 密码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session8, 6, 0, 262142);
                } else {
                    session8.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 8:
                ModifierFactory modifierFactory7 = (ModifierFactory) receiver;
                Composer composerScope9 = (Composer) composer;
                int changedValue9 = (Integer) changedFlags;
                modifierFactory7.getClass();
                Composer session9 = (Composer) composerScope9;
                if (session9.shouldExecute((changedValue9 & 17) != 16, changedValue9 & 1)) {
                    boolean keyHolder12 = ComposerKt.isTraceInProgress();
                    ButtonDefaults.text("登录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session9, 6, 0, 262142);
                } else {
                    session9.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 9:
                ModifierFactory modifierFactory8 = (ModifierFactory) receiver;
                Composer composerScope10 = (Composer) composer;
                int changedValue10 = (Integer) changedFlags;
                modifierFactory8.getClass();
                Composer session10 = (Composer) composerScope10;
                if (session10.shouldExecute((changedValue10 & 17) != 16, changedValue10 & 1)) {
                    boolean keyHolder13 = ComposerKt.isTraceInProgress();
                    ButtonDefaults.text("还没有账号？去注册", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session10, 6, 0, 262142);
                } else {
                    session10.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 10:
                ModifierFactory modifierFactory9 = (ModifierFactory) receiver;
                Composer composerScope11 = (Composer) composer;
                int changedValue11 = (Integer) changedFlags;
                modifierFactory9.getClass();
                Composer session11 = (Composer) composerScope11;
                if (session11.shouldExecute((changedValue11 & 17) != 16, changedValue11 & 1)) {
                    boolean keyHolder14 = ComposerKt.isTraceInProgress();
                    // The label comes from the image_colors_core_lut_cancel string resource,
                    // looked up through the Composer each time the body runs. Color is the theme
                    // contentColor and style the theme buttonStyle, with medium weight.
                    String label = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_cancel, session11, 0);
                    // The theme local is consumed twice in this case, once for the style and once
                    // inside the text call for the color.
                    TextStyle buttonStyle = ((ThemeValues) session11.consume(SelectionComposableKt.localTheme)).typography.buttonStyle;
                    ButtonDefaults.text(label, null, ((ThemeValues) session11.consume(SelectionComposableKt.localTheme)).colors.contentColor, 0L, null, WeightSpec.MEDIUM, null, 0L, null, null, 0L, 0, false, 1, 0, buttonStyle, session11, 1572864, 27648, 106426);
                } else {
                    session11.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                ModifierFactory modifierFactory10 = (ModifierFactory) receiver;
                Composer composerScope12 = (Composer) composer;
                int changedValue12 = (Integer) changedFlags;
                modifierFactory10.getClass();
                Composer session12 = (Composer) composerScope12;
                if (session12.shouldExecute((changedValue12 & 17) != 16, changedValue12 & 1)) {
                    boolean keyHolder4 = ComposerKt.isTraceInProgress();
                    // Confirm label in bold buttonStyle, passing 0L where cases 10, 12 and 20 pass
                    // contentColor. Cases 21 and 23 repeat this shape with other resources.
                    ButtonDefaults.text(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_confirm, session12, 0), null, 0L, 0L, null, WeightSpec.BOLD, null, 0L, null, null, 0L, 0, false, 1, 0, ((ThemeValues) session12.consume(SelectionComposableKt.localTheme)).typography.buttonStyle, session12, 1572864, 27648, 106430);
                } else {
                    session12.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 12:
                ModifierFactory modifierFactory11 = (ModifierFactory) receiver;
                Composer composerScope13 = (Composer) composer;
                int changedValue13 = (Integer) changedFlags;
                modifierFactory11.getClass();
                Composer session13 = (Composer) composerScope13;
                if (session13.shouldExecute((changedValue13 & 17) != 16, changedValue13 & 1)) {
                    boolean keyHolder15 = ComposerKt.isTraceInProgress();
                    // Same cancel resource, color, weight and style as case 10.
                    String label = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_cancel, session13, 0);
                    TextStyle buttonStyle = ((ThemeValues) session13.consume(SelectionComposableKt.localTheme)).typography.buttonStyle;
                    ButtonDefaults.text(label, null, ((ThemeValues) session13.consume(SelectionComposableKt.localTheme)).colors.contentColor, 0L, null, WeightSpec.MEDIUM, null, 0L, null, null, 0L, 0, false, 1, 0, buttonStyle, session13, 1572864, 27648, 106426);
                } else {
                    session13.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 13:
                ModifierFactory modifierFactory12 = (ModifierFactory) receiver;
                Composer composerScope14 = (Composer) composer;
                int changedValue14 = (Integer) changedFlags;
                modifierFactory12.getClass();
                Composer session14 = (Composer) composerScope14;
                if (session14.shouldExecute((changedValue14 & 17) != 16, changedValue14 & 1)) {
                    boolean keyHolder16 = ComposerKt.isTraceInProgress();
                    // A 16.0f icon, a 6.0f-wide spacer and the bold delete label are emitted as
                    // three siblings, in that order.
                    EffectSettings effectSettings3 = DeleteIcon.get();
                    ButtonRow.icon(effectSettings3, null, LayoutSizes.size(Modifier.Companion, 16.0f), 0L, session14, 432, 8);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(Modifier.Companion, 6.0f), session14, 0);
                    ButtonDefaults.text(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_delete, session14, 0), null, 0L, 0L, null, WeightSpec.BOLD, null, 0L, null, null, 0L, 0, false, 1, 0, ((ThemeValues) session14.consume(SelectionComposableKt.localTheme)).typography.buttonStyle, session14, 1572864, 27648, 106430);
                } else {
                    session14.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 14:
                ModifierFactory modifierFactory13 = (ModifierFactory) receiver;
                Composer composerScope15 = (Composer) composer;
                int changedValue15 = (Integer) changedFlags;
                modifierFactory13.getClass();
                Composer session15 = (Composer) composerScope15;
                if (session15.shouldExecute((changedValue15 & 17) != 16, changedValue15 & 1)) {
                    boolean keyHolder17 = ComposerKt.isTraceInProgress();
                    // Confirm label tinted with the theme confirmColor and no theme text style; it
                    // passes 0 where the buttonStyle cases pass 1572864.
                    ButtonDefaults.text(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_lut_btn_confirm, session15, 0), null, ((ThemeValues) session15.consume(SelectionComposableKt.localTheme)).colors.confirmColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session15, 0, 0, 262138);
                } else {
                    session15.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                ModifierFactory modifierFactory14 = (ModifierFactory) receiver;
                Composer composerScope16 = (Composer) composer;
                int changedValue16 = (Integer) changedFlags;
                modifierFactory14.getClass();
                Composer session16 = (Composer) composerScope16;
                if (session16.shouldExecute((changedValue16 & 17) != 16, changedValue16 & 1)) {
                    boolean keyHolder18 = ComposerKt.isTraceInProgress();
                    // Cancel counterpart of case 14, with neither a theme color nor a theme style.
                    ButtonDefaults.text(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_lut_btn_cancel, session16, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session16, 0, 0, 262142);
                } else {
                    session16.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 16:
                ModifierFactory modifierFactory15 = (ModifierFactory) receiver;
                Composer composerScope17 = (Composer) composer;
                int changedValue17 = (Integer) changedFlags;
                modifierFactory15.getClass();
                Composer session17 = (Composer) composerScope17;
                if (session17.shouldExecute((changedValue17 & 17) != 16, changedValue17 & 1)) {
                    boolean keyHolder19 = ComposerKt.isTraceInProgress();
                    ButtonDefaults.text(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_lut_btn_confirm, session17, 0), null, ((ThemeValues) session17.consume(SelectionComposableKt.localTheme)).colors.confirmColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session17, 0, 0, 262138);
                } else {
                    session17.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 17:
                ModifierFactory modifierFactory16 = (ModifierFactory) receiver;
                Composer composerScope18 = (Composer) composer;
                int changedValue18 = (Integer) changedFlags;
                modifierFactory16.getClass();
                Composer session18 = (Composer) composerScope18;
                if (session18.shouldExecute((changedValue18 & 17) != 16, changedValue18 & 1)) {
                    boolean keyHolder20 = ComposerKt.isTraceInProgress();
                    ButtonDefaults.text(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_lut_btn_cancel, session18, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session18, 0, 0, 262142);
                } else {
                    session18.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 18:
                ModifierFactory modifierFactory17 = (ModifierFactory) receiver;
                Composer composerScope19 = (Composer) composer;
                int changedValue19 = (Integer) changedFlags;
                modifierFactory17.getClass();
                Composer session19 = (Composer) composerScope19;
                if (session19.shouldExecute((changedValue19 & 17) != 16, changedValue19 & 1)) {
                    boolean keyHolder21 = ComposerKt.isTraceInProgress();
                    ButtonDefaults.text(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_lut_btn_confirm, session19, 0), null, ((ThemeValues) session19.consume(SelectionComposableKt.localTheme)).colors.confirmColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session19, 0, 0, 262138);
                } else {
                    session19.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 19:
                ModifierFactory modifierFactory18 = (ModifierFactory) receiver;
                Composer composerScope20 = (Composer) composer;
                int changedValue20 = (Integer) changedFlags;
                modifierFactory18.getClass();
                Composer session20 = (Composer) composerScope20;
                if (session20.shouldExecute((changedValue20 & 17) != 16, changedValue20 & 1)) {
                    boolean keyHolder22 = ComposerKt.isTraceInProgress();
                    ButtonDefaults.text(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_lut_btn_cancel, session20, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session20, 0, 0, 262142);
                } else {
                    session20.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 20:
                ModifierFactory modifierFactory19 = (ModifierFactory) receiver;
                Composer composerScope21 = (Composer) composer;
                int changedValue21 = (Integer) changedFlags;
                modifierFactory19.getClass();
                Composer session21 = (Composer) composerScope21;
                if (session21.shouldExecute((changedValue21 & 17) != 16, changedValue21 & 1)) {
                    boolean keyHolder23 = ComposerKt.isTraceInProgress();
                    // Same cancel resource, contentColor, medium weight and buttonStyle as cases
                    // 10 and 12.
                    String label = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_cancel, session21, 0);
                    TextStyle buttonStyle = ((ThemeValues) session21.consume(SelectionComposableKt.localTheme)).typography.buttonStyle;
                    ButtonDefaults.text(label, null, ((ThemeValues) session21.consume(SelectionComposableKt.localTheme)).colors.contentColor, 0L, null, WeightSpec.MEDIUM, null, 0L, null, null, 0L, 0, false, 1, 0, buttonStyle, session21, 1572864, 27648, 106426);
                } else {
                    session21.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 21:
                ModifierFactory modifierFactory20 = (ModifierFactory) receiver;
                Composer composerScope22 = (Composer) composer;
                int changedValue22 = (Integer) changedFlags;
                modifierFactory20.getClass();
                Composer session22 = (Composer) composerScope22;
                if (session22.shouldExecute((changedValue22 & 17) != 16, changedValue22 & 1)) {
                    boolean keyHolder24 = ComposerKt.isTraceInProgress();
                    // Bold export-dialog confirm label, built in the same shape as case 11.
                    ButtonDefaults.text(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_export_dialog_confirm, session22, 0), null, 0L, 0L, null, WeightSpec.BOLD, null, 0L, null, null, 0L, 0, false, 1, 0, ((ThemeValues) session22.consume(SelectionComposableKt.localTheme)).typography.buttonStyle, session22, 1572864, 27648, 106430);
                } else {
                    session22.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 22:
                ModifierFactory modifierFactory21 = (ModifierFactory) receiver;
                Composer composerScope23 = (Composer) composer;
                int changedValue23 = (Integer) changedFlags;
                modifierFactory21.getClass();
                Composer session23 = (Composer) composerScope23;
                if (session23.shouldExecute((changedValue23 & 17) != 16, changedValue23 & 1)) {
                    boolean keyHolder25 = ComposerKt.isTraceInProgress();
                    BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    // The row's horizontal arrangement is a SizeSpec built from 6.0f, true and a
                    // DbCodecSelector made from byte 25. applyPhotoButton builds the same kind
                    // with 8.0f.
                    SizeSpec spacing = new SizeSpec(6.0f, true, new DbCodecSelector((byte) 25));
                    Modifier.Companion companion2 = Modifier.Companion;
                    // rowMeasurePolicy pairs that arrangement with vertical centering. The node
                    // below follows the same start, set and end sequence as the column in case 1.
                    RowMeasurePolicy rowPolicies = RowKt.rowMeasurePolicy(spacing, vertical, session23, 54);
                    // The same key-hash folding as in case 1.
                    int n2 = Long.hashCode(session23.getCompositeKeyHashCode());
                    CompositionLocalMap kernelPolish2 = session23.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(session23, companion2);
                    Supplier2 supplier22 = LayoutIndex.constructor;
                    session23.startNode();
                    if (session23.getInserting()) {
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
                    ProvidableCompositionLocal themeKey2 = SelectionComposableKt.localTheme;
                    // The share icon is tinted with the theme contentColor, the same color the
                    // label reads below.
                    long iconColor = ((ThemeValues) session23.consume(themeKey2)).colors.contentColor;
                    ButtonRow.icon(filledIcons, null, LayoutSizes.size(companion2, 18.0f), iconColor, session23, 432, 0);
                    String label = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_btn_share, session23, 0);
                    // themeKey2 is consumed once each for the icon color, the label style and the
                    // label color.
                    TextStyle buttonStyle = ((ThemeValues) session23.consume(themeKey2)).typography.buttonStyle;
                    WeightSpec medium = WeightSpec.MEDIUM;
                    ButtonDefaults.text(label, null, ((ThemeValues) session23.consume(themeKey2)).colors.contentColor, 0L, null, medium, null, 0L, null, null, 0L, 0, false, 1, 0, buttonStyle, session23, 1572864, 27648, 106426);
                    // Closes the row, so the 18.0f icon and the label above are its two children.
                    session23.endNode();
                } else {
                    session23.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 23:
                ModifierFactory modifierFactory22 = (ModifierFactory) receiver;
                Composer composerScope24 = (Composer) composer;
                int changedValue24 = (Integer) changedFlags;
                modifierFactory22.getClass();
                Composer session24 = (Composer) composerScope24;
                if (session24.shouldExecute((changedValue24 & 17) != 16, changedValue24 & 1)) {
                    boolean keyHolder27 = ComposerKt.isTraceInProgress();
                    // Bold done label in buttonStyle, the same shape as cases 11 and 21 with its
                    // own resource.
                    ButtonDefaults.text(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_btn_done, session24, 0), null, 0L, 0L, null, WeightSpec.BOLD, null, 0L, null, null, 0L, 0, false, 1, 0, ((ThemeValues) session24.consume(SelectionComposableKt.localTheme)).typography.buttonStyle, session24, 1572864, 27648, 106430);
                } else {
                    session24.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 24:
                // Here the receiver is the String to show, not a scope, so its value takes part in
                // change detection.
                String text = (String) receiver;
                Composer composerScope25 = (Composer) composer;
                int changedValue25 = (Integer) changedFlags;
                text.getClass();
                // When the caller leaves the bits of 6 clear, the text's change state is worked
                // out here: changed(text) adds 4 if the value differs from the last pass and 2 if
                // it does not. For example, flags 0 with a new string become 4.
                if ((changedValue25 & 6) == 0) {
                    changedValue25 |= ((Composer) composerScope25).changed(text) ? 4 : 2;
                }
                Composer session25 = (Composer) composerScope25;
                // With the text unchanged, flags 16 become 18, and 18 & 19 is 18, so the first
                // argument is false and the Composer may skip. Flags of 4 give 4 & 19 = 4, not 18,
                // so the body runs.
                if (session25.shouldExecute((changedValue25 & 19) != 18, changedValue25 & 1)) {
                    boolean keyHolder28 = ComposerKt.isTraceInProgress();
                    TextStyle bodyStyle = ((ThemeValues) session25.consume(SelectionComposableKt.localTheme)).typography.bodyStyle;
                    // changedValue25 & 14 passes the text's own flag bits on, so
                    // ButtonDefaults.text can tell whether its first argument changed. Color is
                    // mutedColor, style is bodyStyle, and the alignment comes from
                    // FieldFormatter.of with TextAlignment.Companion and 3.
                    ButtonDefaults.text(text, null, ((ThemeValues) session25.consume(SelectionComposableKt.localTheme)).colors.mutedColor, 0L, null, null, null, 0L, null, FieldFormatter.of(TextAlignment.Companion, 3), 0L, 0, false, 1, 0, bodyStyle, session25, changedValue25 & 14, 24576, 113658);
                } else {
                    session25.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 25:
                ModifierFactory modifierFactory23 = (ModifierFactory) receiver;
                Composer composerScope26 = (Composer) composer;
                int changedValue26 = (Integer) changedFlags;
                modifierFactory23.getClass();
                Composer session26 = (Composer) composerScope26;
                if (session26.shouldExecute((changedValue26 & 17) != 16, changedValue26 & 1)) {
                    boolean keyHolder29 = ComposerKt.isTraceInProgress();
                    // Cancel label in the theme mutedColor and captionStyle. saveOnlyButton and
                    // closeButton give the same look to other resources.
                    String label = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_cancel, session26, 0);
                    TextStyle captionStyle = ((ThemeValues) session26.consume(SelectionComposableKt.localTheme)).typography.captionStyle;
                    ButtonDefaults.text(label, null, ((ThemeValues) session26.consume(SelectionComposableKt.localTheme)).colors.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, session26, 0, 0, 131066);
                } else {
                    session26.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Indices 26 to 28 pass the three arguments unchanged to private helpers that keep the
            // same cast and skip rules as the inline cases.
            case 26:
                return applyPhotoButton(receiver, composer, changedFlags);
            case 27:
                return saveOnlyButton(receiver, composer, changedFlags);
            case 28:
                return closeButton(receiver, composer, changedFlags);
            // Reached by every index without its own case, including 29 and above and all negative
            // bytes. It draws a bold retry label.
            default:
                ModifierFactory modifierFactory25 = (ModifierFactory) receiver;
                Composer composerScope28 = (Composer) composer;
                int changedValue28 = (Integer) changedFlags;
                modifierFactory25.getClass();
                Composer session28 = (Composer) composerScope28;
                if (session28.shouldExecute((changedValue28 & 17) != 16, changedValue28 & 1)) {
                    boolean keyHolder31 = ComposerKt.isTraceInProgress();
                    // The retry label comes from a string resource, resolved through the Composer
                    // on each run.
                    String label = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_btn_retry_extract, session28, 0);
                    ProvidableCompositionLocal themeKey3 = SelectionComposableKt.localTheme;
                    TextStyle buttonStyle = ((ThemeValues) session28.consume(themeKey3)).typography.buttonStyle;
                    // One theme lookup, held in themeKey3, supplies both the buttonStyle and the
                    // accentColor for the label.
                    long accentColor = ((ThemeValues) session28.consume(themeKey3)).colors.accentColor;
                    ButtonDefaults.text(label, null, accentColor, 0L, null, WeightSpec.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, buttonStyle, session28, 1572864, 0, 131002);
                } else {
                    session28.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Builds a vertically centred row with an icon and the apply-to-photo label, both in the theme
     * accentColor. Its node sequence matches case 22 apart from the 8.0f arrangement value, the
     * icon and the color.
     */
    private final Object applyPhotoButton(Object modifier, Object scope, Object changedValue) {
        ModifierFactory modifierFactory = (ModifierFactory) modifier;
        Composer composerScope = (Composer) scope;
        int changed = (Integer) changedValue;
        modifierFactory.getClass();
        Composer session = (Composer) composerScope;
        if (session.shouldExecute((changed & 17) != 16, changed & 1)) {
            boolean keyHolder = ComposerKt.isTraceInProgress();
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // The same SizeSpec form as case 22, but with 8.0f as its first value.
            SizeSpec spacing = new SizeSpec(8.0f, true, new DbCodecSelector((byte) 25));
            Modifier.Companion companion = Modifier.Companion;
            RowMeasurePolicy rowPolicies = RowKt.rowMeasurePolicy(spacing, vertical, session, 54);
            // Folds the long composite key hash into an int, as cases 1 and 22 do.
            int n = Long.hashCode(session.getCompositeKeyHashCode());
            CompositionLocalMap kernelPolish = session.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(session, companion);
            Supplier2 supplier2 = LayoutIndex.constructor;
            // On the first pass a new node is made from LayoutIndex.constructor; later passes
            // reuse the existing one. The matching endNode comes after the two children.
            session.startNode();
            if (session.getInserting()) {
                session.createNode(supplier2);
            } else {
                session.useNode();
            }
            // The same setter order as in cases 1 and 22: policy, locals, key hash, apply,
            // modifier.
            ComposeUtils.set(session, LayoutIndex.setMeasurePolicy, rowPolicies);
            ComposeUtils.set(session, LayoutIndex.setLocals, kernelPolish);
            ComposeUtils.set(session, LayoutIndex.setKeyHash, Integer.valueOf(n));
            ComposeUtils.apply(session, LayoutIndex.applyKeyHash);
            ComposeUtils.set(session, LayoutIndex.setModifier, materialized);
            // The icon comes from ProgressDefaults.icon, sized 18.0f and tinted with accentColor.
            EffectSettings icon = ProgressDefaults.icon();
            ProvidableCompositionLocal themeKey = SelectionComposableKt.localTheme;
            long iconColor = ((ThemeValues) session.consume(themeKey)).colors.accentColor;
            ButtonRow.icon(icon, null, LayoutSizes.size(companion, 18.0f), iconColor, session, 432, 0);
            String label = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_btn_apply_to_photo, session, 0);
            TextStyle buttonStyle = ((ThemeValues) session.consume(themeKey)).typography.buttonStyle;
            long textColor = ((ThemeValues) session.consume(themeKey)).colors.accentColor;
            // The label reads accentColor again, so icon and text stay the same color; it is bold
            // in buttonStyle.
            ButtonDefaults.text(label, null, textColor, 0L, null, WeightSpec.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, buttonStyle, session, 1572864, 0, 131002);
            // Ends the row; it must stay after the label so both the icon and the label remain its
            // children.
            session.endNode();
        } else {
            session.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Draws the save-only resource label in mutedColor and captionStyle, with zero flags passed
     * down. It matches case 25 and closeButton apart from the string.
     */
    private final Object saveOnlyButton(Object modifier, Object scope, Object changedValue) {
        ModifierFactory modifierFactory = (ModifierFactory) modifier;
        Composer composerScope = (Composer) scope;
        int changed = (Integer) changedValue;
        modifierFactory.getClass();
        Composer session = (Composer) composerScope;
        if (session.shouldExecute((changed & 17) != 16, changed & 1)) {
            boolean keyHolder = ComposerKt.isTraceInProgress();
            String label = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_btn_save_only, session, 0);
            // The style and color come from two separate reads of the same theme local.
            TextStyle captionStyle = ((ThemeValues) session.consume(SelectionComposableKt.localTheme)).typography.captionStyle;
            ButtonDefaults.text(label, null, ((ThemeValues) session.consume(SelectionComposableKt.localTheme)).colors.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, session, 0, 0, 131066);
        } else {
            session.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Draws the close resource label in the same muted caption look as saveOnlyButton, under the
     * same skip rule.
     */
    private final Object closeButton(Object modifier, Object scope, Object changedValue) {
        ModifierFactory modifierFactory = (ModifierFactory) modifier;
        Composer composerScope = (Composer) scope;
        int changed = (Integer) changedValue;
        modifierFactory.getClass();
        Composer session = (Composer) composerScope;
        if (session.shouldExecute((changed & 17) != 16, changed & 1)) {
            boolean keyHolder = ComposerKt.isTraceInProgress();
            // The close text comes from its own string resource, resolved through the Composer on
            // each run that is not skipped.
            String label = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_btn_close, session, 0);
            TextStyle captionStyle = ((ThemeValues) session.consume(SelectionComposableKt.localTheme)).typography.captionStyle;
            ButtonDefaults.text(label, null, ((ThemeValues) session.consume(SelectionComposableKt.localTheme)).colors.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, session, 0, 0, 131066);
        } else {
            session.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
