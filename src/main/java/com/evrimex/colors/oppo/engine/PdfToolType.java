/*
 * Singleton tool-registry entry for the PDF tool, with a fixed key, a fixed display name and a
 * lazily created serializer.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public final class PdfToolType implements ToolRegistry.ToolEntry {
  public static final PdfToolType INSTANCE = new PdfToolType();
  /**
   * PUBLICATION mode lets several threads run the initializer at once, and the first result
   * published is the one kept.
   */
  public static final Lazy lazySerializer$delegate = EngineUtils.synthesizeLazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider((byte) 3));

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Any PdfToolType instance equals any other, which agrees with the constant hashCode.
    if (!(other instanceof PdfToolType)) {
      return false;
    }
    return true;
  }

  @Override
  public final String toString() {
    return "PDFTool";
  }

  @Override
  public final int hashCode() {
    return 2009287043;
  }

  public final SignalSource<PdfToolType> serializer() {
    return (SignalSource)lazySerializer$delegate.getValue();
  }

  @Override
  public String getKey() {
    return "image_tools_pdf_tool";
  }

  @Override
  public String getName() {
    return "PDF \u5de5\u5177";
  }
}
