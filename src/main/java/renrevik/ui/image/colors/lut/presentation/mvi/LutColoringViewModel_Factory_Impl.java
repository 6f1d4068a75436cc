/*
 * Adapts LutColoringViewModel_Factory to the LutColoringViewModel.Factory interface, so callers
 * pass only the image Uri and the delegate supplies the other parts. The static methods wrap a
 * fresh adapter in an InstanceProvider for code that expects a provider.
 */
package renrevik.ui.image.colors.lut.presentation.mvi;

import android.net.Uri;

import com.evrimex.colors.oppo.engine.InstanceProvider;
import com.evrimex.colors.oppo.engine.Supplier;
import com.evrimex.colors.oppo.engine.TypedValue4;

public final class LutColoringViewModel_Factory_Impl implements LutColoringViewModel.Factory {
  private final LutColoringViewModel_Factory delegateFactory;

  public LutColoringViewModel_Factory_Impl(LutColoringViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LutColoringViewModel create(Uri applyImageUri) {
    return delegateFactory.get(applyImageUri);
  }

  /**
   * Both static methods build a new adapter on every call and differ only in the provider type
   * they return.
   */
  public static Supplier<LutColoringViewModel.Factory> create(
      LutColoringViewModel_Factory delegateFactory) {
    return new InstanceProvider(new LutColoringViewModel_Factory_Impl(delegateFactory));
  }

  public static TypedValue4<LutColoringViewModel.Factory> createFactoryProvider(
      LutColoringViewModel_Factory delegateFactory) {
    return new InstanceProvider(new LutColoringViewModel_Factory_Impl(delegateFactory));
  }
}
