/*
 * Exposes KeyModule's constant true through the TypedValue4 provider interface, with get boxing
 * the result. create returns one shared instance held by InstanceHolder.
 */
package renrevik.ui.image.colors.lut.presentation.mvi;

import com.evrimex.colors.oppo.engine.TypedValue4;

public final class LutColoringViewModel_HiltModules_KeyModule_ProvideFactory implements TypedValue4<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LutColoringViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LutColoringViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, when InstanceHolder is first used, which create triggers.
   */
  public static final class InstanceHolder {
    static final LutColoringViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LutColoringViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
