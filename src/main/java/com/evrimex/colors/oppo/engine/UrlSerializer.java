/*
 * kotlinx.serialization serializer that writes an HttpUrl as its urlString. To read, it parses the
 * decoded string into a UrlBuilder and builds the result. The descriptor declares a primitive
 * STRING kind named io.ktor.http.Url.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;

public final class UrlSerializer implements KSerializer {
    public static final UrlSerializer INSTANCE = new UrlSerializer();
    public static final PrimitiveDescriptor descriptor = DescriptorFactory.primitive("io.ktor.http.Url", ModifierSingletons.STRING);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HttpUrl value = (HttpUrl) obj;
        value.getClass();
        encoder.encodeString(value.urlString);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String value = decoder.decodeString();
        // A null string from the decoder is rejected before parsing starts.
        value.getClass();
        UrlBuilder builder = new UrlBuilder();
        UrlBinder.parse(builder, value);
        return builder.build();
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
