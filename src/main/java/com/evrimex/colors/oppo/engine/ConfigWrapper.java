/*
 * Gives a ConfigState value equality: equals compares the wrapped states field by field, and
 * hashCode folds the same fields together with factor 31, so wrappers can act as keys.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import java.util.Objects;

public final class ConfigWrapper {
    public final ConfigState state;

    public ConfigWrapper(ConfigState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConfigWrapper) {
            ConfigState lhs = this.state;
            ConfigState rhs = ((ConfigWrapper) obj).state;
            // block, buffer, cell, codec and collector compare by identity, style by matches and
            // engine by PackedValueEquality. Any change here must keep equal wrappers hashing
            // alike.
            return Intrinsics.areEqual(lhs.id, rhs.id)
                && lhs.style.matches(rhs.style)
                && Intrinsics.areEqual(lhs.binder, rhs.binder)
                && lhs.block == rhs.block
                && lhs.buffer == rhs.buffer
                && lhs.cell == rhs.cell
                && Intrinsics.areEqual(lhs.channel, rhs.channel)
                && lhs.codec == rhs.codec
                && lhs.collector == rhs.collector
                && Intrinsics.areEqual(lhs.detector, rhs.detector)
                && PackedValueEquality.isSame(lhs.engine, rhs.engine);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ConfigState s = this.state;
        int hash = s.id.hashCode() * 31;
        TextStyle style = s.style;
        // The style adds only its layout-affecting attributes, its draw style and its platform
        // style (a null platform style counts as 0); other style attributes leave the hash
        // unchanged.
        int layoutHash = style.layoutStyle.hashCodeLayoutAffectingAttributes$androidx_compose_ui_ui_text() * 31;
        int drawHash = (style.drawStyle.hashCode() + layoutHash) * 31;
        PlatformTextStyle platform = style.platformStyle;
        hash = HashAccumulator.accumulate((HashCombiner.combine((drawHash + (platform != null ? platform.hashCode() : 0) + hash) * 31, 31, s.binder) + s.block) * 31, 31, s.buffer);
        hash = (Objects.hashCode(s.cell) + hash) * 31;
        hash = (s.channel.hashCode() + hash) * 31;
        hash = (s.codec.hashCode() + hash) * 31;
        // Only the detector's screenType enters the hash, and engine, a long, is added last
        // through Long.hashCode.
        hash = HashCombiner.combine((s.collector.hashCode() + hash) * 31, 31, s.detector.screenType);
        return Long.hashCode(s.engine) + hash;
    }
}
