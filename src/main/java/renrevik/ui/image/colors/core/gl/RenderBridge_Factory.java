/*
 * Supplies RenderBridge objects to Dagger: create() returns one shared factory kept in a holder
 * class that is initialised on first use, while get() and newInstance() build a new bridge on
 * every call.
 */
package renrevik.ui.image.colors.core.gl;

import dagger.internal.Factory;

public final class RenderBridge_Factory implements Factory<RenderBridge> {
  @Override
  public RenderBridge get() {
    return newInstance();
  }

  public static RenderBridge_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenderBridge newInstance() {
    return new RenderBridge();
  }

  public static final class InstanceHolder {
    static final RenderBridge_Factory INSTANCE = new RenderBridge_Factory();

    private InstanceHolder() {}
  }
}
