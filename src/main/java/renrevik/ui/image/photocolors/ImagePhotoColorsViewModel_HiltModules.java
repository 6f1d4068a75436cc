/*
 * Groups two nested module classes for ImagePhotoColorsViewModel: BindsModule declares an abstract
 * binding of the view model as a CloseableStore, and KeyModule.provide always returns true.
 */
package renrevik.ui.image.photocolors;

import com.evrimex.colors.oppo.engine.CloseableStore;

public final class ImagePhotoColorsViewModel_HiltModules {
    private ImagePhotoColorsViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract CloseableStore binds(ImagePhotoColorsViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
