/*
 * Holds two nested modules tied to LutColoringViewModel: KeyModule reports true for its key, and
 * BindsModule declares a binding from the view model factory to Object.
 */
package renrevik.ui.image.colors.lut.presentation.mvi;

public final class LutColoringViewModel_HiltModules {
  private LutColoringViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(LutColoringViewModel.Factory factory);
  }
}
