/*
 * Groups two holders for the view model's bindings. One declares an abstract bind over the
 * factory, and one whose provide method always returns true.
 */
package renrevik.ui.image.clone.ui;

public final class ImageCloneViewModel_HiltModules {
  private ImageCloneViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(ImageCloneViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
