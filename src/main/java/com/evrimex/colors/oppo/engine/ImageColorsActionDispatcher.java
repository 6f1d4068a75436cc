/*
 * Routes one argument to an ImageColorsEngineViewModel according to the kind fixed at
 * construction, so a single class serves as many different one-argument callbacks. Kind 0 forwards
 * to handleAction and returns its result. Every other kind casts the argument, wraps it in an
 * ImageColorsIntent or ImageColorsUiEvent, passes that to onIntent or onEvent, and returns
 * UnitValue.INSTANCE. The cast in each branch decides which argument type is accepted, so a
 * mismatched argument fails with ClassCastException. Any kind not listed, including negative
 * values or values above 28, falls to the point color update.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

import renrevik.ui.image.colors.core.model.event.ImageColorsIntent;
import renrevik.ui.image.colors.core.model.event.ImageColorsUiEvent;
import renrevik.ui.image.colors.core.model.state.ColorGradingUiState;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.ColorUiState;
import renrevik.ui.image.colors.core.model.state.CurvesUiState;
import renrevik.ui.image.colors.core.model.state.DetailUiState;
import renrevik.ui.image.colors.core.model.state.EffectsUiState;
import renrevik.ui.image.colors.core.model.state.GrainUiState;
import renrevik.ui.image.colors.core.model.state.HslParams;
import renrevik.ui.image.colors.core.model.state.ImageImageColorsSnapshot;
import renrevik.ui.image.colors.core.model.state.LensBlurUiState;
import renrevik.ui.image.colors.core.model.state.LightnessUiState;
import renrevik.ui.image.colors.core.model.state.MaskTypeEvent;
import renrevik.ui.image.colors.core.model.state.PointColorUiState;
import renrevik.ui.image.colors.core.model.state.VignetteUiState;
import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel;

public final class ImageColorsActionDispatcher implements UnaryFunction {

    /**
     * Branch selector for invoke; nothing checks its range, so out-of-range values reach the
     * default branch.
     */
    public final byte kind;

    public final ImageColorsEngineViewModel viewModel;


    public ImageColorsActionDispatcher(ImageColorsEngineViewModel imageColorsViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = imageColorsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ImageColorsEngineViewModel imageColorsEngineViewModel = this.viewModel;
        switch (b) {
            case 0:
                // This is the only branch whose return value comes from the view model rather than
                // being UnitValue.INSTANCE. The argument must be an
                // ImageColorsEngineViewModel.Action.
                return ImageColorsEngineViewModel.handleAction(imageColorsEngineViewModel, (ImageColorsEngineViewModel.Action) obj);
            case 1:
                String presetId = (String) obj;
                // getClass() on the cast value throws NullPointerException for a null argument
                // before any intent is sent. Kinds that unbox a Boolean, Integer or Float (9, 16
                // to 20, 22) fail on null the same way during unboxing.
                presetId.getClass();
                // Kinds 1 and 2 both take a preset id string and differ only in the intent built:
                // delete versus thumbnail request.
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.DeletePreset(presetId));
                return unitValue;
            case 2:
                String presetId2 = (String) obj;
                presetId2.getClass();
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.RequestPresetThumbnail(presetId2));
                return unitValue;
            case 3:
                // Kinds 3 to 6 and 23 to 25 report a changed UI state through onEvent with an
                // ImageColorsUiEvent. Every other non-zero kind goes through onIntent with an
                // ImageColorsIntent.
                LightnessUiState uiState = (LightnessUiState) obj;
                uiState.getClass();
                imageColorsEngineViewModel.onEvent(new ImageColorsUiEvent.OnLightnessChanged(uiState));
                return unitValue;
            case 4:
                ColorUiState uiState2 = (ColorUiState) obj;
                uiState2.getClass();
                imageColorsEngineViewModel.onEvent(new ImageColorsUiEvent.OnColorChanged(uiState2));
                return unitValue;
            case 5:
                EffectsUiState uiState3 = (EffectsUiState) obj;
                uiState3.getClass();
                imageColorsEngineViewModel.onEvent(new ImageColorsUiEvent.OnEffectsChanged(uiState3));
                return unitValue;
            case 6:
                VignetteUiState uiState4 = (VignetteUiState) obj;
                uiState4.getClass();
                imageColorsEngineViewModel.onEvent(new ImageColorsUiEvent.OnVignetteChanged(uiState4));
                return unitValue;
            case 7:
                List list = (List) obj;
                list.getClass();
                // An empty list sends no intent, but UnitValue.INSTANCE is still returned, so
                // callers cannot tell the two cases apart.
                if (!list.isEmpty()) {
                    imageColorsEngineViewModel.onIntent(new ImageColorsIntent.PrepareBatchExport(list));
                }
                return unitValue;
            case 8:
                ColorProcessType colorProcessType = (ColorProcessType) obj;
                colorProcessType.getClass();
                // Kind 21 builds the identical UpdateColorProcessType intent, so kinds 8 and 21
                // behave the same.
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.UpdateColorProcessType(colorProcessType));
                return unitValue;
            case 9:
                boolean backToGlobal = (Boolean) obj;
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.BackToGlobalProcessType(backToGlobal));
                return unitValue;
            case 10:
                // Kinds 10 and 11 each take one specific ColorProcessType.Mask subtype; any other
                // mask subtype fails at the cast.
                ColorProcessType.Mask.SegmentationDrawMask mask = (ColorProcessType.Mask.SegmentationDrawMask) obj;
                mask.getClass();
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.GenerateSegmentationDrawMask(mask));
                return unitValue;
            case 11:
                ColorProcessType.Mask.Gradient mask2 = (ColorProcessType.Mask.Gradient) obj;
                mask2.getClass();
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.GenerateGradientMask(mask2));
                return unitValue;
            case 12:
                String name = (String) obj;
                name.getClass();
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.TakeSnapshot(name));
                return unitValue;
            case 13:
                // Only the snapshot's id reaches the intent, both here and for kind 14; kind 12
                // instead passes the name string directly.
                ImageImageColorsSnapshot snapshot = (ImageImageColorsSnapshot) obj;
                snapshot.getClass();
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.RecoverSnapshot(snapshot.getId()));
                return unitValue;
            case 14:
                ImageImageColorsSnapshot snapshot2 = (ImageImageColorsSnapshot) obj;
                snapshot2.getClass();
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.DeleteSnapshot(snapshot2.getId()));
                return unitValue;
            case 15:
                MaskTypeEvent event = (MaskTypeEvent) obj;
                event.getClass();
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.AddNewMask(event));
                return unitValue;
            case 16:
                // Kinds 16 to 20 each take a boxed Integer layer index and differ only in the
                // intent they build. For example, kind 18 with 2 sends ToggleLayerVisibility(2).
                int selectedLayer = (Integer) obj;
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.UpdateLayerSelected(selectedLayer));
                return unitValue;
            case 17:
                int deletedLayer = (Integer) obj;
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.DeleteLayer(deletedLayer));
                return unitValue;
            case 18:
                int toggledLayer = (Integer) obj;
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.ToggleLayerVisibility(toggledLayer));
                return unitValue;
            case 19:
                int invertedLayer = (Integer) obj;
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.InvertLayerMask(invertedLayer));
                return unitValue;
            case 20:
                int duplicatedLayer = (Integer) obj;
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.DuplicateLayer(duplicatedLayer));
                return unitValue;
            case 21:
                ColorProcessType colorProcessType2 = (ColorProcessType) obj;
                colorProcessType2.getClass();
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.UpdateColorProcessType(colorProcessType2));
                return unitValue;
            case 22:
                // The Float is unboxed to a primitive before the intent is built.
                float dragValue = (Float) obj;
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.OnCurvesTATDrag(dragValue));
                return unitValue;
            case 23:
                GrainUiState uiState5 = (GrainUiState) obj;
                uiState5.getClass();
                imageColorsEngineViewModel.onEvent(new ImageColorsUiEvent.OnGrainChanged(uiState5));
                return unitValue;
            case 24:
                DetailUiState uiState6 = (DetailUiState) obj;
                uiState6.getClass();
                imageColorsEngineViewModel.onEvent(new ImageColorsUiEvent.OnDetailChanged(uiState6));
                return unitValue;
            case 25:
                LensBlurUiState uiState7 = (LensBlurUiState) obj;
                uiState7.getClass();
                imageColorsEngineViewModel.onEvent(new ImageColorsUiEvent.OnLensBlurChanged(uiState7));
                return unitValue;
            case 26:
                CurvesUiState curvesUiState = (CurvesUiState) obj;
                curvesUiState.getClass();
                // Kinds 26 to 28, like the default branch, each hand a whole state or parameter
                // object to an Update intent.
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.UpdateCurvesUiState(curvesUiState));
                return unitValue;
            case 27:
                HslParams hslParams = (HslParams) obj;
                hslParams.getClass();
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.UpdateHslUiState(hslParams));
                return unitValue;
            case 28:
                ColorGradingUiState colorGradingUiState = (ColorGradingUiState) obj;
                colorGradingUiState.getClass();
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.UpdateColorGradingUiState(colorGradingUiState));
                return unitValue;
            default:
                // Any kind outside 0 to 28, for example 29 or -1, expects a PointColorUiState
                // here.
                PointColorUiState pointColorUiState = (PointColorUiState) obj;
                pointColorUiState.getClass();
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.UpdatePointColorUiState(pointColorUiState));
                return unitValue;
        }
    }
}
