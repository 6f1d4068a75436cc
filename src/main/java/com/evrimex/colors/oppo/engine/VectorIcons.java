/*
 * Builds vector icons lazily and keeps each one in a static field, so later calls return the same
 * object without rebuilding the path. Each icon method creates a builder with a 24 by 24 size and
 * viewport and traces one path with an opaque black fill. It stores the built result before
 * returning it. The class also holds XmlPullParser helpers that match an attribute or a tag by
 * exact name. Two guards accept only a JsonDecoder or a LuminanceLink sink and otherwise report an
 * unexpected type.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;

public abstract class VectorIcons {
    public static final IconCache cache;
    /**
     * Null until imageAspectRatio() first builds the icon; volumeUpCache works the same way for
     * volumeUp().
     */
    public static EffectSettings imageAspectRatioCache;
    public static EffectSettings volumeUpCache;
    public static final IconAction iconAction = new IconAction((byte) 1);

    static {
        IconCache iconCache = new IconCache();
        cache = iconCache;
    }

    public static final EffectSettings imageAspectRatio() {
        // Fast path: once the icon is built, the cached vector is returned without allocating a
        // builder.
        EffectSettings cached = VectorIcons.imageAspectRatioCache;
        if (cached != null) {
            return cached;
        }
        // The boolean argument is false here; it is true only for the icon whose name starts with
        // AutoMirrored.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ImageAspectRatio", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        StringResolver.resolve();
        // Same packed fill value as the other two icons.
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        PathBuilder2 pathBuilder2 = PathSteps.begin(CompanionHolder4.Companion, 16.0F, 10.0F, -2.0F, 2.0F);
        PathSteps.stepAndMove(pathBuilder2, 2.0F, -2.0F, 16.0F, 14.0F);
        pathBuilder2.horizontalLineToRelative(-2.0F);
        pathBuilder2.verticalLineToRelative(2.0F);
        pathBuilder2.horizontalLineToRelative(2.0F);
        pathBuilder2.verticalLineToRelative(-2.0F);
        pathBuilder2.close();
        pathBuilder2.moveTo(8.0F, 10.0F);
        EngineHelpers.lineAndStep(pathBuilder2, 6.0F, 10.0F, 2.0F, 2.0F);
        pathBuilder2.verticalLineToRelative(-2.0F);
        pathBuilder2.close();
        // A 2 by 2 square: from (12, 10) left to (10, 10), down to (10, 12), right to (12, 12),
        // back up, then closed.
        pathBuilder2.moveTo(12.0F, 10.0F);
        pathBuilder2.horizontalLineToRelative(-2.0F);
        pathBuilder2.verticalLineToRelative(2.0F);
        pathBuilder2.horizontalLineToRelative(2.0F);
        pathBuilder2.verticalLineToRelative(-2.0F);
        pathBuilder2.close();
        // Outer frame: a rectangle spanning x 2 to 22 and y 4 to 20, with each corner rounded by a
        // relative curve that covers 2 units in x and y.
        pathBuilder2.moveTo(20.0F, 4.0F);
        pathBuilder2.lineTo(4.0F, 4.0F);
        pathBuilder2.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        pathBuilder2.verticalLineToRelative(12.0F);
        pathBuilder2.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder2.horizontalLineToRelative(16.0F);
        pathBuilder2.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder2.lineTo(22.0F, 6.0F);
        pathBuilder2.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        PathJoins.closeAndLine(pathBuilder2, 20.0F, 18.0F, 4.0F, 18.0F);
        PathSteps.frameAndClose(pathBuilder2, 4.0F, 6.0F, 16.0F, 12.0F);
        // The nodes are handed to the builder only after the path is complete; the numeric
        // arguments after the fill match across all three icons.
        ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, 0, solidColor, null, 1.0F, 0, 2, 1.0F, 14336);
        EffectSettings vector = builder.build();
        // Stored before returning so that the next call takes the fast path.
        VectorIcons.imageAspectRatioCache = vector;
        return vector;
    }

    public static final EffectSettings volumeUp() {
        EffectSettings cached = VectorIcons.volumeUpCache;
        if (cached != null) {
            return cached;
        }
        // Same size and viewport as the other icons, but with the boolean set.
        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.VolumeUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        StringResolver.resolve();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        PathBuilder2 pathBuilder2 = new PathBuilder2((byte) 2);
        // Speaker body: starting at (3, 10), the path drops 4 units, rounds the corner and runs 3
        // units right to (7, 15) before the cone.
        pathBuilder2.moveTo(3.0F, 10.0F);
        pathBuilder2.verticalLineToRelative(4.0F);
        pathBuilder2.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        pathBuilder2.horizontalLineToRelative(3.0F);
        pathBuilder2.lineToRelative(3.29F, 3.29F);
        pathBuilder2.curveToRelative(0.63F, 0.63F, 1.71F, 0.18F, 1.71F, -0.71F);
        pathBuilder2.lineTo(12.0F, 6.41F);
        pathBuilder2.curveToRelative(0.0F, -0.89F, -1.08F, -1.34F, -1.71F, -0.71F);
        pathBuilder2.lineTo(7.0F, 9.0F);
        pathBuilder2.lineTo(4.0F, 9.0F);
        pathBuilder2.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        pathBuilder2.close();
        // Inner wave: from (16.5, 12) a curve reaches (14, 7.97), a straight segment goes down
        // 8.05 units to (14, 16.02), and a curve returns to (16.5, 12).
        pathBuilder2.moveTo(16.5F, 12.0F);
        pathBuilder2.curveToRelative(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
        pathBuilder2.verticalLineToRelative(8.05F);
        pathBuilder2.curveToRelative(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
        pathBuilder2.close();
        // Outer wave, built the same way with a wider arc that reaches x 21.
        pathBuilder2.moveTo(14.0F, 4.45F);
        pathBuilder2.verticalLineToRelative(0.2F);
        pathBuilder2.curveToRelative(0.0F, 0.38F, 0.25F, 0.71F, 0.6F, 0.85F);
        pathBuilder2.curveTo(17.18F, 6.53F, 19.0F, 9.06F, 19.0F, 12.0F);
        pathBuilder2.reflectiveCurveToRelative(-1.82F, 5.47F, -4.4F, 6.5F);
        pathBuilder2.curveToRelative(-0.36F, 0.14F, -0.6F, 0.47F, -0.6F, 0.85F);
        pathBuilder2.verticalLineToRelative(0.2F);
        pathBuilder2.curveToRelative(0.0F, 0.63F, 0.63F, 1.07F, 1.21F, 0.85F);
        pathBuilder2.curveTo(18.6F, 19.11F, 21.0F, 15.84F, 21.0F, 12.0F);
        pathBuilder2.reflectiveCurveToRelative(-2.4F, -7.11F, -5.79F, -8.4F);
        pathBuilder2.curveToRelative(-0.58F, -0.23F, -1.21F, 0.22F, -1.21F, 0.85F);
        pathBuilder2.close();
        ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, 0, solidColor, null, 1.0F, 0, 2, 1.0F, 14336);
        EffectSettings vector = builder.build();
        VectorIcons.volumeUpCache = vector;
        return vector;
    }

/**
 * Static helpers: a lazily built vector icon, XmlPullParser attribute and tag checks, and guards
 * that a codec is the Json one.
 */
    // Cached icon, built on first request.
    public static EffectSettings _addPhotoAlternate;

    public static final EffectSettings getAddPhotoAlternate() {
        // Unlike the two methods above, the build happens inside the null check and the cached
        // value is returned at the end.
        EffectSettings effectSettings = _addPhotoAlternate;
        if (effectSettings == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AddPhotoAlternate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            IconTheme.load();
            // The getClass() results are discarded; these calls only touch the companion objects.
            Color.Companion.getClass();
            // Opaque black fill
            SolidColor color = new SolidColor(-72057594037927936L, null);
            StrokeCap.Companion.getClass();
            StrokeJoin.Companion.getClass();
            PathBuilder2 path = new PathBuilder2((byte) 2);
            path.moveTo(19.0f, 7.0f);
            path.horizontalLineToRelative(2.99f);
            path.quadToRelative(-1.99f, 0.01f, -2.0f, 0.0f);
            path.lineTo(17.0f, 7.0f);
            path.verticalLineToRelative(-3.0f);
            path.quadToRelative(0.01f, -1.99f, 0.0f, -2.0f);
            PathSteps.addSteps(path, 3.0f, 17.0f, 2.0f, 2.0f);
            path.horizontalLineToRelative(3.0f);
            path.verticalLineToRelative(3.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-3.0f);
            path.close();
            path.moveTo(16.0f, 11.0f);
            path.lineTo(16.0f, 8.0f);
            path.verticalLineToRelative(-3.0f);
            path.lineTo(13.0f, 5.0f);
            path.lineTo(5.0f, 5.0f);
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.horizontalLineToRelative(12.0f);
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.verticalLineToRelative(12.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.horizontalLineToRelative(-8.0f);
            path.verticalLineToRelative(-3.0f);
            path.close();
            // Picture inside the frame: relative lines from (5, 19) go to (8, 15), (10, 18) and
            // (13, 14), a zigzag before the final steps close the shape.
            path.moveTo(5.0f, 19.0f);
            path.relativeLineTo(3.0f, -4.0f);
            path.relativeLineTo(2.0f, 3.0f);
            path.relativeLineTo(3.0f, -4.0f);
            PathSteps.addFinalSteps(path, 4.0f, 5.0f, 5.0f, 19.0f);
            // Uses the $default variant of addPath with the same arguments as the other icons.
            ImageVectorBuilder.addPath$default(builder, path.nodes, 0, color, null, 1.0f, 0, 2, 1.0f, 14336);
            EffectSettings build = builder.build();
            _addPhotoAlternate = build;
            return build;
        }
        return effectSettings;
    }

    public static String attributeValue(XmlPullParser xmlPullParser, String str) {
        int attributeCount = xmlPullParser.getAttributeCount();
        // Linear scan in attribute order with a case-sensitive match. The first match wins, and a
        // parser with no attributes, or with no match, gives null.
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(str)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static final JsonDecoder asJsonDecoder(Decoder decoder) {
        // A null decoder fails the instanceof check, so it falls through, and decoder.getClass()
        // throws a NullPointerException while the message is being built.
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        StringBuilder sb = new StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        // The trailing null is returned only if Errors.fail comes back normally instead of
        // throwing.
        Errors.fail(ExceptionFactory.unexpectedType(ClassRegistry2.jsonClass, decoder.getClass(), sb));
        return null;
    }

    public static final void checkJsonEncoder(kotlinx.serialization.encoding.Encoder effectParameterSink) {
        // Passes only when the sink is a LuminanceLink; any other encoder type goes to the failure
        // below.
        LuminanceLink luminanceLink = effectParameterSink instanceof LuminanceLink ? (LuminanceLink) effectParameterSink : null;
        if (luminanceLink != null) {
            return;
        }
        StringBuilder sb = new StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
        Errors.fail(ExceptionFactory.unexpectedType(ClassRegistry2.jsonClass, effectParameterSink.getClass(), sb));
    }

    public static boolean isEndTag(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // Event type 3 is XmlPullParser.END_TAG; the name is compared only after the type matches,
        // so events without a name are never asked for one.
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
    }

    public static boolean isStartTag(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // Same check against event type 2, XmlPullParser.START_TAG.
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(str);
    }
}
