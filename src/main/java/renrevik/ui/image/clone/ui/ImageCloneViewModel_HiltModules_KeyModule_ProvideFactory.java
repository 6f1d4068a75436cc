/*
 * Exposes KeyModule.provide as an InstanceProvider of Boolean. create always returns one shared
 * instance that a nested holder class creates.
 */
package renrevik.ui.image.clone.ui;

import com.evrimex.colors.oppo.engine.InstanceProvider;

public final class ImageCloneViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceProvider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result, which is always true because it comes from KeyModule.provide.
    return provide();
  }

  public static ImageCloneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImageCloneViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ImageCloneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageCloneViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
