/*
 * Draws a watermark bitmap for a glass effect and builds a cached vector info icon.
 * renderWatermark sizes a transparent bitmap at twice the render params and derives a text scale
 * from its height. It then picks a layout by shape: a centred horizontal row of device name over
 * time, a label and custom text set apart by two dividers, or a single label rotated 90 degrees.
 * Empty metadata texts fall back to fixed literals. An unsupported shape or style calls
 * StyleErrors.reportUnsupported and, if that returns, yields null.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.compose.ui.graphics.SolidColor;

import renrevik.ui.image.liquidglass.model.LiquidGlassShape;
import renrevik.ui.image.liquidglass.model.TemplateStyle;
import renrevik.ui.image.liquidglass.model.WatermarkMetadata;

public abstract class WatermarkRenderer {

    /**
     * Set on the first infoIcon call and returned on every later call.
     */
    public static EffectSettings cachedInfoIcon;
    public static final ServiceFeature clientTelemetry = new ServiceFeature("CLIENT_TELEMETRY", 1L);
    public static final ServiceFeature[] clientTelemetryFeatures = {WatermarkRenderer.clientTelemetry};

    public static Bitmap renderWatermark(LiquidGlassRenderParams params, TemplateStyle type, WatermarkMetadata data) {
        // getClass is called only so that a null style or metadata throws NullPointerException
        // early.
        type.getClass();
        data.getClass();

        float scale = 2.0f;

        // Example: a width of 20 gives 40, which is raised to the 64 minimum; the height likewise
        // has a 32 minimum.
        int w = (int) (params.width * scale);
        if (w < 64) w = 64;

        int h = (int) (params.height * scale);
        if (h < 32) h = 32;

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.getClass();

        // Clears every pixel to fully transparent, so only the drawn text and lines show.
        bitmap.eraseColor(0);

        Canvas canvas = new Canvas(bitmap);

        float mw = (float) w;
        float mh = (float) h;

        LiquidGlassShape shape = params.shape;
        shape.getClass();

        float f2 = mw / 2.0f;
        float f3 = mh / 2.0f;

        // The text scale follows the bitmap height with 48 as 1.0: a height of 96 gives 2.0, kept
        // within the bounds 0.8 to 5.0.
        float scaleVal = FloatRanges.clamp(mh / 48.0f, 0.8f, 5.0f);

        switch (shape) {
            case FULL_WIDTH:
                int deviceName = 0;
                // The device model is used only when showDevice is set and the model is non-empty;
                // otherwise deviceName becomes 1 and a fixed literal takes its place.
                String string = data.getShowDevice() ? data.getDeviceModel() : null;

                if (string == null || string.length() == 0) {
                    deviceName = 1;
                }

                if (deviceName != 0) {
                    string = "Pura 80 Pro";
                }

                // The second line is the capture time when it is shown; a hidden or empty time
                // gives a fixed literal instead.
                String date = data.getShowTime() ? data.getCaptureTime() : "2026.06.18";
                if (date.length() == 0) {
                    date = "2026.06.18";
                }

                // With the time hidden and params shown, a non-empty exposure string replaces that
                // literal as the second line.
                if (!data.getShowTime() && data.getShowParams()) {
                    String param = data.getExposureParams();
                    if (param.length() > 0) {
                        date = param;
                    }
                }

                String brand;
                // With the logo hidden, the label is the one used for the first style case; an
                // unknown style ends the method with null.
                if (data.getShowLogo()) {
                    switch (type) {
                        case XMAGE:
                            brand = "XMAGE";
                            break;
                        case LEICA:
                            brand = "LEICA";
                            break;
                        case HASSELBLAD:
                            brand = "HASSELBLAD";
                            break;
                        case CUSTOM_SIGNATURE:
                            brand = "GLASS";
                            break;
                        default:
                            StyleErrors.reportUnsupported();
                            return null;
                    }
                } else {
                    brand = "XMAGE";
                }

                // Empty custom text sets textLen to 1 and is replaced by a fixed literal.
                String text = data.getCustomText();

                int textLen = 0;
                if (text.length() == 0) {
                    textLen = 1;
                }

                if (textLen != 0) {
                    text = "PicForge GLASS";
                }

                // These four paints only measure text at the base scale to find the width the row
                // wants; drawing uses a second set built from the fitted scale.
                Paint paintName = new Paint(1);
                float nameSize = 20.0f * scaleVal;
                paintName.setTextSize(nameSize);
                paintName.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
                paintName.setFakeBoldText(true);

                Paint paintTime = new Paint(1);
                paintTime.setTextSize(13.0f * scaleVal);
                paintTime.setTypeface(Typeface.create(Typeface.DEFAULT, 1));

                Paint paintBrand = new Paint(1);
                float brandSize = 22.0f * scaleVal;
                paintBrand.setTextSize(brandSize);
                paintBrand.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
                paintBrand.setFakeBoldText(true);

                Paint paintCustom = new Paint(1);
                float customSize = 16.0f * scaleVal;
                paintCustom.setTextSize(customSize);
                paintCustom.setTypeface(Typeface.create(Typeface.DEFAULT, 0));

                float nameWidth = paintName.measureText(string);
                float timeWidth = paintTime.measureText(date);
                float maxMetaWidth = Math.max(nameWidth, timeWidth);
                float brandWidth = paintBrand.measureText(brand);
                float customWidth = paintCustom.measureText(text);

                // Equals twice the divider stroke width of 1.6 times the scale, because the row
                // has two dividers.
                float nameMarginGroup = 2.0f * (scaleVal * 1.6f);
                float contentWidthBase = maxMetaWidth + brandWidth + customWidth + nameMarginGroup;
                // targetWidth counts each of the four gaps as customSize, the lower bound on the
                // gap in the spread branch.
                float targetWidth = contentWidthBase + customSize * 4.0f;

                // Example: an 800 by 96 bitmap leaves 800 - 86.4 = 713.6; any result below 100 is
                // raised to 100.
                float availableWidth = mw - 0.9f * mh;
                if (availableWidth < 100.0f) {
                    availableWidth = 100.0f;
                }

                float safeAvailWidth = availableWidth;

                ObjectPair nameOffsets;
                float finalContent;

                if (targetWidth > safeAvailWidth) {
                    // Shrink text and gaps so the row fits the available width.
                    finalContent = FloatRanges.clamp(safeAvailWidth / targetWidth, 0.4f, 1.0f);
                    nameOffsets = new ObjectPair(scaleVal * finalContent, customSize * finalContent);
                } else {
                    // Spread the spare width over the four gaps, within limits.
                    float scaledCap = targetWidth * 1.35f;
                    // Example at scale 2: base content 400 and gap 32 give a target of 528, and
                    // with 713.6 available the cap is 712.8, so each gap is (712.8 - 400) / 4 =
                    // 78.2, inside the 32 to 96 bounds.
                    float capSafe = (safeAvailWidth > scaledCap) ? scaledCap : safeAvailWidth;

                    finalContent = FloatRanges.clamp((capSafe - contentWidthBase) / 4.0f, customSize, scaleVal * 48.0f);
                    nameOffsets = new ObjectPair(scaleVal, finalContent);
                }

                float scaleUsed = ((Number) nameOffsets.first).floatValue();
                float marginUsed = ((Number) nameOffsets.second).floatValue();

                // The divider height, the shadows and all four text sizes derive from the fitted
                // scale, so the row keeps its proportions when it shrinks.
                float fontHeightFactor = 26.0f * scaleUsed;
                float shadowRadius = scaleUsed * 2.0f;
                int shadowColor = Color.argb(120, 0, 0, 0);
                float shadowDy = 1.0f * scaleUsed;

                Paint pName = new Paint(1);
                pName.setColor(-1);
                pName.setTextSize(20.0f * scaleUsed);
                pName.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
                pName.setFakeBoldText(true);
                pName.setShadowLayer(shadowRadius, 0.0f, shadowDy, shadowColor);

                Paint pTime = new Paint(1);
                pTime.setColor(Color.parseColor("#F1F5F9"));
                pTime.setTextSize(13.0f * scaleUsed);
                pTime.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
                pTime.setShadowLayer(shadowRadius, 0.0f, shadowDy, shadowColor);

                Paint pBrand = new Paint(1);
                pBrand.setColor(-1);
                pBrand.setTextSize(22.0f * scaleUsed);
                pBrand.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
                pBrand.setFakeBoldText(true);
                pBrand.setShadowLayer(shadowRadius, 0.0f, shadowDy, shadowColor);

                Paint pCustom = new Paint(1);
                pCustom.setColor(-1);
                pCustom.setTextSize(16.0f * scaleUsed);
                pCustom.setTypeface(Typeface.create(Typeface.DEFAULT, 0));
                pCustom.setShadowLayer(shadowRadius, 0.0f, shadowDy, shadowColor);

                Paint pLine = new Paint(1);
                pLine.setColor(Color.argb(220, 255, 255, 255));
                pLine.setStrokeWidth(1.6f * scaleUsed);
                pLine.setShadowLayer(1.2f * scaleUsed, 0.0f, 0.6f * scaleUsed, Color.argb(80, 0, 0, 0));

                float wName = pName.measureText(string);
                float wTime = pTime.measureText(date);
                float wMaxMeta = Math.max(wName, wTime);
                float wBrand = pBrand.measureText(brand);
                float wCustom = pCustom.measureText(text);
                // The stroke width also serves as the horizontal space each divider takes,
                // matching the two strokes counted in nameMarginGroup.
                float lineWidthAdjustment = pLine.getStrokeWidth();

                float firstBlockWidth = wMaxMeta + marginUsed;
                // Row order is the name and time column, gap, divider, gap, label, gap, divider,
                // gap and custom text, and the total is centred on the horizontal midpoint.
                float totalGroupWidth = firstBlockWidth + lineWidthAdjustment + marginUsed + wBrand + marginUsed + lineWidthAdjustment + marginUsed + wCustom;

                float startGroupX = f2 - totalGroupWidth / 2.0f;
                float namePivot = 2.0f;

                float nameX = DrawingHelper.alignX(wMaxMeta, wName, namePivot, startGroupX);
                float timeX = DrawingHelper.alignX(wMaxMeta, wTime, namePivot, startGroupX);

                // The baselines sit 2.5 scale units above and 11.5 below the vertical centre,
                // which stacks the name over the time.
                canvas.drawText(string, nameX, f3 - 2.5f * scaleUsed, pName);
                canvas.drawText(date, timeX, f3 + 11.5f * scaleUsed, pTime);

                float lineUnitOffset = startGroupX + firstBlockWidth;
                float lineHalfHeight = fontHeightFactor / 2.0f;

                // Each divider spans 26 scale units centred vertically, at the x where the block
                // before it and its gap end.
                canvas.drawLine(lineUnitOffset, f3 - lineHalfHeight, lineUnitOffset, f3 + lineHalfHeight, pLine);

                float firstBlockTotal = lineUnitOffset + (lineWidthAdjustment + marginUsed);

                // The label starts one stroke and one gap after the first divider, with its
                // baseline 7 scale units below the centre.
                canvas.drawText(brand, firstBlockTotal, f3 + 7.0f * scaleUsed, pBrand);

                float secondUnitOffset = firstBlockTotal + (wBrand + marginUsed);

                canvas.drawLine(secondUnitOffset, f3 - lineHalfHeight, secondUnitOffset, f3 + lineHalfHeight, pLine);

                // The custom text starts one stroke and one gap past the second divider, so the
                // row ends at startGroupX + totalGroupWidth.
                canvas.drawText(text, secondUnitOffset + (lineWidthAdjustment + marginUsed), f3 + 5.5f * scaleUsed, pCustom);
                return bitmap;

            case FULL_HEIGHT:
                // The side layout uses the height-based scale directly, with no width fitting, and
                // a shadow sized from that scale.
                Paint pText = new Paint(1);
                pText.setColor(-1);
                pText.setTextSize(18.0f * scaleVal);
                pText.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
                pText.setShadowLayer(4.0f * scaleVal, 0.0f, 2.0f * scaleVal, Color.argb(120, 0, 0, 0));

                String sideBrand;
                switch (type) {
                    case XMAGE:
                        sideBrand = "XMAGE";
                        break;
                    case LEICA:
                        sideBrand = "LEICA";
                        break;
                    case HASSELBLAD:
                        sideBrand = "HASSELBLAD";
                        break;
                    case CUSTOM_SIGNATURE:
                        sideBrand = "GLASS";
                        break;
                    default:
                        StyleErrors.reportUnsupported();
                        return null;
                }

                // Unlike the row layout, the device model is used whatever showDevice says, and
                // falls back to a fixed literal only when it is empty.
                String model = data.getDeviceModel();
                if (model.length() == 0) {
                    model = "LIQUID GLASS";
                }

                // Vertical label: draw rotated around the bitmap centre.
                canvas.save();
                canvas.rotate(90.0f, f2, f3);

                StringBuilder builder = new StringBuilder(sideBrand);
                String sideText = EngineHelpers.joinParts("  |  ", model, builder);

                float sideTextWidth = pText.measureText(sideText);
                // Centres the text horizontally in the rotated frame, so it runs vertically
                // through the bitmap centre; restore then undoes the rotation on the canvas.
                canvas.drawText(sideText, f2 - sideTextWidth / 2.0f, f3 + 6.0f * scaleVal, pText);
                canvas.restore();
                return bitmap;

            default:
                StyleErrors.reportUnsupported();
                return null;
        }
    }

    /**
     * Builds a 24 by 24 info icon on the first call and returns the cached instance after that.
     */
    public static final EffectSettings infoIcon() {
        if (cachedInfoIcon != null) {
            return cachedInfoIcon;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.initTheme();

        ColorDefaults cd = ColorDefaults.Companion;
        cd.getClass();

        SolidColor color = new SolidColor(-72057594037927936L, null);
        EffectDefaults.Companion.getClass();

        PathBuilder2 path = DrawingHelper.createPath(CompanionHolder4.Companion, 11.0f, 7.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(-2.0f);
        path.close();

        // A closed rectangle, 2 wide and 6 tall, from (11, 11) to (13, 17).
        path.moveTo(11.0f, 11.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(6.0f);
        path.horizontalLineToRelative(-2.0f);
        path.close();

        // The outer contour is a circle of radius 10 around (12, 12), built from four curve
        // segments.
        path.moveTo(12.0f, 2.0f);
        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
        path.close();

        // The inner contour is a circle of radius 8 around the same centre, which leaves a band 2
        // units wide between the two circles.
        path.moveTo(12.0f, 20.0f);
        path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
        path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
        path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
        path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
        path.close();

        ImageVectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0f, 0, 2, 1.0f, 14336);

        cachedInfoIcon = builder.build();
        return cachedInfoIcon;
    }
}
