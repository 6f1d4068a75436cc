/*
 * Draws a two-color checkerboard into an offscreen bitmap, wraps it in a shader paint and hands it
 * to the delegated picker composable along with the picker state, sizes, colors and remembered
 * helper functions. The caller's arguments pass through unchanged only when bit 1 of changed is
 * set and the composer has not invalidated defaults. On any other call, the colors, sizes, brush,
 * orientation, transform and suppliers are replaced by fixed defaults. Helpers are cached in the
 * composer's remembered slots, which are read in the same order on every composition. At the end,
 * a restart block captures the final values so that a recomposition can call render again with
 * them.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function3;

public abstract class ColorPickerComposable {
   public static final void render(
           Modifier modifier,
           PickerState state,
           float radius,
           float strokeWidth,
           long outlineColor,
           float cornerSize,
           long paintColor,
           float paintAlpha,
           ComposePaint brush,
           long firstTileColor,
           long secondTileColor,
           float tileSize,
           LayoutOrientation orientation,
           UnaryFunction transform,
           Function0 firstSupplier,
           Function0 secondSupplier,
           Composer composer,
           int changed
   ) {
      // Calling getClass makes a null state fail at once with a NullPointerException, before any
      // group is opened.
      state.getClass();
      Composer composerImpl = (Composer)composer;
      // Every path falls through to endRestartGroup below, which closes this group and keeps the
      // composer's group tree balanced.
      composerImpl.startRestartGroup(-1249962152);
      // Bit 32 in the state slot records that the composer saw a different state object than last
      // time, and 16 records that it did not; these bits are read back before the observer is
      // remembered.
      int dirty = changed | (composerImpl.changed(state) ? 32 : 16) | 0x16db6d80;
      Function0 currentFirstSupplier;
      Function0 currentSecondSupplier;
      LayoutOrientation currentOrientation;
      UnaryFunction currentTransform;
      ComposePaint currentBrush;
      // The composer decides from the dirty bits whether the body runs; if it does not, the else
      // branch skips the group and keeps the caller's arguments.
      if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
         composerImpl.startDefaults();
         Object empty = Composer.Companion.getEmpty();
         int defaultsDirty;
         // Any call that fails this test overwrites every configurable argument with defaults,
         // including values the caller passed explicitly.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            defaultsDirty = dirty & 0x8fffffff;
            currentBrush = brush;
            currentOrientation = orientation;
            currentTransform = transform;
            currentFirstSupplier = firstSupplier;
            currentSecondSupplier = secondSupplier;
         } else {
            Color.Companion colorCompanion = Color.Companion;
            colorCompanion.getClass();
            colorCompanion.getClass();
            currentBrush = new AndroidPaint();
            paintColor = -4294967296L;
            currentBrush.setColor_8_81llA(-4294967296L);
            paintAlpha = 1.0F;
            currentBrush.setAlpha(1.0F);
            defaultsDirty = dirty & 0x8fffffff;
            // Each rememberedValue call reads the next slot, so these reads and the ones after
            // endDefaults must keep their order across compositions. Only when a slot is empty is
            // a new object built and stored; later compositions reuse it.
            Object transformValue = composerImpl.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            composerCompanion.getClass();
            if (transformValue == empty) {
               transformValue = new PickerFunction((byte) 12);
               composerImpl.updateRememberedValue(transformValue);
            }

            currentTransform = (UnaryFunction)transformValue;
            Object firstSupplierValue = composerImpl.rememberedValue();
            composerCompanion.getClass();
            if (firstSupplierValue == empty) {
               firstSupplierValue = new PickerSupplier((byte) 2);
               composerImpl.updateRememberedValue(firstSupplierValue);
            }

            currentFirstSupplier = (Function0)firstSupplierValue;
            Object secondSupplierValue = composerImpl.rememberedValue();
            composerCompanion.getClass();
            if (secondSupplierValue == empty) {
               secondSupplierValue = new PickerSupplier((byte) 3);
               composerImpl.updateRememberedValue(secondSupplierValue);
            }

            currentSecondSupplier = (Function0)secondSupplierValue;
            cornerSize = 12.0F;
            strokeWidth = 5.0F;
            currentOrientation = LayoutOrientation.Horizontal;
            outlineColor = -14411522243559424L;
            secondTileColor = -14694101026865152L;
            radius = 6.0F;
            firstTileColor = -4294967296L;
            tileSize = 12.0F;
         }

         composerImpl.endDefaults();
         boolean localKey = ComposerKt.isTraceInProgress();
         // Converts the tile size from dp to pixels using the ambient density; for example, the
         // default 12 at density 2 gives tilePx 24.
         float tilePx = ((Density)composerImpl.consume(DensityKeys.LOCAL)).toPx_0680j_4(tileSize);
         // The value is truncated to an int before doubling, so with tilePx 24 the bitmap is 48 by
         // 48, holding two tiles per side.
         int bitmapSize = (int)tilePx * 2;
         ImageDefaults.Companion.getClass();
         AndroidImageBitmap bitmap = BitmapCompanion.createBitmap(bitmapSize, bitmapSize, 0, 24);
         Canvas canvas = CanvasFactory.canvasFor(bitmap);
         // Two-by-two tile: equal colors on the diagonal, the other color off it.
         FloatRect rect = new FloatRect(0.0F, 0.0F, tilePx, tilePx);
         ComposePaint tilePaint = new AndroidPaint();
         PaintDefaults.Companion.getClass();
         tilePaint.setStyle_k9PVt8s(0);
         tilePaint.setAntiAlias(true);
         tilePaint.setColor_8_81llA(firstTileColor);
         // The same rect, offset by tilePx on both axes, covers the opposite corner, and the two
         // offset rects drawn next take the second color.
         canvas.drawRect(rect, tilePaint);
         canvas.drawRect(rect.offset(tilePx, tilePx), tilePaint);
         tilePaint.setColor_8_81llA(secondTileColor);
         canvas.drawRect(rect.offset(0.0F, tilePx), tilePaint);
         canvas.drawRect(rect.offset(tilePx, 0.0F), tilePaint);
         ComposePaint shaderPaint = new AndroidPaint();
         shaderPaint.setAntiAlias(true);
         TileModes.Companion.getClass();
         // The checkerboard bitmap becomes this paint's shader, so any fill made with shaderPaint
         // samples the tiles rather than a flat color.
         shaderPaint.setShader(ImageFactory.create(bitmap, 1, 1));
         // This is 1 when composer.changed(state) put 32 into these bits, and in that case a fresh
         // observer is built for the new state even if the slot already holds one.
         int stateChanged = (defaultsDirty & 0x70) == 32 ? 1 : 0;
         Object observer = composerImpl.rememberedValue();
         observe: {
            if (stateChanged == 0) {
               Composer.Companion.getClass();
               if (observer != empty) {
                  break observe;
               }
            }

            observer = new StateObserver(state, (byte) 0);
            composerImpl.updateRememberedValue(observer);
         }

         Effects.apply(state, (UnaryFunction)observer, composerImpl);
         // The draw function captures radius and shaderPaint. It is rebuilt when the composer
         // reports shaderPaint as changed or the slot is empty; otherwise the stored one keeps the
         // radius it captured earlier.
         boolean paintChanged = composerImpl.changed(shaderPaint);
         Object drawValue = composerImpl.rememberedValue();
         draw: {
            if (!paintChanged) {
               Composer.Companion.getClass();
               if (drawValue != empty) {
                  break draw;
               }
            }

            drawValue = new PaintDraw(radius, shaderPaint, (byte) 0);
            composerImpl.updateRememberedValue(drawValue);
         }

         Function2 drawFunction = (Function2)drawValue;
         Object mapperValue = composerImpl.rememberedValue();
         Composer.Companion.getClass();
         if (mapperValue == empty) {
            mapperValue = new PickerFunction((byte) 13);
            composerImpl.updateRememberedValue(mapperValue);
         }

         UnaryFunction mapper = (UnaryFunction)mapperValue;
         Object symbolValue = composerImpl.rememberedValue();
         // The shared singletons are stored on the first composition and read back on every later
         // one, keeping the slot sequence stable.
         if (symbolValue == empty) {
            symbolValue = SymbolIndex.DEFAULT;
            composerImpl.updateRememberedValue(symbolValue);
         }

         Function3 symbolFunction = (Function3)(KFunction)symbolValue;
         Object labelValue = composerImpl.rememberedValue();
         if (labelValue == empty) {
            labelValue = ConversionFunction.COLOR_LABEL;
            composerImpl.updateRememberedValue(labelValue);
         }

         UnaryFunction label = (UnaryFunction)labelValue;
         Object formatterValue = composerImpl.rememberedValue();
         if (formatterValue == empty) {
            formatterValue = new PickerFunction((byte) 14);
            composerImpl.updateRememberedValue(formatterValue);
         }

         // Only the current values, holding either the caller's objects or the defaults, are
         // forwarded here; the tile colors and tile size reach this call only through the shader
         // inside drawFunction.
         com.github.skydoves.colorpicker.compose.anamorphicCollector.anamorphic(
            modifier,
            state,
            radius,
            strokeWidth,
            outlineColor,
            cornerSize,
            paintColor,
            paintAlpha,
            currentBrush,
            currentOrientation,
            drawFunction,
            mapper,
            symbolFunction,
            null,
            currentTransform,
            currentFirstSupplier,
            currentSecondSupplier,
            label,
            (UnaryFunction)formatterValue,
            composerImpl,
            defaultsDirty & 0x7ffffffe,
            920153142,
            6,
            32768
         );
      } else {
         // Nothing is drawn on this path; the locals are set only so that the restart block below
         // receives the caller's values.
         composerImpl.skipToGroupEnd();
         currentBrush = brush;
         currentOrientation = orientation;
         currentTransform = transform;
         currentFirstSupplier = firstSupplier;
         currentSecondSupplier = secondSupplier;
      }

      // A null scope means there is nothing to restart, so no block is registered.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The block keeps the original changed flags and the values this composition used. On the
         // default path, firstTileColor and the other reassigned parameters already hold the
         // defaults, so a restart sees those.
         RecomposeBlock block = new RecomposeBlock(modifier, state, radius, strokeWidth, outlineColor, cornerSize, paintColor, paintAlpha, currentBrush, firstTileColor, secondTileColor, tileSize, currentOrientation, currentTransform, currentFirstSupplier, currentSecondSupplier, changed);
         ((RecomposeScopeImpl) scope).updateScope(block);
      }
   }
}
