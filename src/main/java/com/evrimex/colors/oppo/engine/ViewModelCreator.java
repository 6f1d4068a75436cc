/*
 * Builds one of twenty-five image-editing view models from a stored content Uri and a byte
 * selector. A caller creates the instance with a Uri and a variant, then passes a view-model
 * factory object to invoke. invoke casts that object to the factory type for the variant, casts it
 * again to a matching owner type to reach a shared ComponentHolder, and reads the application and
 * other dependencies through get() calls on that holder's fields. It then calls the view model's
 * constructor with those values and the stored Uri. The variant and the factory object must match;
 * if they do not, a cast throws ClassCastException before anything is built.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Application;
import android.net.Uri;

import com.evrimex.colors.Hilt_MainApplication;

import renrevik.feature.image.vision.portrait.FaceMeshDetector;
import renrevik.feature.image.vision.portrait.MultiClassSegmenter;
import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel;
import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel;
import renrevik.ui.image.aigc.vm.AnimeViewModel;
import renrevik.ui.image.aigc.vm.DeOldifyViewModel;
import renrevik.ui.image.aigc.vm.FaceRestorationViewModel;
import renrevik.ui.image.aigc.vm.SuperResolutionViewModel;
import renrevik.ui.image.atmosphere.vm.AtmosphereViewModel;
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel;
import renrevik.ui.image.body.reshape.engine.NativeImageBodyReshapeEngine;
import renrevik.ui.image.body.reshape.presentation.mvi.ImageBodyReshapeViewModel;
import renrevik.ui.image.clone.ui.ImageCloneScreenKt;
import renrevik.ui.image.clone.ui.ImageCloneViewModel;
import renrevik.ui.image.colors.core.gl.RenderBridge;
import renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel;
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringViewModel;
import renrevik.ui.image.editor.ui.stack.ImageStackViewModel;
import renrevik.ui.image.filters.quickfilter.QuickFilterViewModel;
import renrevik.ui.image.frame.ui.exif.ExifFrameViewModel;
import renrevik.ui.image.liquidglass.vm.LiquidGlassViewModel;
import renrevik.ui.image.relight.vm.RelightViewModel;
import renrevik.ui.image.styles.ImageStylesViewModel;
import renrevik.ui.image.textreplace.domain.usecase.RecognizeTextUseCase;
import renrevik.ui.image.textreplace.domain.usecase.TextReplaceUseCase;
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel;
import renrevik.ui.image.tools.metadata.MetadataEditorViewModel;
import renrevik.ui.image.tools.pickcolor.PickColorViewModel;
import renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel;
import renrevik.ui.image.tools.ui.resolution.ImageResolutionViewModel;
import renrevik.ui.image.tools.watermark.WatermarkViewModel;
import renrevik.ui.image.tyndall.vm.TyndallViewModel;

/**
 * Holds no mutable state, so one instance can produce view models repeatedly. Each call reads its
 * dependencies again from the factory it is given.
 */
public final class ViewModelCreator implements UnaryFunction {
    // Selects which view model this instance builds
    public final byte variant;
    /**
     * Content Uri handed to every view model this class builds. The two delegating cases, 7 and
     * 14, also receive it.
     */
    public final Uri uri;

    /**
     * Stores both values without validating them. A variant outside 0 to 23 is not rejected here;
     * invoke sends it to the watermark case. For example, (byte) 30 or (byte) -1 both expect a
     * WatermarkViewModel.Factory.
     */
    public ViewModelCreator(Uri uri, byte b) {
        this.variant = b;
        this.uri = uri;
    }

