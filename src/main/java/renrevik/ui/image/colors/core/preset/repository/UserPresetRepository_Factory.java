package renrevik.ui.image.colors.core.preset.repository;

import android.content.Context;

import com.evrimex.colors.oppo.engine.TypedValue4;

public final class UserPresetRepository_Factory implements TypedValue4<UserPresetRepository> {
  private final TypedValue4<Context> contextProvider;

  private UserPresetRepository_Factory(TypedValue4<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPresetRepository get() {
    return newInstance(contextProvider.get());
  }

  /**
   * This is not cached: each call makes a new factory around the given provider.
   */
  public static UserPresetRepository_Factory create(TypedValue4<Context> contextProvider) {
    return new UserPresetRepository_Factory(contextProvider);
  }

  public static UserPresetRepository newInstance(Context context) {
    return new UserPresetRepository(context);
  }
}
