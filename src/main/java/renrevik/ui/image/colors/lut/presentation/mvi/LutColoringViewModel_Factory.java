/*
 * Builds LutColoringViewModel instances from three providers plus a Uri given per call. create
 * stores the providers, and get resolves each provider only when a view model is requested, then
 * hands the values and the Uri to newInstance.
 */
package renrevik.ui.image.colors.lut.presentation.mvi;

import android.content.Context;
import android.net.Uri;

import com.evrimex.colors.oppo.engine.LutGenerator;
import com.evrimex.colors.oppo.engine.TypedValue4;

import renrevik.ui.image.colors.lut.domain.engine.ILutEngine;

public final class LutColoringViewModel_Factory {
  private final TypedValue4<ILutEngine> engineProvider;

  private final TypedValue4<LutGenerator> lutRepositoryProvider;

  private final TypedValue4<Context> contextProvider;

  /**
   * Private, so instances come only through create.
   */
  private LutColoringViewModel_Factory(TypedValue4<ILutEngine> engineProvider,
      TypedValue4<LutGenerator> lutRepositoryProvider, TypedValue4<Context> contextProvider) {
    this.engineProvider = engineProvider;
    this.lutRepositoryProvider = lutRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static LutColoringViewModel_Factory create(TypedValue4<ILutEngine> engineProvider,
      TypedValue4<LutGenerator> lutRepositoryProvider, TypedValue4<Context> contextProvider) {
    return new LutColoringViewModel_Factory(engineProvider, lutRepositoryProvider, contextProvider);
  }

  public static LutColoringViewModel newInstance(ILutEngine engine, LutGenerator lutRepository,
      Context context, Uri applyImageUri) {
    return new LutColoringViewModel(engine, lutRepository, context, applyImageUri);
  }

  /**
   * Each call asks all three providers again and builds a new view model; whether the engine,
   * generator or context are shared between calls depends on those providers.
   */
  public LutColoringViewModel get(Uri applyImageUri) {
    return newInstance(engineProvider.get(), lutRepositoryProvider.get(), contextProvider.get(), applyImageUri);
  }
}
