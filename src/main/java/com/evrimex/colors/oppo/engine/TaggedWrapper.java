/*
 * Wraps one object together with a kind byte and implements many unrelated callback and provider
 * interfaces on it, so one class can be passed wherever any of them is required. Methods that use
 * value cast it to the type they expect, and fail, attach, onSuccess and toString also switch on
 * kind, so a wrapper only works with the methods that match what it was built with. Constructors
 * either store a supplied value or create one from the kind. The code covers camera frame JPEG
 * encoding and extraction, trimming JPEG length, parsing WebVTT cues from MP4 boxes, CameraX
 * controller shutdown, Kotlin class descriptor mapping and buffer recycling.
 */
package com.evrimex.colors.oppo.engine;

import android.content.ClipDescription;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.inputmethod.InputContentInfo;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.exifinterface.media.ExifInterface;

import com.alipay.sdk.app.PayTask;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import android.util.Log;
import com.google.common.base.Preconditions;

public final class TaggedWrapper implements Lifecycle, Stage, ResultCallback, Tagged, Sink, TypeCodes, ByteProcessor, VibranceTrackerProvider, Callback, StatusProvider, ResultObserver {
   /**
    * Selects the branch in methods that switch on it (fail, attach, onSuccess, toString);
    * constructors set it and it never changes afterwards.
    */
   public final byte kind;
   /**
    * Wrapped object; methods cast it to the type they need, so calling a method whose cast does
    * not match the stored object throws ClassCastException.
    */
   public Object value;

   /**
    * Compresses the frame's image to JPEG inside its crop rect, reads Exif back from those bytes,
    * and returns a new frame sized to the crop with its transform moved into cropped coordinates;
    * rotation and info carry over unchanged.
    */
   public static FrameData encodeFrame(FrameRequest request) throws EncodeException {
      FrameData frame = request.frame;
      androidx.camera.core.ImageProxy image = (androidx.camera.core.ImageProxy) frame.image;
      Rect cropRect = frame.cropRect;
      byte[] jpeg;
      try {
         jpeg = JpegEncoder.encode(image, cropRect, request.quality, frame.rotationDegrees);
      } catch (JpegEncodeException encodeError) {
         // Encoder failures are reported with code 1 and Exif failures below with code 0, so
         // callers can tell the two apart.
         throw new EncodeException("Failed to encode the image to JPEG.", 1, encodeError);
      }

      ExifWrapper exif;
      try {
         // Exif is parsed from the freshly encoded bytes rather than taken from the source frame.
         exif = new ExifWrapper(new ExifInterface(new ByteArrayInputStream(jpeg)));
      } catch (IOException exifError) {
         throw new EncodeException("Failed to extract Exif from YUV-generated JPEG", 0, exifError);
      }

      // Size and bounds both start at zero because the output holds only the cropped pixels.
      Size size = new Size(cropRect.width(), cropRect.height());
      Rect bounds = new Rect(0, 0, cropRect.width(), cropRect.height());
      int rotationDegrees = frame.rotationDegrees;
      RectF normalizedRect = RotationUtils.NORMALIZED_RECT;
      // Shift the transform so that it is relative to the cropped image.
      Matrix transform = new Matrix(frame.transform);
      // Example: with a crop left of 100 and top of 50, a point the old transform mapped to (100,
      // 50) now lands at (0, 0). The matrix is copied first, so frame.transform itself is left
      // untouched.
      transform.postTranslate(-cropRect.left, -cropRect.top);
      return new FrameData(jpeg, exif, 256, size, bounds, rotationDegrees, transform, frame.info);
   }

   @Override
   public void perform() {
      ((PayTask)this.value).dismissLoading();
   }

   @Override
   public void prepare() {
   }

   @Override
   public void emit(Object item) {
      ((Emitter)this.value).accept(item);
   }

   @Override
   public Tracker getTracker() {
      return (Transform)this.value;
   }

