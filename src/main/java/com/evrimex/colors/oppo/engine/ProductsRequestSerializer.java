/*
 * Kotlin serialization for ProductsRequest, whose only element is a string at index 0 named
 * packageName. serialize writes that element inside one structure. deserialize reads element
 * indexes until -1, records whether index 0 arrived in a bit mask, and passes the mask to the
 * ProductsRequest constructor. The descriptor is built in the static block after INSTANCE exists.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ProductsRequestSerializer implements GenericSerializer {
	public static final ProductsRequestSerializer INSTANCE = new ProductsRequestSerializer();
	private static final AnamorphicDescriptor descriptor;

	@Override
	public final AnamorphicDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		ProductsRequest request = (ProductsRequest) value;
		AnamorphicDescriptor desc = descriptor;
		CompositeEncoder output = encoder.beginStructure(desc);
		output.writeString(desc, 0, request.packageName);
		// The structure must be closed with the same descriptor it was begun with.
		output.close(desc);
	}

	@Override
	public final SignalSource[] childSerializers() {
		// The array order matches element indexes, so position 0 serves packageName.
		return new SignalSource[]{StringFieldSerializer.INSTANCE};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		AnamorphicDescriptor desc = descriptor;
		CompositeDecoder input = decoder.beginStructure(desc);
		int seenMask = 0;
		boolean reading = true;
		String packageName = null;
		while(reading) {
			// -1 is the kotlinx end-of-structure signal and ends the loop.
			int index = input.decodeElementIndex(desc);
			switch(index) {
			case -1:
				reading = false;
				break;
			case 0:
				packageName = input.readString(desc, 0);
				// Bit 0 marks packageName as seen; if it never arrives, the mask stays 0 and
				// packageName stays null.
				seenMask = 1;
				break;
			default:
				// Any index other than -1 or 0 goes to throwUnknownIndex.
				ComodificationRuntime.throwUnknownIndex(index);
				return null;
			}
		}

		input.close(desc);
		return new ProductsRequest(seenMask, packageName);
	}

	static {
		// INSTANCE is declared above this block, so it is already set when passed as the
		// descriptor's owner; the final argument is the element count.
		PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("renrevik.core.service.protocol.payment.ProductsRequest", INSTANCE, 1);
		// false marks packageName as a required, non-optional element.
		builder.addElement("packageName", false);
		descriptor = builder;
	}
}
