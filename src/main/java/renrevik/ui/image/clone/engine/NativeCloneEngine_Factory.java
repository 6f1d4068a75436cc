/*
 * Supplies NativeCloneEngine objects through InstanceProvider. create returns one shared factory
 * kept in a nested holder class, while get and newInstance each build a new engine on every call.
 */
package renrevik.ui.image.clone.engine;

import com.evrimex.colors.oppo.engine.InstanceProvider;

public final class NativeCloneEngine_Factory implements InstanceProvider<NativeCloneEngine> {
  @Override
  public NativeCloneEngine get() {
    return newInstance();
  }

  public static NativeCloneEngine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeCloneEngine newInstance() {
    return new NativeCloneEngine();
  }

  public static final class InstanceHolder {
    static final NativeCloneEngine_Factory INSTANCE = new NativeCloneEngine_Factory();

    private InstanceHolder() {
    }
  }
}
