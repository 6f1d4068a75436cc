/*
 * Singleton encoder that casts its inputs to a holder and a record appender, then adds the
 * holder's value under the api field, whose property map carries a Priority codec entry.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class ApiEncoder implements Encoder {

    public static final ApiEncoder INSTANCE = new ApiEncoder();

    public static final FieldSpec API = new FieldSpec("api", MapUtils.toPropertyMap(MapperFactory.codecEntry(Priority.class, new CodecFactory(1))));

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((RecordAppender) obj2).add(API, ((LensHolder) obj).value);
    }
}
