/*
 * Builds a view model for the stored uri from the factory passed to invoke. The factory is cast to
 * its one concrete implementation to reach the ModelCell behind it. From there each dependency is
 * either taken from a provider of the singleton or retained component, or created with new. All of
 * them are passed, with the uri, to the view model's constructor. Nothing is cached between calls,
 * so every invoke creates fresh instances of the objects built with new and asks the providers
 * again for the rest.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Application;
import android.net.Uri;

import com.evrimex.colors.Hilt_MainApplication;

import renrevik.feature.image.vision.segmentation.ImageSegmenterRepository;
import renrevik.ui.image.colors.core.gl.RenderBridge;
import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;

/**
 * Builds the view model for a uri from the factory it receives. Kind 0 builds a
 * CinemagraphViewModel; every other kind builds an ImageColorsEngineViewModel.
 */
public final class CinemagraphViewModelCreator implements UnaryFunction {
    /**
     * Must agree with the factory type passed to invoke, because each branch first casts the input
     * to its own Factory interface.
     */
    public final byte kind;
    /**
     * Passed unchanged to whichever view model is built. Nothing here checks it for null.
     */
    public final Uri uri;

    public CinemagraphViewModelCreator(Uri uri, byte b) {
        this.kind = b;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object input) {
        // Each branch returns directly, so exactly one view model is built per call and the two
        // branches share no locals.
        switch (this.kind) {
            case 0:
                {
                    CinemagraphViewModel.Factory factory = (CinemagraphViewModel.Factory) input;
                    // getClass on a null factory throws NullPointerException, so a null input
                    // fails here, before any dependency is fetched.
                    factory.getClass();
                    // Only CinemagraphFactoryImpl is accepted. Any other factory implementation
                    // fails here with ClassCastException.
                    ModelCell modelCell = ((CinemagraphFactoryImpl) factory).component;
                    ComponentRef singletonCImpl = modelCell.singletonComponent;
                    // The Application is obtained by passing the singleton component's application
                    // through StreamCloser.applicationOf. The other branch hands
                    // Hilt_MainApplication straight to its consumers.
                    Application application = StreamCloser.applicationOf(singletonCImpl.applicationModule.application);
                    ProviderSet activityRetainedCImpl = modelCell.retainedComponent;
                    // The synthesizer is read from the retained component's providers, while the
                    // background worker comes from singletonCImpl.
                    Synthesizer colorCurveSynthesizer = (Synthesizer) activityRetainedCImpl.synthesizer.get();
                    // Objects built with new here belong to this view model alone. Those taken
                    // through get() come from their component providers, which decide whether they
                    // are shared.
                    VectorBuffer orientationExtractor = new VectorBuffer();
                    // retainedSingleton is the singleton component reached through the retained
                    // component, a separate field from modelCell.singletonComponent. The decoder,
                    // the application and both clip stores below are read from it.
                    ComponentRef retainedSingleton = activityRetainedCImpl.singletonComponent;
                    ValueProvider jsonConfigDecoder = (ValueProvider) retainedSingleton.valueProvider.get();
                    Hilt_MainApplication mainApplication = retainedSingleton.applicationModule.application;
                    // The segmenter repository is created fresh on each call and is reachable only
                    // through the SegmentationStage built next.
                    ImageSegmenterRepository segmenterRepository = new ImageSegmenterRepository(mainApplication);
                    SegmentationStage segmentationStage = new SegmentationStage(jsonConfigDecoder, segmenterRepository);
                    // A second VectorBuffer, distinct from orientationExtractor, owned by the
                    // VectorPatch.
                    VectorBuffer tempAudioBuffer = new VectorBuffer();
                    VectorPatch visualGrouper = new VectorPatch(tempAudioBuffer);
                    BackgroundWorker backgroundWorker = (BackgroundWorker) singletonCImpl.backgroundWorker.get();
                    ClipStore trimClipStore = (ClipStore) retainedSingleton.clipStore.get();
                    CinemagraphTrimLoader layeredDrawableBuilder = new CinemagraphTrimLoader(trimClipStore);
                    // The clip store is fetched twice, once for each loader. Whether both loaders
                    // see the same instance is decided by the provider.
                    ClipStore audioClipStore = (ClipStore) retainedSingleton.clipStore.get();
                    TempAudioExtractor clipLayerCompositor = new TempAudioExtractor(audioClipStore);
                    // Nine arguments in constructor order, starting with the Application and the
                    // stored uri.
                    return new CinemagraphViewModel(application, this.uri, colorCurveSynthesizer, orientationExtractor,
                            segmentationStage, visualGrouper, backgroundWorker, layeredDrawableBuilder, clipLayerCompositor);
                }
            default:
                {
                    ImageColorsEngineViewModel.Factory factory2 = (ImageColorsEngineViewModel.Factory) input;
                    factory2.getClass();
                    // Only ImageColorsFactoryImpl is accepted, with the same null and cast
                    // failures as kind 0.
                    ModelCell activityCImpl = ((ImageColorsFactoryImpl) factory2).component;
                    // singletonCImpl2 holds the retained ProviderSet, not a ComponentRef. Most
                    // values in this branch are read from it or from its singletonComponent.
                    ProviderSet singletonCImpl2 = activityCImpl.retainedComponent;
                    // These four provider values go straight to the view model. The same types are
                    // fetched again further down for EditToolkit and ResourceTriple.
                    RenderBridge renderBridge = (RenderBridge) singletonCImpl2.renderBridge.get();
                    ColorHistoryTracker curveHistoryManager = (ColorHistoryTracker) singletonCImpl2.colorHistoryTracker.get();
                    ComponentRef someDependencyModule = activityCImpl.singletonComponent;
                    PresetThumbnailManager userPresetRepository = (PresetThumbnailManager) someDependencyModule.presetThumbnailManager.get();
                    ColorsRenderUpdater imageColorsUpdateUseCase = (ColorsRenderUpdater) singletonCImpl2.colorsRenderUpdater.get();
                    // Several dependencies are fetched repeatedly through get() so that each
                    // constructor receives its own reference. Whether those references are the
                    // same object is up to each provider.
                    ThumbnailLoader2 coroutineDispatcherModule = singletonCImpl2.thumbnailLoader();
                    ComponentRef retainedSingleton = singletonCImpl2.singletonComponent;
                    PresetThumbnailManager userPresetRepository2 = (PresetThumbnailManager) retainedSingleton.presetThumbnailManager.get();
                    // This ImageColorsController goes to the view model. colorsController3, built
                    // the same way, goes to EditToolkit.
                    ImageColorsController colorsController = new ImageColorsController(userPresetRepository2);
                    // There are likewise two ThumbnailRenderer instances: this one for the view
                    // model and thumbnailRenderer2 for EditToolkit.
                    ThumbnailRenderer thumbnailRenderer = new ThumbnailRenderer();
                    ApplicationModule applicationContextModule = retainedSingleton.applicationModule;
                    Hilt_MainApplication toolkitApplication = applicationContextModule.application;
                    ColorsRenderUpdater imageColorsUpdateUseCase2 = (ColorsRenderUpdater) singletonCImpl2.colorsRenderUpdater.get();
                    // ColorsRenderUpdater is fetched six times in this branch. One goes to the
                    // view model, and one each to PeriodicEnqueuer, ColorsController,
                    // StyleRenderer, DetailAdjuster and ImageCodec.
                    PeriodicEnqueuer periodicEnqueuer = new PeriodicEnqueuer(imageColorsUpdateUseCase2);
                    ColorFactor colorResolver = (ColorFactor) retainedSingleton.colorFactor.get();
                    ColorsRenderUpdater imageColorsUpdateUseCase3 = (ColorsRenderUpdater) singletonCImpl2.colorsRenderUpdater.get();
                    ColorsController colorsController2 = new ColorsController(colorResolver, imageColorsUpdateUseCase3);
                    // Two ColorMaskReducer instances are made: this one feeds StyleRenderer, and
                    // checkerboardRenderer goes straight to EditToolkit.
                    ColorMaskReducer colorMaskDecoder = new ColorMaskReducer();
                    ColorsRenderUpdater imageColorsUpdateUseCase4 = (ColorsRenderUpdater) singletonCImpl2.colorsRenderUpdater.get();
                    ImageCache sessionImageStore = (ImageCache) retainedSingleton.imageCache.get();
                    StyleRenderer photoRoomStyleRenderer = new StyleRenderer(colorMaskDecoder, imageColorsUpdateUseCase4, sessionImageStore);
                    PresetThumbnailManager userPresetRepository3 = (PresetThumbnailManager) retainedSingleton.presetThumbnailManager.get();
                    ImageColorsController colorsController3 = new ImageColorsController(userPresetRepository3);
                    // Created with new on each call and handed only to EditToolkit.
                    StackBlurRadius simpleBlurRadius = new StackBlurRadius();
                    ColorsRenderUpdater imageColorsUpdateUseCase5 = (ColorsRenderUpdater) singletonCImpl2.colorsRenderUpdater.get();
                    DetailAdjuster filterPresetEngine = new DetailAdjuster(imageColorsUpdateUseCase5);
                    // thumbnailLoader() is a method on the ProviderSet, not a provider get(). It
                    // is called five times in this branch, once for each consumer.
                    ThumbnailLoader2 coroutineDispatcherModule2 = singletonCImpl2.thumbnailLoader();
                    ColorHistoryTracker curveHistoryManager2 = (ColorHistoryTracker) singletonCImpl2.colorHistoryTracker.get();
                    ColorsRenderUpdater imageColorsUpdateUseCase6 = (ColorsRenderUpdater) singletonCImpl2.colorsRenderUpdater.get();
                    ImageCodec photoRoomBlurRenderer = new ImageCodec(coroutineDispatcherModule2, curveHistoryManager2, imageColorsUpdateUseCase6);
                    // Read from the same applicationModule field as toolkitApplication, and shared
                    // by BlurStrategyRenderer and MultiRoleHolder.
                    Hilt_MainApplication application2 = applicationContextModule.application;
                    ThumbnailLoader2 coroutineDispatcherModule3 = singletonCImpl2.thumbnailLoader();
                    BlurStrategyRenderer blurStrategyRenderer = new BlurStrategyRenderer(application2, coroutineDispatcherModule3);
                    ThumbnailLoader2 coroutineDispatcherModule4 = singletonCImpl2.thumbnailLoader();
                    MultiRoleHolder imageCompressor = new MultiRoleHolder(application2, coroutineDispatcherModule4, (byte) 17);
                    ThumbnailRenderer thumbnailRenderer2 = new ThumbnailRenderer();
                    ColorMaskReducer checkerboardRenderer = new ColorMaskReducer();
                    ColorHistoryTracker curveHistoryManager3 = (ColorHistoryTracker) singletonCImpl2.colorHistoryTracker.get();
                    ColorFactor colorResolver2 = (ColorFactor) retainedSingleton.colorFactor.get();
                    ImageCache sessionImageStore2 = (ImageCache) retainedSingleton.imageCache.get();
                    // PointHolder is created with new, so each EditToolkit gets its own. The
                    // ColorGrid and LutGenerator beside it come from retainedSingleton providers.
                    PointHolder transformEngine = new PointHolder();
                    ColorGrid cameraEngine = (ColorGrid) retainedSingleton.colorGrid.get();
                    LutGenerator lutGenerator = (LutGenerator) retainedSingleton.lutGenerator.get();
                    // Arguments are positional. Several dependencies here have the same type, so
                    // swapping two of them still compiles but wires the wrong object.
                    EditToolkit photoRoomCameraEngine = new EditToolkit(toolkitApplication, periodicEnqueuer, colorsController2,
                            photoRoomStyleRenderer, colorsController3, simpleBlurRadius, filterPresetEngine,
                            photoRoomBlurRenderer, blurStrategyRenderer, imageCompressor, thumbnailRenderer2,
                            checkerboardRenderer, curveHistoryManager3, colorResolver2, sessionImageStore2, transformEngine,
                            cameraEngine, lutGenerator);
                    ThumbnailLoader2 coroutineDispatcherModule5 = singletonCImpl2.thumbnailLoader();
                    ImageCache sessionImageStore3 = (ImageCache) retainedSingleton.imageCache.get();
                    PresetThumbnailManager userPresetRepository4 = (PresetThumbnailManager) retainedSingleton.presetThumbnailManager.get();
                    // ResourceTriple gets its own fetches of ThumbnailLoader2, ImageCache and
                    // PresetThumbnailManager, taken just before it is built.
                    ResourceTriple savedStateHandle = new ResourceTriple(coroutineDispatcherModule5, sessionImageStore3, userPresetRepository4);
                    // This LutGenerator comes from activityCImpl's singletonComponent, while the
                    // one given to EditToolkit comes from the retained component's
                    // singletonComponent.
                    LutGenerator lutGenerator2 = (LutGenerator) someDependencyModule.lutGenerator.get();
                    // The order must match the ImageColorsEngineViewModel constructor. The uri is
                    // passed through unchanged.
                    return new ImageColorsEngineViewModel(this.uri, renderBridge, curveHistoryManager, userPresetRepository,
                            imageColorsUpdateUseCase, coroutineDispatcherModule, colorsController, thumbnailRenderer,
                            photoRoomCameraEngine, savedStateHandle, lutGenerator2);
                }
        }
    }
}
