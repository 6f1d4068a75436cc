/*
 * Creates Hilt view models for a requested class by looking up its name in two maps built from a
 * ViewModelGraph, one of plain providers and one of assisted factories. A creation callback taken
 * from the CreationExtras decides how an assisted factory is used. One path must apply: a plain
 * provider with no callback, or an assisted factory with a callback, and the other combinations
 * are reported. Each created view model also gets its own new ImageRequest2, registered as a
 * closeable.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Closeable;

import renrevik.ui.image.clone.ui.ImageCloneViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import renrevik.ui.image.photocolors.ImagePhotoColorsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

public final class ViewModelMapFactory implements ViewModelFactory {
    /**
     * Supplies the app and retained graphs that every create call combines into a new
     * ViewModelGraph.
     */
    public final MultiRoleHolder componentBuilder;

    public ViewModelMapFactory(MultiRoleHolder multiRoleHolder) {
        this.componentBuilder = multiRoleHolder;
    }

    @Override
    public final CloseableStore create(Class cls, MapCopyFactor extras) {
        // A new ImageRequest2 is made per call and attached to the view model at the end, so each
        // view model owns its own instance.
        ImageRequest2 lifecycle = new ImageRequest2();
        // extras must be non-null, because its values map is read below for the creation callback.
        ThrowableFormatter.checkNotNull(extras);
        MultiRoleHolder builder = this.componentBuilder;
        // A new graph is built on every call, so both maps below are also rebuilt each time create
        // runs.
        ViewModelGraph graph = new ViewModelGraph((AppGraph) builder.appGraph, (RetainedGraph) builder.retainedGraph);

        // view models created directly by their providers
        ViewModelGraph factories = (ViewModelGraph) (ViewModelMapsEntryPoint) CommonUtils.castTo(graph, ViewModelMapsEntryPoint.class);
        // The expected size 29 matches the 29 entries put below, and keeping the two equal keeps
        // the size hint accurate when entries change.
        Checks.checkNonNegative(29, "expectedSize");
        MapBuilder providers = new MapBuilder(29);
        // Values in this map are the providers themselves and are not yet invoked. Only the one
        // matching the requested class is called, on the path without an assisted factory.
        providers.put("renrevik.ui.image.tools.metadata.batch.BatchMetadataViewModel", factories.batchMetadataProvider);
        providers.put("renrevik.ui.camera.colors.viewmodel.CameraColorsViewModel", factories.cameraColorsProvider);
        providers.put("renrevik.ui.image.editor.camera.viewmodel.CameraViewModel", factories.cameraProvider);
        providers.put("renrevik.core.service.ui.delete.DeleteAccountViewModel", factories.deleteAccountProvider);
        providers.put("renrevik.core.service.ui.feedback.FeedbackViewModel", factories.feedbackProvider);
        providers.put("renrevik.resource.text.FontPickerViewModel", factories.fontPickerProvider);
        providers.put("renrevik.ui.image.tools.gradient.GradientViewModel", factories.gradientProvider);
        providers.put("com.evrimex.colors.ui.home.HomeViewModel", factories.homeProvider);
        providers.put("renrevik.ui.image.aigc.viewmodel.ImageAigcViewModel", factories.imageAigcProvider);
        providers.put("renrevik.ui.image.tools.format.ImageFormatViewModel", factories.imageFormatProvider);
        providers.put("renrevik.ui.image.frame.ui.frame.ImageFrameListViewModel", factories.imageFrameListProvider);
        providers.put("renrevik.ui.image.editor.layers.viewmodel.ImageLayersViewModel", factories.imageLayersProvider);
        providers.put(ImagePhotoColorsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, factories.imagePhotoColorsProvider);
        providers.put("renrevik.ui.image.popoutgrid.vm.ImagePopoutGridViewModel", factories.imagePopoutGridProvider);
        providers.put("renrevik.ui.image.tools.squeezer.ImageSqueezerViewModel", factories.imageSqueezerProvider);
        providers.put("renrevik.ui.image.editor.light.LightViewModel", factories.lightProvider);
        providers.put("renrevik.ui.motion.editor.template.ui.LocalTemplateViewModel", factories.localTemplateProvider);
        providers.put("renrevik.core.service.ui.login.LoginViewModel", factories.loginProvider);
        providers.put("renrevik.feature.image.basic.mediapicker.MediaPickerViewModel", factories.mediaPickerProvider);
        providers.put("renrevik.ui.image.tools.metadata.compare.MetadataCompareViewModel", factories.metadataCompareProvider);
        providers.put("renrevik.core.service.ui.mine.MineViewModel", factories.mineProvider);
        providers.put("renrevik.core.service.nav3.NavViewModel", factories.navProvider);
        providers.put("renrevik.ui.image.tools.noise.NoiseImageViewModel", factories.noiseImageProvider);
        providers.put("renrevik.core.service.ui.payment.PaymentViewModel", factories.paymentProvider);
        providers.put("renrevik.ui.image.aigc.political.PoliticalReviewViewModel", factories.politicalReviewProvider);
        providers.put("renrevik.core.service.ui.register.RegisterViewModel", factories.registerProvider);
        providers.put("renrevik.core.service.ui.splash.SplashViewModel", factories.splashProvider);
        providers.put("renrevik.ui.image.collage.stitch.viewmodel.StitchViewModel", factories.stitchProvider);
        providers.put("renrevik.ui.motion.editor.template.ui.TemplateGalleryViewModel", factories.templateGalleryProvider);
        // Keys are fully qualified class names, so the lookup uses cls.getName(), and a class that
        // is not listed yields null.
        Supplier supplier = (Supplier) providers.build(true).get(cls.getName());

        ViewModelKey viewModelKey = ViewModelKeys.assistedFactoryKey;
        // The creation callback is read from the extras under the assisted-factory key and is null
        // when the caller supplied none.
        UnaryFunction unaryFunction = (UnaryFunction) extras.values.get(viewModelKey);

        // factories of view models that use assisted injection
        ViewModelGraph assistedFactories = (ViewModelGraph) (ViewModelMapsEntryPoint) CommonUtils.castTo(graph, ViewModelMapsEntryPoint.class);
        // 32 matches the 32 assisted entries put below.
        Checks.checkNonNegative(32, "expectedSize");
        MapBuilder assisted = new MapBuilder(32);
        // Unlike the first map, each provider's get() runs here, so every assisted factory is
        // obtained on each call, whichever class is requested.
        assisted.put("renrevik.ui.image.aigc.vm.AnimeViewModel", assistedFactories.animeProvider.get());
        assisted.put("renrevik.ui.image.atmosphere.vm.AtmosphereViewModel", assistedFactories.atmosphereProvider.get());
        assisted.put("renrevik.ui.image.beauty.ui.beauty.BeautyViewModel", assistedFactories.beautyProvider.get());
        assisted.put("renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel", assistedFactories.cinemagraphProvider.get());
        assisted.put("renrevik.ui.image.aigc.vm.DeOldifyViewModel", assistedFactories.deOldifyProvider.get());
        assisted.put("renrevik.ui.image.frame.ui.exif.ExifFrameViewModel", assistedFactories.exifFrameProvider.get());
        assisted.put("renrevik.ui.image.aigc.vm.FaceRestorationViewModel", assistedFactories.faceRestorationProvider.get());
        assisted.put("renrevik.ui.image.body.reshape.presentation.mvi.ImageBodyReshapeViewModel", assistedFactories.bodyReshapeProvider.get());
        assisted.put(ImageCloneViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, assistedFactories.cloneProvider.get());
        assisted.put("renrevik.ui.image.collage.collages.ImageCollagesViewModel", assistedFactories.imageCollagesProvider.get());
        assisted.put("renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel", assistedFactories.imageColorsEngineProvider.get());
        assisted.put("renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel", assistedFactories.imageCuttingProvider.get());
        assisted.put("renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel", assistedFactories.imageEditorProvider.get());
        assisted.put("renrevik.ui.image.frame.frame.ImageFrameViewModel", assistedFactories.imageFrameProvider.get());
        assisted.put("renrevik.ui.image.tools.ui.resolution.ImageResolutionViewModel", assistedFactories.imageResolutionProvider.get());
        assisted.put("renrevik.ui.image.editor.ui.stack.ImageStackViewModel", assistedFactories.imageStackProvider.get());
        assisted.put("renrevik.ui.image.styles.ImageStylesViewModel", assistedFactories.imageStylesProvider.get());
        assisted.put("renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel", assistedFactories.lamaCleanerProvider.get());
        assisted.put("renrevik.ui.image.liquidglass.vm.LiquidGlassViewModel", assistedFactories.liquidGlassProvider.get());
        assisted.put(LutColoringViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, assistedFactories.lutColoringProvider.get());
        assisted.put("renrevik.ui.image.tools.metadata.MetadataEditorViewModel", assistedFactories.metadataEditorProvider.get());
        assisted.put("renrevik.ui.motion.editor.template.crop.MotionCropViewModel", assistedFactories.motionCropProvider.get());
        assisted.put("renrevik.ui.motion.editor.template.editor.MotionEditorViewModel", assistedFactories.motionEditorProvider.get());
        assisted.put("renrevik.ui.image.tools.pickcolor.PickColorViewModel", assistedFactories.pickColorProvider.get());
        assisted.put("renrevik.ui.image.filters.quickfilter.QuickFilterViewModel", assistedFactories.quickFilterProvider.get());
        assisted.put("renrevik.ui.image.relight.vm.RelightViewModel", assistedFactories.relightProvider.get());
        assisted.put("renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel", assistedFactories.removeBackgroundProvider.get());
        assisted.put("renrevik.ui.image.aigc.vm.SuperResolutionViewModel", assistedFactories.superResolutionProvider.get());
        assisted.put("renrevik.ui.image.textreplace.vm.TextReplaceViewModel", assistedFactories.textReplaceProvider.get());
        assisted.put("renrevik.ui.image.tyndall.vm.TyndallViewModel", assistedFactories.tyndallProvider.get());
        assisted.put("renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel", assistedFactories.videoColorsEngineProvider.get());
        assisted.put("renrevik.ui.image.tools.watermark.WatermarkViewModel", assistedFactories.watermarkProvider.get());
        // A null result means the class has no assisted factory, which selects the plain provider
        // path below.
        Object assistedFactory = assisted.build(true).get(cls.getName());

        CloseableStore viewModel;
        // The branch depends on two facts: whether a factory was found and whether a callback
        // exists. For example, factory and callback present invokes the callback, and both absent
        // uses the supplier.
        if (assistedFactory == null) {
            if (unaryFunction != null) {
                // A callback with no assisted factory to apply it to is reported, and no view
                // model is created.
                EngineDispatcher.fail("Found creation callback but class ", cls.getName(), " does not have an assisted factory specified in @HiltViewModel.");
                return null;
            }
            if (supplier == null) {
                // The class appears in neither map, so there is nothing to create it from.
                EngineDispatcher.fail("Expected the @HiltViewModel-annotated class ", cls.getName(), " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                return null;
            }
            // The plain provider builds the view model directly, without the callback.
            viewModel = (CloseableStore) supplier.get();
        } else {
            if (supplier != null) {
                // A class listed in both maps is reported instead of one path being chosen.
                ErrorReporter.report("Found the @HiltViewModel-annotated class ", cls.getName(), " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                return null;
            }
            if (unaryFunction == null) {
                // An assisted factory cannot be turned into a view model without the callback.
                EngineDispatcher.fail("Found @HiltViewModel-annotated class ", cls.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.");
                return null;
            }
            // The callback receives the assisted factory and returns the view model instance.
            viewModel = (CloseableStore) unaryFunction.invoke(assistedFactory);
        }
        // Ties the per-call ImageRequest2 to the view model, so it is closed together with the
        // view model's other closeables.
        viewModel.addCloseable((Closeable) lifecycle::close);
        return viewModel;
    }
}
