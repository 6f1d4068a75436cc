/*
 * Assembles the renderer array for a playback engine in a fixed order: one video renderer, one
 * audio renderer, one text renderer, four metadata renderers, one motion renderer and one image
 * renderer, nine in all. The codec adapter factory is built once in the constructor and shared by
 * the video and audio renderers. The video config and audio output builder are each created fresh,
 * then filled with defaults and marked configured or initialized before use. The handler must be
 * non-null, because its looper is read for the text and metadata renderers.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import androidx.media3.exoplayer.text.TextRenderer;

public final class DefaultRendererFactory implements RendererFactory {
   public final Context context;
   /**
    * Created once per factory, so every createRenderers call hands the same instance to both its
    * video config and its audio renderer.
    */
   public final CodecAdapterFactory kernel;

   public DefaultRendererFactory(Context context) {
      this.context = context;
      this.kernel = new CodecAdapterFactory(context);
   }

   @Override
   public final Renderer[] createRenderers(Handler handler, androidx.media3.exoplayer.anamorphic videoListener, androidx.media3.exoplayer.anamorphic audioListener, androidx.media3.exoplayer.anamorphic textOutput, androidx.media3.exoplayer.anamorphic metadataOutput) {
      ArrayList list = new ArrayList();
      ColorsEngineConfig config = new ColorsEngineConfig(this.context);
      config.kernel = this.kernel;
      config.timeout = 5000;
      config.handler = handler;
      config.listener = videoListener;
      config.maxSize = 50;
      // The config is new here, so this check passes; it rejects a config whose configured flag
      // was already set.
      EngineUtils.check(!config.configured);
      Handler configHandler = config.handler;
      // The handler and the video listener must be given together or both left null.
      EngineUtils.check(configHandler == null && config.listener == null || configHandler != null && config.listener != null);
      config.configured = true;
      list.add(new VideoRenderer(config));
      AudioOutputBuilder builder = new AudioOutputBuilder(this.context);
      EngineUtils.check(!builder.initialized);
      builder.initialized = true;
      // When no processor chain is set, a default chain is built from an empty extra-node list
      // plus a zeroed trimmer and a rate converter.
      if(builder.shader == null) {
         ProcessorNode[] extraNodes = new ProcessorNode[0];
         TrimmingNode trimmer = new TrimmingNode();
         trimmer.factor = 0;
         trimmer.frame = 0;
         trimmer.gridSize = 0;
         trimmer.holder = trimmer.filter = ArrayUtil.EMPTY;
         RateConverter converter = new RateConverter(false);
         ProcessorChain chain = new ProcessorChain();
         // With no extra nodes, this array has length 2, so the trimmer goes at index 0 and the
         // converter at index 1, after any copied extra nodes.
         ProcessorNode[] nodes = new ProcessorNode[extraNodes.length + 2];
         chain.nodes = nodes;
         System.arraycopy(extraNodes, 0, nodes, 0, extraNodes.length);
         chain.trimmer = trimmer;
         chain.converter = converter;
         nodes[extraNodes.length] = trimmer;
         nodes[extraNodes.length + 1] = converter;
         builder.shader = chain;
      }

      SinkTracker tracker = builder.tracker;
      MultiRoleHolder holder = builder.holder;
      // Without a tracker, a sink config is built from the builder's holder and frame source, each
      // filled with a default first when unset.
      if(tracker == null) {
         if(holder == null) {
            builder.holder = new MultiRoleHolder(this.context, (byte)11);
         }

         if(builder.frameSource == null) {
            builder.frameSource = FrameSource.engine;
         }

         ShaderRenderer sinkConfig = new ShaderRenderer(this.context, (byte)2);
         CapabilityTable table = this.context != null ? null : builder.kernel;
         Context sinkContext = (Context)sinkConfig.context;
         if(sinkContext == null) {
            sinkConfig.table = table;
         }

         MultiRoleHolder sinkHolder = (MultiRoleHolder)(sinkConfig.holder = builder.holder);
         sinkConfig.frameSource = builder.frameSource;
         if(sinkHolder == null) {
            sinkConfig.holder = new MultiRoleHolder(sinkContext, (byte)11);
         }

         builder.tracker = new SinkTracker(sinkConfig);
      } else {
         // A builder that already has a tracker must not also carry its own holder or frame
         // source.
         EngineUtils.check(holder == null);
         EngineUtils.check(builder.frameSource == null);
      }

      list.add(new AudioRenderer(this.context, this.kernel, handler, audioListener, new AudioOutput(builder)));
      // Text and metadata renderers deliver their output on the handler's looper.
      list.add(new TextRenderer(textOutput, handler.getLooper()));
      Looper looper = handler.getLooper();

      // All four metadata renderers share the same output and looper.
      for(int i = 0; i < 4; ++i) {
         list.add(new MetadataRenderer(metadataOutput, looper));
      }

      list.add(new MotionRenderer());
      ImageDecoderFactory decoderFactory = new ImageDecoderFactory(this.context, (byte)0);
      list.add(new ImageRenderer(decoderFactory));
      // The array order matches the order of the add calls above: video, audio, text, the four
      // metadata renderers, motion, then image.
      return (Renderer[])list.toArray(new Renderer[0]);
   }

   @Override
   public final void release(Renderer renderer) {
      byte kind = ((BaseRenderer)renderer).kind;
   }
}
