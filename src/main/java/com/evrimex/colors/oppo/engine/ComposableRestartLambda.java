/*
 * Holds up to four captured arguments and a Compose changed mask, and when invoked with a Composer
 * it calls one of many composables again with them. The byte kind picks the branch in invoke. Each
 * constructor stores its arguments into the untyped slots first to fourth, and the matching branch
 * casts them back to the types its callee expects. A kind only works with a constructor whose slot
 * layout its branch reads; any other pairing fails with a ClassCastException at invoke time. All
 * fields are final, so every invocation replays the same captured values.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.aigc.vm.AnimeViewModel;
import renrevik.ui.image.aigc.vm.FaceRestorationViewModel;
import renrevik.ui.image.aigc.vm.SuperResolutionViewModel;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import renrevik.ui.image.body.reshape.presentation.mvi.ImageBodyReshapeViewModel;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.ViewportState;
import renrevik.ui.image.filters.quickfilter.QuickFilterViewModel;
import renrevik.ui.image.frame.ui.exif.ExifFrameViewModel;
import renrevik.ui.image.popoutgrid.vm.ImagePopoutGridViewModel;
import renrevik.ui.image.styles.ImageStylesViewModel;
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel;
import renrevik.ui.image.tools.format.ImageFormatViewModel;
import renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel;
import renrevik.ui.image.tools.ui.resolution.ImageResolutionViewModel;
import renrevik.ui.motion.editor.cinemagraph.domain.model.EffectsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.SkyState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda shared by several composables; {@code kind} selects which one is re-invoked
 * with the captured arguments.
 */
public final class ComposableRestartLambda implements BinaryLambda {
    /**
     * Selects the branch in invoke. Kinds 0 through 24 each have their own case, and any other
     * value runs the default branch, which recomposes TextReplaceScreen.
     */
    public final byte kind;
    /**
     * Untyped argument slot. Which argument lands in which slot depends on the constructor, and
     * each case in invoke casts the slots back in its own order.
     */
    public final Object first;
    /**
     * Changed mask captured from the original call. Most kinds replay it with the low bit set, but
     * kind 7 passes it to ToolListPanel as an ordinary first argument.
     */
    public final int flags;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Layout whose kind comes from the caller: view model in first, modifier in fourth, and the
     * two suppliers in second and third, which is the layout kinds 11 and 23 read.
     */
    public ComposableRestartLambda(final Modifier $modifier, final BaseAigcViewModel $viewModel, final Supplier2 $onBack, final Supplier2 $onNavigateToHome, final int $$changed, final byte kind) {
        this.kind = kind;
        this.fourth = $modifier;
        this.first = $viewModel;
        this.second = $onBack;
        this.third = $onNavigateToHome;
        this.flags = $$changed;
    }

    /**
     * Fixes kind at 12. Case 12 reads the callbacks from second and passes them as
     * BodyReshapeScreen's first argument, ahead of the image Uri held in first.
     */
    public ComposableRestartLambda(final ScreenCallbacks $onColorSpotRandomization, final Uri $imageUri, final Modifier $modifier, final ImageBodyReshapeViewModel $imageBodyReshapeViewModel, final int $$changed) {
        this.kind = 12;
        this.second = $onColorSpotRandomization;
        this.first = $imageUri;
        this.fourth = $modifier;
        this.third = $imageBodyReshapeViewModel;
        this.flags = $$changed;
    }

    /**
     * Generic layout with the caller's kind: first, fourth and third hold whatever objects the
     * chosen case casts, and second holds a Supplier2.
     */
    public ComposableRestartLambda(final Object $geometryType, final Object $geometrySelectionState, final Supplier2 $onGeometryChanged, final Object $maskSelectionState, final int $$changed, final byte kind) {
        this.kind = kind;
        this.first = $geometryType;
        this.fourth = $geometrySelectionState;
        this.second = $onGeometryChanged;
        this.third = $maskSelectionState;
        this.flags = $$changed;
    }

    /**
     * Puts a state in first, another object in fourth, a UnaryFunction in third and a Supplier2 in
     * second, the same slot types that kinds 8, 9, 21 and 22 read back.
     */
    public ComposableRestartLambda(final Object segmentationHoverFeedback, final Object mappedPoint, final UnaryFunction segmentationOnSegPoint, final Supplier2 strokeEndThrottle, final int $$changed, final byte kind) {
        this.kind = kind;
        this.first = segmentationHoverFeedback;
        this.fourth = mappedPoint;
        this.third = segmentationOnSegPoint;
        this.second = strokeEndThrottle;
        this.flags = $$changed;
    }

