/*
 * Gives Java code static entry points to three Compose calls. These are drawing through
 * foundation's Canvas, building a BorderStroke from a width in dp and a packed colour, and
 * providing CompositionLocal values around a content lambda. Many methods are aliases that forward
 * identical arguments to the same call, so a change of behaviour has to be made in every alias.
 * The class is open with a protected constructor, so subclasses such as BorderStrokes can expose
 * these statics under their own name.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose helpers that R8 merged into one class, under the names the decompiled callers use:
 * - canvas(changed, modifier, composer, onDraw) and its other names: foundation's
 *   Canvas(modifier, onDraw), its arguments reordered by R8;
 * - borderStroke(width, color) and its other names: BorderStroke(width.dp, color);
 * - provide(values, content, composer, changed): CompositionLocalProvider.
 * BorderStrokes extends this class: the Java's BorderStrokes.create(width, color) … call the statics here.
 */
public class ComposeGraphicsUtils {
   /**
    * Takes changed first, while Canvas takes it last. Canvas gets its size from the modifier
    * alone, so onDraw draws nothing visible unless the modifier gives a size.
    */
   public static final void canvas(int changed, Modifier modifier, Composer composer,
         Function1<? super DrawScope, Unit> onDraw) {
      CanvasKt.Canvas(modifier, onDraw, composer, changed);
   }

   /**
    * Same as canvas. The following draw aliases, through drawLayer, are identical to it.
    */
   public static final void drawCanvas(int changed, Modifier modifier, Composer composer,
         Function1<? super DrawScope, Unit> onDraw) {
      CanvasKt.Canvas(modifier, onDraw, composer, changed);
   }

   public static final void anamorphicArray(int changed, Modifier modifier, Composer composer,
         Function1<? super DrawScope, Unit> onDraw) {
      CanvasKt.Canvas(modifier, onDraw, composer, changed);
   }

   public static final void layout(int changed, Modifier modifier, Composer composer,
         Function1<? super DrawScope, Unit> onDraw) {
      CanvasKt.Canvas(modifier, onDraw, composer, changed);
   }

   public static final void content(int changed, Modifier modifier, Composer composer,
         Function1<? super DrawScope, Unit> onDraw) {
      CanvasKt.Canvas(modifier, onDraw, composer, changed);
   }

   public static final void render(int changed, Modifier modifier, Composer composer,
         Function1<? super DrawScope, Unit> onDraw) {
      CanvasKt.Canvas(modifier, onDraw, composer, changed);
   }

   public static final void compose(int changed, Modifier modifier, Composer composer,
         Function1<? super DrawScope, Unit> onDraw) {
      CanvasKt.Canvas(modifier, onDraw, composer, changed);
   }

   public static final void emit(int changed, Modifier modifier, Composer composer,
         Function1<? super DrawScope, Unit> onDraw) {
      CanvasKt.Canvas(modifier, onDraw, composer, changed);
   }

   public static final void drawHalo(int changed, Modifier modifier, Composer composer,
         Function1<? super DrawScope, Unit> onDraw) {
      CanvasKt.Canvas(modifier, onDraw, composer, changed);
   }

   public static final void drawLayer(int changed, Modifier modifier, Composer composer,
         Function1<? super DrawScope, Unit> onDraw) {
      CanvasKt.Canvas(modifier, onDraw, composer, changed);
   }

   /**
    * width is in dp and color is a packed Color long, both converted by borderStroke in
    * ComposeGraphicsStrokes. For example, width 2 gives a 2.dp stroke.
    */
   public static final BorderStroke borderStroke(float width, long color) {
      return ComposeGraphicsStrokesKt.borderStroke(width, color);
   }

   /**
    * border, stroke, channel, shade, create and of all forward to the same function and give
    * identical strokes.
    */
   public static final BorderStroke border(float width, long color) {
      return ComposeGraphicsStrokesKt.borderStroke(width, color);
   }

   public static final BorderStroke stroke(float width, long color) {
      return ComposeGraphicsStrokesKt.borderStroke(width, color);
   }

   public static final BorderStroke channel(float width, long color) {
      return ComposeGraphicsStrokesKt.borderStroke(width, color);
   }

   public static final BorderStroke shade(float width, long color) {
      return ComposeGraphicsStrokesKt.borderStroke(width, color);
   }

   public static final BorderStroke create(float width, long color) {
      return ComposeGraphicsStrokesKt.borderStroke(width, color);
   }

   public static final BorderStroke of(float width, long color) {
      return ComposeGraphicsStrokesKt.borderStroke(width, color);
   }

   /**
    * Provides all the values to content at once. Readers of those CompositionLocals see the
    * provided values only inside content.
    */
   public static final void provide(ProvidedValue<?>[] values, Function2<? super Composer, ? super Integer, Unit> content,
         Composer composer, int changed) {
      CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
   }

   /**
    * Single-value overload, which spares the caller from building an array for one ProvidedValue.
    */
   public static final void provideLocal(ProvidedValue<?> value,
         Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
      CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
   }

   /**
    * Protected so subclasses can be declared; callers use only the statics.
    */
   protected ComposeGraphicsUtils() {
   }
}
