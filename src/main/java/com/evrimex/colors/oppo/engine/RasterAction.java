/*
 * Bundles four unrelated callbacks behind one UnaryFunction: kind picks which one runs, and first,
 * second and flag hold its captured values. Kind 0 draws the color picker: clipped content, then
 * the image centered on the marker offset and, optionally, the marker circle. Kind 1 assembles an
 * ImageEditorViewModel from a dependency component. Kind 2 fills a property receiver with an
 * action and a label, and any other kind configures a SurfaceView and links it to a remembered
 * holder.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.Canvas;
import android.net.Uri;

import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.evrimex.colors.Hilt_MainApplication;

import renrevik.feature.image.vision.segmentation.ImageSegmenterRepository;
import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel;

public final class RasterAction implements UnaryFunction {
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final byte kind;

    /**
     * Builds the kind 2 action; flag decides whether exposure defaults are applied first.
     */
    public RasterAction(boolean shouldClean, String themeKey, MarkerManager markerManager) {
        this.kind = (byte) 2;
        this.flag = shouldClean;
        this.first = themeKey;
        this.second = markerManager;
    }

    @Override // com.evrimex.colors.oppo.engine.UnaryFunction
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // kind selects which of the bundled actions this instance performs
        switch (kind) {
            case 0:
                ColorPickerState state = (ColorPickerState) first;
                BinaryLambda onDraw = (BinaryLambda) second;
                DrawScope scope = (DrawScope) arg;
                scope.getClass();
                Canvas canvas = scope.getDrawContext().getCanvas();
                canvas.save();
                // The packed size holds the width's float bits in the upper 32 bits and the
                // height's in the lower 32, so a 300 by 200 scope clips to the rectangle 0,0 to
                // 300,200.
                DrawCanvas.clipRect(canvas, 0.0f, 0.0f, Float.intBitsToFloat((int) ((scope.getSize_NH_jbRc() >> 32) & 0xFFFFFFFFL)), Float.intBitsToFloat((int) ((scope.getSize_NH_jbRc() >> 0) & 0xFFFFFFFFL)));
                // The caller's drawing runs between save and restore, so the clip does not apply
                // to the image and marker drawn afterwards.
                onDraw.invoke(canvas, new SizeValue(scope.getSize_NH_jbRc()));
                canvas.restore();
                long offsetCoordinates = ((PackedOffset) state.offsetBinder.getValue()).value;
                PixelSurface imageBitmap = (PixelSurface) state.imageState.getValue();
                float toDp = scope.toPx_0680j_4(state.radius);
                AndroidPaint currentImagePaint = state.paint;
                if (imageBitmap != null) {
                    AndroidPaint defaultPaint = DefaultPaints.image;
                    // Subtracting the image's center from the offset centers the image on the
                    // marker; the int size packs width in the upper 32 bits and height in the
                    // lower.
                    canvas.drawImage_d_4ec7I(imageBitmap, PackedOffset.minus(offsetCoordinates, OffsetMath.intSizeCenter(((long) imageBitmap.getWidth() << 32) | (imageBitmap.getHeight() & 4294967295L))), DefaultPaints.image);
                }
                // flag decides whether the marker circle is drawn, using the state's radius
                // converted to pixels and the state's paint.
                if (this.flag) {
                    canvas.drawCircle_9KIMszo(offsetCoordinates, toDp, currentImagePaint);
                }
                // The value is discarded; reading it during drawing makes this draw pass depend on
                // the counter.
                state.counter.getIntValue();
                return UnitValue.INSTANCE;
            case 1:
                Uri imageUri = (Uri) first;
                EditTool initialTool = (EditTool) second;
                ImageEditorViewModel.Factory $this$viewModel = (ImageEditorViewModel.Factory) arg;
                $this$viewModel.getClass();
                // The application comes from the component's parent, while every other dependency
                // is built new from the retained component's context holder, so each invocation
                // yields a fresh set of repositories.
                ViewModelComponent component = ((EditorViewModelFactory) $this$viewModel).component;
                Hilt_MainApplication application = component.parent.contextHolder.application;
                RetainedComponent retained = component.retained;
                Hilt_MainApplication application2 = retained.parent.contextHolder.application;
                AppContainer appContainer = new AppContainer(application2);
                ImageEditorRepository imageEditorRepository = new ImageEditorRepository();
                ContextHolder contextHolder = retained.parent.contextHolder;
                Hilt_MainApplication application3 = contextHolder.application;
                ImageSegmenterRepository imageSegmenterRepository = new ImageSegmenterRepository(application3);
                Suspender appearanceManager = new Suspender(application3, imageSegmenterRepository);
                Hilt_MainApplication application4 = contextHolder.application;
                StickerRepository stickerRepository = new StickerRepository();
                StickerLoader stickerAssetManager = new StickerLoader(application4);
                FontManager fontManager = new FontManager();
                CoordinateConverter coordinateConverter = new CoordinateConverter();
                Hilt_MainApplication application5 = contextHolder.application;
                TextVectorizer textVectorizer = new TextVectorizer(application5);
                FrameRenderer textRenderer = new FrameRenderer(application5);
                Hilt_MainApplication application6 = contextHolder.application;
                StyleUseCase getStyleListUseCase = new StyleUseCase(application6);
                boolean z = this.flag;
                // flag is forwarded as the view model's last argument.
                return new ImageEditorViewModel(application, appContainer, imageEditorRepository, appearanceManager, stickerRepository, stickerAssetManager, fontManager, coordinateConverter, textVectorizer, textRenderer, getStyleListUseCase, imageUri, initialTool, z);
            case 2:
                String themeName = (String) first;
                MarkerManager markerManager = (MarkerManager) second;
                PropertySetter filterState = (PropertySetter) arg;
                // flag decides whether exposure is reset to its defaults before the action and
                // label are set.
                if (this.flag) {
                    ExposureDefaults.Companion.getClass();
                    ExposureAdjuster.applyDefaults(filterState, 0);
                }
                TaskDispatcher updateCallback = new TaskDispatcher(markerManager, (byte) 5);
                ArrayProvider[] filter = ExposureAdjuster.filterTypes;
                // The action has a null label, and its callback is a TaskDispatcher of kind 5
                // bound to the marker manager.
                filterState.set(PropertyKeys.matrixKey, new androidx.compose.ui.semantics.AccessibilityAction(null, updateCallback));
                ExposureAdjuster.setLabel(filterState, themeName);
                return UnitValue.INSTANCE;
            default:
                RememberedValue adapter = (RememberedValue) first;
                UnaryFunction selectionProvider = (UnaryFunction) second;
                CallbackSurfaceView surfaceView = (CallbackSurfaceView) arg;
                // Linking happens only when the view holds a different adapter: view and adapter
                // then point at each other and selectionProvider is told, while a repeat call with
                // the same adapter skips all three.
                if (surfaceView.getAttachedState() != adapter) {
                    adapter.attachedView = surfaceView;
                    surfaceView.setAttachedState(adapter);
                    selectionProvider.invoke(adapter);
                }
                // Both compared sizes are zero, so the holder takes its size from layout rather
                // than a fixed one.
                if (!PackedSize.areEqual(0L, 0L)) {
                    surfaceView.getHolder().setFixedSize(0, 0);
                } else {
                    surfaceView.getHolder().setSizeFromLayout();
                }
                // -1 and -3 are PixelFormat.OPAQUE and PixelFormat.TRANSLUCENT, so flag true makes
                // the surface opaque.
                surfaceView.getHolder().setFormat(this.flag ? -1 : -3);
                // With setSecure(false), the surface content may appear in screenshots and on
                // non-secure displays.
                surfaceView.setSecure(false);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Used for every kind; what first, second and flag mean depends on kind, as read in invoke.
     */
    public RasterAction(Object first, boolean flag, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
