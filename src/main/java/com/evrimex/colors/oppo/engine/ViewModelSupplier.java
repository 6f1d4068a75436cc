/*
 * Builds the object for one binding index each time get() runs, taking constructor arguments from
 * the AppComponent's providers and, in a few cases, from the owning ViewModelFactory. Indexes 0 to
 * 28 produce view models, and 33, 41 to 43 and 64 to 66 produce helpers such as RenderBridge and
 * the catalogs. Indexes 29 to 32, 34 to 40, 44 to 63 and 67 produce an AssistedFactory that keeps
 * this supplier. ViewModelFactory creates one supplier per index and passes itself in, which is
 * how cases 43 and 64 reach the RenderBridge held by provider41. Any index without a case ends in
 * AssertionError.
 */
package com.evrimex.colors.oppo.engine;

import com.evrimex.colors.Hilt_MainApplication;
import com.evrimex.colors.ui.home.HomeViewModel;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import renrevik.core.service.nav3.NavViewModel;
import renrevik.core.service.ui.delete.DeleteAccountViewModel;
import renrevik.core.service.ui.feedback.FeedbackViewModel;
import renrevik.core.service.ui.login.LoginViewModel;
import renrevik.core.service.ui.mine.MineViewModel;
import renrevik.core.service.ui.payment.PaymentViewModel;
import renrevik.core.service.ui.register.RegisterViewModel;
import renrevik.core.service.ui.splash.SplashViewModel;
import renrevik.feature.image.basic.mediapicker.MediaPickerViewModel;
import renrevik.feature.image.vision.compliance.face.FaceDetectorRepository;
import renrevik.feature.image.vision.compliance.face.FaceEmbedderRepository;
import renrevik.feature.image.vision.compliance.usecase.PoliticalReviewUseCase;
import renrevik.feature.image.vision.segmentation.ImageSegmenterRepository;
import renrevik.resource.text.FontPickerViewModel;
import renrevik.ui.camera.colors.viewmodel.CameraColorsViewModel;
import renrevik.ui.image.aigc.political.PoliticalReviewViewModel;
import renrevik.ui.image.aigc.viewmodel.ImageAigcViewModel;
import renrevik.ui.image.collage.stitch.viewmodel.StitchViewModel;
import renrevik.ui.image.colors.core.gl.RenderBridge;
import renrevik.ui.image.editor.camera.viewmodel.CameraViewModel;
import renrevik.ui.image.editor.layers.viewmodel.ImageLayersViewModel;
import renrevik.ui.image.editor.light.LightViewModel;
import renrevik.ui.image.frame.ui.frame.ImageFrameListViewModel;
import renrevik.ui.image.photocolors.ImagePhotoColorsViewModel;
import renrevik.ui.image.popoutgrid.vm.ImagePopoutGridViewModel;
import renrevik.ui.image.tools.format.ImageFormatViewModel;
import renrevik.ui.image.tools.gradient.GradientViewModel;
import renrevik.ui.image.tools.metadata.batch.BatchMetadataViewModel;
import renrevik.ui.image.tools.metadata.compare.MetadataCompareViewModel;
import renrevik.ui.image.tools.noise.NoiseImageViewModel;
import renrevik.ui.image.tools.squeezer.ImageSqueezerViewModel;
import renrevik.ui.motion.editor.template.ui.LocalTemplateViewModel;
import renrevik.ui.motion.editor.template.ui.TemplateGalleryViewModel;
import kotlinx.coroutines.flow.Flow;

public final class ViewModelSupplier implements InstanceProvider {
    /**
     * Gives access to the application and to most injected providers; nearly every case reads its
     * dependencies through this field.
     */
    public final AppComponent component;
    /**
     * Reference back to the owning factory. Cases 11, 18 and 24 use it to reach
     * factory.component.appContextModule, and cases 43 and 64 use it to reach provider41.
     */
    public final ViewModelFactory factory;
    /**
     * Binding index narrowed to a byte; get() switches on it.
     */
    public final byte index;

    public ViewModelSupplier(AppComponent component, ViewModelFactory factory, int index) {
        this.component = component;
        this.factory = factory;
        // The cast keeps only the low eight bits: 67 stays 67, but 200 would become -56 and fall
        // to the default case in get().
        this.index = (byte) index;
    }

