/*
 * Keeps ImagePhotoColorsViewModel's fully qualified name as a string, beside a field of that type
 * set to null.
 */
package renrevik.ui.image.photocolors;

public final class ImagePhotoColorsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ImagePhotoColorsViewModel keepFieldType = null;
    public static String lazyClassKeyName = "renrevik.ui.image.photocolors.ImagePhotoColorsViewModel";
}
