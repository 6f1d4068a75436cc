/*
 * Singleton factory whose get() boxes KeyModule.provide(), which always returns true, into a
 * Boolean. create() hands out the one instance held in InstanceHolder; the JVM builds it when that
 * holder class is first initialised, so every create() call returns the same object.
 */
package renrevik.ui.image.photocolors;

import com.evrimex.colors.oppo.engine.TypedValue4;

public final class ImagePhotoColorsViewModel_HiltModules_KeyModule_ProvideFactory implements TypedValue4 {
    public static ImagePhotoColorsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ImagePhotoColorsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ImagePhotoColorsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static final class InstanceHolder {
        static final ImagePhotoColorsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImagePhotoColorsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
