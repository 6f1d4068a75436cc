/*
 * Holds a set of small Compose content bodies behind one two-argument invoke entry point, and the
 * byte fixed at construction picks which body runs. invoke casts its first argument to the runtime
 * composer and its second to the Integer change word. Each body then runs the composer's skip
 * check before it emits anything. Most bodies make one ButtonRow.anamorphic or
 * du7.anamorphicBinder call with fixed arguments, while cases 17, 18 and 19 build nested layout
 * nodes by hand through the composer's node API. Every body except case 3 returns
 * UnitValue.anamorphic, and case 3 returns whatever
 * ComposableSingletons$PhotoColorsTopBarKt.anamorphic returns. The only state is the immutable id,
 * so one instance can be invoked again on every recomposition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.anamorphic;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import com.evrimex.colors.R;

import renrevik.ui.image.photocolors.components.ComposableSingletons$PhotoColorsTopBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.Color;

/**
 * Several composable content lambdas merged into one class; {@link #lambdaId} selects the body that runs.
 */
public final class ComposableContentLambdas implements BinaryLambda {
    /**
     * Set once by the constructor and read on every invoke call. Ids 0 through 28 each have their
     * own case, while 29 and any other byte value, negative bytes included, run the default body.
     */
    public final byte lambdaId;

    /**
     * No range check is made here, so an out-of-range id is accepted and only shows its effect
     * later, when invoke sends it to the default body.
     */
    public ComposableContentLambdas(byte lambdaId) {
        this.lambdaId = lambdaId;
    }

