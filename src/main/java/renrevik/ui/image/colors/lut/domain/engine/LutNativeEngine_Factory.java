package renrevik.ui.image.colors.lut.domain.engine;

import com.evrimex.colors.oppo.engine.TypedValue4;

public final class LutNativeEngine_Factory implements TypedValue4<LutNativeEngine> {
  @Override
  public LutNativeEngine get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, built on first use through InstanceHolder; each get still creates
   * a new LutNativeEngine.
   */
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
