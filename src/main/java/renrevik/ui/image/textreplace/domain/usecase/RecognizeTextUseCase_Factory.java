/*
 * Supplies RecognizeTextUseCase objects through TypedValue4: create always returns one shared
 * factory, held in a nested holder class that Java initialises on first use, while each get call
 * builds a new use case.
 */
package renrevik.ui.image.textreplace.domain.usecase;

import com.evrimex.colors.oppo.engine.TypedValue4;

public final class RecognizeTextUseCase_Factory implements TypedValue4 {
  @Override
  public RecognizeTextUseCase get() {
    return newInstance();
  }

  public static RecognizeTextUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecognizeTextUseCase newInstance() {
    return new RecognizeTextUseCase();
  }

  public static final class InstanceHolder {
    static final RecognizeTextUseCase_Factory INSTANCE = new RecognizeTextUseCase_Factory();

    private InstanceHolder() {}
  }
}
