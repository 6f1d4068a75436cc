/*
 * Builds one dependency on demand for a slot of the ServiceLocator: the constructor fixes a
 * numeric kind, and each get() call switches on it to construct that slot's object. Most cases
 * take the application from locator.owner, and many also call get() on other locator provider
 * fields, so building one slot can first build the network client, remote service, app scope or
 * other objects it depends on. The getClass() calls act as null checks, throwing
 * NullPointerException before construction continues. Kinds 0 to 56 are handled; any other value
 * ends in an AssertionError.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Application;
import android.content.Context;

import com.evrimex.colors.Hilt_MainApplication;
import com.evrimex.colors.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import renrevik.feature.image.vision.matting.InteractiveSegmenterProcessor;
import renrevik.feature.image.vision.matting.SubjectSegmenterProcessor;
import renrevik.feature.image.vision.portrait.FaceMeshDetector;
import renrevik.feature.image.vision.portrait.MultiClassSegmenter;
import renrevik.ui.image.colors.core.preset.repository.UserPresetRepository;
import renrevik.ui.image.textreplace.domain.usecase.TextReplaceUseCase;

/** Creates the instance for one provider slot of the {@link ServiceLocator}. */
public final class ServiceFactory implements ValueProvider {
    /**
     * Supplies the application via owner.application and the provider fields that get() reads for
     * dependencies.
     */
    public final ServiceLocator locator;
    /**
     * Case selector for get(); held as a byte, so only values from -128 to 127 can be stored.
     */
    public final byte kind;

