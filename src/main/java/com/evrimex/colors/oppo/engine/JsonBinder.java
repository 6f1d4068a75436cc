/*
 * Converter contract. supports says whether a raw class is handled, and read turns an object into
 * a value of the requested reflective Type, failing with reflection or JSON errors.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Type;

import org.json.alipay.JSONException;

public interface JsonBinder
{
    boolean supports( Class rawClass );

    Object read( Object bytes, Type type ) throws IllegalAccessException, InstantiationException, JSONException;
}
