/*
 * Immutable value holding a tag, a display label and an editable flag, with equality over all
 * three fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class MetadataTagDef {
  public final String tag;
  public final String label;
  public final boolean editable;

  public MetadataTagDef(String tag, String label, boolean editable) {
    this.tag = tag;
    this.label = label;
    this.editable = editable;
  }

  public final boolean equals(Object other) {
    // Identity returns true at once; otherwise other must be a MetadataTagDef with equal tag,
    // label and editable.
    if (this != other) {
      return other instanceof MetadataTagDef
              && tag.equals(((MetadataTagDef) other).tag)
              && label.equals(((MetadataTagDef) other).label)
              && editable == ((MetadataTagDef) other).editable;
    }
    return true;
  }

  public final int hashCode() {
    // Computes (tag.hashCode()*31 + hash(label))*31 + hash(editable); Objects.hashCode gives 0 for
    // a null label, while tag is dereferenced directly.
    return ((Objects.hashCode(label) + tag.hashCode() * 31) * 31) + Boolean.hashCode(editable);
  }

  public final String toString() {
    return TextBuilders.finish(
            TextBuilders.start("MetadataTagDef(tag=", tag, ", label=", label, ", isEditable="),
            editable, ")");
  }
}
