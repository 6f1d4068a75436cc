/*
 * Builds the set of handlers for one player. It keeps the player, binder and handler factory,
 * creates a dispatch handler through the factory on the player's lookup, and gives each of the
 * channel, codec, collector and detector handlers this object and one of the passed integers.
 */
package com.evrimex.colors.oppo.engine;

public final class PlayerComponents {
   public final androidx.media3.exoplayer.anamorphicArray player;
   public final EngineMarker17 binder;
   public final HandlerFactory handlerFactory;

   public final SegmentCursor segmentCursor;
   public final HandlerMessageSender handlerSender;

   public final ChannelHandler channel;
   public final CodecHandler codec;
   public final CollectorHandler collector;
   public final DetectorHandler detector;

   public final ResourceReleaser2 releaser;


   public PlayerComponents(androidx.media3.exoplayer.anamorphicArray player, EngineMarker17 binder,
    DefaultHandlerFactory handlerFactory, int channelCount, int codecValue, int collectorValue, int detectorValue) {
      super();
      this.player = player;
      this.binder = binder;
      this.handlerFactory = handlerFactory;

      this.segmentCursor = new SegmentCursor();
      // The dispatch handler receives this object before the constructor has finished.
      this.handlerSender = handlerFactory.createHandler(player.anamorphicLookup,
      new DispatchHandler(this, (byte)1));

      this.channel = new ChannelHandler(this, channelCount);
      this.codec = new CodecHandler(this, codecValue);
      this.collector = new CollectorHandler(this, collectorValue);
      this.detector = new DetectorHandler(this, detectorValue);

      this.releaser = new ResourceReleaser2(this);
      // The releaser is registered with the player last, once every field has been assigned.
      player.anamorphicFactor.anamorphic(this.releaser);
   }
}
