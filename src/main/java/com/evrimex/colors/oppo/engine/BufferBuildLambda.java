/*
 * Captures fifteen values at construction. When invoked with a Composer and a boxed flag, it calls
 * ShaderTexture.buildBuffer with them in the same order, inserting the composer and two recomputed
 * flag words before matrix. lookup and mapper become those flag words, while matrix passes through
 * unchanged. All fields are final, so one instance always replays the same call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/**
 * Holds the arguments for ShaderTexture.buildBuffer and replays them with the composer. The
 * incoming flags are unboxed but ignored, so a null or non-Integer argument throws.
 */
public final class BufferBuildLambda implements BinaryLambda {

    public final boolean flagA;
    public final Supplier2 supplier;
    public final ContentFunction content;
    public final Modifier modifier;
    public final boolean changed;
    public final BinaryLambda channel;
    public final Shape pathProvider;
    public final LongTupleKey longKey;
    public final LayerSpec layerSpec;
    public final ChannelSpec channelSpec;
    public final androidx.compose.foundation.layout.Arrangement.Horizontal arrangement;
    public final ValueSource valueSource;
    public final int lookup;
    public final byte mapper;
    /**
     * Filled from the constructor's last parameter, named trailing, and kept only as a short.
     */
    public final short matrix;

    public BufferBuildLambda(boolean flagA, Supplier2 supplier, ContentFunction content,
                        Modifier modifier, boolean changed, BinaryLambda channel,
                        Shape pathProvider, LongTupleKey longKey,
                        LayerSpec layerSpec, ChannelSpec channelSpec,
                        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, ValueSource valueSource,
                        int lookup, int mapper, int trailing) {
        this.flagA = flagA;
        this.supplier = supplier;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.channel = channel;
        this.pathProvider = pathProvider;
        this.longKey = longKey;
        this.layerSpec = layerSpec;
        this.channelSpec = channelSpec;
        this.arrangement = arrangement;
        this.valueSource = valueSource;
        this.lookup = lookup;
        // Narrowing wraps values that are out of range. For example, 300 becomes 44 as a byte and
        // 70000 becomes 4464 as a short.
        this.mapper = (byte) mapper;
        this.matrix = (short) trailing;
    }

    @Override
    public Object invoke(Object target, Object changedFlags) {
        // The cast throws ClassCastException for anything that is not a Composer.
        Composer composer = (Composer) target;

        ((Integer) changedFlags).intValue();
        // OR-ing with 1 always sets the lowest bit, so lookup 6 becomes 7. mapper is sign-extended
        // when widened, so a stored 200 reaches toScalar as -56.
        int bits  = RecomposeScopeImplKt.updateChangedFlags(lookup | 1);
        // Unlike lookup, mapper is not OR-ed with 1, so its lowest bit reaches the call as stored.
        int extra = RecomposeScopeImplKt.updateChangedFlags(mapper);

        // The argument order must match buildBuffer's parameters: composer comes after
        // valueSource, then the two flag words, then matrix.
        ShaderTexture.buildBuffer(
                flagA,
                supplier,
                content,
                modifier,
                changed,
                channel,
                pathProvider,
                longKey,
                layerSpec,
                channelSpec,
                arrangement,
                valueSource,
                composer,
                bits,
                extra,
                matrix
        );
        // Returns the shared unit value, so a caller gets a result but no data from the build.
        return UnitValue.INSTANCE;
    }
}
