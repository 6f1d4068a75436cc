/*
 * Geometry for a 3x3 popout grid. computeLayout sizes tiles and dividers from the container width
 * and bounds the layout's base cells. It fits the image over those cells with fitMatrix, applies
 * the tile's scale, rotation and translation about the grid centre, and turns any overflow of the
 * transformed image into outer margins. tileRect and cellRect place a cell by row and column, and
 * opaqueBounds finds a bitmap's non-transparent region by sparse sampling. Invalid arguments are
 * recorded and answered with null, except that fitMatrix throws for an empty destination.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Set;

import renrevik.ui.image.popoutgrid.model.PopoutLayoutType;
import renrevik.ui.image.popoutgrid.model.PopoutTransformState;
import kotlin.ranges.RangesKt;

public abstract class PopoutGridMath {
  public static EffectSettings effectSettings;

  public static PopoutLayoutResult computeLayout(
      float containerWidth,
      PopoutLayoutType layout,
      int imageWidth,
      int imageHeight,
      PopoutTransformState tileTransform,
      RectF contentOverride) {
    RectF gridBounds;
    float right;
    float left;
    float top;
    // The negated comparison also rejects NaN.
    if (!(containerWidth > 0.0f)) {
      TaggedDispatcher.reportChannel("Grid width must be positive: ", containerWidth);
      return null;
    }
    // Dividers are 2% of the width but at least 2 px; at width 300 the divider is 6 and each tile
    // is (300 - 12) / 3 = 96.
    float gridDividerThickness = containerWidth * 0.02f;
    float dividerThickness = gridDividerThickness < 2.0f ? 2.0f : gridDividerThickness;
    float gridItemWidth = (containerWidth - (dividerThickness * 2.0f)) / 3.0f;
    // Casting to int drops the fraction, so a grid built from these sizes can be slightly narrower
    // than the container.
    int tileSizePx = (int) gridItemWidth;
    int gapSizePx = (int) dividerThickness;
    if (layout == PopoutLayoutType.FULL_3X3) {
      gridBounds = new RectF();
      if (tileSizePx <= 0) {
        ErrorLog.record(EngineHelpers.describeValue(tileSizePx, "Tile size must be positive: "));
        return null;
      }
      if (gapSizePx < 0) {
        ErrorLog.record(EngineHelpers.describeValue(gapSizePx, "Gap size must be non-negative: "));
        return null;
      }
      // The full grid is a square of three tiles and two gaps: 96*3 + 6*2 = 300 in the example.
      float width = (tileSizePx * 3) + (gapSizePx * 2);
      gridBounds.set(0.0f, 0.0f, width, width);
    } else {
      // Other layouts are bounded by the union of their base cells only.
      Set<Integer> baseSlots = LayoutIndices.baseSlots(layout);
      if (baseSlots.isEmpty()) {
        EngineDispatcher.dispatchError(
            layout, "Main base slots must not be empty for layout ");
        return null;
      }
      float minLeft = Float.MAX_VALUE;
      float minTop = Float.MAX_VALUE;
      float maxRight = Float.MIN_VALUE;
      float maxBottom = Float.MIN_VALUE;
      for (int index : baseSlots) {
        // Slots are numbered row-major, so slot 5 is row 1, column 2.
        int row = index / 3;
        int col = index % 3;
        RectF rect = tileRect(row, col, tileSizePx, gapSizePx);
        float left2 = rect.left;
        if (left2 < minLeft) {
          minLeft = left2;
        }
        float top2 = rect.top;
        if (top2 < minTop) {
          minTop = top2;
        }
        float right2 = rect.right;
        if (right2 > maxRight) {
          maxRight = right2;
        }
        float bottom2 = rect.bottom;
        if (bottom2 > maxBottom) {
          maxBottom = bottom2;
        }
      }
      gridBounds = new RectF(minLeft, minTop, maxRight, maxBottom);
    }
    // Unknown image sizes fall back to a 1080 square, so fitMatrix still gets positive source
    // dimensions.
    int workingWidth = imageWidth <= 0 ? 1080 : imageWidth;
    int workingHeight = imageHeight <= 0 ? 1080 : imageHeight;
    Matrix baseFitMatrix = fitMatrix(gridBounds, workingWidth, workingHeight);
    // Stored translations are in a 1080-wide reference space and are rescaled to this container;
    // at width 540, a translation of 100 becomes 50.
    float scaleFactor = containerWidth / 1080.0f;
    float baseOffset = 0.0f * gridItemWidth;
    float scale = tileTransform.getScale() * 1.0f;
    float dx = tileTransform.getTranslationX() * scaleFactor + baseOffset;
    float dy = tileTransform.getTranslationY() * scaleFactor + baseOffset;
    Matrix matrix = new Matrix(baseFitMatrix);
    float cx = gridBounds.centerX();
    float cy = gridBounds.centerY();
    // Moving the grid centre to the origin first makes the scale and rotation pivot on that
    // centre. The last translation moves it back and adds the offset.
    matrix.postTranslate(-cx, -cy);
    matrix.postScale(scale, scale);
    matrix.postRotate(tileTransform.getRotation());
    matrix.postTranslate(cx + dx, cy + dy);
    // The feather is 4.5% of the width, 13.5 px at width 300, and is the smallest margin on any
    // side.
    float featherPx = containerWidth * 0.045f;
    if (contentOverride == null) {
      contentOverride = new RectF(0.0f, 0.0f, workingWidth, workingHeight);
    }
    RectF contentBounds = new RectF();
    // Maps the image rectangle, or the given content rectangle, through the full transform to see
    // where it lands relative to the container.
    matrix.mapRect(contentBounds, contentOverride);
    // Each overflow is how far the content reaches past that container edge, or 0 if it stays
    // inside; content starting at left -20 gives left 20.
    if (-contentBounds.top < 0.0f) {
      top = 0.0f;
    } else {
      top = -contentBounds.top;
    }
    if (-contentBounds.left < 0.0f) {
      left = 0.0f;
    } else {
      left = -contentBounds.left;
    }
    if (contentBounds.right - containerWidth < 0.0f) {
      right = 0.0f;
    } else {
      right = contentBounds.right - containerWidth;
    }
    // Margins add the overflow to the feather, so the example left overflow of 20 gives 33.5. The
    // bottom margin is the feather alone.
    float marginTop = Math.max(featherPx, top + featherPx);
    float marginLeft = Math.max(featherPx, left + featherPx);
    float marginRight = Math.max(featherPx, right + featherPx);
    // The last three values are the total width, the total height and their width-to-height ratio;
    // at width 300 with every margin at 13.5, both totals are 327 and the ratio is 1.
    return new PopoutLayoutResult(
        gridItemWidth,
        dividerThickness,
        marginLeft,
        marginTop,
        containerWidth,
        marginTop,
        featherPx,
        marginLeft,
        marginRight,
        marginLeft + containerWidth + marginRight,
        marginTop + containerWidth + featherPx,
        (marginLeft + containerWidth + marginRight) / (marginTop + containerWidth + featherPx)
  );
  }

  /**
   * Cells sit one tile plus one gap apart from the origin; with tile 96 and gap 6, row 1 column 2
   * spans 204..300 horizontally and 102..198 vertically.
   */
  public static RectF tileRect(int row, int col, int tileSize, int gapSize) {
    if (row < 0 || row >= 3) {
      ErrorLog.record(EngineHelpers.describeValue(row, "Row index must be in range 0..2, but was "));
      return null;
    }
    if (col < 0 || col >= 3) {
      ErrorLog.record(EngineHelpers.describeValue(col, "Col index must be in range 0..2, but was "));
      return null;
    }
    if (tileSize <= 0) {
      ErrorLog.record(EngineHelpers.describeValue(tileSize, "Tile size must be positive: "));
      return null;
    }
    if (gapSize < 0) {
      ErrorLog.record(EngineHelpers.describeValue(gapSize, "Gap size must be non-negative: "));
      return null;
    }
    float stepSize = tileSize + gapSize;
    RectF rectF = new RectF();
    rectF.set(col * stepSize, row * stepSize, (col * stepSize) + tileSize, tileSize + (row * stepSize));
    return rectF;
  }

  /**
   * Uses the same placement as tileRect, but with the metrics' sizes and shifted by the metrics'
   * origin; sizes are not validated here.
   */
  public static RectF cellRect(int row, int col, GridMetrics metrics) {
    if (row < 0 || row >= 3 || col < 0 || col >= 3) {
      ErrorLog.record(EngineHelpers.describeRowCol("Row and Col must be in 0..2, but was (", row, ", ", ")", col));
      return null;
    }
    float stepSize = metrics.tileSize + metrics.gapSize;
    float rectL = (col * stepSize) + metrics.originX;
    float rectT = (row * stepSize) + metrics.originY;
    float rectR = rectL + metrics.tileSize;
    float rectB = metrics.tileSize + rectT;
    return new RectF(rectL, rectT, rectR, rectB);
  }

  public static Matrix fitMatrix(RectF destRect, int srcW, int srcH) {
    // getClass() throws NullPointerException at once for a null destination.
    destRect.getClass();
    if (srcW <= 0 || srcH <= 0) {
      ErrorLog.record(EngineHelpers.describeDimensions("Source dimensions must be positive: ", srcW, srcH, "x"));
      return null;
    }
    float destW = destRect.width();
    float destH = destRect.height();
    boolean positiveWidth = destW > 0.0f;
    if (!positiveWidth || !(destH > 0.0f)) {
      String message = ("Destination dimensions must be positive: " + destW + "x" + destH);
      throw new IllegalArgumentException(message.toString());
    }
    float scaledW = destW / srcW;
    float scaledH = destH / srcH;
    // The larger scale makes the image cover both axes, so the other axis overflows. A 1080x1920
    // image into 300x300 scales by 300/1080, about 0.278, to roughly 300x533.
    float fitScale = Math.max(scaledW, scaledH);
    // Each axis offset comes from AxisFitter.fitAxis, given the destination length, the scaled
    // source length, 2 and the destination origin.
    float offsetX = AxisFitter.fitAxis(destW, srcW * fitScale, 2.0f, destRect.left);
    float offsetY = AxisFitter.fitAxis(destH, srcH * fitScale, 2.0f, destRect.top);
    Matrix result = new Matrix();
    // Scale is applied before translation, so the offsets are in destination units.
    result.postScale(fitScale, fitScale);
    result.postTranslate(offsetX, offsetY);
    return result;
  }

  public static RectF opaqueBounds(Bitmap bitmap, int layoutW, int layoutH) {
    if (bitmap == null || bitmap.isRecycled()) {
      return null;
    }
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    if (width <= 0 || height <= 0) {
      return null;
    }
    // Sampling takes about 300 steps along the shorter side: a 1200x900 bitmap is sampled every 3
    // pixels, and any bitmap whose short side is under 600 is sampled every pixel.
    int sampleStep = Math.max(1, Math.min(width, height) / 300);
    int minX = width;
    int minY = height;
    int maxX = -1;
    int maxY = -1;
    // One row buffer is reused for every sampled row.
    int[] rowPixels = new int[width];
    xs1 yRange = MathUtils.stepProgression(sampleStep, MathUtils.range(0, height));
    int yFirst = yRange.attenuateCodec;
    int yLast = yRange.attenuateCollector;
    int yStep = yRange.attenuateDetector;
    int y = yFirst;
    // The loop runs only for a non-empty progression and stops when y equals its last value, so it
    // never steps past the final sampled row.
    if ((yStep > 0 && yFirst <= yLast) || (yStep < 0 && yLast <= yFirst)) {
      while (true) {
        bitmap.getPixels(rowPixels, 0, width, 0, y, width, 1);
        xs1 xRange = MathUtils.stepProgression(sampleStep, MathUtils.range(0, width));
        int xFirst = xRange.attenuateCodec;
        int xLast = xRange.attenuateCollector;
        int xStep = xRange.attenuateDetector;
        int x = xFirst;
        if ((xStep > 0 && xFirst <= xLast) || (xStep < 0 && xLast <= xFirst)) {
          while (true) {
            // Alpha is the top byte of the ARGB int; only samples above 20 count as opaque.
            int alpha = (rowPixels[x] >>> 24) & 0xFF;
            if (alpha > 20) {
              if (x < minX) {
                minX = x;
              }
              if (x > maxX) {
                maxX = x;
              }
              if (y < minY) {
                minY = y;
              }
              if (y > maxY) {
                maxY = y;
              }
            }
            if (x == xLast) {
              break;
            }
            x += xStep;
          }
        }
        if (y == yLast) {
          break;
        }
        y += yStep;
      }
    }
    // If no sample is opaque, the minima stay above the maxima and the result is null.
    if (maxX < minX || maxY < minY) {
      return null;
    }
    // Edges are normalized by the bitmap size, then rescaled to the layout size, or to the bitmap
    // size when a layout dimension is not positive; minX 300 in a 1200-wide bitmap with layoutW
    // 600 gives left 150. Right and bottom come from the last opaque sample, not one past it.
    float left = RangesKt.coerceIn(minX / (float) width, 0.0f, 1.0f);
    float top = RangesKt.coerceIn(minY / (float) height, 0.0f, 1.0f);
    float right = RangesKt.coerceIn(maxX / (float) width, 0.0f, 1.0f);
    float bottom = RangesKt.coerceIn(maxY / (float) height, 0.0f, 1.0f);
    float targetW = (layoutW > 0) ? layoutW : width;
    float targetH = (layoutH > 0) ? layoutH : height;
    return new RectF(left * targetW, top * targetH, right * targetW, bottom * targetH);
  }
}