    // The index selects which binding of the view-model component is built.
    @Override
    public final Object get() {
        // Every case builds a new object with new, so any reuse across calls has to come from a
        // wrapper the factory places around this supplier.
        switch (index) {
            // Cases 0, 2, 6, 9, 14, 19, 22 and 26 need only the application from appContextModule.
            // Other cases fetch further values from component providers and cast each one to the
            // constructor parameter type, so a value of another type throws ClassCastException.
            case 0:

                return new BatchMetadataViewModel(component.appContextModule.application);
            case 1:

                return new CameraColorsViewModel(component.appContextModule.application, (CameraColorsRepository) component.cameraColorsRepositoryProvider.get());
            case 2:

                return new CameraViewModel(component.appContextModule.application);
            case 3:

                return new DeleteAccountViewModel(component.appContextModule.application, (Flow) component.accountDataProvider.get(), (Flow) component.authDataProvider.get(), (SessionManager) component.sessionManagerProvider.get());
            case 4:

                return new FeedbackViewModel(component.appContextModule.application, (SessionManager) component.sessionManagerProvider.get(), (Flow) component.feedbackDataProvider.get(), (Flow) component.userDataProvider.get());
            case 5:

                // fontProvider is read twice, cast once to FontRepository and once to FontLoader,
                // so the values it returns must be instances of both types.
                return new FontPickerViewModel((FontRepository) component.fontProvider.get(), (FontLoader) component.fontProvider.get());
            case 6:

                return new GradientViewModel(component.appContextModule.application);
            case 7:

                return new HomeViewModel((Flow) component.homeDataProvider.get());
            case 8:

                return new ImageAigcViewModel((UserRepository) component.userRepositoryProvider.get());
            case 9:

                return new ImageFormatViewModel(component.appContextModule.application);
            case 10:

                return new ImageFrameListViewModel((FrameRepository) component.frameRepositoryProvider.get());
            case 11:

                // Both repositories are created fresh for each view model from the application
                // reached through factory.component; the first argument uses this supplier's own
                // component.
                return new ImageLayersViewModel(component.appContextModule.application, new ImageLayersRepository(factory.component.appContextModule.application), new ImageSegmenterRepository(factory.component.appContextModule.application));
            // Cases 12 and 15 construct their view models with no arguments.
            case 12:

                return new ImagePhotoColorsViewModel();
            case 13:

                return new ImagePopoutGridViewModel(component.appContextModule.application, (PopoutGridRepository) component.popoutGridRepositoryProvider.get(), (PopoutGridRenderer) component.popoutGridRendererProvider.get(), (PopoutGridStorage) component.popoutGridStorageProvider.get());
            case 14:

                return new ImageSqueezerViewModel(component.appContextModule.application);
            case 15:

                return new LightViewModel();
            case 16:

                return new LocalTemplateViewModel((TemplateRepository) component.templateRepositoryProvider.get());
            // The eight LoginViewModel arguments are gathered into locals and passed in
            // constructor order. applicationId() is a method call on the component, not a provider
            // lookup.
            case 17: {

                Hilt_MainApplication appContext = component.appContextModule.application;
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                String applicationId = component.applicationId();
                Flow authSettings = (Flow) component.authDataProvider.get();
                String apiBaseUrl = (String) component.apiBaseUrlProvider.get();
                IWXAPI wxApi = (IWXAPI) component.wxApiProvider.get();
                SessionManager sessionManager = (SessionManager) component.sessionManagerProvider.get();
                LinkManager linkManager = (LinkManager) component.linkManagerProvider.get();
                return new LoginViewModel(appContext,
                        userRepository,
                        applicationId,
                        authSettings,
                        apiBaseUrl,
                        wxApi,
                        sessionManager,
                        linkManager);
            }
            case 18: {

                Hilt_MainApplication application = component.appContextModule.application;
                MediaRepository mediaRepository = (MediaRepository) component.mediaRepositoryProvider.get();
                PermissionHelper permissionHelper = (PermissionHelper) component.permissionHelperProvider.get();
                // Settings come from the data store for the application reached through
                // factory.component. That Flow is wrapped in a FlowMapper with the byte 3 and then
                // passed through FlowOperators.wrap, and the view model receives this mapped Flow,
                // not the raw one.
                Flow authSettings = DataStores.of(factory.component.appContextModule.application).getData();
                Flow mappedSettings = FlowOperators.wrap(new FlowMapper(authSettings, (byte) 3));
                // Two separate MediaSelector providers fill the segment slot and the colour-picker
                // slot; both casts are to the same type, so swapping the two arguments would still
                // compile.
                MediaSelector imageSegmentSelector = (MediaSelector) component.segmentSelectorProvider.get();
                MediaSelector imageColorPickerSelector = (MediaSelector) component.colorPickerSelectorProvider.get();
                return new MediaPickerViewModel(application,
                        mediaRepository,
                        permissionHelper, mappedSettings,
                        imageSegmentSelector,
                        imageColorPickerSelector);
            }
            case 19:

                return new MetadataCompareViewModel(component.appContextModule.application);
            case 20:

                return new MineViewModel(component.appContextModule.application, (Flow) component.authDataProvider.get(), (Flow) component.userDataProvider.get(), (Flow) component.mineDataProvider.get(), (Flow) component.mineSettingsProvider.get(), (Flow) component.accountDataProvider.get());
            case 21:

                return new NavViewModel((UserRepository) component.userRepositoryProvider.get(), (NavStateStore) component.navStateStoreProvider.get(), (NavigationEvents) component.navigationEventsProvider.get());
            case 22:

                return new NoiseImageViewModel(component.appContextModule.application);
            case 23:

                return new PaymentViewModel(component.appContextModule.application, component.applicationId(), (Flow) component.userDataProvider.get(), (Flow) component.paymentDataProvider.get(), (IWXAPI) component.wxApiProvider.get(), (PaymentRepository) component.paymentRepositoryProvider.get(), (OrderRepository) component.orderRepositoryProvider.get());
            case 24: {

                Hilt_MainApplication application = component.appContextModule.application;
                AppContextModule contextModule = factory.component.appContextModule;
                // The face detector, the face embedder and the PoliticalReviewUseCase that
                // combines them are all built anew on each call; none of them comes from a
                // component provider.
                FaceDetectorRepository faceDetectorRepository = new FaceDetectorRepository(contextModule.application);
                FaceEmbedderRepository faceEmbedderRepository = new FaceEmbedderRepository(contextModule.application);
                PoliticalReviewUseCase politicalReviewUseCase = new PoliticalReviewUseCase(faceDetectorRepository, faceEmbedderRepository);
                return new PoliticalReviewViewModel(application, politicalReviewUseCase);
            }
            case 25:

                return new RegisterViewModel(component.appContextModule.application, component.applicationId(), (Flow) component.authDataProvider.get(), (SessionManager) component.sessionManagerProvider.get());
            case 26:

                return new SplashViewModel(component.appContextModule.application);
            case 27:

                // StitchViewModel gets the application passed through
                // ApplicationUtils.asApplication, unlike the other cases, which use the field
                // directly.
                return new StitchViewModel(ApplicationUtils.asApplication(component.appContextModule.application));
            case 28:

                return new TemplateGalleryViewModel((TemplateRepository) component.templateRepositoryProvider.get());
            // Indexes 33, 41, 42, 43, 64, 65 and 66 build helpers rather than view models; the
            // factory wraps exactly these suppliers with ScopedProviders.scoped.
            case 33:

                return new AppScopedStore(component.appContextModule.application);
            case 41:

                return new RenderBridge();
            case 42:

                return new SharedResources();
            case 43:

                // Gets the RenderBridge from factory.provider41, the scoped provider for index 41,
                // instead of building one, so this case needs the factory to be fully constructed;
                // case 64 does the same.
                return new RenderBridgeClient((RenderBridge) factory.provider41.get());
            case 64:

                return new RenderBridgeSession((RenderBridge) factory.provider41.get());
            case 65:

                return new EffectCatalog();
            case 66:

                return new FilterCatalog();
            // The remaining indexes each return an AssistedFactory whose number matches the index
            // and which is given this supplier. The order of these labels has no effect because
            // each label is distinct.
            case 29:

                return new AssistedFactory29(this);
            case 30:

                return new AssistedFactory30(this);
            case 31:

                return new AssistedFactory31(this);
            case 34:

                return new AssistedFactory34(this);
            case 35:

                return new AssistedFactory35(this);
            case 36:

                return new AssistedFactory36(this);
            case 37:

                return new AssistedFactory37(this);
            case 38:

                return new AssistedFactory38(this);
            case 39:

                return new AssistedFactory39(this);
            case 32:

                return new AssistedFactory32(this);
            case 40:

                return new AssistedFactory40(this);
            case 44:

                return new AssistedFactory44(this);
            case 45:

                return new AssistedFactory45(this);
            case 46:

                return new AssistedFactory46(this);
            case 47:

                return new AssistedFactory47(this);
            case 48:

                return new AssistedFactory48(this);
            case 49:

                return new AssistedFactory49(this);
            case 50:

                return new AssistedFactory50(this);
            case 51:

                return new AssistedFactory51(this);
            case 52:

                return new AssistedFactory52(this);
            case 53:

                return new AssistedFactory53(this);
            case 54:

                return new AssistedFactory54(this);
            case 55:

                return new AssistedFactory55(this);
            case 56:

                return new AssistedFactory56(this);
            case 57:

                return new AssistedFactory57(this);
            case 58:

                return new AssistedFactory58(this);
            case 59:

                return new AssistedFactory59(this);
            case 60:

                return new AssistedFactory60(this);
            case 61:

                return new AssistedFactory61(this);
            case 62:

                return new AssistedFactory62(this);
            case 63:

                return new AssistedFactory63(this);
            case 67:

                return new AssistedFactory67(this);
            // Reached for any index without a case, such as a negative value produced by the byte
            // cast; the AssertionError carries that index.
            default:
                throw new AssertionError(index);
        }
    }
}