    /**
     * Untyped layout for the caller's kind. Second receives the draw-point value and fourth the
     * interaction-start value, so the reading case must use that same mapping.
     */
    public ComposableRestartLambda(final Object drawState, final Object onDrawPoint, final Object $onInteractionStart, final Object onNewMask, final int $$changed, final byte kind) {
        this.kind = kind;
        this.first = drawState;
        this.second = onDrawPoint;
        this.fourth = $onInteractionStart;
        this.third = onNewMask;
        this.flags = $$changed;
    }

    /**
     * Fixes kind at 7. The leading int goes into flags, which case 7 hands to ToolListPanel as a
     * plain argument rather than as the changed mask.
     */
    public ComposableRestartLambda(final int $$changed, final List $toolState, final Supplier2 $callbacks, final UnaryFunction $onNavigateBack, final Modifier $onAction, final int n) {
        this.kind = 7;
        this.flags = $$changed;
        this.first = $toolState;
        this.second = $callbacks;
        this.third = $onNavigateBack;
        this.fourth = $onAction;
    }

    /**
     * Fixes kind at 16. Case 16 passes the slots to ImageResolutionContent as fourth, first,
     * third, second, which restores the order the constructor received them in.
     */
    public ComposableRestartLambda(final Modifier currentModifier, final ImageResolutionUiState uiState, final ImageResolutionViewModel vm, final Supplier2 $onReselectImage, final int $$changed) {
        this.kind = 16;
        this.fourth = currentModifier;
        this.first = uiState;
        this.third = vm;
        this.second = $onReselectImage;
        this.flags = $$changed;
    }

    /**
     * Fixes kind at 24 and keeps the arguments in slot order, which case 24 passes to
     * TextReplaceOverlay unchanged.
     */
    public ComposableRestartLambda(final ImagePoint $startImage, final ImagePoint $endImage, final FloatRect2 $normalizedBounds, final Modifier $modifier, final int $$changed) {
        this.kind = 24;
        this.first = $startImage;
        this.second = $endImage;
        this.third = $normalizedBounds;
        this.fourth = $modifier;
        this.flags = $$changed;
    }

