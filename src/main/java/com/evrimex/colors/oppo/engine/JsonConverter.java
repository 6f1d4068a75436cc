/*
 * Turns an object into a JSON string in two steps. convert runs the value through the static
 * converter list, and toJson then serializes the result. A primitive-like result goes through a
 * string-quoting helper, a Collection becomes a JSON array and a Map becomes a JSON object.
 * Anything else is passed to Preconditions2.reject.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Converts objects to JSON strings through the registered value converters.
 */
public abstract class JsonConverter {
    public static final ArrayList CONVERTERS;

    static {
        ArrayList arrayList = new ArrayList();
        CONVERTERS = arrayList;
        // List order is the lookup order, and the first converter that accepts the class and
        // returns a non-null value wins, so reordering these entries can change the output.
        arrayList.add(new ValueConverter((byte) 6));
        arrayList.add(new ValueConverter((byte) 3));
        arrayList.add(new ValueConverter((byte) 2));
        arrayList.add(new ValueConverter((byte) 5));
        arrayList.add(new ValueConverter((byte) 1));
        arrayList.add(new ValueConverter((byte) 0));
        arrayList.add(new ValueConverter((byte) 4));
    }

    public static String toJson(Object value) throws IllegalAccessException {
        if (value == null) {
            return null;
        }
        Object converted = convert(value);
        // The converted value's class decides the JSON form, not the class of the original
        // argument.
        if (TypeToken.isPrimitive(converted.getClass())) {
            return org.json.alipay.b.d(converted.toString());
        }
        if (Collection.class.isAssignableFrom(converted.getClass())) {
            // The result is cast to List although the check only proves it is a Collection, so a
            // non-List collection fails with a ClassCastException here.
            return new org.json.alipay.a((List) converted).toString();
        }
        if (Map.class.isAssignableFrom(converted.getClass())) {
            return new org.json.alipay.b((Map) converted).toString();
        }
        Preconditions2.reject(converted.getClass(), "Unsupported Class : ");
        return null;
    }

    public static Object convert(Object value) throws IllegalAccessException {
        if (value == null) {
            return null;
        }
        Iterator iterator = CONVERTERS.iterator();
        while (iterator.hasNext()) {
            JsonValueConverter converter = (JsonValueConverter) iterator.next();
            if (converter.accepts(value.getClass())) {
                Object converted = converter.toJsonValue(value);
                // A null result is not final: the loop keeps trying later converters that also
                // accept the class.
                if (converted != null) {
                    return converted;
                }
            }
        }
        // Reached when no converter accepted the class or every accepting one returned null.
        Preconditions2.reject(value.getClass(), "Unsupported Class : ");
        return null;
    }
}
