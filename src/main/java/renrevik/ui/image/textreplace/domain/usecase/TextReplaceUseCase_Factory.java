/*
 * Builds a new TextReplaceUseCase on every get call, pulling the FontProvider from the wrapped
 * provider at that moment; create only stores the provider and does not call it, so the font
 * provider is resolved lazily, once per use case.
 */
package renrevik.ui.image.textreplace.domain.usecase;

import com.evrimex.colors.oppo.engine.FontProvider;
import com.evrimex.colors.oppo.engine.TypedValue4;

public final class TextReplaceUseCase_Factory implements TypedValue4 {
  private final TypedValue4<FontProvider> fontProvider;

  private TextReplaceUseCase_Factory(TypedValue4<FontProvider> fontProvider) {
    this.fontProvider = fontProvider;
  }

  @Override
  public TextReplaceUseCase get() {
    return newInstance(fontProvider.get());
  }

  public static TextReplaceUseCase_Factory create(TypedValue4<FontProvider> fontProvider) {
    return new TextReplaceUseCase_Factory(fontProvider);
  }

  public static TextReplaceUseCase newInstance(FontProvider fontProvider) {
    return new TextReplaceUseCase(fontProvider);
  }
}
