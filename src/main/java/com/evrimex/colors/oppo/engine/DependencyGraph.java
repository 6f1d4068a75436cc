/*
 * Wires up a graph of image sources alongside the host and module it was given. Each source is
 * created with a back-reference to this graph and a numeric index. The constructor builds every
 * entry eagerly in a fixed order, and context() reaches the Android context through the host.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

public final class DependencyGraph {
   /**
    * Refers to this same instance and is assigned by the field initializer before the constructor
    * body runs.
    */
   public final DependencyGraph self = this;
   public final PipelineHost host;
   public final GraphModule module;
   public final ImageSource sourceForId1;
   public final ImageSource sourceForId0;
   public final ImageSource sourceForId5;
   public final ImageSource sourceForId7;
   public final ImageSource sourceForId8;
   public final ImageSource sourceForId9;
   public final ImageSource sourceForId10;
   public final ImageSource sourceForId6;
   public final ImageSource sourceForId12;
   public final ImageSource sourceForId13;
   public final ImageSource sourceForId11;
   public final ImageSource sourceForId17;
   public final ImageSource sourceForId16;
   public final ImageSource sourceForId18;
   public final ImageSource sourceForId19;
   public final ImageSource sourceForId15;
   public final ImageSource sourceForId20;
   public final ImageSource sourceForId14;
   /**
    * Index 4 is kept as a bare IndexedProvider typed as such, not passed through SourceFactory or
    * LazyInitializer.
    */
   public final IndexedProvider providerForId4;
   public final ImageSource sourceForId3;
   public final ImageSource sourceForId2;
   public final ImageSource sourceForId21;
   public final ImageSource sourceForId22;
   public final ImageSource sourceForId23;

   /**
    * host and module are assigned first, so they are already set when this is handed to each
    * source below; fields assigned later in the list are still null at that moment.
    */
   public DependencyGraph(PipelineHost host, GraphModule module) {
      this.host = host;
      this.module = module;
      // Each source is built with the index that selects what it provides.
      this.sourceForId1 = SourceFactory.create(this, 1);
      this.sourceForId0 = SourceFactory.create(this, 0);
      this.sourceForId5 = SourceFactory.create(this, 5);
      // Indexes 7 and 18 bypass SourceFactory: their IndexedProvider is wrapped by
      // LazyInitializer.of instead.
      this.sourceForId7 = LazyInitializer.of(new IndexedProvider(this, 7));
      this.sourceForId8 = SourceFactory.create(this, 8);
      this.sourceForId9 = SourceFactory.create(this, 9);
      this.sourceForId10 = SourceFactory.create(this, 10);
      this.sourceForId6 = SourceFactory.create(this, 6);
      this.sourceForId12 = SourceFactory.create(this, 12);
      this.sourceForId13 = SourceFactory.create(this, 13);
      this.sourceForId11 = SourceFactory.create(this, 11);
      this.sourceForId17 = SourceFactory.create(this, 17);
      this.sourceForId16 = SourceFactory.create(this, 16);
      this.sourceForId18 = LazyInitializer.of(new IndexedProvider(this, 18));
      this.sourceForId19 = SourceFactory.create(this, 19);
      this.sourceForId15 = SourceFactory.create(this, 15);
      this.sourceForId20 = SourceFactory.create(this, 20);
      this.sourceForId14 = SourceFactory.create(this, 14);
      this.providerForId4 = new IndexedProvider(this, 4);
      this.sourceForId3 = SourceFactory.create(this, 3);
      this.sourceForId2 = SourceFactory.create(this, 2);
      this.sourceForId21 = SourceFactory.create(this, 21);
      this.sourceForId22 = SourceFactory.create(this, 22);
      this.sourceForId23 = SourceFactory.create(this, 23);
   }

   public final Context context() {
      // The cast assumes host.contextSource is a ContextHolder; any other type throws
      // ClassCastException here.
      return ((ContextHolder)this.host.contextSource).context;
   }
}
