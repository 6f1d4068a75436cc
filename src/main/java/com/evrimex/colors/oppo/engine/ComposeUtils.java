/*
 * Static helpers for Compose UI code: finding a lifecycle owner up a View tree, line height and
 * cursor position from a text layout, hit-testing a point against a shape Outline, building
 * brushes, a few name-entry builders, joining clip texts, small numeric helpers, and thin entry
 * points that hand node updates to NodeUpdater. The methods share no state and work only on their
 * arguments. Pairs of coordinates and sizes travel as the two 32-bit halves of one long: x or
 * width in the high half, y or height in the low half. packFloats and getCursorPosition both build
 * values this way. The methods that schedule work cast the Composer to ComposerImpl, so callers
 * must pass that implementation.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Shader;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.BrushKt$ShaderBrush$1;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.SolidColor;

import com.evrimex.colors.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LifecycleOwner;

public abstract class ComposeUtils {
   public static final int NO_FLAGS = 0;
   public static final int NO_MODE = 0;

   // Walks up the view tree until a view tagged with a lifecycle owner is found.
   public static final LifecycleOwner findLifecycleOwner(View view) {
      while (view != null) {
         Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
         // Only a tag that is itself a LifecycleOwner counts; a tag of any other type is ignored
         // and the walk moves on to the parent.
         LifecycleOwner owner = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
         if (owner != null) {
            return owner;
         }

         // The parent comes from IconTheme.parentOf; once it is null or not a View, the loop ends
         // and the method returns null.
         ViewParent parent = IconTheme.parentOf(view);
         view = parent instanceof View ? (View) parent : null;
      }

      return null;
   }

   /**
    * Returns the height of the line that holds offset, or 0 when offset is negative, the text is
    * empty, or offset lies past the end of that line.
    */
   public static final float getLineHeightAt(TextLayoutResult result, int offset) {
      if (offset >= 0) {
         TextLayoutInput input = result.input;
         MultiParagraphLayout layout = result.layout;
         if (input.text.content.length() != 0) {
            // The line index is capped by the line count minus one,
            // so it always indexes an existing entry.
            int line = Math.min(layout.getLineForOffset(offset),
                  layout.lineCount - 1);
            if (offset <= layout.getLineEnd(line, false)) {
               layout.ensureLineCached(line);
               ArrayList paragraphInfos = layout.paragraphInfos;
               // findParagraphIndex maps the global line number to the entry of the paragraph that
               // contains that line.
               ParagraphInfo info = (ParagraphInfo) paragraphInfos.get(ScalarUtils.findParagraphIndex(line, paragraphInfos));
               return info.paragraph.getLineHeight(line - info.startLineIndex);
            }
         }
      }

      return 0.0F;
   }

   /**
    * Returns a packed x,y cursor point for offset with each coordinate clamped into the layout
    * size, or the unspecified value when offset maps to a line at or past lineCount.
    */
   public static final long getCursorPosition(TextLayoutResult result, int offset, boolean first, boolean second) {
      MultiParagraphLayout layout = result.layout;
      long size = result.size;
      int line = layout.getLineForOffset(offset);
      if (line >= layout.lineCount) {
         // Unspecified position
         return 9205357640488583168L;
      }

      // When exactly one of first and second is true, the direction is read at offset itself;
      // otherwise it is read at the previous character, floored at 0. Example: offset 0 with both
      // flags false reads index max(-1, 0) = 0.
      int directionOffset = first && !second || !first && second ? offset : Math.max(offset - 1, 0);
      // True when the chosen character's bidi run has the same direction as the paragraph at
      // offset; the result is handed to getHorizontalPosition as its flag.
      boolean sameDirection = result.getBidiRunDirection(directionOffset) == result.getParagraphDirection(offset);
      // size holds the width in its high 32 bits and the height in its low 32 bits, so x is
      // clamped to 0..width here and y to 0..height on the next line.
      float x = RangesKt.coerceIn(result.getHorizontalPosition(offset, sameDirection), 0.0F, (float) ((int) (size >> 32)));
      float y = RangesKt.coerceIn(layout.getLineTop(line), 0.0F, (float) ((int) (size & 4294967295L)));
      // Packed the same way as packFloats, with the x bits high and the y bits low.
      return (long) Float.floatToRawIntBits(x) << 32 | (long) Float.floatToRawIntBits(y) & 4294967295L;
   }

   /**
    * Schedules block under key only while the composer is inserting, so later recompositions of
    * the same slot schedule nothing.
    */
   public static final void applyIfInserting(Composer composer, Integer key, Function2 block) {
      if (((ComposerImpl) composer).getInserting()) {
         ((ComposerImpl) composer).schedule(key, block);
      }
   }

   public static final long packFloats(float val1, float val2) {
      // The low half is masked because the bits of a float with its sign bit set, such as a
      // negative val2, would otherwise sign-extend and overwrite the val1 bits in the high half.
      return (long) Float.floatToRawIntBits(val1) << 32 | (long) Float.floatToRawIntBits(val2) & 4294967295L;
   }

   /**
    * Rectangles use half-open bounds. Rounded rectangles add per-corner ellipse tests, generic
    * outlines test their path, and any other outline logs a warning and returns false.
    */
   public static final boolean containsPoint(Outline outline, float x, float y) {
      if (!(outline instanceof Outline.Rectangle)) {
         if (outline instanceof Outline.Rounded) {
            RoundRect roundRect = ((Outline.Rounded) outline).getRoundRect();
            float left = roundRect.left;
            long topRight = roundRect.topRightCornerRadius;
            long bottomLeft = roundRect.bottomLeftCornerRadius;
            long bottomRight = roundRect.bottomRightCornerRadius;
            float bottom = roundRect.bottom;
            float top = roundRect.top;
            float right = roundRect.right;
            long topLeft = roundRect.topLeftCornerRadius;
            // A point left of or above the box, or on or past its right or bottom edge, is
            // rejected before any corner work.
            if (!(x < left) && !(x >= right) && !(y < top) && !(y >= bottom)) {
               int topLeftXBits = (int) (topLeft >> 32);
               float topLeftX = Float.intBitsToFloat(topLeftXBits);
               int topRightXBits = (int) (topRight >> 32);
               // Corner checks only apply when the radii fit inside the rectangle
               if (Float.intBitsToFloat(topRightXBits) + topLeftX <= roundRect.width()) {
                  int bottomLeftXBits = (int) (bottomLeft >> 32);
                  float bottomLeftX = Float.intBitsToFloat(bottomLeftXBits);
                  int bottomRightXBits = (int) (bottomRight >> 32);
                  if (Float.intBitsToFloat(bottomRightXBits) + bottomLeftX <= roundRect.width()) {
                     int topLeftYBits = (int) (topLeft & 4294967295L);
                     float topLeftY = Float.intBitsToFloat(topLeftYBits);
                     int bottomLeftYBits = (int) (bottomLeft & 4294967295L);
                     if (Float.intBitsToFloat(bottomLeftYBits) + topLeftY <= roundRect.height()) {
                        int topRightYBits = (int) (topRight & 4294967295L);
                        float topRightY = Float.intBitsToFloat(topRightYBits);
                        int bottomRightYBits = (int) (bottomRight & 4294967295L);
                        if (Float.intBitsToFloat(bottomRightYBits) + topRightY <= roundRect.height()) {
                           // Each corner's ellipse centre sits one radius in from both edges. For
                           // a 100 by 100 rect at the origin with all radii 10, the top-left
                           // centre is (10, 10).
                           float topLeftCenterX = Float.intBitsToFloat(topLeftXBits) + left;
                           float topLeftCenterY = Float.intBitsToFloat(topLeftYBits) + top;
                           float topRightCenterX = right - Float.intBitsToFloat(topRightXBits);
                           float topRightCenterY = Float.intBitsToFloat(topRightYBits) + top;
                           float bottomRightCenterX = right - Float.intBitsToFloat(bottomRightXBits);
                           float bottomRightCenterY = bottom - Float.intBitsToFloat(bottomRightYBits);
                           float bottomLeftCenterY = bottom - Float.intBitsToFloat(bottomLeftYBits);
                           float bottomLeftCenterX = Float.intBitsToFloat(bottomLeftXBits) + left;
                           // A point needs an ellipse test only when it lies in a corner box
                           // beyond that corner's centre. Example with radii 10: (2, 2) gives
                           // 64/100 + 64/100 = 1.28, which is above 1, so the point is outside.
                           if (x < topLeftCenterX && y < topLeftCenterY) {
                              return isInsideCorner(x, roundRect.topLeftCornerRadius, y, topLeftCenterX, topLeftCenterY);
                           }

                           if (x < bottomLeftCenterX && y > bottomLeftCenterY) {
                              return isInsideCorner(x, roundRect.bottomLeftCornerRadius, y, bottomLeftCenterX, bottomLeftCenterY);
                           }

                           if (x > topRightCenterX && y < topRightCenterY) {
                              return isInsideCorner(x, roundRect.topRightCornerRadius, y, topRightCenterX, topRightCenterY);
                           }

                           if (x > bottomRightCenterX && y > bottomRightCenterY) {
                              return isInsideCorner(x, roundRect.bottomRightCornerRadius, y, bottomRightCenterX, bottomRightCenterY);
                           }

                           // A point outside all four corner boxes, such as (5, 50) in that
                           // example, lies in the straight-edged part and is inside.
                           return true;
                        }
                     }
                  }
               }

               // Reached when the radii on some side add up to more than the width or height; the
               // answer then comes from a path built from the round rect.
               AndroidPath path = (AndroidPath) AndroidPath_androidKt.Path();
               Path.addRoundRect(path, roundRect);
               return pathContainsPoint(path, x, y);
            }

            return false;
         }

         if (outline instanceof Outline.Generic) {
            return pathContainsPoint(((Outline.Generic) outline).getPath(), x, y);
         }

         ShapeWarnings.warnUnsupported();
         return false;
      }

      // Rectangles include their left and top edges and exclude the right and bottom edges, so a
      // point at x == right is outside.
      Rect rect = ((Outline.Rectangle) outline).getRect();
      return rect.left <= x && x < rect.right && rect.top <= y && y < rect.bottom;
   }

   // Intersects the path with a tiny square around the point.
   public static final boolean pathContainsPoint(Path path, float x, float y) {
      var eps = 0.005F;
      // The square is 0.01 wide, so a point within 0.005 of the shape's edge can count as inside.
      Rect pointRect = new Rect(x - eps, y - eps, x + eps, y + eps);
      Path pointPath = AndroidPath_androidKt.Path();
      Path.addRect(pointPath, pointRect);
      Path result = AndroidPath_androidKt.Path();
      result.op_N5in7k0(path, pointPath, 1);
      // The overlap is written into result, a fresh path; if result is not empty, the tiny square
      // touches the shape.
      var isEmpty = result.isEmpty();
      result.reset();
      pointPath.reset();
      return !isEmpty;
   }

   // Tests the point against the ellipse of the corner radius.
   public static final boolean isInsideCorner(float x, long radius, float y, float centerX, float centerY) {
      var distX = x - centerX;
      var distY = y - centerY;
      // The radius long is packed like the other pairs here, with the x radius in the high half
      // and the y radius in the low half.
      var rx = Float.intBitsToFloat((int)(radius >> 32));
      var ry = Float.intBitsToFloat((int)(radius & 4294967295L));
      // From containsPoint, a zero radius never reaches this division. Its corner box would need a
      // point outside the bounds, and those points are already rejected.
      return distX * distX / (rx * rx) + distY * distY / (ry * ry) <= 1.0f;
   }

   /**
    * Returns a shader brush when the source has a non-null shader, a solid color when it reports a
    * shader but returns null, and null when it has no shader.
    */
   public static final Brush toBrush(BrushSource source) {
      if (source.hasShader()) {
         Shader shader = source.shader();
         if (shader != null) {
            return new BrushKt$ShaderBrush$1(shader);
         }
         // The int color is shifted into the high 32 bits of the long color value.
         return new SolidColor((long) source.color() << 32, null);
      }
      return null;
   }

   /**
    * These four builders differ only in the TypeConstants package that the name is placed under.
    */
   public static final ClassEntry binderEntry(String name) {
      return new ClassEntry(TypeConstants.BINDER, Name.fromString(name));
   }

   public static final ClassEntry collectorEntry(String name) {
      return new ClassEntry(TypeConstants.COLLECTOR, Name.fromString(name));
   }

   public static final ClassEntry arrayEntry(String name) {
      return new ClassEntry(TypeConstants.ARRAY, Name.fromString(name));
   }

   public static final ClassEntry anyEntry(String name) {
      return new ClassEntry(TypeConstants.ANY, Name.fromString(name));
   }

   /**
    * Always uses the ANY package, whatever package the input entry had; a name Int becomes UInt.
    */
   public static final ClassEntry prefixedWithU(ClassEntry entry) {
      return new ClassEntry(TypeConstants.ANY, Name.fromString("U".concat(entry.name().asString())));
   }

   /**
    * Appends the FACTOR entry's own name to the given name and keeps FACTOR's package; with a
    * factor name F, Foo becomes FooF.
    */
   public static final ClassEntry withFactorSuffix(Name name) {
      ClassEntry factor = TypeConstants.FACTOR;
      PackageName packageName = factor.packageName;
      return new ClassEntry(packageName, Name.fromString(name.asString().concat(factor.name().asString())));
   }

   /**
    * Joins the text of all clip items with newlines and skips items whose text is null. Returns
    * null when there are no items or when no item has text. Example: items a, null, b give a and b
    * on two lines.
    */
   public static final String joinItemTexts(ClipHolder holder) {
      int itemCount = holder.clip().getItemCount();
      boolean hasText = false;
      // Once one item has text, hasText stays true, so this loop only answers whether any item has
      // text.
      for (int index = 0; index < itemCount; index++) {
         if (!hasText && holder.clip().getItemAt(index).getText() == null) {
            hasText = false;
         } else {
            hasText = true;
         }
      }

      if (hasText) {
         StringBuilder sb = new StringBuilder();
         boolean appended = false;
         int count = holder.clip().getItemCount();
         for (int i = 0; i < count; i++) {
            CharSequence text = holder.clip().getItemAt(i).getText();
            if (text != null) {
               // The separator goes before every appended text except the first, so null items
               // leave no blank lines.
               if (appended) {
                  sb.append("\n");
               }
               sb.append(text);
               appended = true;
            }
         }
         return sb.toString();
      }
      return null;
   }

   /**
    * Unlike applyIfInserting and applyValue, this schedules on every call, keyed on Unit.
    */
   public static final void scheduleAction(Composer composer, UnaryFunction action) {
      ActionDispatcher dispatcher = new ActionDispatcher(action, (byte) 2);
      ((ComposerImpl) composer).schedule(Unit.INSTANCE, dispatcher);
   }

   public static final ActionBinding toBinding(Action action) {
      ActionWrapper wrapper = new ActionWrapper(action, null);
      return new ActionBinding(wrapper, (byte) 3);
   }

   // Smallest power of two that is at least the value, never below 4.
   public static int roundUpToPowerOfTwo(int value) {
      // Subtracting one first keeps exact powers of two unchanged. The shifts then copy the
      // highest set bit into all lower bits. Example: 5 gives 4, which is smeared to 7, so the
      // result is 8; 8 gives 7, so the result is also 8.
      int bits = value - 1;
      bits |= bits >>> 1;
      bits |= bits >>> 2;
      bits |= bits >>> 4;
      bits |= bits >>> 8;
      bits |= bits >>> 16;
      // Every input from 4 down to Integer.MIN_VALUE + 1 returns 4 here. Inputs above 2^30 smear
      // to Integer.MAX_VALUE, and adding one wraps them to Integer.MIN_VALUE.
      if (bits < 4) {
         return 4;
      }
      return bits + 1;
   }

   public static final int ceilToInt(float value) {
      // Math.round turns the already whole float into an int: 2.1 gives 3 and -2.5 gives -2. NaN
      // gives 0, and values beyond the int range saturate.
      return Math.round((float)Math.ceil(value));
   }

   /**
    * Replaces the map's contents with value-to-key pairs in the original entry order. When values
    * repeat, the later key wins but keeps the first position: {a=1, b=1} becomes {1=b}.
    */
   public static final void invertMap(LinkedHashMap map) {
      Iterable entries = (Iterable) map.entrySet();
      int capacity = MapUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
      // Presized from the entry count, with 16 as the smallest capacity.
      Map inverted = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

      for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
         Object key = entry.getKey();
         inverted.put(entry.getValue(), key);
      }
      // The inverted copy is built before clearing, because entries is a live view of the same
      // map.
      map.clear();
      map.putAll(inverted);
   }

   /**
    * Records the value and schedules suspendFunction only on first insertion or when value differs
    * from the stored value. The comparison uses equals and handles null. An equal value on
    * recomposition does nothing.
    */
   public static final void applyValue(Composer composerHost, Function2 suspendFunction, Object value) {
      if (((ComposerImpl)composerHost).getInserting() || !Intrinsics.areEqual(((ComposerImpl)composerHost).getValue(), value)) {
         ((ComposerImpl)composerHost).updateValue(value);
         ((ComposerImpl)composerHost).schedule(value, suspendFunction);
      }
   }

   // f3-ui: Updater calls of the node emitters: (composer, setter, value) is Updater.set, (composer, block) is
   // Updater.reconcile (ComposeUiNode.ApplyOnDeactivatedNodeAssertion); see NodeUpdater.
   public static final <T, V> void set(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      // setter and value pass through untouched. This wrapper adds no insertion or equality check
      // of its own, and every three-argument method below does the same.
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void update(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void setValue(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void updateSlot(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void anamorphicKernel(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void setNodeValue(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void setSlot(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void updateNode(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void updateValue(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void write(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void writeSlot(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void bind(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void record(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void updateRemembered(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void remember(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void apply(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void applySetter(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void updateKey(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void setAt(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void setKey(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void setNodeProperty(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void putKey(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T> void apply(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      // The block overloads forward to NodeUpdater.reconcile in the same way. Names such as apply,
      // update, updateNode, remember, record and setKey exist in both forms, and only the
      // Function1 or Function2 parameter tells them apart.
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void update(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void anamorphicHolder(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void applyUpdate(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void init(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void applyKeyHash(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void reconcileKeyHash(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void setDefault(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void markSlot(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void reuseNode(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void updateSlotLong(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void applyCallback(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void updateFlag(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void applyNodeAction(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void updateNode(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void run(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void setLocals(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void applySlot(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void runUpdate(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void setEmpty(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void initUpdater(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void initNode(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void applyFlag(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void applyNodeUpdate(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void remember(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void emitSlot(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void setCodec(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void setDefaults(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void recordUse(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void record(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void skipSet(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void setFlag(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void reconcile(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void unsetSkip(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void applyRange(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void applyDeferred(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void writeKeyHash(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void setCompositionLocalMap(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void applyNodeHash(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void applyNode(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void setKey(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void verify(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void reconcileNode(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void setInstance(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void applyAction(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void updateCached(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void refresh(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void applyCheck(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void updateScope(androidx.compose.runtime.Composer composer,
         kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }
}
