/*
 * Adapts ImageCloneViewModel_Factory to the ImageCloneViewModel.Factory interface, so callers pass
 * only a Uri. The static helpers wrap an adapter in a ConstantProvider for injection.
 */
package renrevik.ui.image.clone.ui;

import android.net.Uri;

import com.evrimex.colors.oppo.engine.ConstantProvider;
import com.evrimex.colors.oppo.engine.InstanceProvider;
import com.evrimex.colors.oppo.engine.Supplier;

public final class ImageCloneViewModel_Factory_Impl implements ImageCloneViewModel.Factory {
  private final ImageCloneViewModel_Factory delegateFactory;

  public ImageCloneViewModel_Factory_Impl(ImageCloneViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ImageCloneViewModel create(Uri sourceUri) {
    // Passes the Uri straight to the delegate, which fetches the engine and Context itself.
    return delegateFactory.get(sourceUri);
  }

  /**
   * Both static helpers build a new adapter around the given delegate and wrap it the same way.
   * They differ only in their declared return type.
   */
  public static Supplier<ImageCloneViewModel.Factory> create(
      ImageCloneViewModel_Factory delegateFactory) {
    return new ConstantProvider(new ImageCloneViewModel_Factory_Impl(delegateFactory));
  }

  public static InstanceProvider<ImageCloneViewModel.Factory> createFactoryProvider(
      ImageCloneViewModel_Factory delegateFactory) {
    return new ConstantProvider(new ImageCloneViewModel_Factory_Impl(delegateFactory));
  }
}
