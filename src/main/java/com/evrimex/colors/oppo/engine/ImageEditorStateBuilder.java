/*
 * Mutable builder for ii1 image requests. It starts either empty with ImageDefaults2.DEFAULT or
 * from an existing ii1, copying that request's raw ImageRequestConfig. build resolves each unset
 * option against the defaults and passes the resolved values to ii1. It also wraps the raw,
 * possibly null builder fields in a new ImageRequestConfig, so a builder later made from the
 * result sees only what was explicitly set.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ImageEditorStateBuilder {
   public final Context context;
   public ImageDefaults2 defaults;
   public Object source;
   public SizeProvider sizeProvider;
   public ScaleMode scaleMode;
   public ResultListener listener;
   public String name;
   public final Map extras;
   /**
    * Holds either an ft or a mutable AttributeMap; attributes() swaps an ft for an AttributeMap,
    * and build turns either one back into an ft.
    */
   public Object extrasOrAttrs;
   public FactorHolder channelFactor;
   public FactorHolder codecFactor;
   public FactorHolder collectorFactor;
   public ViewerHolder detectorViewer;
   public ViewerHolder engineViewer;
   public p05 precision;

   /**
    * Copies the request's raw config and not its resolved values, so options that came from
    * defaults stay null and are resolved again in build.
    */
   public ImageEditorStateBuilder(ii1 request, Context context) {
      this.context = context;
      this.defaults = request.anamorphicMapper;
      this.source = request.anamorphicArray;
      this.listener = request.anamorphicBinder;
      this.name = request.anamorphicBlock;
      this.extras = request.anamorphicBuffer;
      ImageRequestConfig config = request.anamorphicLookup;
      this.channelFactor = config.channelFactor;
      this.codecFactor = config.codecFactor;
      this.collectorFactor = config.collectorFactor;
      this.detectorViewer = config.detectorViewer;
      this.engineViewer = config.engineViewer;
      this.sizeProvider = config.sizeProvider;
      this.scaleMode = config.scaleMode;
      this.precision = config.precision;
      this.extrasOrAttrs = request.anamorphicKernel;
   }

   /**
    * Every option starts null, so build takes each one from ImageDefaults2.DEFAULT.
    */
   public ImageEditorStateBuilder(Context context) {
      this.context = context;
      this.defaults = ImageDefaults2.DEFAULT;
      this.source = null;
      this.listener = null;
      this.name = null;
      this.extras = Config.EMPTY_MAP;
      this.channelFactor = null;
      this.codecFactor = null;
      this.collectorFactor = null;
      this.detectorViewer = null;
      this.engineViewer = null;
      this.sizeProvider = null;
      this.scaleMode = null;
      this.precision = null;
      this.extrasOrAttrs = ft.anamorphicArray;
   }

   public final ii1 build() {
      Object source = this.source;
      // A null source becomes NullSource.INSTANCE, so ii1 never receives null data.
      Object data = source == null ? NullSource.INSTANCE : source;
      ResultListener listener = this.listener;
      String name = this.name;
      Boolean expected = Boolean.FALSE;
      Map extras = this.extras;
      if (Intrinsics.areEqual(extras, expected)) {
         extras = transmittanceNode.anamorphicSampler(vb8.anamorphicArray(extras));
      } else if (extras == null) {
         throw new AssertionError();
      }

      ImageDefaults2 defaults = this.defaults;
      SchemaHolder schemaHolder = defaults.schemaHolder;
      ViewerHolder detectorViewer = this.detectorViewer;
      // Each option uses the builder's value if set and otherwise the defaults field; for example,
      // a builder with only sizeProvider set gets its own provider but the default scale mode.
      ViewerHolder resolvedDetectorViewer = detectorViewer == null ? defaults.detectorViewer : detectorViewer;
      ViewerHolder engineViewer = this.engineViewer;
      ViewerHolder resolvedEngineViewer = engineViewer == null ? defaults.engineViewer : engineViewer;
      // schemaHolder and channelViewer always come from defaults; the builder cannot override
      // them.
      ViewerHolder channelViewer = defaults.channelViewer;
      FactorHolder channelFactor = this.channelFactor;
      FactorHolder resolvedChannelFactor = channelFactor == null ? defaults.channelFactor : channelFactor;
      FactorHolder codecFactor = this.codecFactor;
      FactorHolder resolvedCodecFactor = codecFactor == null ? defaults.codecFactor : codecFactor;
      FactorHolder collectorFactor = this.collectorFactor;
      FactorHolder resolvedCollectorFactor = collectorFactor == null ? defaults.collectorFactor : collectorFactor;
      // All three range-mode arguments of ii1 receive RangeMode.DEFAULT.
      RangeMode rangeMode = RangeMode.DEFAULT;
      SizeProvider sizeProvider = this.sizeProvider;
      SizeProvider resolvedSizeProvider = sizeProvider == null ? defaults.sizeProvider : sizeProvider;
      ScaleMode scaleMode = this.scaleMode;
      ScaleMode resolvedScaleMode = scaleMode == null ? defaults.scaleMode : scaleMode;
      p05 precision = this.precision;
      p05 resolvedPrecision = precision == null ? defaults.precision : precision;
      Object extrasOrAttrs = this.extrasOrAttrs;
      ft properties;
      // An AttributeMap is rebuilt into an ft from its entries; any type other than AttributeMap
      // or ft throws AssertionError.
      if (extrasOrAttrs instanceof AttributeMap) {
         AttributeMap attributes = (AttributeMap) extrasOrAttrs;
         properties = new ft(transmittanceNode.anamorphicSampler(attributes.entries));
      } else {
         if (!(extrasOrAttrs instanceof ft)) {
            throw new AssertionError();
         }
         properties = (ft) extrasOrAttrs;
      }

      // The raw fields, nulls included, are kept so that the copy constructor can tell set options
      // from defaulted ones.
      ImageRequestConfig config = new ImageRequestConfig(this.channelFactor, this.codecFactor, this.collectorFactor,
              this.detectorViewer, this.engineViewer, this.sizeProvider, this.scaleMode, this.precision);
      ImageDefaults2 requestDefaults = this.defaults;
      return new ii1(this.context, data, listener, name, extras, schemaHolder, resolvedChannelFactor,
              resolvedCodecFactor, resolvedCollectorFactor, resolvedDetectorViewer, resolvedEngineViewer, channelViewer,
              rangeMode, rangeMode, rangeMode, resolvedSizeProvider, resolvedScaleMode, resolvedPrecision, properties,
              config, requestDefaults);
   }

   /**
    * On first call replaces an ft with a new AttributeMap built from it and stores it, so repeated
    * calls return the same map and build later reads from it.
    */
   public final AttributeMap attributes() {
      Object extrasOrAttrs = this.extrasOrAttrs;
      if (extrasOrAttrs instanceof AttributeMap) {
         return (AttributeMap) extrasOrAttrs;
      }
      if (!(extrasOrAttrs instanceof ft)) {
         throw new AssertionError();
      }
      ft properties = (ft) extrasOrAttrs;
      AttributeMap attributes = new AttributeMap(properties);
      this.extrasOrAttrs = attributes;
      return attributes;
   }

   /**
    * Replaces any earlier or default size provider with a ScalarHolder of the given width and
    * height.
    */
   public final void setSize(int width, int height) {
      xv6 size = rl6.anamorphic(width, height);
      this.sizeProvider = new ScalarHolder(size);
   }
}
