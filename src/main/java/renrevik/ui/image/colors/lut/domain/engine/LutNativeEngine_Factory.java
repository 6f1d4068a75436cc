/*
 * Dagger factory for LutNativeEngine: create() returns one factory held in a holder class, and
 * get() and newInstance() each construct a new engine, which needs no dependencies.
 */
package renrevik.ui.image.colors.lut.domain.engine;

import dagger.internal.Factory;

public final class LutNativeEngine_Factory implements Factory<LutNativeEngine> {
  @Override
  public LutNativeEngine get() {
    return newInstance();
  }

  public static LutNativeEngine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LutNativeEngine newInstance() {
    return new LutNativeEngine();
  }

  public static final class InstanceHolder {
    static final LutNativeEngine_Factory INSTANCE = new LutNativeEngine_Factory();

    private InstanceHolder() {}
  }
}
