/*
 * Binds JSON values to Set targets: supports accepts Set and its subtypes, and deserialize
 * converts each element of an org.json.alipay.a value with JsonMapper.fromJson into a HashSet.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.JSONException;

public final class SetTypeAdapter implements JsonBinder {
    @Override
    public final boolean supports(Class cls) {
        return Set.class.isAssignableFrom(cls);
    }

    @Override
    public final Object deserialize(Object obj, Type type) throws IllegalAccessException, InstantiationException, JSONException {
        // Only that exact class is accepted; any other input, subclasses included, yields null.
        if (!obj.getClass().equals(org.json.alipay.a.class)) {
            return null;
        }
        org.json.alipay.a array = (org.json.alipay.a) obj;
        HashSet hashSet = new HashSet();
        // Element type comes from the generic argument when there is one.
        if (type instanceof ParameterizedType) {
            // For Set<String> this gives String.class; a raw Set falls back to Object.class.
            type = ((ParameterizedType) type).getActualTypeArguments()[0];
        } else {
            type = Object.class;
        }
        for (int i = 0; i < array.a(); i++) {
            hashSet.add(JsonMapper.fromJson(array.a(i), type));
        }
        return hashSet;
    }
}