    /**
     * The result type depends on the variant. For example, with variant 3 and a
     * DeOldifyViewModel.Factory whose implementation is also a DeOldifyFactoryOwner, the call
     * reads holder.component, then appHolder.application and imageCache.get(), and returns new
     * DeOldifyViewModel(application, cache, uri). With variant 3 and any other factory type, the
     * first cast fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // Each case is independent and returns directly, so no case falls through into the next.
        // The case labels are byte constants compared against the stored variant.
        switch (this.variant) {
            case 0:
                AnimeViewModel.Factory factory = (AnimeViewModel.Factory) obj;
                // The result is discarded. The call is there so a null obj throws
                // NullPointerException at this point, before any component field is read. Every
                // case except 7 makes this same call.
                factory.getClass();
                // The factory is cast a second time, to an owner type, to reach holder.component.
                // Any factory passed in must therefore implement both the Factory type and the
                // matching owner type.
                ComponentHolder componentHolder = ((AnimeFactoryOwner) factory).holder.component;
                Hilt_MainApplication application = componentHolder.appHolder.application;
                ImageCache imageCache = (ImageCache) componentHolder.imageCache.get();
                Uri uri = this.uri;
                // Argument order differs between view models. This one takes application, cache,
                // uri, while cases such as 8 and 15 put the Uri first. Match each constructor's
                // own order when editing a case.
                return new AnimeViewModel(application, imageCache, uri);
            case 1:
                AtmosphereViewModel.Factory factory2 = (AtmosphereViewModel.Factory) obj;
                factory2.getClass();
                ComponentHolder componentHolder2 = ((AtmosphereFactoryOwner) factory2).holder.component;
                Hilt_MainApplication application2 = componentHolder2.appHolder.application;
                Uri uri2 = this.uri;
                // The segmenter is fetched through the same component field name in cases 1, 2 and
                // 22. All three cast it to MultiClassSegmenter.
                MultiClassSegmenter multiClassSegmenter = (MultiClassSegmenter) componentHolder2.segmenter.get();
                return new AtmosphereViewModel(application2, uri2, multiClassSegmenter);
            case 2:
                BeautyViewModel.Factory factory3 = (BeautyViewModel.Factory) obj;
                factory3.getClass();
                ComponentHolder componentHolder3 = ((BeautyFactoryOwner) factory3).holder.component;
                Hilt_MainApplication application3 = componentHolder3.appHolder.application;
                MultiClassSegmenter multiClassSegmenter2 = (MultiClassSegmenter) componentHolder3.segmenter.get();
                // The component field named stream is cast to FaceMeshDetector. The cast, not the
                // field name, decides the type the view model receives.
                FaceMeshDetector faceMeshDetector = (FaceMeshDetector) componentHolder3.stream.get();
                BeautyEffect beautyEffect = (BeautyEffect) componentHolder3.synthesizer.get();
                Uri uri3 = this.uri;
                // This is the only constructor here that takes the Uri first and then several
                // injected collaborators. These are the segmenter, the face mesh detector and the
                // beauty effect.
                return new BeautyViewModel(uri3, application3, multiClassSegmenter2, faceMeshDetector, beautyEffect);
            case 3:
                DeOldifyViewModel.Factory factory4 = (DeOldifyViewModel.Factory) obj;
                factory4.getClass();
                ComponentHolder componentHolder4 = ((DeOldifyFactoryOwner) factory4).holder.component;
                Hilt_MainApplication application4 = componentHolder4.appHolder.application;
                ImageCache imageCache2 = (ImageCache) componentHolder4.imageCache.get();
                Uri uri4 = this.uri;
                return new DeOldifyViewModel(application4, imageCache2, uri4);
            case 4:
                ExifFrameViewModel.Factory factory5 = (ExifFrameViewModel.Factory) obj;
                factory5.getClass();
                // Cases that need only the application read it in a single chain. They fetch
                // nothing else from the component.
                Hilt_MainApplication application5 = ((ExifFrameFactoryOwner) factory5).holder.component.appHolder.application;
                Uri uri5 = this.uri;
                return new ExifFrameViewModel(application5, uri5);
            case 5:
                FaceRestorationViewModel.Factory factory6 = (FaceRestorationViewModel.Factory) obj;
                factory6.getClass();
                ComponentHolder componentHolder5 = ((FaceRestorationFactoryOwner) factory6).holder.component;
                Hilt_MainApplication application6 = componentHolder5.appHolder.application;
                ImageCache imageCache3 = (ImageCache) componentHolder5.imageCache.get();
                Uri uri6 = this.uri;
                return new FaceRestorationViewModel(application6, imageCache3, uri6);
            case 6:
                ImageBodyReshapeViewModel.Factory factory7 = (ImageBodyReshapeViewModel.Factory) obj;
                factory7.getClass();
                Hilt_MainApplication application7 = ((ImageBodyReshapeFactoryOwner) factory7).holder.component.appHolder.application;
                Uri uri7 = this.uri;
                // A new engine is created on every invoke rather than fetched from the component.
                // Two view models built by two calls therefore never share an engine instance.
                NativeImageBodyReshapeEngine nativeImageBodyReshapeEngine = new NativeImageBodyReshapeEngine();
                return new ImageBodyReshapeViewModel(application7, uri7, nativeImageBodyReshapeEngine);
            case 7:
                // Construction is delegated to ImageCloneScreenKt.detector, which receives the Uri
                // and the cast factory. No getClass null check or component access happens here,
                // so null handling depends on that method.
                return ImageCloneScreenKt.detector(this.uri, (ImageCloneViewModel.Factory) obj);
            case 8:
                ImageCuttingViewModel.Factory factory8 = (ImageCuttingViewModel.Factory) obj;
                factory8.getClass();
                Hilt_MainApplication application8 = ((ImageCuttingFactoryOwner) factory8).holder.component.appHolder.application;
                Uri uri8 = this.uri;
                return new ImageCuttingViewModel(uri8, application8);
            case 9:
                ImageResolutionViewModel.Factory factory9 = (ImageResolutionViewModel.Factory) obj;
                factory9.getClass();
                Hilt_MainApplication application9 = ((ImageResolutionFactoryOwner) factory9).holder.component.appHolder.application;
                Uri uri9 = this.uri;
                return new ImageResolutionViewModel(uri9, application9);
            case 10:
                ImageStackViewModel.Factory factory10 = (ImageStackViewModel.Factory) obj;
                factory10.getClass();
                Hilt_MainApplication application10 = ((ImageStackFactoryOwner) factory10).holder.component.appHolder.application;
                Uri uri10 = this.uri;
                return new ImageStackViewModel(uri10, application10);
            case 11:
                ImageStylesViewModel.Factory factory11 = (ImageStylesViewModel.Factory) obj;
                factory11.getClass();
                Hilt_MainApplication application11 = ((ImageStylesFactoryOwner) factory11).holder.component.appHolder.application;
                Uri uri11 = this.uri;
                return new ImageStylesViewModel(application11, uri11);
            case 12:
                LamaCleanerViewModel.Factory factory12 = (LamaCleanerViewModel.Factory) obj;
                factory12.getClass();
                Hilt_MainApplication application12 = ((LamaCleanerFactoryOwner) factory12).holder.component.appHolder.application;
                Uri uri12 = this.uri;
                return new LamaCleanerViewModel(uri12, application12);
            case 13:
                LiquidGlassViewModel.Factory factory13 = (LiquidGlassViewModel.Factory) obj;
                factory13.getClass();
                Hilt_MainApplication application13 = ((LiquidGlassFactoryOwner) factory13).holder.component.appHolder.application;
                Uri uri13 = this.uri;
                return new LiquidGlassViewModel(application13, uri13);
            case 14:
                LutColoringViewModel.Factory factory14 = (LutColoringViewModel.Factory) obj;
                factory14.getClass();
                // Construction is delegated to the factory's own create method with the stored
                // Uri. Nothing is read from a component holder in this case.
                return factory14.create(this.uri);
            case 15:
                MetadataEditorViewModel.Factory factory15 = (MetadataEditorViewModel.Factory) obj;
                factory15.getClass();
                ComponentHolder componentHolder6 = ((MetadataEditorFactoryOwner) factory15).holder.component;
                Hilt_MainApplication application14 = componentHolder6.appHolder.application;
                Uri uri14 = this.uri;
                // Only the metadata editor receives a ContentRepository. It comes from the
                // component's repository field.
                ContentRepository contentRepository = (ContentRepository) componentHolder6.repository.get();
                return new MetadataEditorViewModel(uri14, application14, contentRepository);
            case 16:
                PickColorViewModel.Factory factory16 = (PickColorViewModel.Factory) obj;
                factory16.getClass();
                Hilt_MainApplication application15 = ((PickColorFactoryOwner) factory16).holder.component.appHolder.application;
                Uri uri15 = this.uri;
                return new PickColorViewModel(uri15, application15);
            case 17:
                QuickFilterViewModel.Factory factory17 = (QuickFilterViewModel.Factory) obj;
                factory17.getClass();
                ComponentHolder componentHolder7 = ((QuickFilterFactoryOwner) factory17).holder.component;
                Hilt_MainApplication application16 = componentHolder7.appHolder.application;
                // The filter operator and favorite presets both come from the same component. They
                // are read before the Uri is copied, though that order does not affect the result.
                FilterOperator filterOperator = (FilterOperator) componentHolder7.operator.get();
                FavoritePresetsHolder favoritePresetsHolder = (FavoritePresetsHolder) componentHolder7.presets.get();
                Uri uri16 = this.uri;
                return new QuickFilterViewModel(application16, filterOperator, favoritePresetsHolder, uri16);
            case 18:
                RelightViewModel.Factory factory18 = (RelightViewModel.Factory) obj;
                factory18.getClass();
                ComponentHolder componentHolder8 = ((RelightFactoryOwner) factory18).holder.component;
                Hilt_MainApplication application17 = componentHolder8.appHolder.application;
                ImageCache imageCache4 = (ImageCache) componentHolder8.imageCache.get();
                Uri uri17 = this.uri;
                return new RelightViewModel(application17, imageCache4, uri17);
            case 19:
                RemoveBackgroundViewModel.Factory factory19 = (RemoveBackgroundViewModel.Factory) obj;
                factory19.getClass();
                ComponentHolder componentHolder9 = ((RemoveBackgroundFactoryOwner) factory19).holder.component;
                // Unlike every other case, the application is passed through StreamCloser.lookup
                // first. The Application it returns, not the raw Hilt_MainApplication, goes to the
                // view model.
                Application lookup = StreamCloser.lookup(componentHolder9.appHolder.application);
                ImageCache imageCache5 = (ImageCache) componentHolder9.imageCache.get();
                Uri uri18 = this.uri;
                return new RemoveBackgroundViewModel(lookup, imageCache5, uri18);
            case 20:
                SuperResolutionViewModel.Factory factory20 = (SuperResolutionViewModel.Factory) obj;
                factory20.getClass();
                ComponentHolder componentHolder10 = ((SuperResolutionFactoryOwner) factory20).holder.component;
                Hilt_MainApplication application18 = componentHolder10.appHolder.application;
                ImageCache imageCache6 = (ImageCache) componentHolder10.imageCache.get();
                Uri uri19 = this.uri;
                return new SuperResolutionViewModel(application18, imageCache6, uri19);
            case 21:
                TextReplaceViewModel.Factory factory21 = (TextReplaceViewModel.Factory) obj;
                factory21.getClass();
                ComponentHolder componentHolder11 = ((TextReplaceFactoryOwner) factory21).holder.component;
                Hilt_MainApplication application19 = componentHolder11.appHolder.application;
                // The recognizer is created fresh on each call. The replace use case and the font
                // provider are fetched from the component.
                RecognizeTextUseCase recognizeTextUseCase = new RecognizeTextUseCase();
                TextReplaceUseCase textReplaceUseCase = (TextReplaceUseCase) componentHolder11.textReplaceUseCase.get();
                FontProvider fontProvider = (FontProvider) componentHolder11.fontProvider.get();
                Uri uri20 = this.uri;
                return new TextReplaceViewModel(uri20, application19, recognizeTextUseCase, textReplaceUseCase, fontProvider);
            case 22:
                TyndallViewModel.Factory factory22 = (TyndallViewModel.Factory) obj;
                factory22.getClass();
                ComponentHolder componentHolder12 = ((TyndallFactoryOwner) factory22).holder.component;
                Hilt_MainApplication application20 = componentHolder12.appHolder.application;
                MultiClassSegmenter multiClassSegmenter3 = (MultiClassSegmenter) componentHolder12.segmenter.get();
                Uri uri21 = this.uri;
                return new TyndallViewModel(application20, multiClassSegmenter3, uri21);
            case 23:
                VideoColorsEngineViewModel.Factory factory23 = (VideoColorsEngineViewModel.Factory) obj;
                factory23.getClass();
                // This case reads from two places on the holder. component supplies the
                // application, the preset manager, the LUT generator and the color grid. factor
                // supplies the render bridge, the render controller, the state holder and the
                // color state.
                VideoColorsHolder videoColorsHolder = ((VideoColorsFactoryOwner) factory23).holder;
                ComponentHolder componentHolder13 = videoColorsHolder.component;
                Hilt_MainApplication application21 = componentHolder13.appHolder.application;
                Uri uri22 = this.uri;
                VideoColorsFactor videoColorsFactor = videoColorsHolder.factor;
                // The factor's stream field is read here and again two lines below for the
                // VideoRenderer. Whether both reads yield the same RenderBridge depends on what
                // that field's get() returns.
                RenderBridge renderBridge = (RenderBridge) videoColorsFactor.stream.get();
                ColorRenderController colorRenderController = (ColorRenderController) videoColorsFactor.renderController.get();
                StateHolder2 stateHolder2 = (StateHolder2) videoColorsFactor.stateHolder.get();
                // The renderer's application comes through factor.component.appHolder, not through
                // componentHolder13 read above. Keep that path in mind if the two holders can
                // differ.
                VideoRenderer videoRenderer = new VideoRenderer(videoColorsFactor.component.appHolder.application, (RenderBridge) videoColorsFactor.stream.get());
                PresetThumbnailManager presetThumbnailManager = (PresetThumbnailManager) componentHolder13.presetManager.get();
                // The ColorPoint is built new per call. The remaining collaborators come from
                // component fields.
                ColorPoint colorPoint = new ColorPoint();
                ColorStateStore colorStateStore = (ColorStateStore) videoColorsFactor.colorState.get();
                LutGenerator lutGenerator = (LutGenerator) componentHolder13.lutGenerator.get();
                ColorGrid colorGrid = (ColorGrid) componentHolder13.colorGrid.get();
                // The constructor takes eleven arguments, Uri first. Their order must match the
                // constructor exactly, since several are fetched from similarly named fields.
                return new VideoColorsEngineViewModel(uri22, application21, renderBridge, colorRenderController, stateHolder2, videoRenderer, presetThumbnailManager, colorPoint, colorStateStore, lutGenerator, colorGrid);
            // This branch covers variant 24 and every other byte value not listed above, including
            // negatives. Any such variant must be paired with a WatermarkViewModel.Factory, or the
            // cast throws.
            default:
                WatermarkViewModel.Factory factory24 = (WatermarkViewModel.Factory) obj;
                factory24.getClass();
                // The watermark view model receives only a font provider and the Uri. Unlike every
                // numbered case except 14, it is given no application.
                FontProvider fontProvider2 = (FontProvider) ((WatermarkFactoryOwner) factory24).holder.component.fontProvider.get();
                Uri uri23 = this.uri;
                return new WatermarkViewModel(uri23, fontProvider2);
        }
    }
}
