/*
 * Singleton color tool with a fixed key, name and display string. Every instance of the class
 * compares equal and all share one hash code, which keeps equals and hashCode consistent. Its
 * serializer comes from a lazily built value read through serializer().
 */
package com.evrimex.colors.oppo.engine;

@kotlinx.serialization.Serializable
public final class ProfessionalColorMode implements ImageTool.ColorsTool {
	public static final ProfessionalColorMode INSTANCE = new ProfessionalColorMode();
	public static final LazyValue cachedSerializer;

	static {
		SerializerSupplier supplier = new SerializerSupplier((byte) 13);
		cachedSerializer = EngineUtils.lazy(ThreadSafetyMode.PUBLICATION, supplier);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Any other ProfessionalColorMode object counts as equal, not just INSTANCE.
		if (!(other instanceof ProfessionalColorMode)) {
			return false;
		}
		return true;
	}

	@Override
	public final String getKey() {
		return "image_colors_professional";
	}

	@Override
	public final String getName() {
		return "\u4e13\u4e1a\u8c03\u8272";
	}

	@Override
	public final int hashCode() {
		return -1154596104;
	}

	public final ModelSerializer<ProfessionalColorMode> serializer() {
		return (ModelSerializer) cachedSerializer.getValue();
	}

	@Override
	public final String toString() {
		return "Professional";
	}
}
