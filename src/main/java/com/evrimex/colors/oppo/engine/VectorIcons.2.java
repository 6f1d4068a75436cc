package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Static helpers: a lazily built vector icon, XmlPullParser attribute and tag checks, and guards
 * that a codec is the Json one.
 */
public abstract class VectorIcons {
    // Cached icon, built on first request.
    public static EffectSettings _addPhotoAlternate;

    /**
     * Builds the icon on the first call and returns the cached instance after that. Nothing is
     * synchronized, so concurrent first calls may each build an icon, and the last write to the
     * field wins.
     */
    public static final EffectSettings getAddPhotoAlternate() {
        EffectSettings effectSettings = _addPhotoAlternate;
        if (effectSettings == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AddPhotoAlternate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            IconTheme.load();
            Colors.Companion.getClass();
            // Opaque black fill
            SolidColor color = new SolidColor(-72057594037927936L, null);
            StrokeCapType.Companion.getClass();
            StrokeJoinType.Companion.getClass();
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
            path.moveTo(5.0f, 19.0f);
            path.relativeLineTo(3.0f, -4.0f);
            path.relativeLineTo(2.0f, 3.0f);
            path.relativeLineTo(3.0f, -4.0f);
            PathSteps.addFinalSteps(path, 4.0f, 5.0f, 5.0f, 19.0f);
            ImageVectorBuilder.addPath$default(builder, path.nodes, 0, color, null, 1.0f, 0, 2, 1.0f, 14336);
            EffectSettings build = builder.build();
            // Stored before returning so later calls skip the whole path construction.
            _addPhotoAlternate = build;
            return build;
        }
        return effectSettings;
    }

    /**
     * Scans attributes in order and returns the value of the first exact name match. Namespaces
     * are ignored. Returns null when no attribute has that name, including when there are no
     * attributes.
     */
    public static String attributeValue(XmlPullParser xmlPullParser, String str) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(str)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Hands back the same decoder when it is a JsonDecoder. Any other decoder goes to Errors.fail
     * with the expected and actual classes.
     */
    public static final JsonDecoder asJsonDecoder(Decoder decoder) {
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        StringBuilder sb = new StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        Errors.fail(ExceptionFactory.unexpectedType(ClassRegistry2.jsonClass, decoder.getClass(), sb));
        return null;
    }

    /**
     * Pure type check with no result. It returns quietly for a LuminanceLink and fails for
     * anything else.
     */
    public static final void checkJsonEncoder(EffectParameterSink effectParameterSink) {
        LuminanceLink luminanceLink = effectParameterSink instanceof LuminanceLink ? (LuminanceLink) effectParameterSink : null;
        if (luminanceLink != null) {
            return;
        }
        StringBuilder sb = new StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
        Errors.fail(ExceptionFactory.unexpectedType(ClassRegistry2.jsonClass, effectParameterSink.getClass(), sb));
    }

    /**
     * 3 is XmlPullParser.END_TAG. The && stops getName from being compared on events that are not
     * tags.
     */
    public static boolean isEndTag(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
    }

    /**
     * 2 is XmlPullParser.START_TAG. The tag name is matched exactly.
     */
    public static boolean isStartTag(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(str);
    }
}
