/*
 * Immutable bundle of five optional effect configs, a hold flag and an effects map, compared field
 * by field. The masked constructor lets a caller pass placeholder arguments and choose defaults
 * bit by bit. It then delegates to the full constructor, which stores every argument exactly as
 * given.
 */
package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * 进出场过渡效果配置。
 */
public final class EnterExitTransitionConfig {

    public final FadeConfig fade;

    public final SlideConfig slide;

    public final ChangeSizeConfig changeSize;

    public final ScaleConfig scale;

    public final VeilConfig veil;

    public final boolean hold;

    public final Map effectsMap;

    /**
     * Bits of {@code mask} select defaults: 0x1..0x10 null for the matching effect,
     * 0x20 clears {@code hold}, 0x40 uses an empty effects map.
     */
    public EnterExitTransitionConfig(FadeConfig fade, SlideConfig slide, ChangeSizeConfig changeSize,
            ScaleConfig scale, VeilConfig veil, LinkedHashMap effectsMap, int mask) {
        // This constructor takes no hold argument, so hold comes only from the mask and is true
        // unless bit 0x20 is set. For example, mask 0x21 yields a null fade and hold false, while
        // mask 0 keeps all five configs, gives hold true and keeps the passed map.
        this((mask & 1) != 0 ? null : fade, (mask & 2) != 0 ? null : slide, (mask & 4) != 0 ? null : changeSize,
                (mask & 8) != 0 ? null : scale, (mask & 0x10) != 0 ? null : veil, (mask & 0x20) == 0,
                (mask & 0x40) != 0 ? EmptyMaps.INSTANCE : effectsMap);
    }

    public EnterExitTransitionConfig(
            FadeConfig fade,
            SlideConfig slide,
            ChangeSizeConfig changeSize,
            ScaleConfig scale,
            VeilConfig veil,
            boolean hold,
            Map effectsMap
    ) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.veil = veil;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EnterExitTransitionConfig)) return false;
        EnterExitTransitionConfig that = (EnterExitTransitionConfig) other;
        // Intrinsics.areEqual is null-tolerant, so two absent effects compare equal and an absent
        // effect never equals a present one.
        if (!Intrinsics.areEqual(this.fade, that.fade)) return false;
        if (!Intrinsics.areEqual(this.slide, that.slide)) return false;
        if (!Intrinsics.areEqual(this.changeSize, that.changeSize)) return false;
        if (!Intrinsics.areEqual(this.scale, that.scale)) return false;
        if (!Intrinsics.areEqual(this.veil, that.veil)) return false;
        if (this.hold != that.hold) return false;
        return Intrinsics.areEqual(this.effectsMap, that.effectsMap);
    }

    @Override
    public int hashCode() {
        // A null config contributes 0 at its step, so a config holding only a slide still hashes
        // deterministically.
        int result = fade != null ? fade.hashCode() : 0;
        result = result * 31 + (slide != null ? slide.hashCode() : 0);
        result = result * 31 + (changeSize != null ? changeSize.hashCode() : 0);
        result = result * 31 + (scale != null ? scale.hashCode() : 0);
        result = result * 31 + (veil != null ? veil.hashCode() : 0);
        result = EngineHelpers.combine(result * 31, 31, hold);
        // hashCode needs a non-null effectsMap because it is dereferenced directly, while the five
        // configs may each be null.
        return effectsMap.hashCode() + result;
    }

    @Override
    public String toString() {
        return "EnterExitTransitionConfig(fade=" + fade + ", slide=" + slide + ", "
                + "changeSize=" + changeSize + ", scale=" + scale + ", veil=" + veil + ", "
                + "hold=" + hold + ", effectsMap=" + effectsMap + ")";
    }
}
