/*
 * Draws a decorative border onto a photo. render paints the source onto a new ARGB_8888 bitmap of
 * the same size, then decodes eight corner and edge pieces from app resources. It scales each
 * piece with filtering and paints it over the photo's outer area, so the frame covers edge pixels
 * rather than enlarging the image. Border thickness is the shorter canvas side times the caller's
 * scale. A spec whose thumbnail is the dia thumbnail gets a tiled layout, and every other spec
 * gets stretched edges between square corners. frames lists the available specs, but render takes
 * its spec and scale from the caller and does not read that list.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.AndroidPaint;

import com.evrimex.colors.Hilt_MainApplication;
import com.evrimex.colors.R;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FrameRenderer {
    /**
     * Application context; render uses it only to reach Resources for decoding the frame pieces.
     */
    public final Hilt_MainApplication context;
    public final List frames;

    public FrameRenderer(Hilt_MainApplication context) {
        this.context = context;
        // Five specs in fixed order; the dia and lowpoly shadow specs are built with an extra
        // FrameScale argument, the other three with the shorter constructor.
        this.frames = CollectionsKt.listOf(new FrameSpec[]{new FrameSpec(R.drawable.imgly_frame_dia_thumb, R.drawable.imgly_frame_dia_top_left, R.drawable.imgly_frame_dia_top, R.drawable.imgly_frame_dia_top_right, R.drawable.imgly_frame_dia_right, R.drawable.imgly_frame_dia_bottom_right, R.drawable.imgly_frame_dia_bottom, R.drawable.imgly_frame_dia_bottom_left, R.drawable.imgly_frame_dia_left, new FrameScale(0.08f, 0.25f)), new FrameSpec(R.drawable.imgly_frame_art_decor_thumb, R.drawable.imgly_frame_art_decor_top_left, R.drawable.imgly_frame_art_decor_top, R.drawable.imgly_frame_art_decor_top_right, R.drawable.imgly_frame_art_decor_right, R.drawable.imgly_frame_art_decor_bottom_right, R.drawable.imgly_frame_art_decor_bottom, R.drawable.imgly_frame_art_decor_bottom_left, R.drawable.imgly_frame_art_decor_left), new FrameSpec(R.drawable.imgly_frame_black_passepartout_thumb, R.drawable.imgly_frame_black_passepartout_top_left, R.drawable.imgly_frame_black_passepartout_top, R.drawable.imgly_frame_black_passepartout_top_right, R.drawable.imgly_frame_black_passepartout_right, R.drawable.imgly_frame_black_passepartout_bottom_right, R.drawable.imgly_frame_black_passepartout_bottom, R.drawable.imgly_frame_black_passepartout_bottom_left, R.drawable.imgly_frame_black_passepartout_left), new FrameSpec(R.drawable.imgly_frame_wood_passepartout_thumb, R.drawable.imgly_frame_wood_passepartout_top_left, R.drawable.imgly_frame_wood_passepartout_top, R.drawable.imgly_frame_wood_passepartout_top_right, R.drawable.imgly_frame_wood_passepartout_right, R.drawable.imgly_frame_wood_passepartout_bottom_right, R.drawable.imgly_frame_wood_passepartout_bottom, R.drawable.imgly_frame_wood_passepartout_bottom_left, R.drawable.imgly_frame_wood_passepartout_left), new FrameSpec(R.drawable.imgly_frame_lowpoly_shadow_thumb, R.drawable.imgly_frame_lowpoly_shadow_top_left, R.drawable.imgly_frame_lowpoly_shadow_top, R.drawable.imgly_frame_lowpoly_shadow_top_right, R.drawable.imgly_frame_lowpoly_shadow_right, R.drawable.imgly_frame_lowpoly_shadow_bottom_right, R.drawable.imgly_frame_lowpoly_shadow_bottom, R.drawable.imgly_frame_lowpoly_shadow_bottom_left, R.drawable.imgly_frame_lowpoly_shadow_left, new FrameScale(0.05f, 0.25f))});
    }

    /**
     * Returns a new bitmap the size of originalBitmap. scale must keep every scaled piece at least
     * 1 px in each dimension after rounding, since Bitmap.createScaledBitmap rejects zero or
     * negative sizes; a very large scale makes the side heights negative.
     */
    public final Bitmap render(Bitmap originalBitmap, FrameSpec frameSpec, float scale) {
        int thumbResId = frameSpec.thumb;
        int topLeft = frameSpec.topLeft;
        int top = frameSpec.top;
        int topRight = frameSpec.topRight;
        int right = frameSpec.right;
        int bottomRight = frameSpec.bottomRight;
        int bottom = frameSpec.bottom;
        int bottomLeft = frameSpec.bottomLeft;
        int left = frameSpec.left;
        Context context = this.context;
        // The layout is chosen by the thumbnail id alone, so any spec carrying the dia thumbnail
        // gets the tiled layout whatever its other pieces are.
        if (thumbResId == R.drawable.imgly_frame_dia_thumb) {
            Bitmap canvasBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            PixelSurface canvas = new AndroidImageBitmap(canvasBitmap);
            AndroidPaint paint = new AndroidPaint();
            Resources resources = context.getResources();
            DrawingCanvas scope = CanvasFactory.createScope(canvas);
            // 0L packs x = 0 and y = 0, because the raw bits of 0.0f are all zero; drawing the
            // photo first lets every frame piece land on top of it.
            scope.drawImage_d_4ec7I(new AndroidImageBitmap(originalBitmap), 0L, paint);
            float borderSize = Math.min(canvas.getWidth(), canvas.getHeight()) * scale;
            // The dia frame repeats its top and bottom pieces across the width instead of stretching them
            int stitchCount = MathExt.roundToInt(canvas.getWidth() / (0.79719186f * borderSize));
            // Dividing by the rounded count makes the tiles fill the width exactly, 1000 / 20 = 50
            // px each, so each tile is stretched or squeezed a little instead of the last one
            // being cut off.
            float stitchWidth = (float) canvas.getWidth() / stitchCount;
            // The piece is decoded and scaled once, then the same image is drawn for every tile.
            Bitmap topBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, top), MathExt.roundToInt(stitchWidth), MathExt.roundToInt(borderSize), true);
            AndroidImageBitmap topImage = new AndroidImageBitmap(topBitmap);
            for (int i = 0; i < stitchCount; i++) {
                // Positions are packed into a long with x's float bits in the high 32 and y's in
                // the low 32; the mask stops y's bits from sign-extending over x. In the example
                // tiles land at x = 0, 50, ... 950.
                scope.drawImage_d_4ec7I(topImage, ((long) Float.floatToRawIntBits(i * stitchWidth)) << 32 | ((long) Float.floatToRawIntBits(0.0f)) & 4294967295L, paint);
            }
            Bitmap bottomBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, bottom), MathExt.roundToInt(stitchWidth), MathExt.roundToInt(borderSize), true);
            AndroidImageBitmap bottomImage = new AndroidImageBitmap(bottomBitmap);
            for (int i = 0; i < stitchCount; i++) {
                // Bottom tiles share y = height - borderSize, 736 in the example, so they end
                // flush with the canvas bottom.
                float bottomY = canvas.getHeight() - borderSize;
                scope.drawImage_d_4ec7I(bottomImage, ((long) Float.floatToRawIntBits(i * stitchWidth)) << 32 | ((long) Float.floatToRawIntBits(bottomY)) & 4294967295L, paint);
            }
            // Corners here are borderSize wide but shorter: 64 / 2.4730291 is about 25.88 px in
            // the example.
            float cornerHeight = borderSize / 2.4730291f;
            Bitmap topLeftBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, topLeft), MathExt.roundToInt(borderSize), MathExt.roundToInt(cornerHeight), true);
            // The side columns start below the full-width top strip, so the top-left corner sits
            // at y = borderSize, not at the origin.
            scope.drawImage_d_4ec7I(new AndroidImageBitmap(topLeftBitmap), ((long) Float.floatToRawIntBits(0.0f)) << 32 | ((long) Float.floatToRawIntBits(borderSize)) & 4294967295L, paint);
            // Each side column stacks border, corner, side, corner and border to fill the height:
            // 800 - 2 * 25.88 - 128 leaves about 620.24 px, drawn from a y of about 89.88.
            float sideHeight = canvas.getHeight() - 2.0f * cornerHeight - 2.0f * borderSize;
            Bitmap leftBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, left), MathExt.roundToInt(borderSize), MathExt.roundToInt(sideHeight), true);
            float sideTop = borderSize + cornerHeight;
            scope.drawImage_d_4ec7I(new AndroidImageBitmap(leftBitmap), ((long) Float.floatToRawIntBits(0.0f)) << 32 | ((long) Float.floatToRawIntBits(sideTop)) & 4294967295L, paint);
            Bitmap bottomLeftBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, bottomLeft), MathExt.roundToInt(borderSize), MathExt.roundToInt(cornerHeight), true);
            // The bottom corners end where the bottom strip begins, at 800 - 64 - 25.88, about
            // 710.12, in the example.
            float bottomLeftY = canvas.getHeight() - borderSize - cornerHeight;
            scope.drawImage_d_4ec7I(new AndroidImageBitmap(bottomLeftBitmap), ((long) Float.floatToRawIntBits(0.0f)) << 32 | ((long) Float.floatToRawIntBits(bottomLeftY)) & 4294967295L, paint);
            Bitmap topRightBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, topRight), MathExt.roundToInt(borderSize), MathExt.roundToInt(cornerHeight), true);
            // Right-column pieces share x = width - borderSize, 936 in the example, so their right
            // edge meets the canvas edge.
            scope.drawImage_d_4ec7I(new AndroidImageBitmap(topRightBitmap), ((long) Float.floatToRawIntBits(canvas.getWidth() - borderSize)) << 32 | ((long) Float.floatToRawIntBits(borderSize)) & 4294967295L, paint);
            Bitmap rightBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, right), MathExt.roundToInt(borderSize), MathExt.roundToInt(sideHeight), true);
            scope.drawImage_d_4ec7I(new AndroidImageBitmap(rightBitmap), ((long) Float.floatToRawIntBits(canvas.getWidth() - borderSize)) << 32 | ((long) Float.floatToRawIntBits(sideTop)) & 4294967295L, paint);
            Bitmap bottomRightBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, bottomRight), MathExt.roundToInt(borderSize), MathExt.roundToInt(cornerHeight), true);
            AndroidImageBitmap bottomRightImage = new AndroidImageBitmap(bottomRightBitmap);
            float bottomRightX = canvas.getWidth() - borderSize;
            float bottomRightY = canvas.getHeight() - cornerHeight - borderSize;
            scope.drawImage_d_4ec7I(bottomRightImage, ((long) Float.floatToRawIntBits(bottomRightX)) << 32 | ((long) Float.floatToRawIntBits(bottomRightY)) & 4294967295L, paint);
            return canvasBitmap;
        }

        // Default layout: square corners of borderSize at the four canvas corners, top and bottom
        // pieces stretched across the width between them, and left and right pieces stretched down
        // the height between them.
        Bitmap canvasBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        PixelSurface canvas = new AndroidImageBitmap(canvasBitmap);
        AndroidPaint paint = new AndroidPaint();
        Resources resources = context.getResources();
        DrawingCanvas scope = CanvasFactory.createScope(canvas);
        scope.drawImage_d_4ec7I(new AndroidImageBitmap(originalBitmap), 0L, paint);
        // Example: a 1000x800 photo at scale 0.05 gives borderSize 40.
        float borderSize = Math.min(canvas.getWidth(), canvas.getHeight()) * scale;
        float canvasHeight = canvas.getHeight();
        float doubleBorder = 2.0f * borderSize;
        // Side pieces fill the height between corners, 800 - 80 = 720 in the example, drawn from y
        // = 40.
        float sideHeight = canvasHeight - doubleBorder;
        // Pieces are placed at float positions but scaled to rounded whole-pixel sizes, so
        // neighbours can overlap or leave a seam of under one pixel.
        Bitmap leftBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, left), MathExt.roundToInt(borderSize), MathExt.roundToInt(sideHeight), true);
        scope.drawImage_d_4ec7I(new AndroidImageBitmap(leftBitmap), ((long) Float.floatToRawIntBits(0.0f)) << 32 | ((long) Float.floatToRawIntBits(borderSize)) & 4294967295L, paint);
        Bitmap topLeftBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, topLeft), MathExt.roundToInt(borderSize), MathExt.roundToInt(borderSize), true);
        scope.drawImage_d_4ec7I(new AndroidImageBitmap(topLeftBitmap), 0L, paint);
        // Top and bottom pieces span the width between corners, 1000 - 80 = 920, starting at x =
        // 40.
        float edgeWidth = canvas.getWidth() - doubleBorder;
        Bitmap topBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, top), MathExt.roundToInt(edgeWidth), MathExt.roundToInt(borderSize), true);
        scope.drawImage_d_4ec7I(new AndroidImageBitmap(topBitmap), ((long) Float.floatToRawIntBits(borderSize)) << 32 | ((long) Float.floatToRawIntBits(0.0f)) & 4294967295L, paint);
        Bitmap topRightBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, topRight), MathExt.roundToInt(borderSize), MathExt.roundToInt(borderSize), true);
        // Right-hand pieces sit at x = width - borderSize, 960 in the example, and bottom pieces
        // at y = height - borderSize, 760.
        scope.drawImage_d_4ec7I(new AndroidImageBitmap(topRightBitmap), ((long) Float.floatToRawIntBits(canvas.getWidth() - borderSize)) << 32 | ((long) Float.floatToRawIntBits(0.0f)) & 4294967295L, paint);
        Bitmap rightBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, right), MathExt.roundToInt(borderSize), MathExt.roundToInt(sideHeight), true);
        scope.drawImage_d_4ec7I(new AndroidImageBitmap(rightBitmap), ((long) Float.floatToRawIntBits(canvas.getWidth() - borderSize)) << 32 | ((long) Float.floatToRawIntBits(borderSize)) & 4294967295L, paint);
        Bitmap bottomRightBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, bottomRight), MathExt.roundToInt(borderSize), MathExt.roundToInt(borderSize), true);
        AndroidImageBitmap bottomRightImage = new AndroidImageBitmap(bottomRightBitmap);
        float bottomRightX = canvas.getWidth() - borderSize;
        float bottomRightY = canvas.getHeight() - borderSize;
        scope.drawImage_d_4ec7I(bottomRightImage, ((long) Float.floatToRawIntBits(bottomRightX)) << 32 | ((long) Float.floatToRawIntBits(bottomRightY)) & 4294967295L, paint);
        Bitmap bottomBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, bottom), MathExt.roundToInt(edgeWidth), MathExt.roundToInt(borderSize), true);
        AndroidImageBitmap bottomImage = new AndroidImageBitmap(bottomBitmap);
        float bottomY = canvas.getHeight() - borderSize;
        scope.drawImage_d_4ec7I(bottomImage, ((long) Float.floatToRawIntBits(borderSize)) << 32 | ((long) Float.floatToRawIntBits(bottomY)) & 4294967295L, paint);
        Bitmap bottomLeftBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, bottomLeft), MathExt.roundToInt(borderSize), MathExt.roundToInt(borderSize), true);
        AndroidImageBitmap bottomLeftImage = new AndroidImageBitmap(bottomLeftBitmap);
        float bottomLeftY = canvas.getHeight() - borderSize;
        scope.drawImage_d_4ec7I(bottomLeftImage, ((long) Float.floatToRawIntBits(0.0f)) << 32 | ((long) Float.floatToRawIntBits(bottomLeftY)) & 4294967295L, paint);
        return canvasBitmap;
    }
}
