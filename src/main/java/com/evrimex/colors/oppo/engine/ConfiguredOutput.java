/*
 * Value object pairing a stream id with an optional output surface and a required graph, with
 * field-wise equality and hashing.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class ConfiguredOutput {
   public final int streamId;
   public final OutputSurface deferrableSurface;
   public final OutputGraph graph;

   public ConfiguredOutput(int streamId, OutputSurface deferrableSurface, OutputGraph graph) {
      this.streamId = streamId;
      this.deferrableSurface = deferrableSurface;
      this.graph = graph;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ConfiguredOutput) {
            ConfiguredOutput output = (ConfiguredOutput)other;
            // The surface may be null and is compared null-safely, but graph is dereferenced, so a
            // null graph throws NullPointerException here.
            if (this.streamId != output.streamId || !Intrinsics.areEqual(this.deferrableSurface, output.deferrableSurface) || !this.graph.equals(output.graph)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // Combines the fields with the usual multiplier of 31 and counts a null surface as 0. For
      // streamId 1, no surface and a graph hash of 5, the result is (1*31+0)*31+5 = 966.
      int hash = (Integer.hashCode(this.streamId) * 31 + (this.deferrableSurface == null ? 0 : this.deferrableSurface.hashCode())) * 31 + this.graph.hashCode();
      return hash;
   }

   public final String toString() {
      return "ConfiguredOutput(streamId=" + ChannelKey.format(this.streamId) + ", deferrableSurface=" + this.deferrableSurface + ", graph=" + this.graph + ")";
   }
}
