/*
 * Dagger factory for UserPresetRepository: get() reads a Context from the injected provider each
 * time, so every call builds a new repository, and newInstance() builds one directly from a
 * Context the caller already has.
 */
package renrevik.ui.image.colors.core.preset.repository;

import android.content.Context;

import dagger.internal.Factory;

public final class UserPresetRepository_Factory implements Factory<UserPresetRepository> {
  private final Factory<Context> contextProvider;

  private UserPresetRepository_Factory(Factory<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPresetRepository get() {
    return newInstance(contextProvider.get());
  }

  public static UserPresetRepository_Factory create(Factory<Context> contextProvider) {
    return new UserPresetRepository_Factory(contextProvider);
  }

  public static UserPresetRepository newInstance(Context context) {
    return new UserPresetRepository(context);
  }
}
