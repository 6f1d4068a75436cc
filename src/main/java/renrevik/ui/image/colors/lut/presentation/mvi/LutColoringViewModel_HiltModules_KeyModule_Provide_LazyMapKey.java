/*
 * Holds the same class-name key as the Bind key holder, for the provide entry; both strings must
 * stay equal to LutColoringViewModel's full name.
 */
package renrevik.ui.image.colors.lut.presentation.mvi;

public final class LutColoringViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LutColoringViewModel keepFieldType;

  public static String lazyClassKeyName = "renrevik.ui.image.colors.lut.presentation.mvi.LutColoringViewModel";
}
