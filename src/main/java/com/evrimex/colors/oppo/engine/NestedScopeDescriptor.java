/*
 * Scope descriptor built from a ClassDescriptor and linked to an outer descriptor. It derives a
 * codec from the raw source and the class name, reads kind and flag from the class flags, and
 * answers classRequest through that codec.
 */
package com.evrimex.colors.oppo.engine;

public final class NestedScopeDescriptor extends ScopeDescriptor {
   public final CodecReader codec;
   public final ClassDescriptor descriptor;
   public final boolean flagged;
   public final NestedScopeDescriptor outer;
   public final Tone tone;

   public NestedScopeDescriptor(ClassDescriptor bag, IndexedStringSource raw, LogSink obj, TypeCodes typeCodes, NestedScopeDescriptor nested) {
      super(raw, obj, typeCodes);
      this.descriptor = bag;
      this.outer = nested;
      this.codec = Codecs.create(raw, bag.name);
      Tone kind = (Tone)FlagConstants.KIND_FIELD.get(bag.flags);
      // A missing kind falls back to Tone.CLASS.
      this.tone = kind == null ? Tone.CLASS : kind;
      this.flagged = FlagConstants.FLAG_FIELD.get(bag.flags);
      FlagConstants.CHECKED_FIELD.getClass();
   }

   @Override
   public final ClassRequest classRequest() {
      return this.codec.toRequest();
   }
}
