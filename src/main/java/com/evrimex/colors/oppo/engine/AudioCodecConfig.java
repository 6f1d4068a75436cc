/*
 * Holds one set of public, mutable settings. The no-argument constructor gives most int fields -1,
 * lookup Long.MAX_VALUE, pixel 1.0 and stream 1. The int constructor skips all of that, so every
 * field keeps the Java default (0, 0.0, false or null). The only checked write is setPacket.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import com.google.common.base.Preconditions;

public final class AudioCodecConfig {
   public EntryList entries;
   public List index;
   public boolean mapper;
   public int patch;
   public boolean pipeline;
   public String label;
   public String name;
   public String frame;
   public float channel;
   public float packet;
   public float pixel;
   public int stage;
   public int node;
   public int raster;
   public int holder;
   public int target;
   public int cellCount;
   public int solver;
   public int range;
   public int offset;
   public int sampler;
   public int detector;
   public int stream;
   public int grid;
   public int operator;
   public int shader;
   public int synthesizer;
   public int scope;
   public int modifier;
   public int codec;
   public long lookup;
   public String tag;
   public byte[] point;
   public String filter;
   public String factor;
   public CollectorHolder2 policy;
   public int processor;
   public int table;
   public int matrix;
   public ConfigNode kernel;
   public QuantizerConfig quantizer;
   public int collector;
   public int bufferSize;
   public int scalar;
   public String engine;

   public AudioCodecConfig() {
      // This local is never read; it has no effect on the new object.
      CollectorKind kind = CollectorHolder2.DEFAULT_KIND;
      // policy starts as the shared empty list rather than null, so code that reads it after this
      // constructor gets an object.
      this.policy = ImmutableObjectList.EMPTY;
      this.channel = -1.0F;
      this.collector = -1;
      this.detector = -1;
      this.grid = -1;
      this.holder = -1;
      // Long.MAX_VALUE is the largest long value, so any real lookup value compares as smaller.
      this.lookup = 9223372036854775807L;
      this.matrix = -1;
      this.modifier = -1;
      this.node = -1;
      this.offset = -1;
      this.operator = -1;
      this.packet = -1.0F;
      this.pixel = 1.0F;
      this.processor = -1;
      this.range = -1;
      this.raster = -1;
      this.sampler = -1;
      this.scalar = -1;
      this.scope = -1;
      this.stage = -1;
      this.stream = 1;
      this.synthesizer = -1;
      this.table = -1;
      this.target = 0;
      this.codec = 0;
   }

   public final void setPacket(float packet) {
      // Only a positive value or exactly -1 passes; for example 0, -0.5 or NaN makes Guava throw
      // IllegalArgumentException, and the field is left unchanged.
      Preconditions.checkArgument(packet > 0.0F || packet == -1.0F);
      this.packet = packet;
   }

   /**
    * The argument is ignored and no defaults are set, so packet is 0.0 here, which setPacket
    * itself would reject, and policy is null.
    */
   public AudioCodecConfig(int unused) {
   }
}
