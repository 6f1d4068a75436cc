/*
 * Builds collage cell geometry from a template and resolves polymorphic kotlinx.serialization
 * serializers, raising a registration error when none is found. buildLayout scales per-mille
 * spacing and radius to the output width, then turns each normalized slot into a LayoutCell with
 * an outer frame and an inner rectangle inset by half the gap on every side.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.KClass;
import android.graphics.RectF;

import java.util.ArrayList;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;

public abstract class LayoutUtils {
    // Spacing and corner radius are given per mille of the width.
    public static CollageLayout buildLayout(LayoutTemplate layout, float width, float height, float spacing, float cornerRadius, boolean reserveBottom) {
        float bottomInset;
        layout.getClass();
        // Example: width 1000, height 1500, spacing 20 and no reserved bottom give scale 1, gap
        // 20, halfGap 10, contentWidth 980 and contentHeight 1480; with reserveBottom the bottom
        // inset becomes 80 and contentHeight 1410.
        float scale = width / 1000.0f;
        float gap = spacing * scale;
        float radius = cornerRadius * scale;
        float halfGap = gap / 2.0f;
        float contentWidth = width - gap;
        float heightBelowTop = height - halfGap;
        if (reserveBottom) {
            bottomInset = 4.0f * gap;
        } else {
            bottomInset = halfGap;
        }
        float contentHeight = heightBelowTop - bottomInset;
        Iterable iterable = layout.slots;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        for (Object obj : iterable) {
            int next = i + 1;
            // A negative index only occurs after the counter wraps past Integer.MAX_VALUE, and
            // that case is handed to IndexUtils.throwIndexOverflow.
            if (i >= 0) {
                ImageSlot imageSlot = (ImageSlot) obj;
                // Slot fractions are relative to the content area and shifted by halfGap; in the
                // example a slot at x 0.5 with width 0.5 gets left 500, width 490 and an inner
                // rect from 510 to 980.
                float left = (imageSlot.x * contentWidth) + halfGap;
                float top = (imageSlot.y * contentHeight) + halfGap;
                float slotWidth = imageSlot.width * contentWidth;
                float slotHeight = imageSlot.height * contentHeight;
                RectF inner = new RectF(left + halfGap, top + halfGap, (left + slotWidth) - halfGap, (top + slotHeight) - halfGap);
                String tag = imageSlot.tag;
                arrayList.add(new LayoutCell(i, left, top, slotWidth, slotHeight, halfGap, radius, inner, tag));
                i = next;
            } else {
                IndexUtils.throwIndexOverflow();
                throw null;
            }
        }
        return new CollageLayout(arrayList);
    }

    public static final KSerializer findSerializer(PolymorphicSerializerBase serializerBase, CompositeDecoder reader, String str) {
        KSerializer serializer = serializerBase.findSerializerByName(reader, str);
        if (serializer != null) {
            return serializer;
        }
        // Reaching here means no serializer is registered under str for the base class.
        SerializationErrors.throwNotRegistered(serializerBase.getBaseClass(), str);
        throw null;
    }

    public static final SerializationStrategy resolveDescriptorSerializer(PolymorphicSerializerBase serializerBase, Encoder effectParameterSink, Object obj) {
        obj.getClass();
        SerializationStrategy serializer = serializerBase.findSerializerForValue(effectParameterSink, obj);
        if (serializer != null) {
            return serializer;
        }
        Class<?> cls = obj.getClass();
        KClass valueClass = ClassRegistry2.INSTANCE.classOf(cls);
        KClass baseClass = serializerBase.getBaseClass();
        baseClass.getClass();
        // Local and anonymous classes have no simple name, so the error falls back to the KClass's
        // string form.
        String simpleName = valueClass.getSimpleName();
        SerializationErrors.throwNotRegistered(baseClass, simpleName == null ? String.valueOf(valueClass) : simpleName);
        throw null;
    }
}
