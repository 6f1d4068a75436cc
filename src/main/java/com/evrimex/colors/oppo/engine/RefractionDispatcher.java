/*
 * Dispatches one of fourteen screen bodies from a single Function3, with the byte code fixed at
 * construction choosing the branch in invoke. Every branch takes the same path: cast the first
 * argument to a tool type and null-check it, cast the second to the renderer, unbox the third as
 * Integer flags, then either render that screen's content against the stored ScreenController or
 * tell the renderer to skip. Codes 0 to 12 each have their own case, and every other byte value
 * lands in the default branch. Six branches go through SinglePickerScreen with a remembered
 * composable lambda that wraps a UriDispatcher sharing the same ScreenController.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class RefractionDispatcher implements Function3 {
    /**
     * Branch selector read on every invoke and fixed for the life of the instance. A value outside
     * 0 to 12, including any negative byte, selects the NoiseImage default branch rather than
     * failing.
     */
    public final byte codec;
    /**
     * Controller handed to whichever screen body renders, and also to the UriDispatcher built in
     * the picker branches, so both work on one instance.
     */
    public final ScreenController collector;

    /**
     * Parameters come in the opposite order to the fields: controller first, then the branch code.
     */
    public RefractionDispatcher(ScreenController tracker, byte b) {
        this.codec = b;
        this.collector = tracker;
    }

    // Each case renders one screen; bit 0 of the flags and the (flags & 17) != 16 test decide whether to render or skip.
    @Override
    public final Object invoke(Object locator, Object source, Object sink) {
        // Both fields are read into locals once, so every branch works with the same values.
        byte b = this.codec;
        ScreenController engine = this.collector;
        // This is the result for every path, including the skip paths; no branch returns anything
        // of its own.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                // The first argument must match the tool type for this code; a mismatched object
                // throws ClassCastException here, before anything is rendered.
                PdfToolType pdfToolType = (PdfToolType) locator;
                UiRenderer composer = (UiRenderer) source;
                // Unboxing throws NullPointerException if the flags argument is null, and
                // ClassCastException if it is any Number other than Integer.
                int intValue = ((Integer) sink).intValue();
                // Calling getClass only acts as a null check: a null tool argument throws
                // NullPointerException, and the tool value is not otherwise used.
                pdfToolType.getClass();
                UiRendererImpl composerImpl = (UiRendererImpl) composer;
                // Worked values for the two arguments: flags 0 gives (0, true), flags 1 gives (1,
                // true), flags 16 gives (0, false) and flags 17 gives (1, true). The second
                // argument is false only when bit 4 is set and bit 0 is clear.
                if (composerImpl.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    StringKey stringKey = RenderKeys.ROOT;
                    // The screen receives the shared controller and the same renderer instance
                    // that just made the render decision.
                    ImagePreviewKt.Content(engine, composerImpl, 0);
                } else {
                    // On skip, nothing from this branch is composed, and control still falls
                    // through to the UnitValue return.
                    composerImpl.skip();
                }
                break;
            case 1:
                ZipTool zipTool = (ZipTool) locator;
                UiRenderer composer2 = (UiRenderer) source;
                int intValue2 = ((Integer) sink).intValue();
                zipTool.getClass();
                UiRendererImpl composerImpl2 = (UiRendererImpl) composer2;
                if (composerImpl2.shouldRender(intValue2 & 1, (intValue2 & 17) != 16)) {
                    StringKey stringKey2 = RenderKeys.ROOT;
                    // Unlike most branches, this screen takes the controller third, after a 0 and
                    // a null.
                    UriImageComposables2.Content(0, null, engine, composerImpl2);
                } else {
                    composerImpl2.skip();
                }
                break;
            case 2:
                GradientTool gradientTool = (GradientTool) locator;
                UiRenderer composer3 = (UiRenderer) source;
                int intValue3 = ((Integer) sink).intValue();
                gradientTool.getClass();
                UiRendererImpl composerImpl3 = (UiRendererImpl) composer3;
                if (composerImpl3.shouldRender(intValue3 & 1, (intValue3 & 17) != 16)) {
                    StringKey stringKey3 = RenderKeys.ROOT;
                    GradientScreenKt.Content(engine, composerImpl3, 0);
                } else {
                    composerImpl3.skip();
                }
                break;
            case 3:
                QuantizeTool quantizeTool = (QuantizeTool) locator;
                UiRenderer composer4 = (UiRenderer) source;
                int intValue4 = ((Integer) sink).intValue();
                quantizeTool.getClass();
                UiRendererImpl composerImpl4 = (UiRendererImpl) composer4;
                if (composerImpl4.shouldRender(intValue4 & 1, (intValue4 & 17) != 16)) {
                    StringKey stringKey4 = RenderKeys.ROOT;
                    QuantizeScreenKt.Content(engine, composerImpl4, 0);
                } else {
                    composerImpl4.skip();
                }
                break;
            case 4:
                ShadowTool shadowTool = (ShadowTool) locator;
                UiRenderer composer5 = (UiRenderer) source;
                int intValue5 = ((Integer) sink).intValue();
                shadowTool.getClass();
                UiRendererImpl composerImpl5 = (UiRendererImpl) composer5;
                if (composerImpl5.shouldRender(intValue5 & 1, (intValue5 & 17) != 16)) {
                    StringKey stringKey5 = RenderKeys.ROOT;
                    CannyPanelKt.Content(engine, composerImpl5, 0);
                } else {
                    composerImpl5.skip();
                }
                break;
            case 5:
                MetadataTool metadataTool = (MetadataTool) locator;
                UiRenderer composer6 = (UiRenderer) source;
                int intValue6 = ((Integer) sink).intValue();
                metadataTool.getClass();
                UiRendererImpl composerImpl6 = (UiRendererImpl) composer6;
                if (composerImpl6.shouldRender(intValue6 & 1, (intValue6 & 17) != 16)) {
                    StringKey stringKey6 = RenderKeys.ROOT;
                    MetadataToolComposables.Content(engine, composerImpl6, 0);
                } else {
                    composerImpl6.skip();
                }
                break;
            case 6:
                CuttingMode cuttingMode = (CuttingMode) locator;
                UiRenderer composer7 = (UiRenderer) source;
                int intValue7 = ((Integer) sink).intValue();
                cuttingMode.getClass();
                UiRendererImpl composerImpl7 = (UiRendererImpl) composer7;
                if (composerImpl7.shouldRender(intValue7 & 1, (intValue7 & 17) != 16)) {
                    StringKey stringKey7 = RenderKeys.ROOT;
                    // Picker branches build their inner content with rememberComposableLambda
                    // under a fixed integer key; here it wraps UriDispatcher code 3. Codes 6, 7,
                    // 8, 10, 11 and 12 map to dispatcher codes 3, 4, 1, 0, 2 and 5, and each
                    // branch uses its own key.
                    SinglePickerScreen.Content(null, false, engine, ComposableLambdaKt.rememberComposableLambda(736190019, true, new UriDispatcher(engine, (byte) 3), composerImpl7, 54), composerImpl7, 3072, 3);
                } else {
                    composerImpl7.skip();
                }
                break;
            case 7:
                ResolutionTool resolutionTool = (ResolutionTool) locator;
                UiRenderer composer8 = (UiRenderer) source;
                int intValue8 = ((Integer) sink).intValue();
                resolutionTool.getClass();
                UiRendererImpl composerImpl8 = (UiRendererImpl) composer8;
                if (composerImpl8.shouldRender(intValue8 & 1, (intValue8 & 17) != 16)) {
                    StringKey stringKey8 = RenderKeys.ROOT;
                    // Same picker shape as the CuttingMode branch, differing only in the lambda
                    // key and in UriDispatcher code 4.
                    SinglePickerScreen.Content(null, false, engine, ComposableLambdaKt.rememberComposableLambda(1956087822, true, new UriDispatcher(engine, (byte) 4), composerImpl8, 54), composerImpl8, 3072, 3);
                } else {
                    composerImpl8.skip();
                }
                break;
            case 8:
                ColorAction22 colorAction22 = (ColorAction22) locator;
                UiRenderer composer9 = (UiRenderer) source;
                int intValue9 = ((Integer) sink).intValue();
                colorAction22.getClass();
                UiRendererImpl composerImpl9 = (UiRendererImpl) composer9;
                if (composerImpl9.shouldRender(intValue9 & 1, (intValue9 & 17) != 16)) {
                    StringKey stringKey9 = RenderKeys.ROOT;
                    SinglePickerScreen.Content(null, false, engine, ComposableLambdaKt.rememberComposableLambda(-12572565, true, new UriDispatcher(engine, (byte) 1), composerImpl9, 54), composerImpl9, 3072, 3);
                } else {
                    composerImpl9.skip();
                }
                break;
            case 9:
                ColorAction23 colorAction23 = (ColorAction23) locator;
                UiRenderer composer10 = (UiRenderer) source;
                int intValue10 = ((Integer) sink).intValue();
                colorAction23.getClass();
                UiRendererImpl composerImpl10 = (UiRendererImpl) composer10;
                if (composerImpl10.shouldRender(intValue10 & 1, (intValue10 & 17) != 16)) {
                    StringKey stringKey10 = RenderKeys.ROOT;
                    // ImageScreens takes the same argument order as the ZipTool branch: 0, null,
                    // controller, renderer.
                    ImageScreens.Content(0, null, engine, composerImpl10);
                } else {
                    composerImpl10.skip();
                }
                break;
            case 10:
                ImageFormatTool imageFormatTool = (ImageFormatTool) locator;
                UiRenderer composer11 = (UiRenderer) source;
                int intValue11 = ((Integer) sink).intValue();
                imageFormatTool.getClass();
                UiRendererImpl composerImpl11 = (UiRendererImpl) composer11;
                if (composerImpl11.shouldRender(intValue11 & 1, (intValue11 & 17) != 16)) {
                    StringKey stringKey11 = RenderKeys.ROOT;
                    SinglePickerScreen.Content(null, false, engine, ComposableLambdaKt.rememberComposableLambda(-222423270, true, new UriDispatcher(engine, (byte) 0), composerImpl11, 54), composerImpl11, 3072, 3);
                } else {
                    composerImpl11.skip();
                }
                break;
            case 11:
                WatermarkToolType watermarkToolType = (WatermarkToolType) locator;
                UiRenderer composer12 = (UiRenderer) source;
                int intValue12 = ((Integer) sink).intValue();
                watermarkToolType.getClass();
                UiRendererImpl composerImpl12 = (UiRendererImpl) composer12;
                if (composerImpl12.shouldRender(intValue12 & 1, (intValue12 & 17) != 16)) {
                    StringKey stringKey12 = RenderKeys.ROOT;
                    SinglePickerScreen.Content(null, false, engine, ComposableLambdaKt.rememberComposableLambda(414379470, true, new UriDispatcher(engine, (byte) 2), composerImpl12, 54), composerImpl12, 3072, 3);
                } else {
                    composerImpl12.skip();
                }
                break;
            case 12:
                PickColorTool pickColorTool = (PickColorTool) locator;
                UiRenderer composer13 = (UiRenderer) source;
                int intValue13 = ((Integer) sink).intValue();
                pickColorTool.getClass();
                UiRendererImpl composerImpl13 = (UiRendererImpl) composer13;
                if (composerImpl13.shouldRender(intValue13 & 1, (intValue13 & 17) != 16)) {
                    StringKey stringKey13 = RenderKeys.ROOT;
                    SinglePickerScreen.Content(null, false, engine, ComposableLambdaKt.rememberComposableLambda(1558992429, true, new UriDispatcher(engine, (byte) 5), composerImpl13, 54), composerImpl13, 3072, 3);
                } else {
                    composerImpl13.skip();
                }
                break;
            // Reached for code 13 and for every other value outside 0 to 12. A wrong code
            // therefore fails here with a cast to NoiseImage rather than doing nothing.
            default:
                NoiseImage noiseImage = (NoiseImage) locator;
                UiRenderer composer14 = (UiRenderer) source;
                int intValue14 = ((Integer) sink).intValue();
                noiseImage.getClass();
                UiRendererImpl composerImpl14 = (UiRendererImpl) composer14;
                if (composerImpl14.shouldRender(intValue14 & 1, (intValue14 & 17) != 16)) {
                    StringKey stringKey14 = RenderKeys.ROOT;
                    // NoiseImage content takes null first, then the controller, the renderer and
                    // 0.
                    NoiseImageScreensKt.Content(null, engine, composerImpl14, 0);
                } else {
                    composerImpl14.skip();
                }
                break;
        }
        // Every break arrives here, and the return value does not depend on whether the branch
        // rendered or skipped.
        return unitValue;
    }
}