    /**
     * composerObject must be a ComposerImpl and changedObject an Integer, or the casts throw
     * ClassCastException. In every case except 3, a null changedObject throws NullPointerException
     * when it is unboxed. Bit 0 of the change word is passed to shouldExecute as its flags. Bits 0
     * and 1 together decide whether the body offers the composer a chance to skip.
     */
    @Override // BinaryLambda
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each case ends in a return, so no case falls through into the next one, and the switch
        // needs no break statements.
        switch (this.lambdaId) {
            case 0:
                Composer composerHandle = (Composer) composerObject;
                // The body offers to skip only when the low two bits equal 2. For changed = 2, 2 &
                // 3 = 2, so the upper branch asks shouldExecute with false. For changed = 0 or 3
                // the masked result is 0 or 3, so control drops to the lower branch, which passes
                // true. changed = 6 also gives 2 and takes the upper branch.
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composerHandle;
                    // With changed = 2 the flags argument is 2 & 1 = 0, so nothing forces
                    // execution, and ComposerImpl may answer false to reuse the content it
                    // recorded earlier.
                    if (composerImpl.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // The icon comes from FilledIcons.anamorphicArray. The label and modifier
                        // arguments are null and the color argument is 0L. The trailing 48 and 12
                        // are flag ints for ButtonRow.anamorphic, and the lower branch repeats
                        // them exactly.
                        ButtonRow.anamorphic(FilledIcons.anamorphicArray(), null, null, 0L, composerImpl, 48, 12);
                    } else {
                        // When the body is not emitted, skipToGroupEnd moves the composer's reader
                        // past the content recorded for this group, so the next sibling group
                        // lines up with its stored data.
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                // Reached for any change word whose low two bits are not 2. Passing true reports
                // changed parameters, so ComposerImpl is asked to execute rather than reuse, and
                // the else branch stays for when it still declines.
                ComposerImpl composerImpl2 = (ComposerImpl) composerHandle;
                if (composerImpl2.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // This call is a word-for-word copy of the upper branch's call, so an edit to
                    // one must be made to the other, or the result will differ depending on which
                    // bit pattern arrived.
                    ButtonRow.anamorphic(FilledIcons.anamorphicArray(), null, null, 0L, composerImpl2, 48, 12);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                // Both branches return the same UnitValue.anamorphic value, so a caller cannot
                // tell from the result whether the body ran or was skipped.
                return UnitValue.anamorphic;
            // Follows the same two-branch skip protocol as case 0. It wraps an icon from
            // BitmapConverter.anamorphicPatch with an escaped label literal, an 18-unit size
            // modifier and a fixed negative color long.
            case 1:
                Composer composerHandle2 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composerHandle2;
                    if (composerImpl3.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        EffectSettings icon = BitmapConverter.anamorphicPatch();
                        // Reading Color.Companion initializes the Color class before the color
                        // literal is used. The Class object returned by getClass is discarded.
                        Color.Companion.getClass();
                        // The color is passed as a raw long literal, and 3504 and 0 are the
                        // trailing flag ints. The two branches repeat this call identically, so a
                        // color or size change must be made in both.
                        ButtonRow.anamorphic(icon, "\u8fd4\u56de", LayoutSizes.size(Modifier.Companion, 18.0f), -4294967296L, composerImpl3, 3504, 0);
                    } else {
                        composerImpl3.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composerHandle2;
                if (composerImpl4.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    EffectSettings icon2 = BitmapConverter.anamorphicPatch();
                    Color.Companion.getClass();
                    ButtonRow.anamorphic(icon2, "\u8fd4\u56de", LayoutSizes.size(Modifier.Companion, 18.0f), -4294967296L, composerImpl4, 3504, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // Same icon and color literal as case 1, but with the plain "Back" label, no modifier,
            // and 3120 and 4 as the trailing ints. Because no modifier is supplied, the size is
            // left to ButtonRow.anamorphic's own handling of a null modifier.
            case 2:
                Composer composerHandle3 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composerHandle3;
                    if (composerImpl5.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        EffectSettings icon3 = BitmapConverter.anamorphicPatch();
                        Color.Companion.getClass();
                        // The null in the modifier position is matched by the different trailing
                        // ints, compared with case 1. Keep them consistent if a modifier is ever
                        // added here.
                        ButtonRow.anamorphic(icon3, "Back", null, -4294967296L, composerImpl5, 3120, 4);
                    } else {
                        composerImpl5.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl6 = (ComposerImpl) composerHandle3;
                if (composerImpl6.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    EffectSettings icon4 = BitmapConverter.anamorphicPatch();
                    Color.Companion.getClass();
                    ButtonRow.anamorphic(icon4, "Back", null, -4294967296L, composerImpl6, 3120, 4);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            case 3:
                // This case has no local skip check. The raw composer and the boxed change word go
                // straight to ComposableSingletons$PhotoColorsTopBarKt.anamorphic, and its result
                // is returned unchanged, so any skipping is up to that method. Here a null
                // changedObject is passed along without being unboxed.
                return ComposableSingletons$PhotoColorsTopBarKt.anamorphic((Composer) composerObject, (Integer) changedObject);
            // Built like case 0, but with the BitmapConverter.anamorphicPoint icon and no label.
            // Case 14 uses the same icon with a label.
            case 4:
                Composer composerHandle4 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composerHandle4;
                    if (composerImpl7.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        ButtonRow.anamorphic(BitmapConverter.anamorphicPoint(), null, null, 0L, composerImpl7, 48, 12);
                    } else {
                        composerImpl7.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl8 = (ComposerImpl) composerHandle4;
                if (composerImpl8.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    ButtonRow.anamorphic(BitmapConverter.anamorphicPoint(), null, null, 0L, composerImpl8, 48, 12);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // The icon tint is read while composing. consume returns the value currently provided
            // for SelectionComposableKt.anamorphic, and after the cast to ThemeValues its
            // anamorphic.anamorphicBlock long colors the CopyIcons icon. A provided value of
            // another type would make the cast throw ClassCastException.
            case 5:
                Composer composerHandle5 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) composerHandle5;
                    if (composerImpl9.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // Because the theme is read inside the executing branch, a change to the
                        // provided ThemeValues is seen only when this branch actually runs, not
                        // when the composer skips.
                        ButtonRow.anamorphic(CopyIcons.anamorphic(), null, null, ((ThemeValues) composerImpl9.consume(SelectionComposableKt.anamorphic)).anamorphic.anamorphicBlock, composerImpl9, 48, 4);
                    } else {
                        composerImpl9.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl10 = (ComposerImpl) composerHandle5;
                if (composerImpl10.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    ButtonRow.anamorphic(CopyIcons.anamorphic(), null, null, ((ThemeValues) composerImpl10.consume(SelectionComposableKt.anamorphic)).anamorphic.anamorphicBlock, composerImpl10, 48, 4);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // Icon from ComposeUtils2.anamorphicEngine with the English label "Undo". The 0L color
            // and the 48 and 12 flags match cases 7, 8 and 9, so those four bodies differ only in
            // icon and label.
            case 6:
                Composer composerHandle6 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl11 = (ComposerImpl) composerHandle6;
                    if (composerImpl11.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        ButtonRow.anamorphic(ComposeUtils2.anamorphicEngine(), "Undo", null, 0L, composerImpl11, 48, 12);
                    } else {
                        composerImpl11.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl12 = (ComposerImpl) composerHandle6;
                if (composerImpl12.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    ButtonRow.anamorphic(ComposeUtils2.anamorphicEngine(), "Undo", null, 0L, composerImpl12, 48, 12);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // Same argument pattern as case 6, with the icon from
            // ChannelSenderKt.anamorphicProcessor and the label "Redo".
            case 7:
                Composer composerHandle7 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) composerHandle7;
                    if (composerImpl13.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        ButtonRow.anamorphic(ChannelSenderKt.anamorphicProcessor(), "Redo", null, 0L, composerImpl13, 48, 12);
                    } else {
                        composerImpl13.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl14 = (ComposerImpl) composerHandle7;
                if (composerImpl14.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    ButtonRow.anamorphic(ChannelSenderKt.anamorphicProcessor(), "Redo", null, 0L, composerImpl14, 48, 12);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // Same argument pattern as case 6, with the ReplayIcon.anamorphic icon and the label
            // "Reset".
            case 8:
                Composer composerHandle8 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl15 = (ComposerImpl) composerHandle8;
                    if (composerImpl15.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        ButtonRow.anamorphic(ReplayIcon.anamorphic(), "Reset", null, 0L, composerImpl15, 48, 12);
                    } else {
                        composerImpl15.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl16 = (ComposerImpl) composerHandle8;
                if (composerImpl16.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    ButtonRow.anamorphic(ReplayIcon.anamorphic(), "Reset", null, 0L, composerImpl16, 48, 12);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // Same argument pattern as case 6, with the icon from FlowCollector2.anamorphicLookup
            // and the label "Close". Case 14 shows the same label with a different icon.
            case 9:
                Composer composerHandle9 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl17 = (ComposerImpl) composerHandle9;
                    if (composerImpl17.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        ButtonRow.anamorphic(FlowCollector2.anamorphicLookup(), "Close", null, 0L, composerImpl17, 48, 12);
                    } else {
                        composerImpl17.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl18 = (ComposerImpl) composerHandle9;
                if (composerImpl18.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    ButtonRow.anamorphic(FlowCollector2.anamorphicLookup(), "Close", null, 0L, composerImpl18, 48, 12);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // Emits one du7.anamorphicBinder call with an escaped literal. Its style comes from
            // the theme's anamorphicArray.anamorphicFrame, passed through TextStyleSpec.anamorphic
            // together with Codec.anamorphicEstimator(11), the pa0.attenuateFilter weight and the
            // mask 16777209.
            case 10:
                Composer composerHandle10 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl19 = (ComposerImpl) composerHandle10;
                    if (composerImpl19.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // The theme is consumed on each execution, so the base style follows
                        // whatever ThemeValues is provided above this point in the tree.
                        TextStyle textStyle = ((ThemeValues) composerImpl19.consume(SelectionComposableKt.anamorphic)).anamorphicArray.anamorphicFrame;
                        // Reading pa0.Companion initializes pa0 before its static attenuateFilter
                        // is used. The Class result is discarded.
                        pa0.Companion.getClass();
                        pa0 fontWeight = pa0.attenuateFilter;
                        // Flags 6, 0 and mask 131070 go with a style argument being supplied. Case
                        // 16 passes null for the style and uses 262142 instead.
                        du7.anamorphicBinder("\u6362\u56fe", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleSpec.anamorphic(textStyle, 0L, Codec.anamorphicEstimator(11), fontWeight, null, 0L, null, null, 0L, null, null, 16777209), composerImpl19, 6, 0, 131070);
                    } else {
                        composerImpl19.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl20 = (ComposerImpl) composerHandle10;
                if (composerImpl20.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    TextStyle textStyle2 = ((ThemeValues) composerImpl20.consume(SelectionComposableKt.anamorphic)).anamorphicArray.anamorphicFrame;
                    pa0.Companion.getClass();
                    pa0 fontWeight2 = pa0.attenuateFilter;
                    du7.anamorphicBinder("\u6362\u56fe", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleSpec.anamorphic(textStyle2, 0L, Codec.anamorphicEstimator(11), fontWeight2, null, 0L, null, null, 0L, null, null, 16777209), composerImpl20, 6, 0, 131070);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // Icon from AttenuateUtil.anamorphicFilter with an escaped label and a 15-unit size
            // modifier. The trailing 432 and 8 match case 13, which has the same layout with a
            // different icon and label.
            case 11:
                Composer composerHandle11 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl21 = (ComposerImpl) composerHandle11;
                    if (composerImpl21.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        ButtonRow.anamorphic(AttenuateUtil.anamorphicFilter(), "\u66f4\u6362\u4e3b\u4f53", LayoutSizes.size(Modifier.Companion, 15.0f), 0L, composerImpl21, 432, 8);
                    } else {
                        composerImpl21.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl22 = (ComposerImpl) composerHandle11;
                if (composerImpl22.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    ButtonRow.anamorphic(AttenuateUtil.anamorphicFilter(), "\u66f4\u6362\u4e3b\u4f53", LayoutSizes.size(Modifier.Companion, 15.0f), 0L, composerImpl22, 432, 8);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // A copy of case 10's styled call that differs only in the escaped literal. Both share
            // the base style, the 11 argument, the weight and the 16777209 mask, so a style change
            // made in one is not picked up by the other.
            case 12:
                Composer composerHandle12 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl23 = (ComposerImpl) composerHandle12;
                    if (composerImpl23.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        TextStyle textStyle3 = ((ThemeValues) composerImpl23.consume(SelectionComposableKt.anamorphic)).anamorphicArray.anamorphicFrame;
                        pa0.Companion.getClass();
                        pa0 fontWeight3 = pa0.attenuateFilter;
                        du7.anamorphicBinder("\u91cd\u7f6e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleSpec.anamorphic(textStyle3, 0L, Codec.anamorphicEstimator(11), fontWeight3, null, 0L, null, null, 0L, null, null, 16777209), composerImpl23, 6, 0, 131070);
                    } else {
                        composerImpl23.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl24 = (ComposerImpl) composerHandle12;
                if (composerImpl24.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    TextStyle textStyle4 = ((ThemeValues) composerImpl24.consume(SelectionComposableKt.anamorphic)).anamorphicArray.anamorphicFrame;
                    pa0.Companion.getClass();
                    pa0 fontWeight4 = pa0.attenuateFilter;
                    du7.anamorphicBinder("\u91cd\u7f6e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleSpec.anamorphic(textStyle4, 0L, Codec.anamorphicEstimator(11), fontWeight4, null, 0L, null, null, 0L, null, null, 16777209), composerImpl24, 6, 0, 131070);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // Same argument pattern as case 11, with the icon from
            // RestartAltIconProvider.anamorphicBlock and its own escaped label.
            case 13:
                Composer composerHandle13 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl25 = (ComposerImpl) composerHandle13;
                    if (composerImpl25.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        ButtonRow.anamorphic(RestartAltIconProvider.anamorphicBlock(), "\u91cd\u7f6e\u4f4d\u59ff", LayoutSizes.size(Modifier.Companion, 15.0f), 0L, composerImpl25, 432, 8);
                    } else {
                        composerImpl25.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl26 = (ComposerImpl) composerHandle13;
                if (composerImpl26.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    ButtonRow.anamorphic(RestartAltIconProvider.anamorphicBlock(), "\u91cd\u7f6e\u4f4d\u59ff", LayoutSizes.size(Modifier.Companion, 15.0f), 0L, composerImpl26, 432, 8);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // Reuses case 4's anamorphicPoint icon but adds the "Close" label. Case 9 shows the
            // same label with the FlowCollector2 icon.
            case 14:
                Composer composerHandle14 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl27 = (ComposerImpl) composerHandle14;
                    if (composerImpl27.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        ButtonRow.anamorphic(BitmapConverter.anamorphicPoint(), "Close", null, 0L, composerImpl27, 48, 12);
                    } else {
                        composerImpl27.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl28 = (ComposerImpl) composerHandle14;
                if (composerImpl28.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    ButtonRow.anamorphic(BitmapConverter.anamorphicPoint(), "Close", null, 0L, composerImpl28, 48, 12);
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // Neither branch emits anything when it executes, so this id only drives the
            // composer's bookkeeping. shouldExecute is consulted, and skipToGroupEnd is called
            // when it declines.
            case 15:
                Composer composerHandle15 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl29 = (ComposerImpl) composerHandle15;
                    if (composerImpl29.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                    } else {
                        composerImpl29.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl30 = (ComposerImpl) composerHandle15;
                if (composerImpl30.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                } else {
                    composerImpl30.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // Passes only an escaped literal and the composer to du7.anamorphicBinder. The style
            // position is null and the mask is 262142, unlike the styled calls in cases 10 and 12.
            case 16:
                Composer composerHandle16 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl31 = (ComposerImpl) composerHandle16;
                    if (composerImpl31.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        du7.anamorphicBinder("\u5220\u9664\u9884\u8bbe", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl31, 6, 0, 262142);
                    } else {
                        composerImpl31.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl32 = (ComposerImpl) composerHandle16;
                if (composerImpl32.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    du7.anamorphicBinder("\u5220\u9664\u9884\u8bbe", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl32, 6, 0, 262142);
                } else {
                    composerImpl32.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // Builds a row by hand with three children: a box holding an icon, a 14-unit spacer,
            // and a column of two text lines. Each startReusableNode is matched by one endNode.
            // The box closes right after its icon and the row closes last, giving the order row
            // open, box open, box close, column open, column close, row close.
            case 17: {
                Composer composerHandle17 = (Composer) composerObject;
                int changed17 = ((Integer) changedObject).intValue();
                ComposerImpl composerImpl33 = (ComposerImpl) composerHandle17;
                // Folds the two-branch form into one call. For changed = 2, (2 & 3) != 2 is false
                // and the flags are 0, which is the skippable case. changed = 4 gives 0, so true
                // is passed. changed = 3 gives true with flags 1.
                if (composerImpl33.shouldExecute((changed17 & 3) != 2, changed17 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // fillMaxWidth with fraction 1.0 is the innermost modifier, and
                    // LayoutPaddings.padding with 16 and 14 wraps it. The row policy centers
                    // children vertically using Arrangements.anamorphic.
                    Modifier paddedModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 14.0f);
                    Alignment.Companion.getClass();
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.anamorphic, (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composerImpl33, 48);
                    // Long.hashCode folds the 64-bit composite key into an int as the high word
                    // XOR the low word. For example, 0x0000000100000002 gives 1 ^ 2 = 3. The row
                    // gets this value through the anamorphicChannel setter.
                    int hashCode = Long.hashCode(composerImpl33.getCompositeKeyHashCode());
                    tr4 localMap = composerImpl33.getCurrentCompositionLocalMap();
                    // The local map and the materialized modifier are captured before the node
                    // starts, then written to it by the setters after createNode or useNode.
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl33, paddedModifier);
                    LayoutNodeType.Companion.getClass();
                    // One node factory serves the row, the box and the column. It is only invoked
                    // through createNode when the composer is inserting.
                    Supplier2 nodeFactory = LayoutNodeSetters.anamorphicArray;
                    composerImpl33.startReusableNode();
                    // getInserting is true while this group is being inserted, so a new node is
                    // created. Otherwise useNode takes the existing node, and the setters below
                    // update it.
                    if (composerImpl33.getInserting()) {
                        composerImpl33.createNode(nodeFactory);
                    } else {
                        composerImpl33.useNode();
                    }
                    // Each anamorphicKernel call pairs a LayoutNodeSetters setter with a value in
                    // this order: measure policy, local map, key hash, then modifier, with
                    // anamorphicHolder applied for anamorphicCodec before the modifier. Cases 18
                    // and 19 use the same sequence.
                    ComposeUtils.anamorphicKernel(composerImpl33, LayoutNodeSetters.anamorphicCell, rowPolicy);
                    ComposeUtils.anamorphicKernel(composerImpl33, LayoutNodeSetters.anamorphicBuffer, localMap);
                    ComposeUtils.anamorphicKernel(composerImpl33, LayoutNodeSetters.anamorphicChannel, Integer.valueOf(hashCode));
                    ComposeUtils.anamorphicHolder(composerImpl33, LayoutNodeSetters.anamorphicCodec);
                    ComposeUtils.anamorphicKernel(composerImpl33, LayoutNodeSetters.anamorphicBlock, rowModifier);
                    // The icon box is a 40-unit square passed through
                    // ShapeModifiers.anamorphicCell with RoundedShapes.rounded(10). Its background
                    // color comes from ChannelSenderKt.anamorphicPatch(...).anamorphicProcessor
                    // and is drawn with the rectangle shape.
                    Modifier iconBackground = FoundationModifiers.background(ShapeModifiers.anamorphicCell(LayoutSizes.size(Modifier.Companion, 40.0f), RoundedShapes.rounded(10.0f)), ChannelSenderKt.anamorphicPatch(composerImpl33).anamorphicProcessor, RectangleShapeKt.getRectangleShape());
                    // The box measure policy uses center alignment, and false for
                    // propagateMinConstraints.
                    zd3 boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                    int hashCode2 = Long.hashCode(composerImpl33.getCompositeKeyHashCode());
                    tr4 localMap2 = composerImpl33.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl33, iconBackground);
                    composerImpl33.startReusableNode();
                    if (composerImpl33.getInserting()) {
                        composerImpl33.createNode(nodeFactory);
                    } else {
                        composerImpl33.useNode();
                    }
                    ComposeUtils.anamorphicKernel(composerImpl33, LayoutNodeSetters.anamorphicCell, boxPolicy);
                    ComposeUtils.anamorphicKernel(composerImpl33, LayoutNodeSetters.anamorphicBuffer, localMap2);
                    // For the nested nodes, the key hash and anamorphicCodec are applied in one
                    // LayoutHelpers.anamorphicModifier call, instead of the separate kernel and
                    // holder calls used for the row.
                    LayoutHelpers.anamorphicModifier(hashCode2, composerImpl33, LayoutNodeSetters.anamorphicChannel, composerImpl33, LayoutNodeSetters.anamorphicCodec);
                    ComposeUtils.anamorphicKernel(composerImpl33, LayoutNodeSetters.anamorphicBlock, boxModifier);
                    EffectSettings icon5 = RenameIcon.anamorphicBuffer();
                    long tint = ChannelSenderKt.anamorphicPatch(composerImpl33).anamorphic;
                    // The icon is emitted while the box node is open, so it becomes the box's only
                    // child. It is 20 units and tinted with anamorphicPatch(...).anamorphic.
                    ButtonRow.anamorphic(icon5, null, LayoutSizes.size(Modifier.Companion, 20.0f), tint, composerImpl33, 432, 0);
                    // Closes only the box. The row stays open, so the spacer and the column that
                    // follow become row children.
                    composerImpl33.endNode();
                    // Fixed 14-unit gap between the icon box and the text column.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(Modifier.Companion, 14.0f), composerImpl33, 0);
                    Modifier weightModifier = LayoutHelpers.anamorphicBlock(1.0f, true, Modifier.Companion);
                    // The column modifier comes from LayoutHelpers.anamorphicBlock with 1.0 and
                    // true, and the column policy aligns its children to the start using
                    // Arrangements.anamorphicBinder.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicyHolder.anamorphic(Arrangements.anamorphicBinder, (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl33, 0);
                    int hashCode3 = Long.hashCode(composerImpl33.getCompositeKeyHashCode());
                    tr4 localMap3 = composerImpl33.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl33, weightModifier);
                    composerImpl33.startReusableNode();
                    if (composerImpl33.getInserting()) {
                        composerImpl33.createNode(nodeFactory);
                    } else {
                        composerImpl33.useNode();
                    }
                    ComposeUtils.anamorphicKernel(composerImpl33, LayoutNodeSetters.anamorphicCell, columnPolicy);
                    ComposeUtils.anamorphicKernel(composerImpl33, LayoutNodeSetters.anamorphicBuffer, localMap3);
                    LayoutHelpers.anamorphicModifier(hashCode3, composerImpl33, LayoutNodeSetters.anamorphicChannel, composerImpl33, LayoutNodeSetters.anamorphicCodec);
                    ComposeUtils.anamorphicKernel(composerImpl33, LayoutNodeSetters.anamorphicBlock, columnModifier);
                    TextStyle titleStyle = ChannelSenderKt.anamorphicRaster(composerImpl33).anamorphicEngine;
                    pa0.Companion.getClass();
                    pa0 titleWeight = pa0.attenuateFrame;
                    // Title text in the anamorphicRaster(...).anamorphicEngine style, with weight
                    // pa0.attenuateFrame and color anamorphicPatch(...).anamorphicHolder. Its flag
                    // ints are 1572870, 0 and 131002, which differ from the body line's because a
                    // weight is supplied.
                    du7.anamorphicBinder("\u91cd\u547d\u540d\u9884\u8bbe", null, ChannelSenderKt.anamorphicPatch(composerImpl33).anamorphicHolder, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl33, 1572870, 0, 131002);
                    // 2-unit vertical gap between the title and the body line inside the column.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(Modifier.Companion, 2.0f), composerImpl33, 0);
                    TextStyle bodyStyle = ChannelSenderKt.anamorphicRaster(composerImpl33).anamorphicFrame;
                    // The body line uses the anamorphicFrame style and the anamorphicKernel color,
                    // with no weight, so its mask is 131066 rather than the title's 131002.
                    du7.anamorphicBinder("\u81ea\u5b9a\u4e49\u9884\u8bbe\u663e\u793a\u540d\u79f0", null, ChannelSenderKt.anamorphicPatch(composerImpl33).anamorphicKernel, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl33, 6, 0, 131066);
                    // The first endNode closes the column and the second closes the row. Removing
                    // either leaves the composer inside an unfinished node when the lambda
                    // returns.
                    composerImpl33.endNode();
                    composerImpl33.endNode();
                } else {
                    composerImpl33.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            }
            // Same node structure as case 17, with different colors and content. Every color
            // derives from anamorphicPatch(...).anamorphicModifier: the box background passes it
            // through ColorOps.anamorphicBinder with 0.15, the DeleteIcon tint and the title use
            // it directly, and the body line uses ColorOps.anamorphicBinder with 0.7.
            case 18: {
                Composer deletePresetHandle = (Composer) composerObject;
                int changed18 = ((Integer) changedObject).intValue();
                ComposerImpl deletePresetComposer = (ComposerImpl) deletePresetHandle;
                // Same single-call skip test as case 17. For changed = 2 the first argument is
                // false and the flags are 0, so the composer may skip all six node operations at
                // once.
                if (deletePresetComposer.shouldExecute((changed18 & 3) != 2, changed18 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    Modifier paddedModifier2 = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 14.0f);
                    Alignment.Companion.getClass();
                    RowMeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangements.anamorphic, (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), deletePresetComposer, 48);
                    int hashCode4 = Long.hashCode(deletePresetComposer.getCompositeKeyHashCode());
                    tr4 localMap4 = deletePresetComposer.getCurrentCompositionLocalMap();
                    Modifier rowModifier2 = ComposedModifierKt.materializeModifier(deletePresetComposer, paddedModifier2);
                    LayoutNodeType.Companion.getClass();
                    Supplier2 nodeFactory2 = LayoutNodeSetters.anamorphicArray;
                    deletePresetComposer.startReusableNode();
                    if (deletePresetComposer.getInserting()) {
                        deletePresetComposer.createNode(nodeFactory2);
                    } else {
                        deletePresetComposer.useNode();
                    }
                    ComposeUtils.anamorphicKernel(deletePresetComposer, LayoutNodeSetters.anamorphicCell, rowPolicy2);
                    ComposeUtils.anamorphicKernel(deletePresetComposer, LayoutNodeSetters.anamorphicBuffer, localMap4);
                    ComposeUtils.anamorphicKernel(deletePresetComposer, LayoutNodeSetters.anamorphicChannel, Integer.valueOf(hashCode4));
                    ComposeUtils.anamorphicHolder(deletePresetComposer, LayoutNodeSetters.anamorphicCodec);
                    ComposeUtils.anamorphicKernel(deletePresetComposer, LayoutNodeSetters.anamorphicBlock, rowModifier2);
                    // The 0.15 factor applies only to the box fill. The icon below is tinted with
                    // the raw anamorphicModifier color, so both come from one theme value.
                    Modifier iconBackground2 = FoundationModifiers.background(ShapeModifiers.anamorphicCell(LayoutSizes.size(Modifier.Companion, 40.0f), RoundedShapes.rounded(10.0f)), ColorOps.anamorphicBinder(0.15f, ChannelSenderKt.anamorphicPatch(deletePresetComposer).anamorphicModifier), RectangleShapeKt.getRectangleShape());
                    zd3 boxPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                    int hashCode5 = Long.hashCode(deletePresetComposer.getCompositeKeyHashCode());
                    tr4 localMap5 = deletePresetComposer.getCurrentCompositionLocalMap();
                    Modifier boxModifier2 = ComposedModifierKt.materializeModifier(deletePresetComposer, iconBackground2);
                    deletePresetComposer.startReusableNode();
                    if (deletePresetComposer.getInserting()) {
                        deletePresetComposer.createNode(nodeFactory2);
                    } else {
                        deletePresetComposer.useNode();
                    }
                    ComposeUtils.anamorphicKernel(deletePresetComposer, LayoutNodeSetters.anamorphicCell, boxPolicy2);
                    ComposeUtils.anamorphicKernel(deletePresetComposer, LayoutNodeSetters.anamorphicBuffer, localMap5);
                    LayoutHelpers.anamorphicModifier(hashCode5, deletePresetComposer, LayoutNodeSetters.anamorphicChannel, deletePresetComposer, LayoutNodeSetters.anamorphicCodec);
                    ComposeUtils.anamorphicKernel(deletePresetComposer, LayoutNodeSetters.anamorphicBlock, boxModifier2);
                    EffectSettings icon6 = DeleteIcon.anamorphicBlock();
                    long tint2 = ChannelSenderKt.anamorphicPatch(deletePresetComposer).anamorphicModifier;
                    // A 20-unit icon inside the 40-unit box, emitted while the box node is open.
                    // The endNode right after closes the box only.
                    ButtonRow.anamorphic(icon6, null, LayoutSizes.size(Modifier.Companion, 20.0f), tint2, deletePresetComposer, 432, 0);
                    deletePresetComposer.endNode();
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(Modifier.Companion, 14.0f), deletePresetComposer, 0);
                    Modifier weightModifier2 = LayoutHelpers.anamorphicBlock(1.0f, true, Modifier.Companion);
                    ColumnMeasurePolicy columnPolicy2 = ColumnPolicyHolder.anamorphic(Arrangements.anamorphicBinder, (BiasAlignment.Horizontal) Alignment.Companion.getStart(), deletePresetComposer, 0);
                    int hashCode6 = Long.hashCode(deletePresetComposer.getCompositeKeyHashCode());
                    tr4 localMap6 = deletePresetComposer.getCurrentCompositionLocalMap();
                    Modifier columnModifier2 = ComposedModifierKt.materializeModifier(deletePresetComposer, weightModifier2);
                    deletePresetComposer.startReusableNode();
                    if (deletePresetComposer.getInserting()) {
                        deletePresetComposer.createNode(nodeFactory2);
                    } else {
                        deletePresetComposer.useNode();
                    }
                    ComposeUtils.anamorphicKernel(deletePresetComposer, LayoutNodeSetters.anamorphicCell, columnPolicy2);
                    ComposeUtils.anamorphicKernel(deletePresetComposer, LayoutNodeSetters.anamorphicBuffer, localMap6);
                    LayoutHelpers.anamorphicModifier(hashCode6, deletePresetComposer, LayoutNodeSetters.anamorphicChannel, deletePresetComposer, LayoutNodeSetters.anamorphicCodec);
                    ComposeUtils.anamorphicKernel(deletePresetComposer, LayoutNodeSetters.anamorphicBlock, columnModifier2);
                    TextStyle titleStyle2 = ChannelSenderKt.anamorphicRaster(deletePresetComposer).anamorphicEngine;
                    pa0.Companion.getClass();
                    pa0 titleWeight2 = pa0.attenuateFrame;
                    // The title reuses case 17's weight and flags, but its color is
                    // anamorphicModifier instead of anamorphicHolder.
                    du7.anamorphicBinder("\u5220\u9664\u9884\u8bbe", null, ChannelSenderKt.anamorphicPatch(deletePresetComposer).anamorphicModifier, 0L, null, titleWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle2, deletePresetComposer, 1572870, 0, 131002);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(Modifier.Companion, 2.0f), deletePresetComposer, 0);
                    TextStyle bodyStyle2 = ChannelSenderKt.anamorphicRaster(deletePresetComposer).anamorphicFrame;
                    // The body color is ColorOps.anamorphicBinder(0.7f, ...) applied to the same
                    // theme color as the title. The literal is written out, not escaped.
                    du7.anamorphicBinder("从我的预设列表中彻底移除", null, ColorOps.anamorphicBinder(0.7f, ChannelSenderKt.anamorphicPatch(deletePresetComposer).anamorphicModifier), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle2, deletePresetComposer, 6, 0, 131066);
                    // Closes the column and then the row, in the same order as case 17.
                    deletePresetComposer.endNode();
                    deletePresetComposer.endNode();
                } else {
                    deletePresetComposer.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            }
            // Builds one centered box, full width with LayoutPaddings.padding(…, 0, 12, 1),
            // holding a single text. Unlike cases 17 and 18 it keeps the two-branch skip form, so
            // the whole node sequence appears twice, and both copies must be edited together.
            case 19:
                Composer composerHandle18 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl34 = (ComposerImpl) composerHandle18;
                    if (composerImpl34.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // Here LayoutPaddings.padding takes four arguments, 0, 12 and 1, unlike
                        // the two-value form used by the rows in cases 17 and 18.
                        Modifier paddedModifier3 = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 12.0f, 1);
                        Alignment.Companion.getClass();
                        zd3 boxPolicy3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                        int hashCode7 = Long.hashCode(composerImpl34.getCompositeKeyHashCode());
                        tr4 localMap7 = composerImpl34.getCurrentCompositionLocalMap();
                        Modifier boxModifier3 = ComposedModifierKt.materializeModifier(composerImpl34, paddedModifier3);
                        LayoutNodeType.Companion.getClass();
                        Supplier2 nodeFactory3 = LayoutNodeSetters.anamorphicArray;
                        composerImpl34.startReusableNode();
                        if (composerImpl34.getInserting()) {
                            composerImpl34.createNode(nodeFactory3);
                        } else {
                            composerImpl34.useNode();
                        }
                        ComposeUtils.anamorphicKernel(composerImpl34, LayoutNodeSetters.anamorphicCell, boxPolicy3);
                        ComposeUtils.anamorphicKernel(composerImpl34, LayoutNodeSetters.anamorphicBuffer, localMap7);
                        ComposeUtils.anamorphicKernel(composerImpl34, LayoutNodeSetters.anamorphicChannel, Integer.valueOf(hashCode7));
                        ComposeUtils.anamorphicHolder(composerImpl34, LayoutNodeSetters.anamorphicCodec);
                        ComposeUtils.anamorphicKernel(composerImpl34, LayoutNodeSetters.anamorphicBlock, boxModifier3);
                        // The theme key is held in a local and consumed twice, once for the text
                        // style and once for the color. Both reads happen in the same composition
                        // scope.
                        ProvidableCompositionLocal themeKey = SelectionComposableKt.anamorphic;
                        TextStyle labelStyle = ((ThemeValues) composerImpl34.consume(themeKey)).anamorphicArray.anamorphicEngine;
                        pa0.Companion.getClass();
                        pa0 labelWeight = pa0.attenuateFilter;
                        // Text color is the theme's anamorphic.anamorphicKernel, with weight
                        // pa0.attenuateFilter. The endNode right after closes the box, so nothing
                        // else is added inside it.
                        du7.anamorphicBinder("\u53d6\u6d88", null, ((ThemeValues) composerImpl34.consume(themeKey)).anamorphic.anamorphicKernel, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl34, 1572870, 0, 131002);
                        composerImpl34.endNode();
                    } else {
                        composerImpl34.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl35 = (ComposerImpl) composerHandle18;
                if (composerImpl35.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    Modifier paddedModifier4 = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 12.0f, 1);
                    Alignment.Companion.getClass();
                    zd3 boxPolicy4 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                    int hashCode8 = Long.hashCode(composerImpl35.getCompositeKeyHashCode());
                    tr4 localMap8 = composerImpl35.getCurrentCompositionLocalMap();
                    Modifier boxModifier4 = ComposedModifierKt.materializeModifier(composerImpl35, paddedModifier4);
                    LayoutNodeType.Companion.getClass();
                    Supplier2 nodeFactory4 = LayoutNodeSetters.anamorphicArray;
                    composerImpl35.startReusableNode();
                    if (composerImpl35.getInserting()) {
                        composerImpl35.createNode(nodeFactory4);
                    } else {
                        composerImpl35.useNode();
                    }
                    ComposeUtils.anamorphicKernel(composerImpl35, LayoutNodeSetters.anamorphicCell, boxPolicy4);
                    ComposeUtils.anamorphicKernel(composerImpl35, LayoutNodeSetters.anamorphicBuffer, localMap8);
                    ComposeUtils.anamorphicKernel(composerImpl35, LayoutNodeSetters.anamorphicChannel, Integer.valueOf(hashCode8));
                    ComposeUtils.anamorphicHolder(composerImpl35, LayoutNodeSetters.anamorphicCodec);
                    ComposeUtils.anamorphicKernel(composerImpl35, LayoutNodeSetters.anamorphicBlock, boxModifier4);
                    ProvidableCompositionLocal themeKey2 = SelectionComposableKt.anamorphic;
                    TextStyle labelStyle2 = ((ThemeValues) composerImpl35.consume(themeKey2)).anamorphicArray.anamorphicEngine;
                    pa0.Companion.getClass();
                    pa0 labelWeight2 = pa0.attenuateFilter;
                    // Repeats the upper branch's call, but here the literal is spelled out while
                    // the upper branch uses escapes.
                    du7.anamorphicBinder("取消", null, ((ThemeValues) composerImpl35.consume(themeKey2)).anamorphic.anamorphicKernel, 0L, null, labelWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle2, composerImpl35, 1572870, 0, 131002);
                    composerImpl35.endNode();
                } else {
                    composerImpl35.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // Same icon as cases 1 and 2, with the lowercase "back" label, no modifier and 0L as
            // the color argument, so it takes none of case 1's fixed color literal.
            case 20:
                Composer composerHandle19 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl36 = (ComposerImpl) composerHandle19;
                    if (composerImpl36.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        ButtonRow.anamorphic(BitmapConverter.anamorphicPatch(), "back", null, 0L, composerImpl36, 48, 12);
                    } else {
                        composerImpl36.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl37 = (ComposerImpl) composerHandle19;
                if (composerImpl37.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    ButtonRow.anamorphic(BitmapConverter.anamorphicPatch(), "back", null, 0L, composerImpl37, 48, 12);
                } else {
                    composerImpl37.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // LoaderComposables.anamorphic with a 72-unit size modifier and 6 as its flag int. No
            // label or theme value is involved.
            case 21:
                Composer composerHandle20 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl38 = (ComposerImpl) composerHandle20;
                    if (composerImpl38.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        LoaderComposables.anamorphic(LayoutSizes.size(Modifier.Companion, 72.0f), composerImpl38, 6);
                    } else {
                        composerImpl38.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl39 = (ComposerImpl) composerHandle20;
                if (composerImpl39.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    LoaderComposables.anamorphic(LayoutSizes.size(Modifier.Companion, 72.0f), composerImpl39, 6);
                } else {
                    composerImpl39.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // Passes a written-out literal with no style to du7.anamorphicBinder, using the 262142
            // mask of the unstyled calls.
            case 22:
                Composer composerHandle21 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl40 = (ComposerImpl) composerHandle21;
                    if (composerImpl40.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        du7.anamorphicBinder("请输入二维码内容", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl40, 6, 0, 262142);
                    } else {
                        composerImpl40.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl41 = (ComposerImpl) composerHandle21;
                if (composerImpl41.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    du7.anamorphicBinder("请输入二维码内容", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl41, 6, 0, 262142);
                } else {
                    composerImpl41.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // Same unstyled form as case 22, with a different written-out literal.
            case 23:
                Composer composerHandle22 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl42 = (ComposerImpl) composerHandle22;
                    if (composerImpl42.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        du7.anamorphicBinder("请输入描述", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl42, 6, 0, 262142);
                    } else {
                        composerImpl42.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl43 = (ComposerImpl) composerHandle22;
                if (composerImpl43.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    du7.anamorphicBinder("请输入描述", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl43, 6, 0, 262142);
                } else {
                    composerImpl43.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // The text comes from the string resource image_filters_quick_filter_batch_title,
            // resolved through stringResource against the current configuration. The style is the
            // theme's anamorphicArray.anamorphicChannel, and the first flag int is 0 instead of
            // the 6 used with literal text.
            case 24:
                Composer composerHandle23 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl44 = (ComposerImpl) composerHandle23;
                    if (composerImpl44.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        du7.anamorphicBinder(StringResources_androidKt.stringResource(R.string.image_filters_quick_filter_batch_title, composerImpl44, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composerImpl44.consume(SelectionComposableKt.anamorphic)).anamorphicArray.anamorphicChannel, composerImpl44, 0, 0, 131070);
                    } else {
                        composerImpl44.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl45 = (ComposerImpl) composerHandle23;
                if (composerImpl45.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    du7.anamorphicBinder(StringResources_androidKt.stringResource(R.string.image_filters_quick_filter_batch_title, composerImpl45, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composerImpl45.consume(SelectionComposableKt.anamorphic)).anamorphicArray.anamorphicChannel, composerImpl45, 0, 0, 131070);
                } else {
                    composerImpl45.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // Shows the image_filters_quick_filter_batch_message resource in the theme's
            // anamorphicArray.anamorphicEngine style, colored with anamorphic.anamorphicKernel.
            // The key is read into a local because it is consumed twice.
            case 25:
                Composer composerHandle24 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl46 = (ComposerImpl) composerHandle24;
                    if (composerImpl46.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        String message = StringResources_androidKt.stringResource(R.string.image_filters_quick_filter_batch_message, composerImpl46, 0);
                        ProvidableCompositionLocal themeKey3 = SelectionComposableKt.anamorphic;
                        TextStyle messageStyle = ((ThemeValues) composerImpl46.consume(themeKey3)).anamorphicArray.anamorphicEngine;
                        du7.anamorphicBinder(message, null, ((ThemeValues) composerImpl46.consume(themeKey3)).anamorphic.anamorphicKernel, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composerImpl46, 0, 0, 131066);
                    } else {
                        composerImpl46.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl47 = (ComposerImpl) composerHandle24;
                if (composerImpl47.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    String message2 = StringResources_androidKt.stringResource(R.string.image_filters_quick_filter_batch_message, composerImpl47, 0);
                    ProvidableCompositionLocal themeKey4 = SelectionComposableKt.anamorphic;
                    TextStyle messageStyle2 = ((ThemeValues) composerImpl47.consume(themeKey4)).anamorphicArray.anamorphicEngine;
                    du7.anamorphicBinder(message2, null, ((ThemeValues) composerImpl47.consume(themeKey4)).anamorphic.anamorphicKernel, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle2, composerImpl47, 0, 0, 131066);
                } else {
                    composerImpl47.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // Like case 15, neither branch emits content. Only shouldExecute is consulted, with
            // skipToGroupEnd called when it declines.
            case 26:
                Composer composerHandle25 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl48 = (ComposerImpl) composerHandle25;
                    if (composerImpl48.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                    } else {
                        composerImpl48.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl49 = (ComposerImpl) composerHandle25;
                if (composerImpl49.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                } else {
                    composerImpl49.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // The BitmapConverter.anamorphicPatch icon with no label, no modifier and 0L color,
            // following case 0's argument pattern.
            case 27:
                Composer composerHandle26 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl50 = (ComposerImpl) composerHandle26;
                    if (composerImpl50.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        ButtonRow.anamorphic(BitmapConverter.anamorphicPatch(), null, null, 0L, composerImpl50, 48, 12);
                    } else {
                        composerImpl50.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl51 = (ComposerImpl) composerHandle26;
                if (composerImpl51.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    ButtonRow.anamorphic(BitmapConverter.anamorphicPatch(), null, null, 0L, composerImpl51, 48, 12);
                } else {
                    composerImpl51.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // An unstyled text call with a written-out literal that mixes English and other
            // script, in the same form as cases 22 and 23.
            case 28:
                Composer composerHandle27 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl52 = (ComposerImpl) composerHandle27;
                    if (composerImpl52.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        du7.anamorphicBinder("Mobile 手机号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl52, 6, 0, 262142);
                    } else {
                        composerImpl52.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl53 = (ComposerImpl) composerHandle27;
                if (composerImpl53.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    du7.anamorphicBinder("Mobile 手机号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl53, 6, 0, 262142);
                } else {
                    composerImpl53.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            // Runs for id 29 and for any byte outside 0 to 28, including negatives, because
            // neither the constructor nor the switch rejects them.
            default:
                Composer composerHandle28 = (Composer) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl54 = (ComposerImpl) composerHandle28;
                    if (composerImpl54.shouldExecute(false, ((Integer) changedObject).intValue() & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        du7.anamorphicBinder("Mobile 确认手机号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl54, 6, 0, 262142);
                    } else {
                        composerImpl54.skipToGroupEnd();
                    }
                    return UnitValue.anamorphic;
                }
                ComposerImpl composerImpl55 = (ComposerImpl) composerHandle28;
                if (composerImpl55.shouldExecute(true, ((Integer) changedObject).intValue() & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    du7.anamorphicBinder("Mobile 确认手机号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl55, 6, 0, 262142);
                } else {
                    composerImpl55.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
        }
    }
}