    /**
     * The Compose restart scope calls this with the Composer as event; the second argument is not
     * read. Each case casts the slots and calls its composable with the stored mask ORed with 1.
     * That sets Compose's force bit so the restarted call cannot skip, and updateChangedFlags then
     * adjusts the mask. Every case returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(final Object event, final Object type) {
        switch (this.kind) {
            // Effects config panel: the state from first and the config from fourth are passed
            // before the UnaryFunction in third and the Supplier2 in second.
            case 9: {
                final Composer composer = (Composer) event;
                final EffectsState $state = (EffectsState) this.first;
                final ConfigHolder2 $config = (ConfigHolder2) this.fourth;
                final UnaryFunction $onColorPickerStateChange = (UnaryFunction) this.third;
                final Supplier2 $onPreviousStepConfirm = (Supplier2) this.second;
                EffectsPanelKt.EffectsConfigPanel($state, $config, $onColorPickerStateChange, $onPreviousStepConfirm, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // Reads the slots exactly as kind 9 does, but for the sky config panel, with a
            // SkyState in first.
            case 22: {
                final Composer composer = (Composer) event;
                final SkyState state = (SkyState) this.first;
                final ConfigHolder2 config = (ConfigHolder2) this.fourth;
                final UnaryFunction onStateChange = (UnaryFunction) this.third;
                final Supplier2 onConfirm = (Supplier2) this.second;
                SkyPanelKt.SkyConfigPanel(state, config, onStateChange, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // Sky toolbar variant of kind 22. Fourth is cast to a ToolbarRegistrar instead of a
            // config and is passed as the second argument.
            case 21: {
                final Composer composer = (Composer) event;
                final SkyState state = (SkyState) this.first;
                final UnaryFunction onStateChange = (UnaryFunction) this.third;
                final Supplier2 onConfirm = (Supplier2) this.second;
                final ToolbarRegistrar toolbarRegistrar = (ToolbarRegistrar) this.fourth;
                SkyPanelKt.SkyToolbarPanel(state, toolbarRegistrar, onStateChange, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // Image screen layout shared with kinds 18 and 10: Uri in first, back callback in
            // second, modifier in fourth, view model in third. The call passes them as Uri, back,
            // modifier, view model.
            case 20: {
                final Composer composer = (Composer) event;
                final Uri $imageUri = (Uri) this.first;
                final BackCallback $onBack = (BackCallback) this.second;
                final Modifier $modifier2 = (Modifier) this.fourth;
                final QuickFilterViewModel $vm = (QuickFilterViewModel) this.third;
                renrevik.ui.image.filters.quickfilter.QuickFilterScreenKt.QuickFilterScreen($imageUri, $onBack, $modifier2, $vm, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // Effects toolbar variant of kind 9. Fourth is cast to a ToolbarRegistrar and passed
            // second, ahead of the two callbacks.
            case 8: {
                final Composer composer = (Composer) event;
                final EffectsState $state2 = (EffectsState) this.first;
                final UnaryFunction $onColorPickerStateChange2 = (UnaryFunction) this.third;
                final Supplier2 $onPreviousStepConfirm2 = (Supplier2) this.second;
                final ToolbarRegistrar $onRegisterToolbar = (ToolbarRegistrar) this.fourth;
                EffectsPanelKt.EffectsToolbarPanel($state2, $onRegisterToolbar, $onColorPickerStateChange2, $onPreviousStepConfirm2, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // The call passes fourth before third. The UnaryFunction stored in fourth becomes the
            // third argument, and the BinaryLambda in third becomes the fourth.
            case 19: {
                final Composer composer = (Composer) event;
                final ColorProcessType.Mask.SegmentationDrawMask $context = (ColorProcessType.Mask.SegmentationDrawMask) this.first;
                final ViewportState $onManualPoints = (ViewportState) this.second;
                final BinaryLambda $onScroll = (BinaryLambda) this.third;
                final UnaryFunction $onPromptModeSelect = (UnaryFunction) this.fourth;
                renrevik.ui.image.colors.professional.components.widgets.SegmentationMaskWidgetKt.SegmentationMaskWidget($context, $onManualPoints, $onPromptModeSelect, $onScroll, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // Same slot layout as kind 20, calling ImageStylesScreen with an ImageStylesViewModel
            // from third.
            case 18: {
                final Composer composer = (Composer) event;
                final Uri $imageUri2 = (Uri) this.first;
                final BackCallback $onBack2 = (BackCallback) this.second;
                final Modifier $modifier3 = (Modifier) this.fourth;
                final ImageStylesViewModel $vm2 = (ImageStylesViewModel) this.third;
                renrevik.ui.image.styles.ImageStylesScreenKt.ImageStylesScreen($imageUri2, $onBack2, $modifier3, $vm2, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // The screen callbacks sit in second and are passed right after the Uri, ahead of the
            // modifier from fourth and the view model from third.
            case 17: {
                final Composer composer = (Composer) event;
                final Uri $imageUri3 = (Uri) this.first;
                final Modifier $modifier4 = (Modifier) this.fourth;
                final ImageResolutionViewModel $vm3 = (ImageResolutionViewModel) this.third;
                final ScreenCallbacks $onColorSpotRandomization = (ScreenCallbacks) this.second;
                ImageResolutionScreenKt.ImageResolutionScreen($imageUri3, $onColorSpotRandomization, $modifier4, $vm3, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // Content-level call for the resolution screen. Its slots come from the constructor
            // that fixes kind 16 and are read back in the same pairing.
            case 16: {
                final Composer composer = (Composer) event;
                final Modifier $modifier5 = (Modifier) this.fourth;
                final ImageResolutionUiState $uiState = (ImageResolutionUiState) this.first;
                final ImageResolutionViewModel $vm4 = (ImageResolutionViewModel) this.third;
                final Supplier2 $onReselectImage = (Supplier2) this.second;
                ImageResolutionScreenKt.ImageResolutionContent($modifier5, $uiState, $vm4, $onReselectImage, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // Takes a List of image Uris from first instead of a single Uri; otherwise it is laid
            // out like kind 20.
            case 15: {
                final Composer composer = (Composer) event;
                final List $imageUris = (List) this.first;
                final Supplier2 $onBack3 = (Supplier2) this.second;
                final Modifier $modifier6 = (Modifier) this.fourth;
                final ImagePopoutGridViewModel $vm5 = (ImagePopoutGridViewModel) this.third;
                ImagePopoutGridScreenKt.ImagePopoutGridScreen($imageUris, $onBack3, $modifier6, $vm5, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // Unlike kind 17, the modifier from fourth is passed before the screen callbacks from
            // second.
            case 14: {
                final Composer composer = (Composer) event;
                final Uri $imageUri4 = (Uri) this.first;
                final Modifier $modifier7 = (Modifier) this.fourth;
                final ImageFormatViewModel $vm6 = (ImageFormatViewModel) this.third;
                final ScreenCallbacks $onColorSpotRandomization2 = (ScreenCallbacks) this.second;
                ImageFormatScreenKt.ImageFormatScreen($imageUri4, $modifier7, $onColorSpotRandomization2, $vm6, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // Same argument order as kind 17, but with an ImageCuttingViewModel in third and the
            // source Uri in first.
            case 13: {
                final Composer composer = (Composer) event;
                final Uri $sourceImageUri = (Uri) this.first;
                final ScreenCallbacks $onColorSpotRandomization3 = (ScreenCallbacks) this.second;
                final Modifier $modifier8 = (Modifier) this.fourth;
                final ImageCuttingViewModel $vm7 = (ImageCuttingViewModel) this.third;
                ImageCuttingScreenKt.ImageCuttingScreen($sourceImageUri, $onColorSpotRandomization3, $modifier8, $vm7, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // The callbacks from second come first in the call and the Uri second, matching the
            // order the kind-12 constructor received them in.
            case 12: {
                final Composer composer = (Composer) event;
                final Uri $imageUri5 = (Uri) this.first;
                final Modifier $modifier9 = (Modifier) this.fourth;
                final ImageBodyReshapeViewModel $imageBodyReshapeViewModel = (ImageBodyReshapeViewModel) this.third;
                final ScreenCallbacks $onColorSpotRandomization4 = (ScreenCallbacks) this.second;
                BodyReshapeScreenKt.BodyReshapeScreen($onColorSpotRandomization4, $imageUri5, $modifier9, $imageBodyReshapeViewModel, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // Uses the view-model layout: the modifier from fourth goes first, then the view model
            // from first and the two suppliers from second and third.
            case 11: {
                final Composer composer = (Composer) event;
                final Modifier $modifier10 = (Modifier) this.fourth;
                final FaceRestorationViewModel $viewModel = (FaceRestorationViewModel) this.first;
                final Supplier2 $onNavigateToEditor = (Supplier2) this.second;
                final Supplier2 $onNavigateToHome = (Supplier2) this.third;
                FaceRestorationScreenKt.FaceRestorationScreen($modifier10, $viewModel, $onNavigateToEditor, $onNavigateToHome, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // Same layout and argument order as kind 20, for ExifFrameScreen with an
            // ExifFrameViewModel.
            case 10: {
                final Composer composer = (Composer) event;
                final Uri $imageUri6 = (Uri) this.first;
                final BackCallback $onBack4 = (BackCallback) this.second;
                final Modifier $modifier11 = (Modifier) this.fourth;
                final ExifFrameViewModel $vm8 = (ExifFrameViewModel) this.third;
                renrevik.ui.image.frame.ui.exif.ExifFrameScreenKt.ExifFrameScreen($imageUri6, $onBack4, $modifier11, $vm8, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // The only case that does not derive the mask from flags. Flags is passed as
            // ToolListPanel's first argument, and the changed argument is updateChangedFlags(1),
            // carrying only the force bit.
            case 7: {
                final Composer composer = (Composer) event;
                final List $toolState = (List) this.first;
                final Supplier2 $callbacks = (Supplier2) this.second;
                final UnaryFunction $onNavigateBack = (UnaryFunction) this.third;
                final Modifier $onAction = (Modifier) this.fourth;
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ToolListPanelKt.ToolListPanel((int)this.flags, $toolState, $callbacks, $onNavigateBack, $onAction, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
            // The beauty panels for kinds 2 to 6 share one layout: process state in first,
            // UnaryFunction in fourth, primary action in second, secondary action in third.
            case 6: {
                final Composer composer = (Composer) event;
                final BeautyProcessType.Wrinkle $state3 = (BeautyProcessType.Wrinkle) this.first;
                final UnaryFunction onStateChange = (UnaryFunction) this.fourth;
                final Supplier2 onPrimaryAction = (Supplier2) this.second;
                final Supplier2 onSecondaryAction = (Supplier2) this.third;
                WrinklePanelKt.WrinklePanel($state3, onStateChange, onPrimaryAction, onSecondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // Whitening panel, read and called in the same way as kind 6.
            case 5: {
                final Composer composer = (Composer) event;
                final BeautyProcessType.Whitening $state4 = (BeautyProcessType.Whitening) this.first;
                final UnaryFunction onStateChange = (UnaryFunction) this.fourth;
                final Supplier2 onPrimaryAction = (Supplier2) this.second;
                final Supplier2 onSecondaryAction = (Supplier2) this.third;
                WhiteningPanelKt.WhiteningPanel($state4, onStateChange, onPrimaryAction, onSecondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // Smoothing panel. The slots are read exactly as in kind 6, even though the local
            // names differ.
            case 4: {
                final Composer composer = (Composer) event;
                final BeautyProcessType.Smoothing $state5 = (BeautyProcessType.Smoothing) this.first;
                final UnaryFunction $onColorPickerStateChange3 = (UnaryFunction) this.fourth;
                final Supplier2 $onPreviousStepConfirm3 = (Supplier2) this.second;
                final Supplier2 $onRegisterToolbar2 = (Supplier2) this.third;
                SmoothingPanelKt.SmoothingPanel($state5, $onColorPickerStateChange3, $onPreviousStepConfirm3, $onRegisterToolbar2, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // Manual warp panel with the kind-6 layout.
            case 3: {
                final Composer composer = (Composer) event;
                final BeautyProcessType.ManualWarp $state6 = (BeautyProcessType.ManualWarp) this.first;
                final UnaryFunction onStateChange = (UnaryFunction) this.fourth;
                final Supplier2 onPrimaryAction = (Supplier2) this.second;
                final Supplier2 onSecondaryAction = (Supplier2) this.third;
                ManualWarpPanelKt.ManualWarpPanel($state6, onStateChange, onPrimaryAction, onSecondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // Hair color panel with the kind-6 layout.
            case 2: {
                final Composer composer = (Composer) event;
                final BeautyProcessType.HairColor $state7 = (BeautyProcessType.HairColor) this.first;
                final UnaryFunction onStateChange = (UnaryFunction) this.fourth;
                final Supplier2 onPrimaryAction = (Supplier2) this.second;
                final Supplier2 onSecondaryAction = (Supplier2) this.third;
                HairColorPanelKt.HairColorPanel($state7, onStateChange, onPrimaryAction, onSecondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // Reads a SpectralBand from first, a ValueSetter from second, a SceneCallback from
            // third and a modifier from fourth. It passes them in the order first, second, fourth,
            // third.
            case 1: {
                final Composer composer = (Composer) event;
                final SpectralBand availableScenes = (SpectralBand) this.first;
                final ValueSetter selectedScenes = (ValueSetter) this.second;
                final Modifier $modifier12 = (Modifier) this.fourth;
                final SceneCallback $onBack5 = (SceneCallback) this.third;
                androidx.compose.material3.internal.anamorphicBlock.anamorphicBinder(availableScenes, selectedScenes, $modifier12, $onBack5, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // Same layout as kind 11, calling SuperResolutionScreen with a
            // SuperResolutionViewModel from first.
            case 23: {
                final Composer composer = (Composer) event;
                final Modifier $modifier13 = (Modifier) this.fourth;
                final SuperResolutionViewModel $viewModel2 = (SuperResolutionViewModel) this.first;
                final Supplier2 $onBack6 = (Supplier2) this.second;
                final Supplier2 $onNavigateToHome2 = (Supplier2) this.third;
                SuperResolutionScreenKt.SuperResolutionScreen($modifier13, $viewModel2, $onBack6, $onNavigateToHome2, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // Same layout as kind 20, except that the back callback in second is a Supplier2.
            case 0: {
                final Composer composer = (Composer) event;
                final Uri $imageUri7 = (Uri) this.first;
                final Supplier2 $onBack7 = (Supplier2) this.second;
                final Modifier $modifier14 = (Modifier) this.fourth;
                final AnimeViewModel $vm9 = (AnimeViewModel) this.third;
                AnimeScreenKt.AnimeScreen($imageUri7, $onBack7, $modifier14, $vm9, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // The slots are passed in plain order, first through fourth, as the kind-24
            // constructor stored them.
            case 24: {
                final Composer composer = (Composer) event;
                final ImagePoint $startImage = (ImagePoint) this.first;
                final ImagePoint $endImage = (ImagePoint) this.second;
                final FloatRect2 $normalizedBounds = (FloatRect2) this.third;
                final Modifier $modifier15 = (Modifier) this.fourth;
                renrevik.ui.image.textreplace.ui.TextReplaceOverlayKt.TextReplaceOverlay($startImage, $endImage, $normalizedBounds, $modifier15, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
            // Handles every kind outside 0 to 24 using the kind-0 slot layout. A third slot that
            // is not a TextReplaceViewModel fails the cast here.
            default: {
                final Composer composer = (Composer) event;
                final Uri $imageUri7 = (Uri) this.first;
                final Supplier2 $onBack7 = (Supplier2) this.second;
                final Modifier $modifier14 = (Modifier) this.fourth;
                final TextReplaceViewModel $vm9 = (TextReplaceViewModel) this.third;
                TextReplaceScreenKt.TextReplaceScreen($imageUri7, $onBack7, $modifier14, $vm9, composer, RecomposeScopeImplKt.updateChangedFlags((int)this.flags | 0x1));
                return UnitValue.INSTANCE;
            }
        }
    }
}
