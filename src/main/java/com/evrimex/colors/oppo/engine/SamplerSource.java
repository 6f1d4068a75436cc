package com.evrimex.colors.oppo.engine;

import java.util.Objects;
import java.util.Set;

/**
 * A getter interface for keyed values.
 */
public interface SamplerSource {

    /**
     * Get the mode registered for [key].
     */
    RasterMode getRaster(SamplerKey key);

    /**
     * Get `true` if this [SamplerSource] has an entry for [key].
     */
    boolean contains(SamplerKey key);

    /**
     * Get the value of [key] for the given [mode].
     */
    Object getValue(SamplerKey key, RasterMode mode);

    /**
     * Get the value of [key] from this [SamplerSource], or [defaultValue].
     */
    Object getRaw(SamplerKey key, Object defaultValue);

    /**
     * Returns the set of registered [SamplerKey]s of this [SamplerSource].
     */
    Set keys();

    /**
     * Get the value for a given [key].
     */
    Object getSource(SamplerKey key);

    /**
     * Configure the provided [SamplerConfig].
     */
    void configure(SamplerConfig shader);

    /*
     * The set for the given [SamplerKey].
     */
    Set getSet(SamplerKey pipeline);

    /**
     * Returns EMPTY only when both sources are null. Otherwise the builder is seeded from other,
     * and each of sampler's keys is inserted after that seeding.
     */
    static SamplerSnapshot combine(SamplerSource sampler, SamplerSource other) {
        if (sampler == null && other == null) {
            return SamplerSnapshot.EMPTY;
        }

        SamplerBuilder builder = other != null
                ? SamplerBuilder.from(other)
                : SamplerBuilder.create();

        if (sampler != null) {
            for (SamplerKey key : (Set<SamplerKey>) sampler.keys()) {
                mergeEntry(builder, other, sampler, key);
            }
        }

        return SamplerSnapshot.of(builder);
    }

    static void mergeEntry(SamplerBuilder builder, SamplerSource state2, SamplerSource state, SamplerKey key) {
        // Only PATCH_SELECTOR is merged field by field. Every other key takes state's raster mode
        // and source value as they are.
        if (Objects.equals(key, ConfigurableSource.PATCH_SELECTOR)) {
            // 两者都有时逐项合并，state 的值优先
            PatchSelector parent = (PatchSelector) state.getRaw(key, null);
            PatchSelector child = state2 != null ? (PatchSelector) state2.getRaw(key, null) : null;
            // The mode always comes from state, even when the value falls back to state2's
            // selector.
            RasterMode mode = state.getRaster(key);
            if (parent == null) {
                // With no selector in state, state2's selector is used unchanged, and it may also
                // be null.
                parent = child;
            } else if (child != null) {
                // A non-null parent field wins per field. Example: parent (A, null) and child (B,
                // C) give (A, C).
                parent = new PatchSelector(
                        parent.primary != null ? parent.primary : child.primary,
                        parent.secondary != null ? parent.secondary : child.secondary);
            }

            builder.insert(key, mode, parent);
        } else {
            builder.insert(key, state.getRaster(key), state.getSource(key));
        }
    }
}
