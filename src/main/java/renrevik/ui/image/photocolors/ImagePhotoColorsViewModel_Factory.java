/*
 * Factory for ImagePhotoColorsViewModel: create() returns one shared factory kept in
 * InstanceHolder, which the JVM builds when that holder is first used, while get() and
 * newInstance() construct a new view model on every call.
 */
package renrevik.ui.image.photocolors;

import com.evrimex.colors.oppo.engine.TypedValue4;

public final class ImagePhotoColorsViewModel_Factory implements TypedValue4 {
    public static ImagePhotoColorsViewModel_Factory create() {
        return ImagePhotoColorsViewModel_Factory.InstanceHolder.INSTANCE;
    }

    public static ImagePhotoColorsViewModel newInstance() {
        return new ImagePhotoColorsViewModel();
    }

    @Override
    public ImagePhotoColorsViewModel get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        static final ImagePhotoColorsViewModel_Factory INSTANCE = new ImagePhotoColorsViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
