/*
 * Builds ImageCloneViewModel objects by combining a Uri given at call time with an engine and a
 * Context taken from two stored providers.
 */
package renrevik.ui.image.clone.ui;

import android.content.Context;
import android.net.Uri;

import com.evrimex.colors.oppo.engine.InstanceProvider;

import renrevik.ui.image.clone.engine.NativeCloneEngine;

public final class ImageCloneViewModel_Factory {
  private final InstanceProvider<NativeCloneEngine> nativeEngineProvider;

  private final InstanceProvider<Context> contextProvider;

  private ImageCloneViewModel_Factory(InstanceProvider<NativeCloneEngine> nativeEngineProvider,
      InstanceProvider<Context> contextProvider) {
    this.nativeEngineProvider = nativeEngineProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks both providers again and pairs their results with the caller's Uri. The Uri is
   * the only value that is not injected.
   */
  public ImageCloneViewModel get(Uri sourceUri) {
    return newInstance(sourceUri, nativeEngineProvider.get(), contextProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public static ImageCloneViewModel_Factory create(
      InstanceProvider<NativeCloneEngine> nativeEngineProvider,
      InstanceProvider<Context> contextProvider) {
    return new ImageCloneViewModel_Factory(nativeEngineProvider, contextProvider);
  }

  public static ImageCloneViewModel newInstance(Uri sourceUri, NativeCloneEngine nativeEngine,
      Context context) {
    return new ImageCloneViewModel(sourceUri, nativeEngine, context);
  }
}
