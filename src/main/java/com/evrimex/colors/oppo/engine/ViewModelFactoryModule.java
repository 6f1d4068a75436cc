/*
 * Assembles a view model factory from a fixed table of view model class names.
 * createViewModelFactory checks and sizes a KeyMapBuilder for 61 entries, puts one entry per view
 * model class, finishes the builder with build(true) and wraps the resulting ViewModelMap in a
 * ViewModelFactory3. Most entries map a fully qualified class name to true, while three take both
 * key and value from generated key-module classes. The builder is local to the method, so each
 * call builds a new map.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.clone.ui.ImageCloneViewModel_HiltModules;
import renrevik.ui.image.clone.ui.ImageCloneViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringViewModel_HiltModules;
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import renrevik.ui.image.photocolors.ImagePhotoColorsViewModel_HiltModules;
import renrevik.ui.image.photocolors.ImagePhotoColorsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

public final class ViewModelFactoryModule extends ImageCuttingBase {
    public final ViewModelRegistry processor;
    public final AppComponent range;

    /**
     * Both arguments are stored as given in final fields, with no null check.
     */
    public ViewModelFactoryModule(AppComponent appComponent, ViewModelRegistry viewModelRegistry) {
        this.range = appComponent;
        this.processor = viewModelRegistry;
    }

    // Builds the map of view model class names registered with a view model key.
    public final ViewModelFactory3 createViewModelFactory() {
        ViewModelMap keyMap;
        // The expected size 61 equals the number of put calls below: twelve up to the feedback
        // entry, then forty-nine at one per line. Adding or removing a view model means updating
        // both this literal and the builder's argument to the new count.
        ComposeGraphicsUtils.checkNonNegative(61, "expectedSize");
        // The builder is given the same count that was just checked, so the check guards the value
        // the builder actually receives.
        KeyMapBuilder builder = new KeyMapBuilder(61);
        int animeKeyId = AnimeKeyHolder.classId;
        // Keys are fully qualified class-name strings and the value is true. The compiler does not
        // check these strings, so a misspelt or moved class name still compiles and simply yields
        // a key that names no real class.
        builder.put("renrevik.ui.image.aigc.vm.AnimeViewModel", true);
        int atmosphereKeyId = AtmosphereKeyHolder.classId;
        builder.put("renrevik.ui.image.atmosphere.vm.AtmosphereViewModel", true);
        int batchMetadataKeyId = ThrowableFormatter.classId;
        builder.put("renrevik.ui.image.tools.metadata.batch.BatchMetadataViewModel", true);
        int beautyKeyId = AtmosphereKeyHolder.classId;
        builder.put("renrevik.ui.image.beauty.ui.beauty.BeautyViewModel", true);
        int cameraColorsKeyId = AnimeKeyHolder.classId;
        builder.put("renrevik.ui.camera.colors.viewmodel.CameraColorsViewModel", true);
        int cameraKeyId = ObjectEquality.classId;
        builder.put("renrevik.ui.image.editor.camera.viewmodel.CameraViewModel", true);
        int cinemagraphKeyId = AnimeKeyHolder.classId;
        builder.put("renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel", true);
        int deOldifyKeyId = BitmapConverter.classId;
        builder.put("renrevik.ui.image.aigc.vm.DeOldifyViewModel", true);
        int deleteAccountKeyId = AccountKeyHolder.classId;
        builder.put("renrevik.core.service.ui.delete.DeleteAccountViewModel", true);
        int exifFrameKeyId = AtmosphereKeyHolder.classId;
        builder.put("renrevik.ui.image.frame.ui.exif.ExifFrameViewModel", true);
        int faceRestorationKeyId = BitmapConverter.classId;
        builder.put("renrevik.ui.image.aigc.vm.FaceRestorationViewModel", true);
        int feedbackKeyId = ThrowableFormatter.classId;
        builder.put("renrevik.core.service.ui.feedback.FeedbackViewModel", true);
        // From here on, entries stay in ascending order of simple class name (FontPicker,
        // Gradient, Home, ...), continuing the order of the entries above. A new view model can be
        // slotted in at its alphabetical place.
        builder.put("renrevik.resource.text.FontPickerViewModel", true);
        builder.put("renrevik.ui.image.tools.gradient.GradientViewModel", true);
        builder.put("com.evrimex.colors.ui.home.HomeViewModel", true);
        builder.put("renrevik.ui.image.aigc.viewmodel.ImageAigcViewModel", true);
        builder.put("renrevik.ui.image.body.reshape.presentation.mvi.ImageBodyReshapeViewModel", true);
        // Instead of a string literal, this entry takes its key from the generated
        // lazyClassKeyName constant and its value from KeyModule.provide(). The same pattern is
        // used for the photo colors and LUT coloring entries.
        builder.put(ImageCloneViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ImageCloneViewModel_HiltModules.KeyModule.provide());
        builder.put("renrevik.ui.image.collage.collages.ImageCollagesViewModel", true);
        builder.put("renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel", true);
        builder.put("renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel", true);
        builder.put("renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel", true);
        builder.put("renrevik.ui.image.tools.format.ImageFormatViewModel", true);
        builder.put("renrevik.ui.image.frame.ui.frame.ImageFrameListViewModel", true);
        builder.put("renrevik.ui.image.frame.frame.ImageFrameViewModel", true);
        builder.put("renrevik.ui.image.editor.layers.viewmodel.ImageLayersViewModel", true);
        // This is the second generated-key entry, placed where ImagePhotoColors falls in the name
        // order.
        builder.put(ImagePhotoColorsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ImagePhotoColorsViewModel_HiltModules.KeyModule.provide());
        builder.put("renrevik.ui.image.popoutgrid.vm.ImagePopoutGridViewModel", true);
        builder.put("renrevik.ui.image.tools.ui.resolution.ImageResolutionViewModel", true);
        builder.put("renrevik.ui.image.tools.squeezer.ImageSqueezerViewModel", true);
        builder.put("renrevik.ui.image.editor.ui.stack.ImageStackViewModel", true);
        builder.put("renrevik.ui.image.styles.ImageStylesViewModel", true);
        builder.put("renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel", true);
        builder.put("renrevik.ui.image.editor.light.LightViewModel", true);
        builder.put("renrevik.ui.image.liquidglass.vm.LiquidGlassViewModel", true);
        builder.put("renrevik.ui.motion.editor.template.ui.LocalTemplateViewModel", true);
        builder.put("renrevik.core.service.ui.login.LoginViewModel", true);
        // This is the third and last generated-key entry, placed where LutColoring falls in the
        // name order.
        builder.put(LutColoringViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LutColoringViewModel_HiltModules.KeyModule.provide());
        builder.put("renrevik.feature.image.basic.mediapicker.MediaPickerViewModel", true);
        builder.put("renrevik.ui.image.tools.metadata.compare.MetadataCompareViewModel", true);
        builder.put("renrevik.ui.image.tools.metadata.MetadataEditorViewModel", true);
        builder.put("renrevik.core.service.ui.mine.MineViewModel", true);
        builder.put("renrevik.ui.motion.editor.template.crop.MotionCropViewModel", true);
        builder.put("renrevik.ui.motion.editor.template.editor.MotionEditorViewModel", true);
        builder.put("renrevik.core.service.nav3.NavViewModel", true);
        builder.put("renrevik.ui.image.tools.noise.NoiseImageViewModel", true);
        builder.put("renrevik.core.service.ui.payment.PaymentViewModel", true);
        builder.put("renrevik.ui.image.tools.pickcolor.PickColorViewModel", true);
        builder.put("renrevik.ui.image.aigc.political.PoliticalReviewViewModel", true);
        builder.put("renrevik.ui.image.filters.quickfilter.QuickFilterViewModel", true);
        builder.put("renrevik.core.service.ui.register.RegisterViewModel", true);
        builder.put("renrevik.ui.image.relight.vm.RelightViewModel", true);
        builder.put("renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel", true);
        builder.put("renrevik.core.service.ui.splash.SplashViewModel", true);
        builder.put("renrevik.ui.image.collage.stitch.viewmodel.StitchViewModel", true);
        builder.put("renrevik.ui.image.aigc.vm.SuperResolutionViewModel", true);
        builder.put("renrevik.ui.motion.editor.template.ui.TemplateGalleryViewModel", true);
        builder.put("renrevik.ui.image.textreplace.vm.TextReplaceViewModel", true);
        builder.put("renrevik.ui.image.tyndall.vm.TyndallViewModel", true);
        builder.put("renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel", true);
        builder.put("renrevik.ui.image.tools.watermark.WatermarkViewModel", true);
        // build(true) produces the ViewModelMap only after every put has run, so an entry added
        // after this line would not be in the map.
        keyMap = builder.build(true);
        // The factory is given only the map, not the component or registry held by this module.
        return new ViewModelFactory3(keyMap);
    }
}