   /**
    * Only kind 2 forwards the error; kinds 5 and 6 close the wrapped resource, and every other
    * kind shuts down the wrapped camera controller without using the error.
    */
   @Override
   public void fail(Throwable error) {
      try {
         switch (this.kind) {
            case 2:
               ((Receiver)this.value).fail(error);
               return;
            case 5:
               ((androidx.camera.core.ImageProxy)this.value).close();
               return;
            case 6:
               ((CloseGuard2)this.value).close();
               return;
            default: {
               // The controller task has to run on the main thread: it runs inline when already
               // there, otherwise it is posted and this thread blocks until the latch is released.
               CameraController controller = (CameraController)this.value;
               ControllerTask task = new ControllerTask(controller, (byte)0);
               if (Threads.isMainThread()) {
                  task.run();
               } else {
                  CountDownLatch latch = new CountDownLatch(1);
                  // If the main looper's handler refuses the post, the check throws
                  // IllegalArgumentException with this message instead of waiting on a latch that
                  // nothing would release.
                  Preconditions.checkArgument(new Handler(Looper.getMainLooper()).post(new TaskRunner3(task, latch, (byte)9)), "Unable to post to main thread");

                  try {
                     // Waits at most 30 seconds; a timeout raises IllegalStateException and an
                     // interrupt is wrapped in CameraException.
                     if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                        throw new IllegalStateException("Timeout to wait main thread execution");
                     }
                  } catch (InterruptedException interrupted) {
                     throw new CameraException(interrupted, 0);
                  }
               }

               InitHolder initHolder = (InitHolder)controller.initHolder;
               ExecutableFuture shutdownFuture;
               if (initHolder != null) {
                  ExocoreConfig gate = initHolder.gate;
                  gate.getClass();
                  // The shutdown task is scheduled on the gate's target before the holder's state
                  // is changed below.
                  Tasks.schedule(gate.target, new ShutdownTask(controller, (byte)11));
                  InitHolder currentHolder = (InitHolder)controller.initHolder;
                  currentHolder.getClass();
                  // Pending retry callbacks are removed, then the state is read and written under
                  // the holder's lock, so the transition happens as one step for other code
                  // holding that lock.
                  synchronized (currentHolder.lock) {
                     currentHolder.handler.removeCallbacksAndMessages("retry_token");
                     int state = StateCodes.stateOf(currentHolder.stateCode);
                     // State 0 moves straight to code 5 with no future to wait on; state 1 refuses
                     // to shut down; states 2 and 3 set code 5, release the token and create a new
                     // holder future; any other state reuses the existing holder future.
                     if (state != 0) {
                        if (state == 1) {
                           throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                        }

                        if (state == 2 || state == 3) {
                           currentHolder.stateCode = 5;
                           InitHolder.release(currentHolder.token);
                           currentHolder.holder = PipelineFactory.create(new InitTask(currentHolder, (byte)6));
                        }

                        shutdownFuture = currentHolder.holder;
                     } else {
                        currentHolder.stateCode = 5;
                        shutdownFuture = Defaults.NO_FUTURE;
                     }
                  }
               } else {
                  shutdownFuture = Defaults.NO_FUTURE;
               }

               shutdownFuture.getClass();
               // Clearing pending work, installing the shutdown future and emptying the map and
               // set under the controller's lock makes the four changes one step for code that
               // also takes this lock.
               synchronized (controller.lock) {
                  controller.pending = null;
                  controller.current = shutdownFuture;
                  ((HashMap)controller.map).clear();
                  ((HashSet)controller.set).clear();
               }

               controller.onShutdown(null, null);
               return;
            }
         }
      } catch (Throwable thrown) {
         // Any throwable from the branches is rethrown as is, so checked exceptions pass through
         // without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The wrapped value is itself a TaggedWrapper whose value holds the InputContentInfo; this and
    * the following content accessors unwrap both levels.
    */
   public Uri contentUri() {
      return ((InputContentInfo)((TaggedWrapper)this.value).value).getContentUri();
   }

   public ClipDescription description() {
      return ((InputContentInfo)((TaggedWrapper)this.value).value).getDescription();
   }

   public Uri linkUri() {
      return ((InputContentInfo)((TaggedWrapper)this.value).value).getLinkUri();
   }

   /**
    * Returns the class descriptors of the given class's supertypes in the collection's order, each
    * replaced by the customizer's mapping when that is non-null; supertypes whose constructor has
    * no descriptor, or whose original is not a class descriptor, are left out.
    */
   @Override
   public Iterable collectWeights(Object descriptor) {
      BuiltInsCustomizer customizer = (BuiltInsCustomizer)this.value;
      Collection supertypes = ((ClassDescriptor)descriptor).getClassData().getSupertypes();
      supertypes.getClass();
      Iterable supertypeList = (Iterable)supertypes;
      ArrayList result = new ArrayList<>();

      for (AbstractKotlinType supertype : (Iterable<AbstractKotlinType>)supertypeList) {
         Descriptor typeDescriptor = supertype.getConstructor().getDescriptor();
         ClassDescriptor mapped = null;
         Descriptor original;
         if (typeDescriptor != null) {
            original = typeDescriptor.getOriginal();
         } else {
            original = null;
         }

         ClassDescriptor classDescriptor;
         if (original instanceof ClassDescriptor) {
            classDescriptor = (ClassDescriptor)original;
         } else {
            classDescriptor = null;
         }

         if (classDescriptor != null) {
            mapped = customizer.customize(classDescriptor);
            // A null from the customizer means no replacement, so the original class descriptor is
            // kept.
            if (mapped == null) {
               mapped = classDescriptor;
            }
         }

         if (mapped != null) {
            result.add(mapped);
         }
      }

      return result;
   }

   /**
    * Stores the receiver on the wrapped future only once; a second call fails the check. Kind 0
    * treats value as a FutureWrapper and puts it in the label, while other kinds treat it as a
    * CombinedFuture and put this wrapper in the label.
    */
   @Override
   public Object attach(Receiver receiver) {
      switch (this.kind) {
         case 0: {
            FutureWrapper chain = (FutureWrapper)this.value;
            Preconditions.checkArgument(chain.result == null, "The result can only set once!");
            chain.result = receiver;
            return "FutureChain[" + chain + "]";
         }
         default: {
            CombinedFuture combined = (CombinedFuture)this.value;
            Preconditions.checkArgument(combined.result == null, "The result can only set once!");
            combined.result = receiver;
            return "ListFuture[" + this + "]";
         }
      }
   }

   /**
    * Reads length bytes from offset as a sequence of MP4 boxes, turns each vttc box into one cue,
    * skips all other boxes, and hands every cue to output in a single CueResult.
    */
   @Override
   public void parseWebvtt(byte[] data, int offset, int length, TimeSpan timeSpan, CueConsumer output) {
      BitWriter reader = (BitWriter)this.value;
      // The reader's limit is offset plus length, so bytesLeft counts only the requested slice.
      reader.setData(data, length + offset);
      reader.setPosition(offset);
      ArrayList cues = new ArrayList<>();

      while (reader.bytesLeft() > 0) {
         // Each box starts with an 8-byte header: a 4-byte size that includes the header, then a
         // 4-byte type.
         Preconditions.checkArgument(reader.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
         int boxSize = reader.readInt();
         // 'vttc' box
         if (reader.readInt() == 1987343459) {
            // From here boxSize counts the child bytes still unread inside this vttc box; for
            // example, a 60-byte vttc box leaves 52 bytes for its children.
            boxSize -= 8;
            CharSequence text = null;
            CueBuilder builder = null;

            while (boxSize > 0) {
               Preconditions.checkArgument(boxSize >= 8, "Incomplete vtt cue box header found.");
               int childSize = reader.readInt();
               int childType = reader.readInt();
               boxSize -= 8;
               int payloadLength = childSize - 8;
               String defaultText = TextConstants.DEFAULT;
               // Each child's payload is decoded as UTF-8 and skipped before its type is checked,
               // so children of unknown types are consumed too.
               String payload = new String(reader.data, reader.position, payloadLength, StandardCharsets.UTF_8);
               reader.skip(payloadLength);
               boxSize -= payloadLength;
               // 'sttg' box
               if (childType == 1937011815) {
                  CueDraft draft = new CueDraft();
                  WebvttParser.parseCueSettings(payload, draft);
                  builder = draft.build();
                  // Settings only produce the builder; the text is attached after the loop, so
                  // sttg and payl children may appear in either order.
                  continue;
               }

               // 'payl' box
               if (childType == 1885436268) {
                  text = WebvttParser.parseText(null, payload.trim(), Collections.emptyList());
               }
            }

            // A vttc box with no payl child still yields a cue, with empty text.
            if (text == null) {
               text = "";
            }

            Cue cue;
            if (builder != null) {
               builder.text = text;
               builder.line = null;
               cue = builder.build();
            } else {
               Pattern pattern = WebvttParser.PATTERN;
               CueDraft draft = new CueDraft();
               draft.text = text;
               cue = draft.build().build();
            }

            cues.add(cue);
            continue;
         }

         // For any other box, skip the body: its size minus the 8 header bytes already read.
         boxSize -= 8;
         reader.skip(boxSize);
      }

      output.accept(new CueResult(-9223372036854775807L, -9223372036854775807L, cues));
   }

   /**
    * Returns an extent from the leading margin to the viewport size minus the trailing margin. The
    * size is a packed long: orientation ordinal 0 takes the low 32 bits, ordinal 1 the high 32
    * bits, and any other ordinal calls checkUnreachable and returns null. Example: high 800, low
    * 1200, ordinal 0, leading 16 and trailing 24 give Extent(16, 1176).
    */
   public Extent computeExtent(Margins margins) {
      margins.getClass();
      float leading = margins.leading;
      float trailing = margins.trailing;
      ViewportInfo viewport = (ViewportInfo)this.value;
      int ordinal = viewport.getOrientation().ordinal();
      long viewportSize;
      if (ordinal != 0) {
         if (ordinal != 1) {
            GradientUtils.checkUnreachable();
            return null;
         }

         viewportSize = viewport.getViewportSize_YbymL2g() >> 32;
      } else {
         viewportSize = viewport.getViewportSize_YbymL2g() & 0xffffffffL;
      }

      return new Extent(leading, (int)viewportSize - trailing);
   }

   /**
    * Returns the count of meaningful bytes in a JPEG array, scanning for the end-of-image marker
    * only under the conditions below; otherwise, or when no marker is found, the whole array
    * length is returned.
    */
   public int jpegLength(byte[] jpeg) {
      // The scan runs when the quirk is present and either the device is a Samsung with a listed
      // model, anamorphicArray() holds, or the array is longer than 10,000,000 bytes.
      if ((LargeJpegImageQuirk)this.value != null && ("Samsung".equalsIgnoreCase(Build.BRAND) && LargeJpegImageQuirk.anamorphic.contains(Build.MODEL.toUpperCase(Locale.US)) || LargeJpegImageQuirk.anamorphicArray() || jpeg.length > 10000000)) {
         int end = -1;
         // Position 2 skips the two start-of-image bytes.
         int position = 2;

         // Walk the JPEG segments up to the start-of-scan marker, then look for the end-of-image marker.
         while (position + 4 <= jpeg.length && jpeg[position] == -1) {
            // The segment length is a big-endian 16-bit value that counts its own two bytes but
            // not the marker. Example: at position 2 the bytes FF E0 00 10 give length 16, so the
            // next segment starts at 2 + 16 + 2 = 20.
            int segmentLength = (jpeg[position + 2] & 255) << 8 | jpeg[position + 3] & 255;
            if (jpeg[position + 1] == -38) {
               // Data after start-of-scan has no length field, so the end marker is found by a
               // linear search, and the outer loop stops whether or not it is found.
               for (int scan = position + 2; scan + 2 <= jpeg.length; ++scan) {
                  if (jpeg[scan] == -1 && jpeg[scan + 1] == -39) {
                     end = scan + 2;
                     break;
                  }
               }
               break;
            }

            position += segmentLength + 2;
         }

         // If the segments ran out before start-of-scan, or no end marker followed it, the full
         // length is used.
         if (end != -1) {
            return end;
         }

         return jpeg.length;
      }

      return jpeg.length;
   }

   /**
    * Wraps each visible item with the viewport's orientation, read again for every item, in the
    * order the viewport returns them.
    */
   public ArrayList buildItems() {
      ViewportInfo viewport = (ViewportInfo)this.value;
      Iterable visibleItems = viewport.getVisibleItemsInfo();
      ArrayList items = new ArrayList<>(Sampler.capacityFor(visibleItems, 10));

      for (ItemInfo2 item : (Iterable<ItemInfo2>)visibleItems) {
         Orientation orientation = viewport.getOrientation();
         items.add(new VisibleItem(item, orientation));
      }

      return items;
   }

   /**
    * Sets anamorphicHolder before branching, so both paths run with the flag already true; an
    * empty collector leads to the filter's anamorphicEngine, otherwise anamorphicGrid runs.
    */
   public void flush() {
      androidx.media3.effect.anamorphicProcessor processor = (androidx.media3.effect.anamorphicProcessor)this.value;
      processor.anamorphicHolder = true;
      if (processor.anamorphicCollector.isEmpty()) {
         androidx.media3.effect.anamorphicMapper mapper = processor.anamorphicFilter;
         mapper.getClass();
         mapper.anamorphicEngine();
      } else {
         processor.anamorphicGrid();
      }

   }

   /**
    * Copies the JPEG bytes of the image's first plane into a new frame with the given format,
    * keeping the frame's Exif, size, crop, rotation, transform and info; when metadataQuirk is
    * set, bytes before the real JPEG start may be dropped.
    */
   public FrameData reencode(FrameRequest request, int format) {
      FrameData frame = request.frame;
      JpegQuirkHolder quirks = (JpegQuirkHolder)this.value;
      androidx.camera.core.ImageProxy image = (androidx.camera.core.ImageProxy)frame.image;
      byte[] jpeg;
      if (quirks.metadataQuirk != null) {
         ByteBuffer buffer = image.getPlanes()[0].getBuffer();
         int capacity = buffer.capacity();
         // The whole capacity is copied after a rewind, so the result does not depend on the
         // buffer's current position.
         jpeg = new byte[capacity];
         ((Buffer)buffer).rewind();
         buffer.get(jpeg);
         int start = 0;
         int position = 2;

         // If the segments do not lead to a start-of-scan marker, the data starts at a later SOI marker.
         while (true) {
            // A segment walk that reaches start-of-scan keeps start at 0, so the copy begins at
            // the first byte.
            if (position + 4 <= capacity && jpeg[position] == -1) {
               if (jpeg[position + 1] != -38) {
                  position += ((jpeg[position + 2] & 255) << 8 | jpeg[position + 3] & 255) + 2;
                  continue;
               }
            } else {
               // The search for the start-of-image marker begins at offset 2; if none is found the
               // loop breaks and the full copied buffer is kept unchanged.
               start = -1;
               for (int scan = 2; scan + 2 <= capacity; ++scan) {
                  if (jpeg[scan] == -1 && jpeg[scan + 1] == -40) {
                     start = scan;
                     break;
                  }
               }

               if (start == -1) {
                  break;
               }
            }

            // The copy ends at the buffer's limit, so on this path bytes between limit and
            // capacity are not kept.
            jpeg = Arrays.copyOfRange(jpeg, start, buffer.limit());
            break;
         }
      } else {
         ByteBuffer buffer = image.getPlanes()[0].getBuffer();
         jpeg = new byte[buffer.capacity()];
         ((Buffer)buffer).rewind();
         buffer.get(jpeg);
      }

      ExifWrapper exif = frame.exif;
      // Exif is required here; a frame without it throws NullPointerException.
      Objects.requireNonNull(exif);
      return new FrameData(jpeg, exif, format, frame.size, frame.cropRect, frame.rotationDegrees, frame.transform, frame.info);
   }

   /**
    * Returns the holder's backing array to the shared pool only while the pool's running total
    * stays below MAX_POOL_SIZE; an array that would reach or pass it is not pooled. Example: with
    * size 900 and a limit of 1000, a 100-byte array is not added, since 1000 is not below 1000.
    */
   public void recycle() {
      ByteHolder holder = (ByteHolder)this.value;
      BufferPool pool = BufferPool.instance;
      byte[] bytes = holder.buffer.array();
      bytes.getClass();
      pool.getClass();
      // The check and the update happen under the pool's monitor, so two concurrent recycle calls
      // cannot both pass the check and push the total past the limit.
      synchronized (pool) {
         int size = pool.size;
         if (bytes.length + size < Limits.MAX_POOL_SIZE) {
            pool.size = size + bytes.length;
            pool.buffers.addLast(bytes);
         }
      }
   }

   public void requestPermission() {
      ((InputContentInfo)((TaggedWrapper)this.value).value).requestPermission();
   }

   /**
    * Finds the descriptor for a Java class: a nested class is resolved through its declaring
    * class's scope, and a top-level class through the first package fragment for its request's
    * name. Returns null when any step finds nothing or the scope's result is not a class
    * descriptor.
    */
   public ClassDescriptor mapDescriptor(CompositeListener2 element) {
      ReflectJavaClass javaClass = (ReflectJavaClass)element;
      ClassRequest request = javaClass.getRequest();
      Class declaringClass = javaClass.clazz.getDeclaringClass();
      ReflectJavaClass outerClass;
      if (declaringClass != null) {
         outerClass = new ReflectJavaClass(declaringClass);
      } else {
         outerClass = null;
      }

      if (outerClass != null) {
         // The recursion ends at the outermost class, whose declaring class is null.
         ClassDescriptor outerDescriptor = this.mapDescriptor(outerClass);
         Scope scope;
         if (outerDescriptor != null) {
            scope = outerDescriptor.getScope();
         } else {
            scope = null;
         }

         Descriptor resolved;
         if (scope != null) {
            resolved = scope.resolve(javaClass.getAnnotations(), LookupOrigin.FROM_JAVA_LOADER);
         } else {
            resolved = null;
         }

         if (resolved instanceof ClassDescriptor) {
            return (ClassDescriptor)resolved;
         }
      } else if (request != null) {
         PackageFragment fragment = (PackageFragment)CollectionsKt.firstOrNull(IterableUtils.toList(((LazyPackageFragmentProvider)this.value).getPackageFragments(request.getName())));
         if (fragment != null) {
            return fragment.holder.provider.findDescriptor(javaClass.getAnnotations(), element);
         }
      }

      return null;
   }

   /**
    * getAndSet(null) consumes the pending size, so it is handled once; resize runs only when it
    * differs from the current size. Example: a pending 512 with getSize() of 512 clears the
    * pending value without resizing.
    */
   public void flushPending() {
      ShaderHolder shader = (ShaderHolder)this.value;
      synchronized (shader.pending) {
         Integer pendingSize = (Integer)shader.pending.getAndSet(null);
         if (pendingSize != null) {
            if (pendingSize.intValue() != shader.getSize()) {
               shader.resize();
            }
            return;
         }
      }
   }

   public InputContentInfo inputContentInfo() {
      return (InputContentInfo)((TaggedWrapper)this.value).value;
   }

   /**
    * The mapping runs synchronously before the immediate future is built, so an exception from map
    * reaches the caller rather than the future.
    */
   @Override
   public ExecutableFuture apply(Object input) {
      return FutureUtils.immediate(((ValueMapper)this.value).map(input));
   }

   @Override
   public ResettableStatus getStatus() {
      return (ResettableStatus)this.value;
   }

   /**
    * The error is only logged; it is neither rethrown nor forwarded.
    */
   @Override
   public void onError(Throwable error) {
      Log.e("ObserverToConsumerAdapter", "Unexpected error in Observable", error);
   }

   /**
    * Only kind 2 acts: the result goes to the receiver, and an exception thrown while receiving
    * goes to the same receiver's fail instead of escaping. Other kinds only cast the result to
    * Void, which throws ClassCastException for any non-null result.
    */
   @Override
   public void onSuccess(Object result) {
      switch (this.kind) {
         case 2:
            Receiver receiver = (Receiver)this.value;

            try {
               receiver.receive(result);
            } catch (Throwable error) {
               receiver.fail(error);
            }
            break;
         case 5:
            result = (Void)result;
            break;
         case 6:
            result = (Void)result;
            break;
         default:
            result = (Void)result;
      }

   }

   /**
    * Kind 16 prints the wrapped package fragment plus the keys of the map SchedulerHolder returns
    * for its grid; all other kinds use the default Object text.
    */
   @Override
   public String toString() {
      if (this.kind != 16) {
         return super.toString();
      } else {
         PackageFragment fragment = (PackageFragment)this.value;
         return fragment + ": " + ((Map)SchedulerHolder.get(fragment.grid, PackageFragment.LOOKUP[0])).keySet();
      }
   }

   /**
    * Kinds 13, 19 and 20 create a fresh value; any other kind takes the shared LargeJpegImageQuirk
    * from Injector, and jpegLength returns the full array length whenever that value is null.
    */
   public TaggedWrapper(byte kind) {
      this.kind = kind;
      switch (kind) {
         case 13:
            this.value = new HashMap<>(10);
            return;
         case 19:
            this.value = new ObservableValue2();
            new HashMap<>();
            return;
         case 20:
            this.value = new BitWriter();
            return;
         default:
            this.value = (LargeJpegImageQuirk)Injector.shared.get(LargeJpegImageQuirk.class);
      }
   }

   public TaggedWrapper(Object value, byte kind) {
      this.kind = kind;
      this.value = value;
   }

   /**
    * Leaves value null, so methods that cast and dereference it throw until value is assigned.
    */
   public TaggedWrapper(byte kind, boolean unused) {
      this.kind = kind;
   }

   public TaggedWrapper(ResettableStatus status) {
      this.kind = 25;
      // A null status is rejected with NullPointerException.
      status.getClass();
      this.value = status;
   }

   public TaggedWrapper(FeatureSet features) {
      this.kind = 4;
      this.value = new JpegQuirkHolder(features);
   }

   public TaggedWrapper(UUID uuid, int number, byte[] bytes, UUID[] uuids) {
      this.kind = 26;
      this.value = uuid;
   }

   public TaggedWrapper(InputStream stream) {
      this.kind = 12;
      // The stream is wrapped in a ByteHolder sized by BufferSizes.DEFAULT; recycle later hands
      // that holder's array back to the pool.
      this.value = new ByteHolder(stream, BufferSizes.DEFAULT);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
