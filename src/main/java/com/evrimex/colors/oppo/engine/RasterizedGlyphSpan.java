/*
 * A text span that replaces its character range with one glyph taken from the rasterizer's font
 * text, scaled so its height matches the paint's line height. getSize must run before draw: it
 * sets scale and spanWidth from the rasterizer's table, and draw uses spanWidth as the width of
 * the background rectangle. draw merges any other character styles on the range into a reusable
 * paint, fills the background when a bgColor is set, then draws the glyph with the font's typeface
 * and restores the previous one.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class RasterizedGlyphSpan extends ReplacementSpan {
   public final Rasterizer rasterizer;
   /**
    * Pixels per table unit, set by getSize as line height divided by the stored height.
    */
   public float scale;
   /**
    * Stays at -1 until getSize has run, so a draw before measuring paints a background of negative
    * width.
    */
   public short spanWidth;
   /**
    * Created lazily on first need and reused, so draw does not allocate on every call.
    */
   public TextPaint workPaint;
   /**
    * Reused by every getSize call as scratch space for the paint's metrics.
    */
   public final Paint.FontMetricsInt fontMetrics;

   public RasterizedGlyphSpan(Rasterizer rasterizer) {
      ChannelSenderKt.requireNonNull(rasterizer, "rasterizer cannot be null");
      this.fontMetrics = new Paint.FontMetricsInt();
      this.spanWidth = -1;
      this.scale = 1.0F;
      this.rasterizer = rasterizer;
   }

   public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      TextPaint textPaint = null;
      if (text instanceof Spanned) {
         CharacterStyle[] spans = (CharacterStyle[])((Spanned)text).getSpans(start, end, CharacterStyle.class);
         if (spans.length != 0) {
            // When other spans cover the range, the incoming paint is copied and each non-metric
            // span's draw state is applied. Metric-affecting spans are left out because getSize
            // has already fixed the size.
            if (spans.length != 1 || spans[0] != this) {
               textPaint = this.workPaint;
               if (textPaint == null) {
                  textPaint = new TextPaint();
                  this.workPaint = textPaint;
               }

               textPaint.set(paint);

               for (int i = 0; i < spans.length; ++i) {
                  CharacterStyle style = spans[i];
                  if (!(style instanceof MetricAffectingSpan)) {
                     style.updateDrawState(textPaint);
                  }
               }
            } else if (paint instanceof TextPaint) {
               textPaint = (TextPaint)paint;
            }
         } else if (paint instanceof TextPaint) {
            textPaint = (TextPaint)paint;
         }
      } else if (paint instanceof TextPaint) {
         textPaint = (TextPaint)paint;
      }

      Paint drawPaint = textPaint;
      // The color and style are swapped for the fill and put back afterwards, because the same
      // paint then draws the glyph.
      if (textPaint != null && textPaint.bgColor != 0) {
         float right = (float)this.spanWidth + x;
         int color = textPaint.getColor();
         Paint.Style style = textPaint.getStyle();
         textPaint.setColor(textPaint.bgColor);
         textPaint.setStyle(Paint.Style.FILL);
         canvas.drawRect(x, (float)top, right, (float)bottom, textPaint);
         textPaint.setStyle(style);
         textPaint.setColor(color);
      }

      GlyphCache.current();
      if (drawPaint == null) {
         drawPaint = paint;
      }

      Rasterizer rasterizer = this.rasterizer;
      FontData font = rasterizer.font;
      Typeface typeface = font.typeface;
      Typeface previousTypeface = drawPaint.getTypeface();
      drawPaint.setTypeface(typeface);
      // Each glyph occupies two chars of font.text. For example, glyphIndex 5 draws chars 10 and
      // 11.
      canvas.drawText(font.text, rasterizer.glyphIndex * 2, 2, x, (float)y, drawPaint);
      // Restoring the typeface keeps a shared paint unchanged for the text that follows.
      drawPaint.setTypeface(previousTypeface);
   }

   public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      Paint.FontMetricsInt metrics = this.fontMetrics;
      paint.getFontMetricsInt(metrics);
      // Worked example: ascent -32 and descent 8 give a line height of 40.
      float height = (float)Math.abs(metrics.descent - metrics.ascent) * 1.0F;
      Rasterizer rasterizer = this.rasterizer;

      BaseRecordIterator table = rasterizer.table();
      int offset = table.offset(14);
      short heightUnits;
      if (offset != 0) {
         heightUnits = ((ByteBuffer)table.buffer).getShort(offset + table.position);
      } else {
         heightUnits = 0;
      }

      // With heightUnits 20, scale is 40 / 20 = 2.0. Float division by a zero field yields
      // Infinity or NaN and throws nothing.
      this.scale = height / (float)heightUnits;

      table = rasterizer.table();
      offset = table.offset(14);
      if (offset != 0) {
         ((ByteBuffer)table.buffer).getShort(offset + table.position);
      }

      table = rasterizer.table();
      offset = table.offset(12);
      short widthUnits;
      if (offset != 0) {
         widthUnits = ((ByteBuffer)table.buffer).getShort(offset + table.position);
      } else {
         widthUnits = 0;
      }

      // The scaled width is truncated to int and then to short. With widthUnits 15 and scale 2.0,
      // spanWidth is 30.
      short width = this.spanWidth = (short)((int)((float)widthUnits * this.scale));
      // The span reports the paint's own vertical metrics, so the line height stays the same as
      // for plain text.
      if (fm != null) {
         fm.ascent = metrics.ascent;
         fm.descent = metrics.descent;
         fm.top = metrics.top;
         fm.bottom = metrics.bottom;
      }

      return width;
   }
}
