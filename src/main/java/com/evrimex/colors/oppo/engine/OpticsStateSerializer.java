/*
 * Converts OpticsState to and from kotlinx-serialization formats as seven float elements: clarity,
 * dehaze, vignette, grain, chromaticAberration, halation and glow. The descriptor is built once in
 * the static block, and its element indexes 0 to 6 are the same indexes serialize() writes and
 * deserialize() reads. Reading collects a bitmask of the elements present and hands it to the
 * OpticsState constructor. Writing leaves out elements that are 0 unless the format asks for
 * defaults.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class OpticsStateSerializer implements
		GenericSerializer {

	private static final AnamorphicDescriptor descriptor;

	public static final OpticsStateSerializer decoder;
	static {
		final OpticsStateSerializer serializer;
		final PluginGeneratedSerialDescriptor classSerialDescriptorBuilder;
		serializer = new OpticsStateSerializer();
		decoder = serializer;
		classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("renrevik.ui.camera.colors.viewmodel.OpticsState", (GenericSerializer) serializer, 7);
		// The true argument marks each element optional, which lets an input omit any of them.
		classSerialDescriptorBuilder.addElement("clarity", true);
		classSerialDescriptorBuilder.addElement("dehaze", true);
		classSerialDescriptorBuilder.addElement("vignette", true);
		classSerialDescriptorBuilder.addElement("grain", true);
		classSerialDescriptorBuilder.addElement("chromaticAberration", true);
		classSerialDescriptorBuilder.addElement("halation", true);
		classSerialDescriptorBuilder.addElement("glow", true);
		descriptor = (AnamorphicDescriptor) classSerialDescriptorBuilder;
	}

	@Override
	public final Object deserialize(
			final Decoder target) {
		final AnamorphicDescriptor descriptor;
		descriptor = OpticsStateSerializer.descriptor;
		final FieldReader reader = target.beginRead(descriptor);
		// Each bit of mask records that the matching field was read.
		int mask = 0;
		// Elements absent from the input keep 0.0f and leave their bit clear, so an input holding
		// only vignette and glow yields mask 0x44.
		float clarity = 0.0f;
		float dehaze = 0.0f;
		float vignette = 0.0f;
		float grain = 0.0f;
		float chromaticAberration = 0.0f;
		float halation = 0.0f;
		float glow = 0.0f;
		int reading = 1;
		while (reading != 0) {
			// Elements may arrive in any order; -1 ends the structure and stops the loop.
			final int index = reader.decodeElementIndex(descriptor);
			switch (index) {
				case -1:
					reading = 0;
					continue;
				case 0:
					clarity = reader.readFloat(descriptor, 0);
					mask |= 0x1;
					continue;
				case 1:
					dehaze = reader.readFloat(descriptor, 1);
					mask |= 0x2;
					continue;
				case 2:
					vignette = reader.readFloat(descriptor, 2);
					mask |= 0x4;
					continue;
				case 3:
					grain = reader.readFloat(descriptor, 3);
					mask |= 0x8;
					continue;
				case 4:
					chromaticAberration = reader.readFloat(descriptor, 4);
					mask |= 0x10;
					continue;
				case 5:
					halation = reader.readFloat(descriptor, 5);
					mask |= 0x20;
					continue;
				case 6:
					glow = reader.readFloat(descriptor, 6);
					mask |= 0x40;
					continue;
				default:
					ComodificationRuntime.throwUnknownIndex(index);
					return null;
			}
		}
		// Runs only after the -1 marker and closes what beginRead opened.
		reader.endRead(descriptor);
		// The mask is passed along with the values, so the constructor receives which fields were
		// read as well as what they hold.
		return new OpticsState(mask, clarity, dehaze, vignette, grain,
				chromaticAberration, halation, glow);
	}

	@Override
	public final AnamorphicDescriptor getDescriptor() {
		return OpticsStateSerializer.descriptor;
	}

	@Override
	public final SignalSource[] childSerializers() {
		// One entry per element, all the same serializer, in descriptor index order.
		return new
				SignalSource[] { (SignalSource) w20.anamorphic,
				(SignalSource) w20.anamorphic,
				(SignalSource) w20.anamorphic,
				(SignalSource) w20.anamorphic,
				(SignalSource) w20.anamorphic,
				(SignalSource) w20.anamorphic,
				(SignalSource) w20.anamorphic, };
	}

	@Override
	public final void serialize(
			final Encoder kChannel, final Object o) {
		final OpticsState state;
		state = (OpticsState) o;
		final AnamorphicDescriptor descriptor;
		final float glow = state.glow;
		final float halation = state.halation;
		final float chromaticAberration = state.chromaticAberration;
		final float grain = state.grain;
		final float vignette = state.vignette;
		final float dehaze = state.dehaze;
		final float clarity = state.clarity;
		descriptor = OpticsStateSerializer.descriptor;
		final FieldWriter writer = kChannel.beginStructure(descriptor);
		// A field still at 0 is written only when the writer asks for defaults.
		if (writer.writesDefaults(descriptor)
				|| Float.compare(clarity, 0.0f) != 0) {
			// Float.compare, unlike ==, treats -0.0f as different from 0.0f and NaN as different
			// from everything, so a clarity of -0.0f or NaN is always written.
			writer.writeFloat(descriptor, 0, clarity);
		}
		if (writer.writesDefaults(descriptor)
				|| Float.compare(dehaze, 0.0f) != 0) {
			writer.writeFloat(descriptor, 1, dehaze);
		}
		if (writer.writesDefaults(descriptor)
				|| Float.compare(vignette, 0.0f) != 0) {
			writer.writeFloat(descriptor, 2, vignette);
		}
		if (writer.writesDefaults(descriptor)
				|| Float.compare(grain, 0.0f) != 0) {
			writer.writeFloat(descriptor, 3, grain);
		}
		if (writer.writesDefaults(descriptor)
				|| Float.compare(chromaticAberration, 0.0f) != 0) {
			writer.writeFloat(descriptor, 4, chromaticAberration);
		}
		if (writer.writesDefaults(descriptor)
				|| Float.compare(halation, 0.0f) != 0) {
			writer.writeFloat(descriptor, 5, halation);
		}
		if (writer.writesDefaults(descriptor)
				|| Float.compare(glow, 0.0f) != 0) {
			writer.writeFloat(descriptor, 6, glow);
		}
		// Closes the structure opened by beginStructure after all seven checks.
		writer.endWrite(descriptor);
	}
}
