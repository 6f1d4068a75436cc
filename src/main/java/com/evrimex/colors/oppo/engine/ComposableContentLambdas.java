package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.anamorphic;
import androidx.compose.foundation.layout.anamorphicBlock;
import androidx.compose.foundation.layout.anamorphicGrid;
import androidx.compose.foundation.shape.anamorphicBinder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.anamorphicCell;

import com.evrimex.colors.R;

import renrevik.ui.image.photocolors.components.ComposableSingletons$PhotoColorsTopBarKt;

/**
 * Several composable content lambdas merged into one class; {@link #lambdaId} selects the body that runs.
 */
public final class ComposableContentLambdas implements BinaryLambda {
    /**
     * The id is final and is read on every invoke, so one instance always runs the same body.
     */
    public final byte lambdaId;

    /**
     * The id is stored without checking. Values outside 0 to 27 are accepted and run the default
     * body.
     */
    public ComposableContentLambdas(byte lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override // BinaryLambda
    public final Object invoke(Object composerObject, Object changedObject) {
        // The switch is on a byte. Ids 0 to 27 have their own case, and every other value,
        // including all negative bytes, runs the default body. A new id therefore has to get its
        // own case, or it silently renders the default text.
        switch (this.lambdaId) {
            case 0:
                ComposerHandle composerHandle = (ComposerHandle) composerObject;
                // Only the low two bits of changed pick the path. 2 and 6 both give 2 and take
                // this path, which passes false to anamorphicTracker. 0, 1 and 3 give 0, 1 and 3
                // and take the second path, which passes true. Bit 0 is passed on separately: 3 &
                // 1 = 1, 2 & 1 = 0. Apart from that flag the two halves are identical, so any
                // change to the emitted content has to be made in both.
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl = (ug0) composerHandle;
                    if (composerImpl.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        // This passes no label, no modifier and 0L. The first half and the second
                        // half of this case must pass the same arguments.
                        ButtonRow.anamorphic(FilledIcons.anamorphicArray(), null, null, 0L, composerImpl, 48, 12);
                    } else {
                        composerImpl.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl2 = (ug0) composerHandle;
                if (composerImpl2.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    ButtonRow.anamorphic(FilledIcons.anamorphicArray(), null, null, 0L, composerImpl2, 48, 12);
                } else {
                    composerImpl2.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 1:
                ComposerHandle composerHandle2 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl3 = (ug0) composerHandle2;
                    if (composerImpl3.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        // The icon is fetched inside the executing branch, so it is not created on
                        // a path that calls anamorphicVector instead.
                        EffectSettings icon = BitmapConverter.anamorphicPatch();
                        ColorOps.Companion.getClass();
                        // This case passes a modifier built with 18.0f and the color -4294967296L.
                        // The integer pair after the composer differs from cases that pass
                        // neither, so these arguments are edited together.
                        ButtonRow.anamorphic(icon, "\u8fd4\u56de", anamorphicGrid.anamorphicEstimator(Modifier.Companion, 18.0f), -4294967296L, composerImpl3, 3504, 0);
                    } else {
                        composerImpl3.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl4 = (ug0) composerHandle2;
                if (composerImpl4.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    EffectSettings icon2 = BitmapConverter.anamorphicPatch();
                    ColorOps.Companion.getClass();
                    ButtonRow.anamorphic(icon2, "\u8fd4\u56de", anamorphicGrid.anamorphicEstimator(Modifier.Companion, 18.0f), -4294967296L, composerImpl4, 3504, 0);
                } else {
                    composerImpl4.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 2:
                ComposerHandle composerHandle3 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl5 = (ug0) composerHandle3;
                    if (composerImpl5.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        EffectSettings icon3 = BitmapConverter.anamorphicPatch();
                        ColorOps.Companion.getClass();
                        // Same icon source as cases 1, 20 and 27, but with a literal label, no
                        // modifier and the same color value as case 1.
                        ButtonRow.anamorphic(icon3, "Back", null, -4294967296L, composerImpl5, 3120, 4);
                    } else {
                        composerImpl5.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl6 = (ug0) composerHandle3;
                if (composerImpl6.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    EffectSettings icon4 = BitmapConverter.anamorphicPatch();
                    ColorOps.Companion.getClass();
                    ButtonRow.anamorphic(icon4, "Back", null, -4294967296L, composerImpl6, 3120, 4);
                } else {
                    composerImpl6.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 3:
                // This is the only case that delegates and returns the delegate's result as is.
                // changedObject is passed as the boxed Integer without being unboxed here.
                return ComposableSingletons$PhotoColorsTopBarKt.anamorphic((ComposerHandle) composerObject, (Integer) changedObject);
            case 4:
                ComposerHandle composerHandle4 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl7 = (ug0) composerHandle4;
                    if (composerImpl7.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        // Case 14 uses the same icon source with the label "Close", and this case
                        // passes no label.
                        ButtonRow.anamorphic(BitmapConverter.anamorphicPoint(), null, null, 0L, composerImpl7, 48, 12);
                    } else {
                        composerImpl7.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl8 = (ug0) composerHandle4;
                if (composerImpl8.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    ButtonRow.anamorphic(BitmapConverter.anamorphicPoint(), null, null, 0L, composerImpl8, 48, 12);
                } else {
                    composerImpl8.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 5:
                ComposerHandle composerHandle5 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl9 = (ug0) composerHandle5;
                    if (composerImpl9.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        // The tint is read from the theme through anamorphicDetector inside the
                        // branch, so it follows the current ThemeValues each time this body
                        // executes.
                        ButtonRow.anamorphic(CopyIcons.anamorphic(), null, null, ((ThemeValues) composerImpl9.anamorphicDetector(SelectionComposableKt.anamorphic)).anamorphic.anamorphicBlock, composerImpl9, 48, 4);
                    } else {
                        composerImpl9.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl10 = (ug0) composerHandle5;
                if (composerImpl10.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    ButtonRow.anamorphic(CopyIcons.anamorphic(), null, null, ((ThemeValues) composerImpl10.anamorphicDetector(SelectionComposableKt.anamorphic)).anamorphic.anamorphicBlock, composerImpl10, 48, 4);
                } else {
                    composerImpl10.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 6:
                ComposerHandle composerHandle6 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl11 = (ug0) composerHandle6;
                    if (composerImpl11.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        // Cases 6, 7, 8 and 9 share one call shape that differs only in icon
                        // source and label, with the same trailing 48 and 12.
                        ButtonRow.anamorphic(ComposeUtils2.anamorphicEngine(), "Undo", null, 0L, composerImpl11, 48, 12);
                    } else {
                        composerImpl11.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl12 = (ug0) composerHandle6;
                if (composerImpl12.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    ButtonRow.anamorphic(ComposeUtils2.anamorphicEngine(), "Undo", null, 0L, composerImpl12, 48, 12);
                } else {
                    composerImpl12.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 7:
                ComposerHandle composerHandle7 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl13 = (ug0) composerHandle7;
                    if (composerImpl13.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        ButtonRow.anamorphic(ChannelSenderKt.anamorphicProcessor(), "Redo", null, 0L, composerImpl13, 48, 12);
                    } else {
                        composerImpl13.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl14 = (ug0) composerHandle7;
                if (composerImpl14.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    ButtonRow.anamorphic(ChannelSenderKt.anamorphicProcessor(), "Redo", null, 0L, composerImpl14, 48, 12);
                } else {
                    composerImpl14.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 8:
                ComposerHandle composerHandle8 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl15 = (ug0) composerHandle8;
                    if (composerImpl15.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        ButtonRow.anamorphic(ReplayIcon.anamorphic(), "Reset", null, 0L, composerImpl15, 48, 12);
                    } else {
                        composerImpl15.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl16 = (ug0) composerHandle8;
                if (composerImpl16.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    ButtonRow.anamorphic(ReplayIcon.anamorphic(), "Reset", null, 0L, composerImpl16, 48, 12);
                } else {
                    composerImpl16.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 9:
                ComposerHandle composerHandle9 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl17 = (ug0) composerHandle9;
                    if (composerImpl17.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        // Case 14 also shows "Close", but with the BitmapConverter.anamorphicPoint
                        // icon.
                        ButtonRow.anamorphic(FlowCollector2.anamorphicLookup(), "Close", null, 0L, composerImpl17, 48, 12);
                    } else {
                        composerImpl17.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl18 = (ug0) composerHandle9;
                if (composerImpl18.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    ButtonRow.anamorphic(FlowCollector2.anamorphicLookup(), "Close", null, 0L, composerImpl18, 48, 12);
                } else {
                    composerImpl18.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 10:
                ComposerHandle composerHandle10 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl19 = (ug0) composerHandle10;
                    if (composerImpl19.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        // Cases 10 and 12 build the same text style: the theme's anamorphicFrame
                        // style with 11 passed through Codec.anamorphicEstimator and weight
                        // pa0.attenuateFilter. They differ only in the literal.
                        TextStyleSpec textStyle = ((ThemeValues) composerImpl19.anamorphicDetector(SelectionComposableKt.anamorphic)).anamorphicArray.anamorphicFrame;
                        pa0.Companion.getClass();
                        pa0 fontWeight = pa0.attenuateFilter;
                        du7.anamorphicBinder("\u6362\u56fe", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleSpec.anamorphic(textStyle, 0L, Codec.anamorphicEstimator(11), fontWeight, null, 0L, null, null, 0L, null, null, 16777209), composerImpl19, 6, 0, 131070);
                    } else {
                        composerImpl19.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl20 = (ug0) composerHandle10;
                if (composerImpl20.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    TextStyleSpec textStyle2 = ((ThemeValues) composerImpl20.anamorphicDetector(SelectionComposableKt.anamorphic)).anamorphicArray.anamorphicFrame;
                    pa0.Companion.getClass();
                    pa0 fontWeight2 = pa0.attenuateFilter;
                    du7.anamorphicBinder("\u6362\u56fe", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleSpec.anamorphic(textStyle2, 0L, Codec.anamorphicEstimator(11), fontWeight2, null, 0L, null, null, 0L, null, null, 16777209), composerImpl20, 6, 0, 131070);
                } else {
                    composerImpl20.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 11:
                ComposerHandle composerHandle11 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl21 = (ug0) composerHandle11;
                    if (composerImpl21.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        // Cases 11 and 13 share this shape: icon, label, a modifier built with
                        // 15.0f, and 0L, with trailing 432 and 8.
                        ButtonRow.anamorphic(AttenuateUtil.anamorphicFilter(), "\u66f4\u6362\u4e3b\u4f53", anamorphicGrid.anamorphicEstimator(Modifier.Companion, 15.0f), 0L, composerImpl21, 432, 8);
                    } else {
                        composerImpl21.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl22 = (ug0) composerHandle11;
                if (composerImpl22.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    ButtonRow.anamorphic(AttenuateUtil.anamorphicFilter(), "\u66f4\u6362\u4e3b\u4f53", anamorphicGrid.anamorphicEstimator(Modifier.Companion, 15.0f), 0L, composerImpl22, 432, 8);
                } else {
                    composerImpl22.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 12:
                ComposerHandle composerHandle12 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl23 = (ug0) composerHandle12;
                    if (composerImpl23.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        TextStyleSpec textStyle3 = ((ThemeValues) composerImpl23.anamorphicDetector(SelectionComposableKt.anamorphic)).anamorphicArray.anamorphicFrame;
                        pa0.Companion.getClass();
                        pa0 fontWeight3 = pa0.attenuateFilter;
                        du7.anamorphicBinder("\u91cd\u7f6e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleSpec.anamorphic(textStyle3, 0L, Codec.anamorphicEstimator(11), fontWeight3, null, 0L, null, null, 0L, null, null, 16777209), composerImpl23, 6, 0, 131070);
                    } else {
                        composerImpl23.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl24 = (ug0) composerHandle12;
                if (composerImpl24.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    TextStyleSpec textStyle4 = ((ThemeValues) composerImpl24.anamorphicDetector(SelectionComposableKt.anamorphic)).anamorphicArray.anamorphicFrame;
                    pa0.Companion.getClass();
                    pa0 fontWeight4 = pa0.attenuateFilter;
                    du7.anamorphicBinder("\u91cd\u7f6e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleSpec.anamorphic(textStyle4, 0L, Codec.anamorphicEstimator(11), fontWeight4, null, 0L, null, null, 0L, null, null, 16777209), composerImpl24, 6, 0, 131070);
                } else {
                    composerImpl24.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 13:
                ComposerHandle composerHandle13 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl25 = (ug0) composerHandle13;
                    if (composerImpl25.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        ButtonRow.anamorphic(RestartAltIconProvider.anamorphicBlock(), "\u91cd\u7f6e\u4f4d\u59ff", anamorphicGrid.anamorphicEstimator(Modifier.Companion, 15.0f), 0L, composerImpl25, 432, 8);
                    } else {
                        composerImpl25.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl26 = (ug0) composerHandle13;
                if (composerImpl26.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    ButtonRow.anamorphic(RestartAltIconProvider.anamorphicBlock(), "\u91cd\u7f6e\u4f4d\u59ff", anamorphicGrid.anamorphicEstimator(Modifier.Companion, 15.0f), 0L, composerImpl26, 432, 8);
                } else {
                    composerImpl26.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 14:
                ComposerHandle composerHandle14 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl27 = (ug0) composerHandle14;
                    if (composerImpl27.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        ButtonRow.anamorphic(BitmapConverter.anamorphicPoint(), "Close", null, 0L, composerImpl27, 48, 12);
                    } else {
                        composerImpl27.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl28 = (ug0) composerHandle14;
                if (composerImpl28.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    ButtonRow.anamorphic(BitmapConverter.anamorphicPoint(), "Close", null, 0L, composerImpl28, 48, 12);
                } else {
                    composerImpl28.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 15:
                ComposerHandle composerHandle15 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl29 = (ug0) composerHandle15;
                    if (composerImpl29.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                    } else {
                        composerImpl29.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl30 = (ug0) composerHandle15;
                if (composerImpl30.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                } else {
                    composerImpl30.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 16:
                ComposerHandle composerHandle16 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl31 = (ug0) composerHandle16;
                    if (composerImpl31.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        // This text passes null for the style, as in cases 22, 23, 28 and the
                        // default, and all of them end with 262142.
                        du7.anamorphicBinder("\u5220\u9664\u9884\u8bbe", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl31, 6, 0, 262142);
                    } else {
                        composerImpl31.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl32 = (ug0) composerHandle16;
                if (composerImpl32.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    du7.anamorphicBinder("\u5220\u9664\u9884\u8bbe", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl32, 6, 0, 262142);
                } else {
                    composerImpl32.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 17: {
                ComposerHandle composerHandle17 = (ComposerHandle) composerObject;
                int changed17 = ((Integer) changedObject).intValue();
                ug0 composerImpl33 = (ug0) composerHandle17;
                // This folds the two-path form used by the other cases into one call. changed = 2
                // passes (0, false), changed = 3 passes (1, true), changed = 6 passes (0, false).
                // The result must stay the same as the split form, or this row will execute or
                // skip on different inputs than its siblings.
                if (composerImpl33.anamorphicTracker(changed17 & 1, (changed17 & 3) != 2)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    // This row is the outermost of three nested nodes. It is closed by the last
                    // anamorphicHolder(true) in this block, after the box and the column have each
                    // been closed.
                    Modifier paddedModifier = anamorphic.anamorphicGrid(anamorphicGrid.anamorphicBlock(Modifier.Companion, 1.0f), 16.0f, 14.0f);
                    androidx.compose.ui.anamorphicBinder.Companion.getClass();
                    RowMeasurePolicy rowPolicy = RowPolicyHolder.anamorphic(Arrangements.anamorphic, androidx.compose.ui.anamorphicArray.anamorphicEstimator, composerImpl33, 48);
                    // The hash and the local map are read before attenuateCell opens the node. The
                    // box and the column below repeat this read-then-open order. Long.hashCode
                    // folds the 64-bit value into 32 bits as high ^ low, so 0x1_0000_0002 gives 1
                    // ^ 2 = 3.
                    int hashCode = Long.hashCode(composerImpl33.anamorphicTexture);
                    tr4 localMap = composerImpl33.anamorphicEstimator();
                    Modifier rowModifier = anamorphicCell.anamorphicBinder(paddedModifier, composerImpl33);
                    LayoutNodeType.Companion.getClass();
                    Supplier2 nodeFactory = LayoutNodeSetters.anamorphicArray;
                    composerImpl33.attenuateCell();
                    // The node factory is handed over only when anamorphicTensor is set. Otherwise
                    // attenuateGrid runs instead. The same nodeFactory is reused for the row, the
                    // box and the column.
                    if (composerImpl33.anamorphicTensor) {
                        composerImpl33.anamorphicEngine(nodeFactory);
                    } else {
                        composerImpl33.attenuateGrid();
                    }
                    // The setters run in a fixed order for each node: measure policy, local map,
                    // hash, the anamorphicCodec key, then the materialized modifier. The box and
                    // the column use the same keys in the same order.
                    ComposeUtils.anamorphicKernel(composerImpl33, LayoutNodeSetters.anamorphicCell, rowPolicy);
                    ComposeUtils.anamorphicKernel(composerImpl33, LayoutNodeSetters.anamorphicBuffer, localMap);
                    ComposeUtils.anamorphicKernel(composerImpl33, LayoutNodeSetters.anamorphicChannel, Integer.valueOf(hashCode));
                    ComposeUtils.anamorphicHolder(composerImpl33, LayoutNodeSetters.anamorphicCodec);
                    ComposeUtils.anamorphicKernel(composerImpl33, LayoutNodeSetters.anamorphicBlock, rowModifier);
                    // The icon box is sized with 40.0f and shaped with the value 10.0f. Its
                    // background color comes from the anamorphicProcessor field of
                    // ChannelSenderKt.anamorphicPatch, while the icon tint below comes from that
                    // object's anamorphic field.
                    Modifier iconBackground = androidx.compose.foundation.anamorphicArray.anamorphicArray(ShapeModifiers.anamorphicCell(anamorphicGrid.anamorphicEstimator(Modifier.Companion, 40.0f), anamorphicBinder.anamorphicBinder(10.0f)), ChannelSenderKt.anamorphicPatch(composerImpl33).anamorphicProcessor, PanelColors.anamorphic);
                    zd3 boxPolicy = anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicCell, false);
                    int hashCode2 = Long.hashCode(composerImpl33.anamorphicTexture);
                    tr4 localMap2 = composerImpl33.anamorphicEstimator();
                    Modifier boxModifier = anamorphicCell.anamorphicBinder(iconBackground, composerImpl33);
                    composerImpl33.attenuateCell();
                    if (composerImpl33.anamorphicTensor) {
                        composerImpl33.anamorphicEngine(nodeFactory);
                    } else {
                        composerImpl33.attenuateGrid();
                    }
                    ComposeUtils.anamorphicKernel(composerImpl33, LayoutNodeSetters.anamorphicCell, boxPolicy);
                    ComposeUtils.anamorphicKernel(composerImpl33, LayoutNodeSetters.anamorphicBuffer, localMap2);
                    // This receives the same anamorphicChannel and anamorphicCodec keys that the
                    // row sets with two separate calls, so the box and the row are filled with the
                    // same set of setters.
                    LayoutHelpers.anamorphicModifier(hashCode2, composerImpl33, LayoutNodeSetters.anamorphicChannel, composerImpl33, LayoutNodeSetters.anamorphicCodec);
                    ComposeUtils.anamorphicKernel(composerImpl33, LayoutNodeSetters.anamorphicBlock, boxModifier);
                    EffectSettings icon5 = RenameIcon.anamorphicBuffer();
                    long tint = ChannelSenderKt.anamorphicPatch(composerImpl33).anamorphic;
                    ButtonRow.anamorphic(icon5, null, anamorphicGrid.anamorphicEstimator(Modifier.Companion, 20.0f), tint, composerImpl33, 432, 0);
                    // This closes the icon box only. Anything emitted before this call becomes a
                    // child of the box, and anything after it becomes a sibling inside the row.
                    composerImpl33.anamorphicHolder(true);
                    // This is emitted between the closed icon box and the text column, with the
                    // value 14.0f.
                    anamorphic.anamorphicBinder(anamorphicGrid.anamorphicHolder(Modifier.Companion, 14.0f), composerImpl33);
                    Modifier weightModifier = LayoutHelpers.anamorphicBlock(1.0f, true, Modifier.Companion);
                    // The column is the third node opened here. It stays open across both texts
                    // and the 2.0f item between them.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicyHolder.anamorphic(Arrangements.anamorphicBinder, androidx.compose.ui.anamorphicArray.anamorphicFilter, composerImpl33, 0);
                    int hashCode3 = Long.hashCode(composerImpl33.anamorphicTexture);
                    tr4 localMap3 = composerImpl33.anamorphicEstimator();
                    Modifier columnModifier = anamorphicCell.anamorphicBinder(weightModifier, composerImpl33);
                    composerImpl33.attenuateCell();
                    if (composerImpl33.anamorphicTensor) {
                        composerImpl33.anamorphicEngine(nodeFactory);
                    } else {
                        composerImpl33.attenuateGrid();
                    }
                    ComposeUtils.anamorphicKernel(composerImpl33, LayoutNodeSetters.anamorphicCell, columnPolicy);
                    ComposeUtils.anamorphicKernel(composerImpl33, LayoutNodeSetters.anamorphicBuffer, localMap3);
                    LayoutHelpers.anamorphicModifier(hashCode3, composerImpl33, LayoutNodeSetters.anamorphicChannel, composerImpl33, LayoutNodeSetters.anamorphicCodec);
                    ComposeUtils.anamorphicKernel(composerImpl33, LayoutNodeSetters.anamorphicBlock, columnModifier);
                    TextStyleSpec titleStyle = ChannelSenderKt.anamorphicRaster(composerImpl33).anamorphicEngine;
                    pa0.Companion.getClass();
                    pa0 titleWeight = pa0.attenuateFrame;
                    // The title takes its color from the anamorphicHolder field and its weight
                    // from pa0.attenuateFrame. The body text below uses the anamorphicKernel field
                    // and passes no weight. The integer arguments after the composer differ
                    // between these two calls, so adding or removing an argument means rechecking
                    // them.
                    du7.anamorphicBinder("\u91cd\u547d\u540d\u9884\u8bbe", null, ChannelSenderKt.anamorphicPatch(composerImpl33).anamorphicHolder, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl33, 1572870, 0, 131002);
                    anamorphic.anamorphicBinder(anamorphicGrid.anamorphicCell(Modifier.Companion, 2.0f), composerImpl33);
                    TextStyleSpec bodyStyle = ChannelSenderKt.anamorphicRaster(composerImpl33).anamorphicFrame;
                    du7.anamorphicBinder("\u81ea\u5b9a\u4e49\u9884\u8bbe\u663e\u793a\u540d\u79f0", null, ChannelSenderKt.anamorphicPatch(composerImpl33).anamorphicKernel, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl33, 6, 0, 131066);
                    // Two closes follow: the first ends the column and the second ends the row.
                    // Three nodes were opened and three anamorphicHolder(true) calls are made in
                    // total, and the count must stay balanced.
                    composerImpl33.anamorphicHolder(true);
                    composerImpl33.anamorphicHolder(true);
                } else {
                    composerImpl33.anamorphicVector();
                }
                return UnitValue.anamorphic;
            }
            case 18: {
                ComposerHandle deletePresetHandle = (ComposerHandle) composerObject;
                int changed18 = ((Integer) changedObject).intValue();
                ug0 deletePresetComposer = (ug0) deletePresetHandle;
                // This is the same single-call form as case 17, with the same worked values: 2
                // gives (0, false) and 3 gives (1, true).
                if (deletePresetComposer.anamorphicTracker(changed18 & 1, (changed18 & 3) != 2)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    // This block has the same three-node layout as case 17: a row holding an icon
                    // box and a text column. The open and close calls have to be changed in step
                    // with that case.
                    Modifier paddedModifier2 = anamorphic.anamorphicGrid(anamorphicGrid.anamorphicBlock(Modifier.Companion, 1.0f), 16.0f, 14.0f);
                    androidx.compose.ui.anamorphicBinder.Companion.getClass();
                    RowMeasurePolicy rowPolicy2 = RowPolicyHolder.anamorphic(Arrangements.anamorphic, androidx.compose.ui.anamorphicArray.anamorphicEstimator, deletePresetComposer, 48);
                    int hashCode4 = Long.hashCode(deletePresetComposer.anamorphicTexture);
                    tr4 localMap4 = deletePresetComposer.anamorphicEstimator();
                    Modifier rowModifier2 = anamorphicCell.anamorphicBinder(paddedModifier2, deletePresetComposer);
                    LayoutNodeType.Companion.getClass();
                    Supplier2 nodeFactory2 = LayoutNodeSetters.anamorphicArray;
                    deletePresetComposer.attenuateCell();
                    if (deletePresetComposer.anamorphicTensor) {
                        deletePresetComposer.anamorphicEngine(nodeFactory2);
                    } else {
                        deletePresetComposer.attenuateGrid();
                    }
                    ComposeUtils.anamorphicKernel(deletePresetComposer, LayoutNodeSetters.anamorphicCell, rowPolicy2);
                    ComposeUtils.anamorphicKernel(deletePresetComposer, LayoutNodeSetters.anamorphicBuffer, localMap4);
                    ComposeUtils.anamorphicKernel(deletePresetComposer, LayoutNodeSetters.anamorphicChannel, Integer.valueOf(hashCode4));
                    ComposeUtils.anamorphicHolder(deletePresetComposer, LayoutNodeSetters.anamorphicCodec);
                    ComposeUtils.anamorphicKernel(deletePresetComposer, LayoutNodeSetters.anamorphicBlock, rowModifier2);
                    // Unlike case 17, the background passes 0.15f together with the
                    // anamorphicModifier color. That same color tints the icon and the title
                    // below.
                    Modifier iconBackground2 = androidx.compose.foundation.anamorphicArray.anamorphicArray(ShapeModifiers.anamorphicCell(anamorphicGrid.anamorphicEstimator(Modifier.Companion, 40.0f), anamorphicBinder.anamorphicBinder(10.0f)), ColorOps.anamorphicBinder(0.15f, ChannelSenderKt.anamorphicPatch(deletePresetComposer).anamorphicModifier), PanelColors.anamorphic);
                    zd3 boxPolicy2 = anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicCell, false);
                    int hashCode5 = Long.hashCode(deletePresetComposer.anamorphicTexture);
                    tr4 localMap5 = deletePresetComposer.anamorphicEstimator();
                    Modifier boxModifier2 = anamorphicCell.anamorphicBinder(iconBackground2, deletePresetComposer);
                    deletePresetComposer.attenuateCell();
                    if (deletePresetComposer.anamorphicTensor) {
                        deletePresetComposer.anamorphicEngine(nodeFactory2);
                    } else {
                        deletePresetComposer.attenuateGrid();
                    }
                    ComposeUtils.anamorphicKernel(deletePresetComposer, LayoutNodeSetters.anamorphicCell, boxPolicy2);
                    ComposeUtils.anamorphicKernel(deletePresetComposer, LayoutNodeSetters.anamorphicBuffer, localMap5);
                    LayoutHelpers.anamorphicModifier(hashCode5, deletePresetComposer, LayoutNodeSetters.anamorphicChannel, deletePresetComposer, LayoutNodeSetters.anamorphicCodec);
                    ComposeUtils.anamorphicKernel(deletePresetComposer, LayoutNodeSetters.anamorphicBlock, boxModifier2);
                    EffectSettings icon6 = DeleteIcon.anamorphicBlock();
                    long tint2 = ChannelSenderKt.anamorphicPatch(deletePresetComposer).anamorphicModifier;
                    ButtonRow.anamorphic(icon6, null, anamorphicGrid.anamorphicEstimator(Modifier.Companion, 20.0f), tint2, deletePresetComposer, 432, 0);
                    // This closes the icon box, leaving the row open for the text column.
                    deletePresetComposer.anamorphicHolder(true);
                    anamorphic.anamorphicBinder(anamorphicGrid.anamorphicHolder(Modifier.Companion, 14.0f), deletePresetComposer);
                    Modifier weightModifier2 = LayoutHelpers.anamorphicBlock(1.0f, true, Modifier.Companion);
                    ColumnMeasurePolicy columnPolicy2 = ColumnPolicyHolder.anamorphic(Arrangements.anamorphicBinder, androidx.compose.ui.anamorphicArray.anamorphicFilter, deletePresetComposer, 0);
                    int hashCode6 = Long.hashCode(deletePresetComposer.anamorphicTexture);
                    tr4 localMap6 = deletePresetComposer.anamorphicEstimator();
                    Modifier columnModifier2 = anamorphicCell.anamorphicBinder(weightModifier2, deletePresetComposer);
                    deletePresetComposer.attenuateCell();
                    if (deletePresetComposer.anamorphicTensor) {
                        deletePresetComposer.anamorphicEngine(nodeFactory2);
                    } else {
                        deletePresetComposer.attenuateGrid();
                    }
                    ComposeUtils.anamorphicKernel(deletePresetComposer, LayoutNodeSetters.anamorphicCell, columnPolicy2);
                    ComposeUtils.anamorphicKernel(deletePresetComposer, LayoutNodeSetters.anamorphicBuffer, localMap6);
                    LayoutHelpers.anamorphicModifier(hashCode6, deletePresetComposer, LayoutNodeSetters.anamorphicChannel, deletePresetComposer, LayoutNodeSetters.anamorphicCodec);
                    ComposeUtils.anamorphicKernel(deletePresetComposer, LayoutNodeSetters.anamorphicBlock, columnModifier2);
                    TextStyleSpec titleStyle2 = ChannelSenderKt.anamorphicRaster(deletePresetComposer).anamorphicEngine;
                    pa0.Companion.getClass();
                    pa0 titleWeight2 = pa0.attenuateFrame;
                    du7.anamorphicBinder("\u5220\u9664\u9884\u8bbe", null, ChannelSenderKt.anamorphicPatch(deletePresetComposer).anamorphicModifier, 0L, null, titleWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle2, deletePresetComposer, 1572870, 0, 131002);
                    anamorphic.anamorphicBinder(anamorphicGrid.anamorphicCell(Modifier.Companion, 2.0f), deletePresetComposer);
                    TextStyleSpec bodyStyle2 = ChannelSenderKt.anamorphicRaster(deletePresetComposer).anamorphicFrame;
                    // The body text passes 0.7f together with the same anamorphicModifier color
                    // that the title uses.
                    du7.anamorphicBinder("从我的预设列表中彻底移除", null, ColorOps.anamorphicBinder(0.7f, ChannelSenderKt.anamorphicPatch(deletePresetComposer).anamorphicModifier), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle2, deletePresetComposer, 6, 0, 131066);
                    // These close the column and then the row, matching the three nodes opened in
                    // this block.
                    deletePresetComposer.anamorphicHolder(true);
                    deletePresetComposer.anamorphicHolder(true);
                } else {
                    deletePresetComposer.anamorphicVector();
                }
                return UnitValue.anamorphic;
            }
            case 19:
                ComposerHandle composerHandle18 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl34 = (ug0) composerHandle18;
                    if (composerImpl34.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        // Case 19 opens only one node, a box padded with 0.0f and 12.0f and the
                        // trailing 1. It is closed by the single anamorphicHolder(true) after the
                        // text.
                        Modifier paddedModifier3 = anamorphic.anamorphicHolder(anamorphicGrid.anamorphicBlock(Modifier.Companion, 1.0f), 0.0f, 12.0f, 1);
                        androidx.compose.ui.anamorphicBinder.Companion.getClass();
                        zd3 boxPolicy3 = anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicCell, false);
                        int hashCode7 = Long.hashCode(composerImpl34.anamorphicTexture);
                        tr4 localMap7 = composerImpl34.anamorphicEstimator();
                        Modifier boxModifier3 = anamorphicCell.anamorphicBinder(paddedModifier3, composerImpl34);
                        LayoutNodeType.Companion.getClass();
                        Supplier2 nodeFactory3 = LayoutNodeSetters.anamorphicArray;
                        composerImpl34.attenuateCell();
                        // The factory-or-attenuateGrid choice and the setter order are the same as
                        // in the row blocks of cases 17 and 18.
                        if (composerImpl34.anamorphicTensor) {
                            composerImpl34.anamorphicEngine(nodeFactory3);
                        } else {
                            composerImpl34.attenuateGrid();
                        }
                        ComposeUtils.anamorphicKernel(composerImpl34, LayoutNodeSetters.anamorphicCell, boxPolicy3);
                        ComposeUtils.anamorphicKernel(composerImpl34, LayoutNodeSetters.anamorphicBuffer, localMap7);
                        ComposeUtils.anamorphicKernel(composerImpl34, LayoutNodeSetters.anamorphicChannel, Integer.valueOf(hashCode7));
                        ComposeUtils.anamorphicHolder(composerImpl34, LayoutNodeSetters.anamorphicCodec);
                        ComposeUtils.anamorphicKernel(composerImpl34, LayoutNodeSetters.anamorphicBlock, boxModifier3);
                        // The theme key is kept in a local because anamorphicDetector is called
                        // with it twice, once for the style and once for the text color.
                        ThemeKey themeKey = SelectionComposableKt.anamorphic;
                        TextStyleSpec labelStyle = ((ThemeValues) composerImpl34.anamorphicDetector(themeKey)).anamorphicArray.anamorphicEngine;
                        pa0.Companion.getClass();
                        pa0 labelWeight = pa0.attenuateFilter;
                        du7.anamorphicBinder("\u53d6\u6d88", null, ((ThemeValues) composerImpl34.anamorphicDetector(themeKey)).anamorphic.anamorphicKernel, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl34, 1572870, 0, 131002);
                        // This is the only close in this branch and it matches the one box opened
                        // above. Removing it leaves that node open.
                        composerImpl34.anamorphicHolder(true);
                    } else {
                        composerImpl34.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl35 = (ug0) composerHandle18;
                if (composerImpl35.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    // This half mirrors the first half of case 19 exactly. Only the second
                    // anamorphicTracker argument differs, so edits to the box or the text go in
                    // both halves.
                    Modifier paddedModifier4 = anamorphic.anamorphicHolder(anamorphicGrid.anamorphicBlock(Modifier.Companion, 1.0f), 0.0f, 12.0f, 1);
                    androidx.compose.ui.anamorphicBinder.Companion.getClass();
                    zd3 boxPolicy4 = anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicCell, false);
                    int hashCode8 = Long.hashCode(composerImpl35.anamorphicTexture);
                    tr4 localMap8 = composerImpl35.anamorphicEstimator();
                    Modifier boxModifier4 = anamorphicCell.anamorphicBinder(paddedModifier4, composerImpl35);
                    LayoutNodeType.Companion.getClass();
                    Supplier2 nodeFactory4 = LayoutNodeSetters.anamorphicArray;
                    composerImpl35.attenuateCell();
                    if (composerImpl35.anamorphicTensor) {
                        composerImpl35.anamorphicEngine(nodeFactory4);
                    } else {
                        composerImpl35.attenuateGrid();
                    }
                    ComposeUtils.anamorphicKernel(composerImpl35, LayoutNodeSetters.anamorphicCell, boxPolicy4);
                    ComposeUtils.anamorphicKernel(composerImpl35, LayoutNodeSetters.anamorphicBuffer, localMap8);
                    ComposeUtils.anamorphicKernel(composerImpl35, LayoutNodeSetters.anamorphicChannel, Integer.valueOf(hashCode8));
                    ComposeUtils.anamorphicHolder(composerImpl35, LayoutNodeSetters.anamorphicCodec);
                    ComposeUtils.anamorphicKernel(composerImpl35, LayoutNodeSetters.anamorphicBlock, boxModifier4);
                    ThemeKey themeKey2 = SelectionComposableKt.anamorphic;
                    TextStyleSpec labelStyle2 = ((ThemeValues) composerImpl35.anamorphicDetector(themeKey2)).anamorphicArray.anamorphicEngine;
                    pa0.Companion.getClass();
                    pa0 labelWeight2 = pa0.attenuateFilter;
                    du7.anamorphicBinder("取消", null, ((ThemeValues) composerImpl35.anamorphicDetector(themeKey2)).anamorphic.anamorphicKernel, 0L, null, labelWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle2, composerImpl35, 1572870, 0, 131002);
                    composerImpl35.anamorphicHolder(true);
                } else {
                    composerImpl35.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 20:
                ComposerHandle composerHandle19 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl36 = (ug0) composerHandle19;
                    if (composerImpl36.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        ButtonRow.anamorphic(BitmapConverter.anamorphicPatch(), "back", null, 0L, composerImpl36, 48, 12);
                    } else {
                        composerImpl36.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl37 = (ug0) composerHandle19;
                if (composerImpl37.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    ButtonRow.anamorphic(BitmapConverter.anamorphicPatch(), "back", null, 0L, composerImpl37, 48, 12);
                } else {
                    composerImpl37.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 21:
                ComposerHandle composerHandle20 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl38 = (ug0) composerHandle20;
                    if (composerImpl38.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        // The loader receives a modifier built with 72.0f and nothing else from
                        // this case.
                        LoaderComposables.anamorphic(anamorphicGrid.anamorphicEstimator(Modifier.Companion, 72.0f), composerImpl38, 6);
                    } else {
                        composerImpl38.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl39 = (ug0) composerHandle20;
                if (composerImpl39.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    LoaderComposables.anamorphic(anamorphicGrid.anamorphicEstimator(Modifier.Companion, 72.0f), composerImpl39, 6);
                } else {
                    composerImpl39.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 22:
                ComposerHandle composerHandle21 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl40 = (ug0) composerHandle21;
                    if (composerImpl40.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        du7.anamorphicBinder("请输入二维码内容", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl40, 6, 0, 262142);
                    } else {
                        composerImpl40.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl41 = (ug0) composerHandle21;
                if (composerImpl41.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    du7.anamorphicBinder("请输入二维码内容", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl41, 6, 0, 262142);
                } else {
                    composerImpl41.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 23:
                ComposerHandle composerHandle22 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl42 = (ug0) composerHandle22;
                    if (composerImpl42.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        du7.anamorphicBinder("请输入描述", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl42, 6, 0, 262142);
                    } else {
                        composerImpl42.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl43 = (ug0) composerHandle22;
                if (composerImpl43.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    du7.anamorphicBinder("请输入描述", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl43, 6, 0, 262142);
                } else {
                    composerImpl43.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 24:
                ComposerHandle composerHandle23 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl44 = (ug0) composerHandle23;
                    if (composerImpl44.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        // The title is resolved from
                        // R.string.image_filters_quick_filter_batch_title through the composer
                        // each time this body executes, and is styled with the theme's
                        // anamorphicChannel style.
                        du7.anamorphicBinder(StringResolver.anamorphicKernel(composerImpl44, R.string.image_filters_quick_filter_batch_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composerImpl44.anamorphicDetector(SelectionComposableKt.anamorphic)).anamorphicArray.anamorphicChannel, composerImpl44, 0, 0, 131070);
                    } else {
                        composerImpl44.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl45 = (ug0) composerHandle23;
                if (composerImpl45.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    du7.anamorphicBinder(StringResolver.anamorphicKernel(composerImpl45, R.string.image_filters_quick_filter_batch_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composerImpl45.anamorphicDetector(SelectionComposableKt.anamorphic)).anamorphicArray.anamorphicChannel, composerImpl45, 0, 0, 131070);
                } else {
                    composerImpl45.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 25:
                ComposerHandle composerHandle24 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl46 = (ug0) composerHandle24;
                    if (composerImpl46.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        // The message is resolved from
                        // R.string.image_filters_quick_filter_batch_message, then drawn in the
                        // theme's anamorphicEngine style and anamorphicKernel color, both read
                        // through the same theme key.
                        String message = StringResolver.anamorphicKernel(composerImpl46, R.string.image_filters_quick_filter_batch_message);
                        ThemeKey themeKey3 = SelectionComposableKt.anamorphic;
                        TextStyleSpec messageStyle = ((ThemeValues) composerImpl46.anamorphicDetector(themeKey3)).anamorphicArray.anamorphicEngine;
                        du7.anamorphicBinder(message, null, ((ThemeValues) composerImpl46.anamorphicDetector(themeKey3)).anamorphic.anamorphicKernel, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composerImpl46, 0, 0, 131066);
                    } else {
                        composerImpl46.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl47 = (ug0) composerHandle24;
                if (composerImpl47.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    String message2 = StringResolver.anamorphicKernel(composerImpl47, R.string.image_filters_quick_filter_batch_message);
                    ThemeKey themeKey4 = SelectionComposableKt.anamorphic;
                    TextStyleSpec messageStyle2 = ((ThemeValues) composerImpl47.anamorphicDetector(themeKey4)).anamorphicArray.anamorphicEngine;
                    du7.anamorphicBinder(message2, null, ((ThemeValues) composerImpl47.anamorphicDetector(themeKey4)).anamorphic.anamorphicKernel, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle2, composerImpl47, 0, 0, 131066);
                } else {
                    composerImpl47.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 26:
                ComposerHandle composerHandle25 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl48 = (ug0) composerHandle25;
                    if (composerImpl48.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                    } else {
                        composerImpl48.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl49 = (ug0) composerHandle25;
                if (composerImpl49.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                } else {
                    composerImpl49.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 27:
                ComposerHandle composerHandle26 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl50 = (ug0) composerHandle26;
                    if (composerImpl50.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        // Same icon source as cases 1, 2 and 20, with no label. It uses the same
                        // trailing 48 and 12 as case 0.
                        ButtonRow.anamorphic(BitmapConverter.anamorphicPatch(), null, null, 0L, composerImpl50, 48, 12);
                    } else {
                        composerImpl50.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl51 = (ug0) composerHandle26;
                if (composerImpl51.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    ButtonRow.anamorphic(BitmapConverter.anamorphicPatch(), null, null, 0L, composerImpl51, 48, 12);
                } else {
                    composerImpl51.anamorphicVector();
                }
                return UnitValue.anamorphic;
            case 28:
                ComposerHandle composerHandle27 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl52 = (ug0) composerHandle27;
                    if (composerImpl52.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        // Case 28 and the default emit nearly the same text with the same
                        // arguments. Only the literal tells them apart.
                        du7.anamorphicBinder("Mobile 手机号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl52, 6, 0, 262142);
                    } else {
                        composerImpl52.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl53 = (ug0) composerHandle27;
                if (composerImpl53.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    du7.anamorphicBinder("Mobile 手机号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl53, 6, 0, 262142);
                } else {
                    composerImpl53.anamorphicVector();
                }
                return UnitValue.anamorphic;
            default:
                ComposerHandle composerHandle28 = (ComposerHandle) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2) {
                    ug0 composerImpl54 = (ug0) composerHandle28;
                    if (composerImpl54.anamorphicTracker(((Integer) changedObject).intValue() & 1, false)) {
                        CompositionMarker marker = CompositionMarkers.anamorphic;
                        // Any lambdaId without its own case reaches this body, including values
                        // above 27 and negative bytes.
                        du7.anamorphicBinder("Mobile 确认手机号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl54, 6, 0, 262142);
                    } else {
                        composerImpl54.anamorphicVector();
                    }
                    return UnitValue.anamorphic;
                }
                ug0 composerImpl55 = (ug0) composerHandle28;
                if (composerImpl55.anamorphicTracker(((Integer) changedObject).intValue() & 1, true)) {
                    CompositionMarker marker = CompositionMarkers.anamorphic;
                    du7.anamorphicBinder("Mobile 确认手机号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl55, 6, 0, 262142);
                } else {
                    composerImpl55.anamorphicVector();
                }
                return UnitValue.anamorphic;
        }
    }
}