    public ServiceFactory(ServiceLocator range, int kind) {
        this.locator = range;
        // The int is narrowed to its low eight bits: 300 becomes 44 and selects that case, while
        // 200 becomes -56 and reaches the default AssertionError.
        this.kind = (byte) kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Both dependencies are fetched before either is null-checked, so both provider
                // slots are requested even if the first returns null.
                NetworkClient range = (NetworkClient) this.locator.block.get();
                PipelineConfig saver = (PipelineConfig) this.locator.buffer.get();
                // getClass() here only forces a NullPointerException when a provider returned
                // null, so RemoteServiceImpl never receives a null argument.
                range.getClass();
                saver.getClass();
                return new RemoteServiceImpl(range, saver);
            case 1:
                // The new ShaderRenderer already holds a configBlock function; below it is wrapped
                // together with a new handler in a ComposedFunction rather than discarded.
                ShaderRenderer resolver = new ShaderRenderer((byte) 0);
                NodeActionHandler range2 = new NodeActionHandler((byte) 6);
                UnaryFunction adjust = (UnaryFunction) resolver.configBlock;
                resolver.configBlock = new ComposedFunction(adjust, range2, (byte) 22);
                NodeActionHandler installBlock = new NodeActionHandler((byte) 7);
                // The default plugin is installed after the wrap, and configBlock is read again
                // afterwards, so the function applied below is whatever install leaves in place.
                resolver.install(PluginRegistry.defaultPlugin, installBlock);
                UnaryFunction function = (UnaryFunction) resolver.configBlock;
                Object obj = ClientEngine.companion;
                EngineConfig range3 = new EngineConfig();
                NodeActionHandler gamma = new NodeActionHandler((byte) 13);
                // The initializer is set on the fresh EngineConfig before the configuration
                // function runs on it and before ClientEngine is built from it.
                range3.initializer = gamma;
                function.invoke(range3);
                ClientEngine channel = new ClientEngine(range3);
                // The resulting client pairs the engine with the same ShaderRenderer that was
                // configured above.
                return new NetworkClient(channel, resolver);
            case 2:
                Hilt_MainApplication owner = this.locator.owner.application;
                return new AppPipelineConfig(owner);
            case 3:
                Hilt_MainApplication gradient = this.locator.owner.application;
                // The app ID comes from the codec slot and is null-checked before use, since the
                // same value is both passed to the SDK factory and registered.
                String appId = (String) this.locator.codec.get();
                appId.getClass();
                // false is passed as createWXAPI's checkSignature flag; registerApp then registers
                // the same ID on the returned API object before it is handed out.
                IWXAPI payload = WXAPIFactory.createWXAPI(gradient, appId, false);
                payload.registerApp(appId);
                return payload;
            case 4:
                AppModule detector = this.locator.marker;
                Context stream = this.locator.owner.application;
                // The environment slot and the module are fetched and null-checked, but the
                // returned value is only the wechat_app_id string resource from the application
                // context.
                EnvironmentInfo node = (EnvironmentInfo) this.locator.channel.get();
                detector.getClass();
                node.getClass();
                String spectral = stream.getString(R.string.wechat_app_id);
                spectral.getClass();
                return spectral;
            case 5:
                // Built from the name of the current Environment constant and the build flag, so
                // its contents follow whichever constant and flag value are set when this case
                // runs.
                String name = Environment.current.name();
                boolean brightness = BuildFlags.enabled;
                return new EnvironmentInfo(name, brightness);
            case 6:
                return new DefaultDetector();
            case 7:
                Hilt_MainApplication chroma = this.locator.owner.application;
                // Reads the application's preferences data, passes it through FlowTransform (byte
                // 4, with the application) and then a byte-0 FlowDispatcher before
                // BitmapConverter.convert produces the result.
                Awaitable denoise = DataStores.preferences(chroma).getData();
                FlowTransform shadow = new FlowTransform(denoise, chroma, (byte) 4);
                FlowDispatcher vignette = new FlowDispatcher(shadow, (byte) 0);
                return BitmapConverter.convert(vignette);
            case 8:
                return new DefaultEstimator();
            case 9:
                Hilt_MainApplication highlight = this.locator.owner.application;
                return new PresetRepository(highlight);
            case 10:
                Hilt_MainApplication grainSize = this.locator.owner.application;
                return AppModuleProviders.provideFilter(grainSize);
            case 11:
                Hilt_MainApplication grainIntensity = this.locator.owner.application;
                return AppModuleProviders.provideFrame(grainIntensity);
            case 12:
                // Cases 12, 24, 25 and 35 each wrap the NetworkClient taken from the block slot in
                // a different client type.
                NetworkClient clarity = (NetworkClient) this.locator.block.get();
                return new AccountContext(clarity);
            case 13:
                Hilt_MainApplication saturation = this.locator.owner.application;
                // Same preference-data path as case 7 without FlowTransform; cases 13, 16 and 34
                // differ only in the byte given to FlowDispatcher: 6, 4 and 5.
                Awaitable channelMixerState = DataStores.preferences(saturation).getData();
                FlowDispatcher warmTone = new FlowDispatcher(channelMixerState, (byte) 6);
                return BitmapConverter.convert(warmTone);
            case 14:
                RemoteService blurRadius = (RemoteService) this.locator.cell.get();
                Hilt_MainApplication shake = this.locator.owner.application;
                AppScope aiRegionSelector = (AppScope) this.locator.index.get();
                return new FontManager(blurRadius, shake, aiRegionSelector);
            case 15:
                // marker is only null-checked; the returned scope combines the result of
                // Jobs.create() with WorkDispatcher.background via ContextCombiner.
                this.locator.marker.getClass();
                NonHandlingExceptionHandler exec = Jobs.create();
                DispatcherHolder atlasExportManager = CoroutineDispatchers.instance;
                return Scopes.create(ContextCombiner.combine(exec, WorkDispatcher.background));
            case 16:
                Hilt_MainApplication hslState = this.locator.owner.application;
                Awaitable history = DataStores.preferences(hslState).getData();
                FlowDispatcher filmProfiles = new FlowDispatcher(history, (byte) 4);
                return BitmapConverter.convert(filmProfiles);
            case 17:
                Hilt_MainApplication packet = this.locator.owner.application;
                RemoteService entropy = (RemoteService) this.locator.cell.get();
                return new RemoteAssetRepository(packet, entropy);
            case 18:
                // The runner wraps the processor from the matrix slot; case 19 builds a
                // SubjectSegmenterProcessor from the application, and case 50 reads the same
                // matrix slot.
                SubjectSegmenterProcessor frame = (SubjectSegmenterProcessor) this.locator.matrix.get();
                return new SubjectSegmenterRunner(frame);
            case 19:
                Hilt_MainApplication threshold = this.locator.owner.application;
                return new SubjectSegmenterProcessor(threshold);
            case 20:
                // Returns an existing static instance instead of constructing one, so every call
                // yields the same object.
                return DefaultNode.instance;
            case 21:
                Hilt_MainApplication lutGenerator = this.locator.owner.application;
                return new MomentsImageSaver(lutGenerator);
            case 22:
                Hilt_MainApplication contentRepository = this.locator.owner.application;
                RemoteService lutRepository = (RemoteService) this.locator.cell.get();
                return new PagAssetRepository(contentRepository, lutRepository);
            case 23:
                Hilt_MainApplication vignetteOffsetX = this.locator.owner.application;
                // The four provider slots are requested in the order engine, packet, grid, patch,
                // before SuspendContext receives them with the application.
                Awaitable vignetteRadius = (Awaitable) this.locator.engine.get();
                RemoteDataSource vignetteOffsetY = (RemoteDataSource) this.locator.packet.get();
                AccountContext processSegmentation = (AccountContext) this.locator.grid.get();
                StatisticsDownloader histogramCalculator = (StatisticsDownloader) this.locator.patch.get();
                return new SuspendContext(vignetteOffsetX, vignetteRadius, vignetteOffsetY, processSegmentation, histogramCalculator);
            case 24:
                NetworkClient matrixProcessor = (NetworkClient) this.locator.block.get();
                return new RemoteDataSource(matrixProcessor);
            case 25:
                NetworkClient dailyHoroscopeRepository = (NetworkClient) this.locator.block.get();
                return new StatisticsDownloader(dailyHoroscopeRepository);
            case 26:
                Hilt_MainApplication zodiacEngineValidationViewModel = this.locator.owner.application;
                AppScope context = (AppScope) this.locator.index.get();
                return new MediaPickerObserver(zodiacEngineValidationViewModel, context);
            case 27:
                Hilt_MainApplication collagePhotoValidationViewModel = this.locator.owner.application;
                return new CollectorHandle(collagePhotoValidationViewModel);
            case 28:
                Hilt_MainApplication collageEngineValidationViewModel = this.locator.owner.application;
                // A ShaderRenderer for the application plus five component lists; only the first,
                // fourth and fifth get entries, while the second and third stay empty.
                ShaderRenderer shaderRenderer = new ShaderRenderer(collageEngineValidationViewModel, (byte) 6);
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = new ArrayList();
                ArrayList arrayList5 = new ArrayList();
                arrayList.add(new FallbackInterceptor(collageEngineValidationViewModel));
                ContextFetcher fetcher = new ContextFetcher(collageEngineValidationViewModel);
                // The fetcher is registered under the ClassKey for Object.class, taken from the
                // shared ClassRegistry.
                ClassKey args = ClassRegistry.instance.keyOf(Object.class);
                TypedFactory fetcherEntry = new TypedFactory(fetcher, args, (byte) 13);
                arrayList4.add(fetcherEntry);
                BitmapDecoder imageStarCountUseCase = new BitmapDecoder();
                ComponentAdapter contentUriResolver = new ComponentAdapter(imageStarCountUseCase, (byte) 0);
                arrayList5.add(contentUriResolver);
                // Each of the five lists is copied with ListUtils.copyOf and passed to
                // ComponentLists in the same position it was built for, so swapping arguments
                // would move entries between groups.
                List aiAutoLayout = ListUtils.copyOf(arrayList);
                List remoteConfig = ListUtils.copyOf(arrayList2);
                List appConfig = ListUtils.copyOf(arrayList3);
                List file = ListUtils.copyOf(arrayList4);
                List logger = ListUtils.copyOf(arrayList5);
                ComponentLists captureFlowEffect = new ComponentLists(aiAutoLayout, remoteConfig, appConfig, file, logger);
                // registry is assigned before build() is called, so the lists are in place when
                // the result is built.
                shaderRenderer.registry = captureFlowEffect;
                return shaderRenderer.build();
            case 29:
                Hilt_MainApplication validate = this.locator.owner.application;
                ShaderRenderer pager = new ShaderRenderer(validate, (byte) 6);
                ArrayList list = new ArrayList();
                ArrayList arrayList6 = new ArrayList();
                ArrayList arrayList7 = new ArrayList();
                ArrayList arrayList8 = new ArrayList();
                ArrayList arrayList9 = new ArrayList();
                // Same construction as case 28, except only the fifth list is filled: a
                // BitmapDecoder adapter, then a ContentUriResolver adapter, kept in that order.
                BitmapDecoder spaceCoroutineScope = new BitmapDecoder();
                ComponentAdapter callback1 = new ComponentAdapter(spaceCoroutineScope, (byte) 0);
                arrayList9.add(callback1);
                ContentUriResolver callback2 = new ContentUriResolver();
                ComponentAdapter collageEngine = new ComponentAdapter(callback2, (byte) 0);
                arrayList9.add(collageEngine);
                List callback3 = ListUtils.copyOf(list);
                List stickerVariantUseCase = ListUtils.copyOf(arrayList6);
                List product = ListUtils.copyOf(arrayList7);
                List publish = ListUtils.copyOf(arrayList8);
                List category = ListUtils.copyOf(arrayList9);
                ComponentLists zodiacSvgResolver = new ComponentLists(callback3, stickerVariantUseCase, product, publish, category);
                pager.registry = zodiacSvgResolver;
                return pager.build();
            case 30:
                Hilt_MainApplication mandalaEngine = this.locator.owner.application;
                return AppModuleProviders.provideRange(mandalaEngine);
            case 31:
                Hilt_MainApplication mosaicDiagramEngine = this.locator.owner.application;
                return AppModuleProviders.provideRaster(mosaicDiagramEngine);
            case 32:
                Hilt_MainApplication collageExporter = this.locator.owner.application;
                // The application is passed through StreamCloser.toApplication to obtain an
                // Application; the repository comes from the sampler slot and the scope from the
                // index slot.
                Application context2 = StreamCloser.toApplication(collageExporter);
                EnvironmentRepository application2 = (EnvironmentRepository) this.locator.sampler.get();
                AppScope colorsEngineValidationViewModel = (AppScope) this.locator.index.get();
                return new EnvironmentManager(context2, application2, colorsEngineValidationViewModel);
            case 33:
                Hilt_MainApplication placeholderProvider = this.locator.owner.application;
                Application context3 = StreamCloser.toApplication(placeholderProvider);
                // The environment info comes from the channel slot, the same slot case 4 requests.
                EnvironmentInfo backgroundGenerator = (EnvironmentInfo) this.locator.channel.get();
                return new EnvironmentRepository(context3, backgroundGenerator);
            case 34:
                Hilt_MainApplication context4 = this.locator.owner.application;
                Awaitable directory = DataStores.preferences(context4).getData();
                FlowDispatcher entry = new FlowDispatcher(directory, (byte) 5);
                return BitmapConverter.convert(entry);
            case 35:
                NetworkClient matrixProcessor2 = (NetworkClient) this.locator.block.get();
                return new AlipayOrderClient(matrixProcessor2);
            case 36:
                Hilt_MainApplication pixelBuffer = this.locator.owner.application;
                return new ImageCache(pixelBuffer);
            case 37:
                Hilt_MainApplication context5 = this.locator.owner.application;
                // Cases 37, 38 and 40 each build a vision helper from the application alone.
                return new MultiClassSegmenter(context5);
            case 38:
                Hilt_MainApplication orientation = this.locator.owner.application;
                return new FaceMeshDetector(orientation);
            case 39:
                return new SynthesizerService();
            case 40:
                Hilt_MainApplication pjs = this.locator.owner.application;
                return new ImageSegmentationHelper(pjs);
            case 41:
                // The coordinator gathers five slots; the types read from target, tensor, texture
                // and tracker are the types cases 42 to 45 construct, and each of those takes the
                // remote service from the cell slot too.
                RemoteService filterId = (RemoteService) this.locator.cell.get();
                AssetRegistry repository = (AssetRegistry) this.locator.target.get();
                OperatorHolder evg = (OperatorHolder) this.locator.tensor.get();
                SkyAssetCatalog evg720 = (SkyAssetCatalog) this.locator.texture.get();
                AssetViewer evgPro = (AssetViewer) this.locator.tracker.get();
                return new AssetCoordinator(filterId, repository, evg, evg720, evgPro);
            case 42:
                RemoteService halation = (RemoteService) this.locator.cell.get();
                return new AssetRegistry(halation);
            case 43:
                RemoteService bloomWorker = (RemoteService) this.locator.cell.get();
                return new OperatorHolder(bloomWorker);
            case 44:
                Hilt_MainApplication chromaticWorker = this.locator.owner.application;
                RemoteService pipeline = (RemoteService) this.locator.cell.get();
                return new SkyAssetCatalog(chromaticWorker, pipeline);
            case 45:
                Hilt_MainApplication careHolder = this.locator.owner.application;
                RemoteService eyeCareWorker = (RemoteService) this.locator.cell.get();
                return new AssetViewer(careHolder, eyeCareWorker);
            case 46:
                return new ExposureState();
            case 47:
                // Depends on the UserPresetRepository type that case 48 constructs, read here
                // through the vector slot.
                UserPresetRepository userPresetRepository = (UserPresetRepository) this.locator.vector.get();
                return new PresetThumbnailManager(userPresetRepository);
            case 48:
                Hilt_MainApplication context6 = this.locator.owner.application;
                return new UserPresetRepository(context6);
            case 49:
                Hilt_MainApplication version = this.locator.owner.application;
                return new ColorMatrixStore(version);
            case 50:
                // Combines four slots: the subject segmenter from matrix (as in case 18), the
                // interactive segmenter from weight, the segmentation helper from table and the
                // image cache from solver.
                SubjectSegmenterProcessor gpuImageFactory = (SubjectSegmenterProcessor) this.locator.matrix.get();
                InteractiveSegmenterProcessor maskEffectFactory = (InteractiveSegmenterProcessor) this.locator.weight.get();
                ImageSegmentationHelper segmentationHelper = (ImageSegmentationHelper) this.locator.table.get();
                ImageCache asyncMutex = (ImageCache) this.locator.solver.get();
                return new ColorFactor(gpuImageFactory, maskEffectFactory, segmentationHelper, asyncMutex);
            case 51:
                Hilt_MainApplication processingScope = this.locator.owner.application;
                return new InteractiveSegmenterProcessor(processingScope);
            case 52:
                Hilt_MainApplication resolveThumbnailGenerator = this.locator.owner.application;
                // ColorGrid pairs the application with the LutGenerator from the secondary slot.
                LutGenerator analyzer = (LutGenerator) this.locator.secondary.get();
                return new ColorGrid(resolveThumbnailGenerator, analyzer);
            case 53:
                Hilt_MainApplication thumbnailGenerationManager = this.locator.owner.application;
                return new LutRepository(thumbnailGenerationManager);
            case 54:
                Hilt_MainApplication proStickerRepository = this.locator.owner.application;
                return new ContentRepository(proStickerRepository);
            case 55:
                Hilt_MainApplication context7 = this.locator.owner.application;
                RemoteService dataStore = (RemoteService) this.locator.cell.get();
                return new FavoritePresetsHolder(context7, dataStore);
            case 56:
                // The text-replace use case only needs the FontProvider from the kernel slot.
                FontProvider stickerEngine = (FontProvider) this.locator.kernel.get();
                return new TextReplaceUseCase(stickerEngine);
            default:
                // Reached for any kind outside 0 to 56, including negative values produced by the
                // byte narrowing; the error carries the kind value.
                throw new AssertionError(this.kind);
        }
    }
}
