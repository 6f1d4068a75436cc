package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

/**
 * A {@link TextClassification} together with the text and selection it was produced for.
 *
 * @property text The snippet of text used to produce this TextClassificationResult
 * @property selection The packed selection start and end used to produce this
 *   TextClassificationResult
 * @property textClassification The wrapped TextClassification
 * @param icon The icons
 */
public final class TextClassificationResult {
  /**
   * The icon list is stored as given, not copied, so later changes to it show through.
   */
  public TextClassificationResult(
       CharSequence text,
      long selection,
       TextClassification textClassification,
       ArrayList icon) {
    this.text = text;
    this.selection = selection;
    this.textClassification = textClassification;
    this.icons = icon;
  }

   public final CharSequence text;

  /**
   * The packed selection start and end used to produce this
   * TextClassificationResult
   */
  public final long selection;
   public final TextClassification textClassification;
  public final ArrayList icons;

  @Override
  public final boolean equals( Object obj) {
    if (this != obj) {
      // Fields are compared in order and the first mismatch stops the check.
      if (!(obj instanceof TextClassificationResult arrayList)) {
        return false;
      }
      if (!Intrinsics.areEqual(text, arrayList.text)) {
        return false;
      }
      // Selections are compared through TextSpan.sameRange, not raw long equality.
      if (!TextSpan.sameRange(selection, arrayList.selection)) {
        return false;
      }
      if (!Intrinsics.areEqual(
          textClassification, arrayList.textClassification)) {
        return false;
      }
      // ArrayList equality depends on order, so the same icons in another order are unequal.
      if (!icons.equals(arrayList.icons)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Text, selection, classification and icons are folded in that order with factor 31.
    int hashCode = text.hashCode() * 31;
    PackedTextRange componentActivity2 = TextSpan.Companion;
    return icons.hashCode()
        + ((textClassification.hashCode()
                + HashSteps.mixLong(hashCode, 31, selection))
            * 31);
  }

  @Override
  public final String toString() {
    CharSequence charSequence = text;
    // Prints the selection through TextSpan.describe instead of the packed long.
    String stringData = TextSpan.describe(selection);
    TextClassification classification = textClassification;
    ArrayList arrayList = icons;
    StringBuilder sb = new StringBuilder("TextClassificationResult(text=");
    sb.append((Object) charSequence);
    sb.append(", selection=");
    sb.append(stringData);
    sb.append(", textClassification=");
    sb.append(classification);
    sb.append(", icons=");
    sb.append(arrayList);
    sb.append(")");
    return sb.toString();
  }
}
