/*
 * Lazily builds and caches the "Rounded.DragHandle" vector, and scans size-prefixed boxes in a
 * BitWriter for a frame-rate record. getDragHandleIcon returns the icon field when it is set;
 * otherwise it draws two rounded bars on a 24 by 24 grid, stores the result in icon and returns
 * it. parseSmta reads boxes up to limit, stops at the first box of the expected type, and returns
 * its mode and derived frame rate in an EntryList, or null.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

public abstract class DragHandleIcons {

    public static gm1 icon;


    public static final gm1 getDragHandleIcon() {
        gm1 cached = icon;
        if (cached != null) {
            return cached;
        }
        em1 builder = new em1("Rounded.DragHandle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.prepare();
        ColorValues.Companion.getClass();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        EffectDefaults.Companion.getClass();
        CompanionHolder4.Companion.getClass();
        PathBuilder2 pathBuilder = new PathBuilder2((byte) 2);
        // Top bar spanning x 4 to 20 and y 9 to 11: it runs left along y 9, rounds the left end
        // with a curve and its reflection, runs 14 right along y 11, then rounds the right end
        // back to (19,9).
        pathBuilder.moveTo(19.0f, 9.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.relativeCurveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.relativeReflectiveCurveTo(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.relativeHorizontalLineTo(14.0f);
        pathBuilder.relativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.relativeReflectiveCurveTo(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.close();
        pathBuilder.moveTo(5.0f, 15.0f);
        pathBuilder.relativeHorizontalLineTo(14.0f);
        pathBuilder.relativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.relativeReflectiveCurveTo(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.relativeCurveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.relativeReflectiveCurveTo(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.close();
        em1.anamorphic(builder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        gm1 vector = builder.anamorphicArray();
        icon = vector;
        return vector;
    }

    public static EntryList parseSmta(int limit, BitWriter data) {
        data.skipBytes(12);
        while (data.position < limit) {
            int position = data.position;
            int size = data.readInt();
            // Any other box type is skipped by jumping size bytes from that box's start.
            if (data.readInt() != 1935766900) {
                data.setPosition(position + size);
            } else if (size < 16) {
                return null;
            } else {
                // After 4 skipped bytes, exactly two short key/value pairs are read: key 0 sets
                // rateCode and key 1 sets mode. Other keys are ignored, and a key that is absent
                // keeps its default of -1 or 0.
                data.skipBytes(4);
                int rateCode = -1;
                int mode = 0;
                for (int i4 = 0; i4 < 2; i4++) {
                    int key = data.readShort();
                    int value = data.readShort();
                    if (key == 0) {
                        rateCode = value;
                    } else if (key == 1) {
                        mode = value;
                    }
                }
                int frameRate;
                // Code 12 maps to 240 and code 13 to 120. Code 21 needs 8 readable bytes within
                // limit for a nested box of size at least 12 and the expected type, whose next
                // unsigned byte is the rate. For example, pairs (0,21),(1,3) followed by such a
                // box with byte 60 give SmtaConfig(3, 60).
                if (rateCode == 12) {
                    frameRate = 240;
                } else if (rateCode != 13) {
                    if (rateCode != 21 || data.bytesLeft() < 8 || data.position + 8 > limit) {
                        frameRate = -2147483647;
                    } else {
                        int boxSize = data.readInt();
                        int boxType = data.readInt();
                        frameRate = (boxSize < 12 || boxType != 1936877170) ? -2147483647 : data.readUnsignedByte();
                    }
                } else {
                    frameRate = 120;
                }
                // The sentinel means an unknown code or a bad nested box; either way the first
                // matching box decides the result and later boxes are never read.
                if (frameRate != -2147483647) {
                    return new EntryList(new GradientCallbacks[]{new SmtaConfig(mode, frameRate)});
                }
                return null;
            }
        }
        return null;
    }

}
