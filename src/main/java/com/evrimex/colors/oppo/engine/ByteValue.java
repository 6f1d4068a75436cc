/*
 * Packs many unrelated interface implementations into one class, and the byte codec chosen at
 * construction tells instances apart. Static singletons with codes 1 to 12, 14 and 15 are built at
 * class load. getInstance sets up shared static state: the code-0 instance, a worker thread with
 * its TaskRunner, and an IdentifierStore. queryId then posts requests to that thread and waits on
 * lock before it inspects pendingId. The other methods compute window bounds and metrics through
 * reflection with display fallbacks, classify RIFF headers, parse colors from JSON, turn postview
 * captures into bitmaps, and return fixed defaults for the remaining interfaces.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Surface;
import android.view.WindowManager;

import androidx.camera.core.ImageProcessingUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.EmptyList;

public final class ByteValue implements ScrollCallback, WindowMetricsComputer, FloatMapper2, HeaderTypeChecker, BooleanLookup, ResourceFactory, ImageOperation, FilterProcessor, ChannelMatcher, EngineMarker10, TypedElement, SurfaceHandle, VignetteSource, ClassPartsProvider, DeclarationFilter, TypedValue3, LookupListener, MeasureScope3, FactorSource2, SuspendPredicate {
   public static Context appContext;
   public static HandlerThread workerThread;
   public static TaskRunner handler;
   public static final ByteValue matrix;
   public static final ByteValue point;
   public static final ByteValue node;
   public static volatile LutRepository lutApplier;
   public static final ByteValue kernel;
   public static final ByteValue operator;
   public static String savedId;
   public static final ByteValue mapper;
   public static final Object lock;
   public static final ByteValue lookup;
   public static String pendingId;
   public static ByteValue rangeInstance;
   public static IdentifierObserver observer;
   public static final ByteValue pixel;
   /**
    * Set by loadSupportFlag; it is true only when the system property reads exactly "1".
    */
   public static boolean supported;
   public static final ByteValue pipelineValue;
   public static final ByteValue offset;
   public static final ByteValue quantizer;
   public static final ByteValue processor;
   public static final ByteValue modifier;
   public static final ByteValue patch;
   public static volatile IdentifierStore pipeline;
   public static volatile ByteValue instance;
   /**
    * Code 0 marks the getInstance object. In this class only getFlag reads the code.
    */
   public final byte codec;

   static {
      // queryId synchronizes and waits on this monitor.
      lock = new Object();
      kernel = new ByteValue((byte) 1);
      lookup = new ByteValue((byte) 2);
      mapper = new ByteValue((byte) 3);
      matrix = new ByteValue((byte) 4);
      modifier = new ByteValue((byte) 5);
      node = new ByteValue((byte) 6);
      offset = new ByteValue((byte) 7);
      operator = new ByteValue((byte) 8);
      patch = new ByteValue((byte) 9);
      pipelineValue = new ByteValue((byte) 10);
      pixel = new ByteValue((byte) 11);
      point = new ByteValue((byte) 12);
      processor = new ByteValue((byte) 14);
      quantizer = new ByteValue((byte) 15);
   }

   // The code selects which of the merged implementations this instance stands for.
   public ByteValue(byte codec){
      super();
      this.codec = codec;
   }

   /**
    * Returns the shared code-0 instance and builds static state on the first calls. It stores the
    * application context, starts SqlWorkThread, puts a TaskRunner on its looper, publishes the
    * IdentifierStore and reads the support flag. queryId needs handler, so this must run first.
    */
   public static ByteValue getInstance(Context context) {
      if (ByteValue.instance == null) {
         synchronized (ByteValue.class) {
            ByteValue.appContext = context.getApplicationContext();
            ByteValue.instance = new ByteValue((byte) 0);
         }
      }

      if (ByteValue.pipeline == null) {
         synchronized (ByteValue.class) {
            ByteValue.appContext = context.getApplicationContext();
            ByteValue.workerThread = new HandlerThread("SqlWorkThread");
            ByteValue.workerThread.start();
            // getLooper blocks until the started thread has prepared its looper, so start must
            // come before it.
            Looper looper = ByteValue.workerThread.getLooper();
            ByteValue.handler = new TaskRunner(looper, (byte) 0, false);
            Context ctx = ByteValue.appContext;
            IdentifierStore pipeline = new IdentifierStore();
            pipeline.context = ctx;
            ByteValue.pipeline = pipeline;
            ByteValue.loadSupportFlag();
         }
      }

      return ByteValue.instance;
   }

   /**
    * Posts a message with what set to 11 and the type to the worker, then blocks for up to 2000
    * ms. If the time spent is under 2000 ms the request counts as answered. For type 0, pendingId
    * is copied into savedId. For types 1 and 2, a failure is logged when pendingId is null. Types
    * 0, 1, 2 and 4 end with pendingId null, and other types change nothing. A full wait only logs
    * a timeout.
    */
   public static void queryId(int type) {
      Object object = ByteValue.lock;
      synchronized (object) {
         // handler stays null until getInstance has run, so an earlier call throws
         // NullPointerException.
         Message message = ByteValue.handler.obtainMessage();
         message.what = 11;
         Bundle bundle = new Bundle();
         bundle.putInt("type", type);
         if (type == 1 || type == 2) {
            String appid = null;
            bundle.putString("appid", appid);
         }
         message.setData(bundle);
         ByteValue.handler.sendMessage(message);
         long startTime = SystemClock.uptimeMillis();
         long waitTime = 2000;
         // Waits up to two seconds for the worker thread to deliver the result.
         try {
            // wait releases lock while it blocks. An InterruptedException is only printed, and
            // execution goes on as if woken.
            object.wait(waitTime);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }

         // waitTime now holds the elapsed milliseconds. A wake after 300 ms gives 300 and takes
         // the answered branch, while an unanswered wait gives about 2000.
         waitTime = SystemClock.uptimeMillis() - startTime;
         if (waitTime < (long) 2000) {
            if (type != 0) {
               if (type != 1) {
                  if (type != 2) {
                     if (type == 4) {
                        ByteValue.pendingId = null;
                     }
                  } else {
                     if (ByteValue.pendingId != null) {
                        ByteValue.pendingId = null;
                     } else {
                        Log.e("VMS_IDLG_SDK_Client", "get aaid failed");
                     }

                     ByteValue.pendingId = null;
                  }
               } else if (ByteValue.pendingId != null) {
                  ByteValue.pendingId = null;
               } else {
                  Log.e("VMS_IDLG_SDK_Client", "get vaid failed");
               }
            } else {
               ByteValue.savedId = ByteValue.pendingId;
               ByteValue.pendingId = null;
            }
         } else {
            Log.d("VMS_IDLG_SDK_Client", "query timeout");
         }

      }
   }

   /**
    * Calls the hidden SystemProperties.get through reflection with the default "unknown". Any
    * exception or error yields "0", so only an exact "1" makes supported true.
    */
   public static void loadSupportFlag() {
      boolean supported = false;
      String s;
      try {
         try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = systemPropertiesClass.getMethod("get", String.class, String.class);
            s = (String) getMethod.invoke(systemPropertiesClass, "persist.sys.identifierid.supported", "unknown");
         } catch (Exception e) {
            e.printStackTrace();
            s = "0";
         }
      } catch (Throwable t) {
         s = "0";
      }
      if ("1".equals(s)) {
         supported = true;
      }
      ByteValue.supported = supported;
   }

   @Override
   public Boolean accepts(Object value) {
      Boolean isRtl;
      if (value instanceof String) {
         isRtl = true;
      } else {
         isRtl = value == null;
      }
      return isRtl;
   }

   @Override
   public Rect computeBounds(Activity activity) {
      Rect rect = new Rect();
      Resources resources = activity.getResources();
      Configuration configuration = resources.getConfiguration();
      Object windowConfiguration = null;

      Exception exception;
      try {

         Field windowConfigField = Configuration.class.getDeclaredField("windowConfiguration");
         windowConfigField.setAccessible(true);
         windowConfiguration = windowConfigField.get(configuration);
         Rect rect2 = null;

         Method getBoundsMethod;
         if (activity.isInMultiWindowMode()) {
            getBoundsMethod = windowConfiguration.getClass().getDeclaredMethod("getBounds");
            Object bounds = getBoundsMethod.invoke(windowConfiguration);

            rect2 = (Rect) bounds;
            rect.set(rect2);
         } else {
            getBoundsMethod = windowConfiguration.getClass().getDeclaredMethod("getAppBounds");
            Object bounds = getBoundsMethod.invoke(windowConfiguration);

            rect2 = (Rect) bounds;
            rect.set(rect2);
         }
      } catch (Exception exception2) {
         exception = exception2;
         // Only these four reflection exceptions fall back to the default display's rect size; any
         // other exception is cast and rethrown.
         if (!(exception instanceof NoSuchFieldException) && !(exception instanceof NoSuchMethodException) && !(exception instanceof IllegalAccessException) && !(exception instanceof InvocationTargetException)) {
            throw (RuntimeException) exception;
         }
         WindowMetricsComputer.Companion.getClass();
         String tag = WindowLog.TAG;
         Log.w(tag, (Throwable) exception);
         activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
      }

      Display display = activity.getWindowManager().getDefaultDisplay();
      Point point = new Point();
      display.getRealSize(point);
      // Extends the bounds over the navigation bar when it sits at an edge of the display.
      if (!activity.isInMultiWindowMode()) {

         int navigationBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
         // A zero identifier means the dimension is absent, so the height is 0 and the checks
         // below leave the rectangle unchanged.
         int navigationBarHeight = navigationBarHeightId > 0 ? resources.getDimensionPixelSize(navigationBarHeightId) : 0;
         int testHeightBottom = rect.bottom + navigationBarHeight;
         // Example: bottom 2280 plus a bar of 120 equals a real height of 2400, so bottom becomes
         // 2400. If that fails, the right edge is tried next, and after that a left edge equal to
         // the bar height is moved to 0.
         if (testHeightBottom == point.y) {
            rect.bottom = testHeightBottom;
         } else {
            int testWidthRight = rect.right + navigationBarHeight;
            if (testWidthRight == point.x) {
               rect.right = testWidthRight;
            } else if (rect.left == navigationBarHeight) {
               rect.left = 0;
            }
         }
      }

      // Bounds that already cover the real size, and all multi-window bounds, skip the cutout
      // step.
      if (rect.width() >= point.x && rect.height() >= point.y || activity.isInMultiWindowMode()) {
         return rect;
      } else {
         DisplayCutout cutout = null;

         try {
            // Fills a new hidden DisplayInfo through Display.getDisplayInfo and reads its
            // displayCutout field. If one of the listed reflection failures occurs, cutout stays
            // null and the rectangle is returned as it is.
            Class<?> displayInfoClass = Class.forName("android.view.DisplayInfo");
            Constructor<?> constructor = displayInfoClass.getConstructor();
            constructor.setAccessible(true);
            Object displayInfo = constructor.newInstance();
            Method displayInfoDeclaredMethod = display.getClass().getDeclaredMethod("getDisplayInfo", displayInfo.getClass());
            displayInfoDeclaredMethod.setAccessible(true);
            displayInfoDeclaredMethod.invoke(display, displayInfo);
            Field rotationField = displayInfo.getClass().getDeclaredField("displayCutout");
            rotationField.setAccessible(true);
            Object rotationObject = rotationField.get(displayInfo);
            if (rotationObject instanceof DisplayCutout) {
               cutout = (DisplayCutout) rotationObject;
            }
         } catch (Exception rotationField) {
            exception = rotationField;
            if (!(exception instanceof ClassNotFoundException) && !(exception instanceof NoSuchMethodException) && !(exception instanceof NoSuchFieldException) && !(exception instanceof IllegalAccessException) && !(exception instanceof InvocationTargetException) && !(exception instanceof InstantiationException)) {
               throw (RuntimeException) exception;
            }
            WindowMetricsComputer.Companion.getClass();
            String tag = WindowLog.TAG;
            Log.w(tag, (Throwable) exception);
         }

         if (cutout != null) {
            int safeInsetLeft = cutout.getSafeInsetLeft();
            // An edge moves only when its gap to the display edge equals the matching safe inset.
            // For example, right 1000 on a display 1080 wide with a right inset of 80 becomes
            // 1080.
            if (rect.left == safeInsetLeft) {
               rect.left = 0;
            }

            int testWidthRight = point.x - rect.right;
            int safeInsetRight = cutout.getSafeInsetRight();
            if (testWidthRight == safeInsetRight) {
               rect.right += cutout.getSafeInsetRight();
            }

            safeInsetLeft = cutout.getSafeInsetTop();
            if (rect.top == safeInsetLeft) {
               rect.top = 0;
            }

            int testBottom = point.y - rect.bottom;
            safeInsetRight = cutout.getSafeInsetBottom();
            if (testBottom == safeInsetRight) {
               rect.bottom += cutout.getSafeInsetBottom();
            }

         }
      }
      return rect;
   }

   @Override
   public Collection supertypesOf(ClassDescriptorModel descriptor) {
      return EmptyList.INSTANCE;
   }

   @Override
   public AbstractKotlinType createFlexibleType(FilterMessage message, String typeId, Operator lower, Operator upper) {
      if (typeId.equals("kotlin.jvm.PlatformType")) {
         if (message.hasExtension(ConfigKeys.rawFlag)) {
            RawFlexibleType rawType = new RawFlexibleType(lower, upper, 0);
            // The result of this subtype check is not used; rawType is returned either way.
            TypeChecker.DEFAULT.isSubtype(lower, upper);
            return rawType;
         }
         return DeviceIdHelper.flexibleType(lower, upper);
      } else {
         String[] args = new String[]{typeId, lower.toString(), upper.toString()};
         return ErrorTypes.create(ErrorKind.ERROR_FLEXIBLE_TYPE, args);
      }
   }

   @Override
   public Collection functionsOf(Name name, ClassDescriptorModel descriptor) {
      return EmptyList.INSTANCE;
   }

   @Override
   public void record(LookupRecord record) {
   }

   @Override
   public void collectParts(ClassDescriptorModel descriptor, ArrayList parts) {
   }

   @Override
   public boolean isAvailable(ClassDescriptorModel descriptor, Sample sample) {
      return !sample.getAnnotations().hasAnnotation(AnnotationNames.FILTER_ANNOTATION);
   }

   @Override
   public WindowMetricsInfo computeActivityMetrics(Activity activity, DensityProvider densityProvider) {
      Object obj;
      Rect bounds;
      WindowMetricsInfo metrics;
      obj = WindowBounds.Companion;
      WindowMetricsComputer.Companion.getClass();
      int v = Build.VERSION.SDK_INT;
      FactorSource2 calculator = v >= 30 ? BoundsCalculatorApi30.INSTANCE : v >= 29 ? CubeLutProcessor.boundsCalculator : lookup;

      bounds = calculator.computeBounds(activity);

      WindowBounds windowBounds = new WindowBounds(bounds);
      float density = densityProvider.getDensity(activity);
      metrics = new WindowMetricsInfo(windowBounds, density);
      return metrics;
   }

   @Override
   public int getMode() {
      return 2;
   }

   @Override
   public Surface getSurface() {
      return null;
   }

   @Override
   public boolean isSameAs(SurfaceHandle other) {
      return false;
   }

   @Override
   public WindowMetricsInfo computeContextMetrics(Context context, DensityProvider densityProvider) {
      Context current;
      current = context;
      // Unwraps the context until an Activity or InputMethodService is found.
      while (true) {
         if (current instanceof ContextWrapper) {
            if (current instanceof Activity || current instanceof InputMethodService) {
               break;
            }

            ContextWrapper wrapper = (ContextWrapper) current;
            if (wrapper.getBaseContext() == null) {
               break;
            }
            current = wrapper.getBaseContext();
            continue;
         }
         current = context;
         break;
      }

      if (current instanceof Activity) {
         return this.computeActivityMetrics((Activity) current, densityProvider);
      } else if (!(current instanceof InputMethodService) && !(current instanceof Application)) {
         ErrorReporter.fail("Must provide a UiContext or Application Context");
         return null;
      } else {
         // Uses the window service of the original context, not the unwrapped one. The bounds
         // start at 0,0 and span the real size, for example 1080 by 2400.
         Object service = context.getSystemService("window");
         Display display = ((WindowManager) service).getDefaultDisplay();
         Point size = new Point();
         display.getRealSize(size);
         Rect bounds = new Rect(0, 0, size.x, size.y);
         return new WindowMetricsInfo(bounds, densityProvider.getDensity(context));
      }
   }

   @Override
   public FileFormat checkType(byte[] data) {
      String header = new String(data, 0, 4);
      if (!header.equals("RIFF")) {
         return FileFormat.Unknown;
      }
      String dataSize = new String(data, 8, 4);
      if (dataSize.equals("WAVE")) {
         return FileFormat.Wav;
      } else if (dataSize.equals("AVI ")) {
         return FileFormat.Avi;
      } else if (dataSize.equals("WEBP")) {
         return FileFormat.WebP;
      }
      return FileFormat.Riff;
   }

   @Override
   public Object shouldHandle(PatchRequest request, kotlin.coroutines.Continuation completion) {
      return Boolean.FALSE;
   }

   @Override
   public Collection functionNamesOf(ClassDescriptorModel descriptor) {
      return EmptyList.INSTANCE;
   }

   @Override
   public Collection constructorsOf(ClassDescriptorModel descriptor) {
      return EmptyList.INSTANCE;
   }

   @Override
   public int getHeaderLength() {
      return 12;
   }

   @Override
   public boolean isEnabled() {
      return false;
   }

   @Override
   public Boolean getFlag() {
      Boolean result;
      byte value = this.codec;
      switch (value) {
         case 5:
            result = null;
            break;
         default:
            result = Boolean.valueOf(true);
      }

      return result;
   }

   @Override
   public Object parse(JsonReader in, float scale) throws JsonParseException {
      boolean isObject = in.peek() == 1;
      if (isObject) {
         in.beginArray();
      }
      double a = in.nextDouble();
      double b = in.nextDouble();
      double c = in.nextDouble();
      double alpha = 1.0;
      if (in.peek() == 7) {
         alpha = in.nextDouble();
      }
      if (isObject) {
         in.endArray();
      }
      // Components given in the 0..1 range are scaled to 0..255.
      if (a <= 1.0 && b <= 1.0 && c <= 1.0) {
         a *= 255.0;
         b *= 255.0;
         c *= 255.0;
         if (alpha <= 1.0) {
            alpha *= 255.0;
         }
      }
      // The casts truncate, so [1, 0.5, 0] gives 255, 127, 0 with alpha 255. [200, 100, 50] is not
      // scaled and alpha stays 1, which gives argb(1, 200, 100, 50).
      return Color.argb((int)alpha, (int)a, (int)b, (int)c);
   }

   /**
    * Turns a postview capture into a Bitmap. Format 35, which the messages call YUV, is converted
    * to RGBA through a temporary ImageReader. Formats 256 and 4101 are decoded and then rotated,
    * and any other format throws IllegalArgumentException. An UnsupportedOperationException is
    * wrapped in a CaptureException, and finally closes the provider if one was made.
    */
   public Object apply(Object input) throws Exception {
      PostviewRequest request = (PostviewRequest) input;
      RefCountedSurfaceProvider surfaceProvider = null;

      try {
         if (request.format == 35) {
            androidx.camera.core.ImageProxy imageProxy = (androidx.camera.core.ImageProxy) request.payload;
            int deviceRotation = request.rotation;
            // A rotation at an odd multiple of 90 degrees swaps the reader size. For 640x480 at 90
            // degrees the reader is 480x640, while the direct buffer is 640*480*4 = 1,228,800
            // bytes.
            boolean shouldCropNonSquareFormat = deviceRotation % 180 != 0;
            int width = shouldCropNonSquareFormat ? imageProxy.getHeight() : imageProxy.getWidth();
            int height = shouldCropNonSquareFormat ? imageProxy.getWidth() : imageProxy.getHeight();
            surfaceProvider = new RefCountedSurfaceProvider(ImageReaders.create(width, height, 1, 2));

            ForwardingImage rgbImage = ImageProcessingUtil.anamorphicBinder(imageProxy, surfaceProvider, ByteBuffer.allocateDirect(imageProxy.getWidth() * imageProxy.getHeight() * 4), deviceRotation, false);
            imageProxy.close();
            if (rgbImage == null) {
               throw new CaptureException("Can't covert YUV to RGB", 0, null);
            }

            Bitmap bitmap = BitmapConversions.toBitmap(rgbImage);
            rgbImage.close();
            return bitmap;
         } else {
            if (request.format != 256 && request.format != 4101) {
               throw new IllegalArgumentException("Invalid postview image format : " + request.format);
            }

            androidx.camera.core.ImageProxy imageProxy = (androidx.camera.core.ImageProxy) request.payload;
            Bitmap imageBitmap = BitmapConversions.toBitmap(imageProxy);
            imageProxy.close();
            Matrix rotationMatrix = new Matrix();
            rotationMatrix.postRotate((float) request.rotation);
            // Rotates by request.rotation with filtering and keeps the whole source area.
            return Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight(), rotationMatrix, true);
         }

      } catch (UnsupportedOperationException e) {
         String format = request.format == 35? "YUV" : "JPEG";
         throw new CaptureException("Can't convert " + format + " to bitmap", 0, e);
      } finally {
         if (surfaceProvider != null) {
            surfaceProvider.close();
         }
      }
   }

   @Override
   public void detach() {
   }

   @Override
   public AbstractKotlinType getType() {
      throw new IllegalStateException("This method should not be called");
   }

   @Override
   public void onScrollLimit(int position, int offset, int limit, boolean reached) {
   }

   @Override
   public void onScrollProgress(int position, int offset, int progress, int total) {
   }
}
