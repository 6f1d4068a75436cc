/*
 * Creates processor callbacks by getting a builder class from CLASS_PROVIDER, instantiating it
 * through its public no-argument constructor and calling setEnableReplayableCache(false). It then
 * calls build and delegates create to the resulting factory. Any exception thrown along the way,
 * including a failed cast of that result, is rethrown wrapped in CodecException.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class ReflectiveCodecFactory implements ProcessorCallbacks.Factory {
   public static final ValueProvider5 CLASS_PROVIDER = PointerMath.memoize(new KindedSupplier((byte)1));

   @Override
   public final ProcessorCallbacks create(Context context, ControllableProperty controllableProperty, boolean spatialUpscalingEnabled, CallbackRelay executor) throws CodecException {
      try {
         Class builderClass = (Class)CLASS_PROVIDER.get();
         Constructor constructor = builderClass.getConstructor();
         Object[] noArgs = new Object[0];
         Object builder = constructor.newInstance(noArgs);
         Method setter = builderClass.getMethod("setEnableReplayableCache", Boolean.TYPE);
         Object[] setterArgs = new Object[1];
         boolean enable = false;
         setterArgs[0] = enable;
         setter.invoke(builder, setterArgs);
         Method build = builderClass.getMethod("build");
         noArgs = new Object[0];
         Object factory = build.invoke(builder, noArgs);
         // If the built object does not implement ProcessorCallbacks.Factory, the
         // ClassCastException is wrapped like the reflective failures.
         return ((ProcessorCallbacks.Factory)factory).create(context, controllableProperty, spatialUpscalingEnabled, executor);
      } catch (Exception e) {
         throw new CodecException(e);
      }
   }
}
