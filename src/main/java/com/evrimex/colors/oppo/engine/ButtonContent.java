/*
 * Renders one of many small Compose pieces of button and dialog content, chosen by a byte id that
 * is fixed when the object is built. Callers pass the object wherever a two-argument lambda is
 * expected. Each call hands in the current Composer and an int of change flags, and the switch on
 * the id emits a text label, an icon or a progress indicator into that composer. Colors and text
 * styles are read during the call, either from the themeKey composition local or from the Material
 * color scheme, so the output follows whatever theme surrounds the call site. Apart from the id,
 * nothing is kept between calls.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Implements BinaryLambda so that one class can stand in for many distinct content lambdas. Only
 * the id tells instances apart, so two objects built with the same id draw the same content.
 */
public final class ButtonContent implements BinaryLambda {
    /**
     * Case selector read by invoke. Values 0 through 28 pick the matching case, and any other
     * byte, including every negative one, falls through to the default label. The field is final,
     * so an instance never changes its content after construction.
     */
    public final byte codec;

    /**
     * Stores the id without checking it. An out-of-range id is not rejected here; it simply
     * reaches the default branch when invoked.
     */
    public ButtonContent(byte b) {
        this.codec = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared by all branches to hold whether the flags allow execution. Each case assigns it
        // before reading it.
        boolean z;
        // Fetched before the switch so that the one return statement can hand it back, whichever
        // branch ran.
        UnitValue unitValue = UnitValue.INSTANCE;
        // Each id renders one small composable slot; when nothing changed the group is skipped.
        switch (this.codec) {
            case 0:
                // Every case repeats these same casts and the same flag test. Any change to how
                // the flags are read must therefore be made in all thirty branches.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only the lowest two bits matter. Exactly 2 in them sets z to false; every other
                // value sets it to true. For example, flags 6 give 6 & 3 = 2, so z is false, while
                // flags 3 give 3 and flags 0 give 0, so z is true in both cases.
                if ((intValue & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                // shouldExecute receives z together with the lowest flag bit on its own. For flags
                // 6 the call is shouldExecute(false, 0), and for flags 3 it is shouldExecute(true,
                // 1). Content is emitted only when the call returns true.
                if (composer.shouldExecute(z, intValue & 1)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    // The message is read from Android string resources through the composer
                    // rather than from a literal. This is unlike most other cases here, which pass
                    // hard-coded strings.
                    String message = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.motion_editor_cinemagraph_dialog_empty_msg, composer, 0);
                    ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
                    // The theme local is consumed twice, once for the body text style and once for
                    // the content color. Both reads resolve against the same nearest provider of
                    // themeKey.
                    TextStyle bodyStyle = ((ThemeValues) composer.consume(themeKey)).typography.bodyStyle;
                    TextComposables.text(message, null, ((ThemeValues) composer.consume(themeKey)).colors.contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    break;
                } else {
                    // Leaves the group as the last executing run emitted it, so the composition
                    // keeps its earlier content when this run does not execute.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer2.shouldExecute(z, intValue2 & 1)) {
                    boolean stringKey2 = ComposerKt.isTraceInProgress();
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if ((intValue3 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer3.shouldExecute(z, intValue3 & 1)) {
                    boolean stringKey3 = ComposerKt.isTraceInProgress();
                    // Draws a circular indicator and tints it with the theme accent color. Its
                    // modifier adds padding, passing 8 and 4 as the second and fourth values and
                    // zero for the others. ButtonContentHolder wraps exactly this id as its
                    // progressContent.
                    ProgressIndicators.INSTANCE.circular(androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, 0.0f, 8.0f, 0.0f, 4.0f, 5), 28.0f, 3.0f, null, ((ThemeValues) composer3.consume(SelectionComposableKt.themeKey)).colors.accentColor, composer3, 197046, 8);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if ((intValue4 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer4.shouldExecute(z, intValue4 & 1)) {
                    boolean stringKey4 = ComposerKt.isTraceInProgress();
                    // A literal hash sign, with every style argument left at zero or null, so its
                    // appearance is left to the text composable.
                    TextComposables.text("#", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if ((intValue5 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer5.shouldExecute(z, intValue5 & 1)) {
                    boolean stringKey5 = ComposerKt.isTraceInProgress();
                    // Copy icon with a fixed description and a 0L color argument. Unlike cases 6,
                    // 7 and 26, it gets no size modifier.
                    ButtonRow.icon(CopyIcons.get(), "copy", null, 0L, composer5, 48, 12);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if ((intValue6 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer6.shouldExecute(z, intValue6 & 1)) {
                    boolean stringKey6 = ComposerKt.isTraceInProgress();
                    // Plain label passed with only the string. Case 21 follows the same pattern
                    // with a different literal.
                    TextComposables.text("输入内容", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if ((intValue7 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer7.shouldExecute(z, intValue7 & 1)) {
                    boolean stringKey7 = ComposerKt.isTraceInProgress();
                    // Uses the same navigate icon as cases 11, 12 and 28. Here it is sized to 20,
                    // tinted with the theme content color and given its own fixed description.
                    ImageVector icon7 = BitmapConverter.navigateIcon();
                    long contentColor7 = ((ThemeValues) composer7.consume(SelectionComposableKt.themeKey)).colors.contentColor;
                    ButtonRow.icon(icon7, "取消", LayoutSizes.size(Modifier.Companion, 20.0f), contentColor7, composer7, 432, 0);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if ((intValue8 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer8.shouldExecute(z, intValue8 & 1)) {
                    boolean stringKey8 = ComposerKt.isTraceInProgress();
                    ImageVector icon8 = FilledIcons.get();
                    // Tints the filled icon with the primary color from the Material color scheme
                    // instead of the themeKey local. This icon therefore follows MaterialTheme,
                    // while case 6 next to it follows the app theme.
                    long primaryColor8 = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer8, 6));
                    ButtonRow.icon(icon8, "确认应用", LayoutSizes.size(Modifier.Companion, 20.0f), primaryColor8, composer8, 432, 0);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if ((intValue9 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer9.shouldExecute(z, intValue9 & 1)) {
                    boolean stringKey9 = ComposerKt.isTraceInProgress();
                    // Label colored with the Material primary color and given the labelWeight font
                    // weight; no text style object is supplied.
                    TextComposables.text("自定义比例", null, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer9, 6)), 0L, null, FontWeightValue.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 1572870, 0, 262074);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if ((intValue10 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer10.shouldExecute(z, intValue10 & 1)) {
                    boolean stringKey10 = ComposerKt.isTraceInProgress();
                    // Single-character labels here and in case 10, with all style arguments left
                    // unset, as in the other plain text cases.
                    TextComposables.text("宽", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if ((intValue11 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer11.shouldExecute(z, intValue11 & 1)) {
                    boolean stringKey11 = ComposerKt.isTraceInProgress();
                    TextComposables.text("高", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if ((intValue12 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer12.shouldExecute(z, intValue12 & 1)) {
                    boolean stringKey12 = ComposerKt.isTraceInProgress();
                    // -4294967296L is the packed color value for opaque white
                    ButtonRow.icon(BitmapConverter.navigateIcon(), "关闭", LayoutSizes.size(Modifier.Companion, 18.0f), -4294967296L, composer12, 3504, 0);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if ((intValue13 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer13.shouldExecute(z, intValue13 & 1)) {
                    boolean stringKey13 = ComposerKt.isTraceInProgress();
                    // Passes no modifier and uses the Material primary color. It differs from case
                    // 28 only in its description string.
                    ButtonRow.icon(BitmapConverter.navigateIcon(), "Back", null, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer13, 6)), composer13, 48, 4);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if ((intValue14 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer14.shouldExecute(z, intValue14 & 1)) {
                    boolean stringKey14 = ComposerKt.isTraceInProgress();
                    // Cases 13 and 15 make the identical call: an arrow icon with no description,
                    // no modifier and a 0L color. Either id therefore renders the same content.
                    ButtonRow.icon(BitmapConverter.arrowIcon(), null, null, 0L, composer14, 48, 12);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if ((intValue15 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer15.shouldExecute(z, intValue15 & 1)) {
                    boolean stringKey15 = ComposerKt.isTraceInProgress();
                    // Plain label that mixes English and Chinese text in one literal.
                    TextComposables.text("Mobile 手机号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if ((intValue16 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer16.shouldExecute(z, intValue16 & 1)) {
                    boolean stringKey16 = ComposerKt.isTraceInProgress();
                    ButtonRow.icon(BitmapConverter.arrowIcon(), null, null, 0L, composer16, 48, 12);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if ((intValue17 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer17.shouldExecute(z, intValue17 & 1)) {
                    boolean stringKey17 = ComposerKt.isTraceInProgress();
                    // Cases 16 and 17 emit their labels with identical plain arguments; only the
                    // literal differs.
                    TextComposables.text("注销账号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if ((intValue18 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer18.shouldExecute(z, intValue18 & 1)) {
                    boolean stringKey18 = ComposerKt.isTraceInProgress();
                    TextComposables.text("注销账户会连同会员资格一起清除，确认删除账户吗？？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if ((intValue19 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer19.shouldExecute(z, intValue19 & 1)) {
                    boolean stringKey19 = ComposerKt.isTraceInProgress();
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if ((intValue20 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer20.shouldExecute(z, intValue20 & 1)) {
                    boolean stringKey20 = ComposerKt.isTraceInProgress();
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if ((intValue21 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer21.shouldExecute(z, intValue21 & 1)) {
                    boolean stringKey21 = ComposerKt.isTraceInProgress();
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if ((intValue22 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer22.shouldExecute(z, intValue22 & 1)) {
                    boolean stringKey22 = ComposerKt.isTraceInProgress();
                    // Plain label with an ellipsis inside the literal itself. Like case 5, it
                    // passes only the string.
                    TextComposables.text("输入文本...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if ((intValue23 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer23.shouldExecute(z, intValue23 & 1)) {
                    boolean stringKey23 = ComposerKt.isTraceInProgress();
                    // Text-fields icon with no description, no modifier and a 0L color, matching
                    // the argument pattern of cases 13 and 15.
                    ButtonRow.icon(TextFieldsIcons.get(), null, null, 0L, composer23, 48, 12);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if ((intValue24 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer24.shouldExecute(z, intValue24 & 1)) {
                    boolean stringKey24 = ComposerKt.isTraceInProgress();
                    // Cases 23, 24 and 25 share one pattern: an icon with an English description
                    // and the same fixed color literal used in case 11, passed without a modifier.
                    ButtonRow.icon(BitmapConverter.arrowIcon(), "Back", null, -4294967296L, composer24, 3120, 4);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if ((intValue25 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer25.shouldExecute(z, intValue25 & 1)) {
                    boolean stringKey25 = ComposerKt.isTraceInProgress();
                    ButtonRow.icon(BatchIcons.get(), "Batch", null, -4294967296L, composer25, 3120, 4);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if ((intValue26 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer26.shouldExecute(z, intValue26 & 1)) {
                    boolean stringKey26 = ComposerKt.isTraceInProgress();
                    ButtonRow.icon(SaveIcons.get(), "Save", null, -4294967296L, composer26, 3120, 4);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if ((intValue27 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer27.shouldExecute(z, intValue27 & 1)) {
                    boolean stringKey27 = ComposerKt.isTraceInProgress();
                    ImageVector icon27 = ForwardIcons.get();
                    // The description comes from string resources, as the message in case 0 does.
                    // The icon is sized to 20 and tinted with the theme content color.
                    String cancelLabel = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.motion_editor_cinemagraph_cancel, composer27, 0);
                    long contentColor27 = ((ThemeValues) composer27.consume(SelectionComposableKt.themeKey)).colors.contentColor;
                    ButtonRow.icon(icon27, cancelLabel, LayoutSizes.size(Modifier.Companion, 20.0f), contentColor27, composer27, 384, 0);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if ((intValue28 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer28.shouldExecute(z, intValue28 & 1)) {
                    boolean stringKey28 = ComposerKt.isTraceInProgress();
                    // Same indicator as case 2, but with null for the modifier and zero for both
                    // float arguments. Only the accent color is supplied from the theme.
                    ProgressIndicators.INSTANCE.circular(null, 0.0f, 0.0f, null, ((ThemeValues) composer28.consume(SelectionComposableKt.themeKey)).colors.accentColor, composer28, 196608, 15);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Integer) obj2).intValue();
                if ((intValue29 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer29.shouldExecute(z, intValue29 & 1)) {
                    boolean stringKey29 = ComposerKt.isTraceInProgress();
                    // Same call as case 12 except for the description string: no modifier and the
                    // Material primary color.
                    ButtonRow.icon(BitmapConverter.navigateIcon(), "返回", null, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer29, 6)), composer29, 48, 4);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            // Catches every id not listed above, so ids 29 to 127 and all negative bytes render
            // this label.
            default:
                Composer composer30 = (Composer) obj;
                int intValue30 = ((Integer) obj2).intValue();
                if ((intValue30 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer30.shouldExecute(z, intValue30 & 1)) {
                    boolean stringKey30 = ComposerKt.isTraceInProgress();
                    // The only label that takes both the titleWeight font weight and the label
                    // text style from the themeKey typography.
                    TextComposables.text("意见反馈", null, 0L, 0L, null, FontWeightValue.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composer30.consume(SelectionComposableKt.themeKey)).typography.labelStyle, composer30, 1572870, 0, 131006);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        // Reached after every branch, including skipped ones, because each case ends in a break.
        return unitValue;
    }
}
