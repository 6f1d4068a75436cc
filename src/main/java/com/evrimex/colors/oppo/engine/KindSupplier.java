/*
 * Produces one value chosen by a byte kind that is fixed at construction; invoke runs a switch
 * over kind on each call. Kinds 0 to 13 return serializers for mask process types and mask events,
 * and 21 and 28 return serializers for noise status and history state. Kind 15 gives a
 * string-to-string serial type, 17 a random UUID, 22 the IO dispatcher and 23 null. Several kinds
 * share UnitValue.INSTANCE, and any other kind returns a list of three configs.
 */
package com.evrimex.colors.oppo.engine;

import java.util.UUID;

import renrevik.ui.image.colors.core.model.state.MaskProcessType;
import renrevik.ui.image.colors.core.model.state.MaskTypeEvent;
import renrevik.ui.image.colors.core.model.state.ProfessionalHistoryState;
import renrevik.ui.image.tools.noise.model.NoiseStatus;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;

/** Supplier whose result is chosen by {@code kind}. */
public final class KindSupplier implements Supplier2 {
    /**
     * Only 0 to 28 select a specific case; because byte is signed, (byte) 200 is -56 and falls
     * through to the default list.
     */
    public final byte kind;

    public KindSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unitValue;
        switch (kind) {
            case 0:
                return MaskProcessType.Type.createSerializer();
            case 1:
                return MaskProcessType.Type.Color.createObjectSerializer();
            case 2:
                return MaskProcessType.Type.ColorGrading.createObjectSerializer();
            case 3:
                return MaskProcessType.Type.Detail.createObjectSerializer();
            case 4:
                return MaskProcessType.Type.Effects.createObjectSerializer();
            case 5:
                return MaskProcessType.Type.Lightness.createObjectSerializer();
            case 6:
                return MaskTypeEvent.GenerateBackground.createSerializer();
            case 7:
                return MaskTypeEvent.GenerateColorRange.createSerializer();
            case 8:
                return MaskTypeEvent.GenerateLuminance.createSerializer();
            case 9:
                return MaskTypeEvent.GenerateProspect.createSerializer();
            case 10:
                return MaskTypeEvent.GenerateSky.createSerializer();
            case 11:
                return MaskTypeEvent.GradientLinear.createSerializer();
            case 12:
                return MaskTypeEvent.GradientRadial.createSerializer();
            case 13:
                return MaskTypeEvent.SegmentationDrawMask.createSerializer();
            case 14:
                // Kinds 14, 16, 18 to 20 and 24 to 27 all return this same instance.
                return UnitValue.INSTANCE;
            case 15: {
                StringSerializer serialTypes = StringSerializer.INSTANCE;
                // The same StringSerializer instance fills both serializer arguments.
                return new SerialTypeValue(serialTypes, serialTypes, (byte) 1);
            }
            case 16:
                return UnitValue.INSTANCE;
            case 17:
                // Creates a new random UUID on each call, so two invokes with kind 17 give
                // different values.
                return UUID.randomUUID();
            case 18:
            case 19:
            case 20:
                return UnitValue.INSTANCE;
            case 21:
                return NoiseStatus.createSerializer();
            case 22:
                DefaultDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
                return Dispatchers.getIO();
            case 23:
                // Kind 23 yields null, so a caller must accept a null result.
                return null;
            case 24:
            case 25:
            case 26:
                unitValue = UnitValue.INSTANCE;
                return unitValue;
            case 27:
                unitValue = UnitValue.INSTANCE;
                return unitValue;
            case 28:
                return ProfessionalHistoryState.createSerializer();
            default:
                return CollectionsKt.listOf(new DefaultConfig[]{StandardConfig.INSTANCE, CompactConfig.INSTANCE, ExtendedConfig.INSTANCE});
        }
    }
}
