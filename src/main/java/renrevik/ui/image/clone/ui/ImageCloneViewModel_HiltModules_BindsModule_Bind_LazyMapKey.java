/*
 * Holds the view model's fully qualified class name as a string key, next to a static field of the
 * view model type.
 */
package renrevik.ui.image.clone.ui;

public final class ImageCloneViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "renrevik.ui.image.clone.ui.ImageCloneViewModel";

  static ImageCloneViewModel keepFieldType;
}
