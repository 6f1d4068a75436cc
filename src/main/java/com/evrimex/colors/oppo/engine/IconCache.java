/*
 * Computes SHA-1 hex strings and lazily builds two vector images that are kept in static fields.
 * Each getter returns the cached value when its field is set; otherwise it configures an
 * ImageVectorBuilder, draws one filled path with a solid colour, builds it, stores the result and
 * returns it. The fields are public, so a value assigned from outside is returned as is by its
 * getter.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

import java.security.MessageDigest;

public abstract class IconCache {

    public static EffectSettings filledApps;

    public static EffectSettings keyboardArrowDown;

    /**
     * Returns null for input that Massage.isNullOrEmpty rejects; otherwise hashes the UTF-8 bytes
     * of the string with SHA-1 and returns the digest as lowercase hex.
     */
    public static String sha1(String s) {
        try {
            boolean isEmpty = Massage.isNullOrEmpty(s);
            if (isEmpty) {
                return null;
            }
            MessageDigest messageDigester = MessageDigest.getInstance("SHA-1");
            messageDigester.update(s.getBytes("UTF-8"));
            byte[] digest = messageDigester.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                byte b = digest[i];
                // Each byte becomes two hex digits, with negative bytes printed as their unsigned
                // value: 10 gives 0a and -1 gives ff, so the 20 digest bytes make 40 characters.
                stringBuilder.append(String.format("%02x", b));
            }
            return stringBuilder.toString();
        } catch (Exception exception) {
            // Any failure, such as an unavailable algorithm or encoding, yields null instead of an
            // exception.
            return null;
        }
    }

    public static final EffectSettings getFilledApps() {
        EffectSettings efp = filledApps;
        if (efp != null) {
            return efp;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder(
                "Filled.Apps", 24.0f, 24.0f, 24.0f, 24.0f,
                0L, 0, false, 96
        );

        StringResolver.init();
        ColorPalette.Companion.getClass();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);

        EffectDefaults.Companion.getClass();
        CompanionHolder4.Companion.getClass();
        PathBuilder2 pathBuilder = new PathBuilder2((byte) 2);
        // The value 4 in f is reused for many coordinates and offsets below, so changing f moves
        // all of them together, not just one point.
        float f = 4.0f;
        pathBuilder.moveTo(f, 8.0f);
        pathBuilder.horizontalTo(f);
        pathBuilder.lineTo(8.0f, f);
        PathSteps.runSteps(pathBuilder, f, f, f);
        PathSteps.moveAndRun(pathBuilder, 10.0f, 20.0f, f, -f);
        PathSteps.runAndMove(pathBuilder, -f, f, f, 20.0f);
        PathSteps.runToPoint(pathBuilder, f, -f, f, 16.0f);
        pathBuilder.verticalTo(f);
        pathBuilder.close();
        pathBuilder.moveTo(f, 14.0f);
        pathBuilder.horizontalTo(f);
        pathBuilder.verticalTo(-f);
        pathBuilder.lineTo(f, 10.0f);
        pathBuilder.verticalTo(f);
        pathBuilder.close();
        PathSteps.moveAndRun(pathBuilder, 10.0f, 14.0f, f, -f);
        PathSteps.runAndMove(pathBuilder, -f, f, 16.0f, f);
        pathBuilder.verticalTo(f);
        pathBuilder.horizontalTo(f);
        pathBuilder.lineTo(20.0f, f);
        pathBuilder.horizontalTo(-f);
        pathBuilder.close();
        pathBuilder.moveTo(10.0f, 8.0f);
        pathBuilder.horizontalTo(f);
        PathSteps.lineAndRun(pathBuilder, 14.0f, f, -f, f);
        PathSteps.moveAndRun(pathBuilder, 16.0f, 14.0f, f, -f);
        PathSteps.runAndMove(pathBuilder, -f, f, 16.0f, 20.0f);
        pathBuilder.horizontalTo(f);
        pathBuilder.verticalTo(-f);
        pathBuilder.horizontalTo(-f);
        pathBuilder.verticalTo(f);
        pathBuilder.close();
        // Adds the finished node list to the builder with the solid colour as its fill; the path
        // has to be complete before build is called.
        ImageVectorBuilder.addPath$default(
                builder, pathBuilder.nodes, 0, solidColor, null,
                1.0f, 0, 2, 1.0f, 14336
        );

        // Caching the built value lets later calls skip the whole path construction.
        filledApps = builder.build();
        return filledApps;
    }

    public static final EffectSettings getKeyboardArrowDown() {
        EffectSettings efp = keyboardArrowDown;
        if (efp != null) {
            return efp;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder(
                "Rounded.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f,
                0L, 0, false, 96
        );

        StringResolver.init();
        ColorPalette.Companion.getClass();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);

        EffectDefaults.Companion.getClass();
        // Unlike the other getter, the path builder comes from EngineHelpers.pathBuilder with
        // starting values, and the steps below mix relativeLineTo, cubicTo and one lineTo call
        // before closing.
        PathBuilder2 pathBuilder = EngineHelpers.pathBuilder(CompanionHolder4.Companion, 8.12f, 9.29f, 12.0f, 13.17f);
        pathBuilder.relativeLineTo(3.88f, -3.88f);
        pathBuilder.cubicTo(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
        pathBuilder.cubicTo(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.relativeLineTo(-4.59f, 4.59f);
        pathBuilder.cubicTo(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
        pathBuilder.lineTo(6.7f, 10.7f);
        pathBuilder.cubicTo(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
        pathBuilder.cubicTo(0.39f, -0.38f, 1.03f, -0.39f, 1.42f, 0.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath$default(
                builder, pathBuilder.nodes, 0, solidColor, null,
                1.0f, 0, 2, 1.0f, 14336
        );

        keyboardArrowDown = builder.build();
        return keyboardArrowDown;
    }
}
