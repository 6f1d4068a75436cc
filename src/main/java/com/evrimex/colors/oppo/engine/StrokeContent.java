/*
 * Draws one Lottie shape stroke. The constructor copies the stroke's cap, join, miter limit,
 * opacity, width and dash settings into the base class and attaches an animated colour to the
 * owning layer. addValueCallback lets callers override that colour or install a colour-filter
 * animation. draw writes the current colour and any filter into the paint before the base class
 * strokes, and does nothing when the stroke is hidden.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.LottieDrawable;

public final class StrokeContent extends erosionEstimator {
   public ConstantColorVertex anamorphicMapper;
   public final BaseLayer anamorphicHolder;
   public final String anamorphicIndex;
   public final boolean anamorphicKernel;
   public final equalizeVertex anamorphicLookup;

   public StrokeContent(LottieDrawable drawable, BaseLayer layer, ShapeStroke stroke) {
      super(drawable, layer, stroke.getCapType().toPaintCap(), stroke.getJoinType().toPaintJoin(), stroke.getMiterLimit(), stroke.getOpacity(), stroke.getWidth(), stroke.getLineDashPattern(), stroke.getDashOffset());
      this.anamorphicHolder = layer;
      this.anamorphicIndex = stroke.getName();
      this.anamorphicKernel = stroke.isHidden();
      // The colour animation gets this object through anamorphic and is added to the layer, so the
      // layer advances it along with its other animations.
      this.anamorphicLookup = stroke.getColor().createAnimation();
      this.anamorphicLookup.anamorphic(this);
      layer.addAnimation(this.anamorphicLookup);
   }

   @Override
   public final void addValueCallback(Object property, AnimatedValueBase callback) {
      super.addValueCallback(property, callback);
      PointF positionKey = colorGroup.anamorphic;
      Integer colorKey = 2;
      // Identity comparison works here because autoboxed 2 comes from the Integer cache, so a
      // property boxed the same way is the same object.
      if (property == colorKey) {
         this.anamorphicLookup.anamorphicDetector(callback);
      } else if (property == colorGroup.anamorphicRaster) {
         // The previous filter animation is removed from the layer first, so replacing or clearing
         // it never leaves a stale animation attached.
         if (this.anamorphicMapper != null) {
            this.anamorphicHolder.removeAnimation(this.anamorphicMapper);
         }

         // A null callback clears the filter animation and adds nothing to the layer.
         if (callback == null) {
            this.anamorphicMapper = null;
            return;
         }

         this.anamorphicMapper = new ConstantColorVertex(null, callback);
         this.anamorphicMapper.anamorphic(this);
         this.anamorphicHolder.addAnimation(this.anamorphicMapper);
      }

   }

   @Override
   public final void draw(Canvas canvas, Matrix matrix, int alpha, ShadowStyle shadow) {
      // A hidden stroke skips the colour update and the base draw entirely.
      if (!this.anamorphicKernel) {
         int color = ((polarizeFrame)this.anamorphicLookup).anamorphicEstimator();
         Paint paint = this.anamorphicCollector;
         paint.setColor(color);
         if (this.anamorphicMapper != null) {
            // The filter is applied only while a filter animation exists.
            paint.setColorFilter((ColorFilter)this.anamorphicMapper.anamorphicBuffer());
         }

         super.draw(canvas, matrix, alpha, shadow);
      }
   }

   @Override
   public final String getName() {
      return this.anamorphicIndex;
   }
}
