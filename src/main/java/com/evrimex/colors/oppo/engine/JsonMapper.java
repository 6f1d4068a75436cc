/*
 * Turns parsed JSON or plain text into a value of a requested Type by trying a fixed, ordered list
 * of converters. fromJsonText trims the text and wraps bracket- or brace-delimited input in an
 * org.json.alipay object before handing it to fromJson, which returns the first non-null converter
 * result.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.alipay.JSONException;

public abstract class JsonMapper {
    /**
     * List order decides precedence: the first entry that accepts the type and reads a non-null
     * value wins.
     */
    public static final ArrayList converters = new ArrayList();

    static {
        converters.add(new ValueConverter((byte) 6));
        converters.add(new ValueConverter((byte) 3));
        converters.add(new ValueConverter((byte) 2));
        converters.add(new ValueConverter((byte) 5));
        converters.add(new SetTypeAdapter());
        converters.add(new ValueConverter((byte) 1));
        converters.add(new ValueConverter((byte) 0));
        converters.add(new ValueConverter((byte) 4));
    }

    public static final Object fromJson(Object json, Type type) throws IllegalAccessException,
            InstantiationException, JSONException {
        Iterator it = converters.iterator();
        while (it.hasNext()) {
            JsonBinder jsonBinder = (JsonBinder) it.next();
            // A converter that accepts the type but reads null does not end the search; if every
            // converter gives null, the method returns null.
            if (jsonBinder.canHandle(ov9.anamorphic(type))) {
                Object read = jsonBinder.read(json, type);
                if (read != null) {
                    return read;
                }
            }
        }
        return null;
    }

    public static final Object fromJsonText(String text, Type type) throws IllegalAccessException,
            InstantiationException, JSONException {
        Object json;
        // Only null or empty text short-circuits; whitespace-only text such as three spaces trims
        // to "" and reaches fromJson as a string.
        if (text == null || text.length() == 0) {
            return null;
        }
        String trimmed = text.trim();
        if (trimmed.startsWith("[") && trimmed.endsWith("]")) {
            json = new org.json.alipay.a(trimmed);
        } else {
            // Text that is neither an array nor an object is handed over as a plain string.
            if (!trimmed.startsWith("{") || !trimmed.endsWith("}")) {
                return fromJson(trimmed, type);
            }
            json = new org.json.alipay.b(trimmed);
        }
        return fromJson(json, type);
    }
}
