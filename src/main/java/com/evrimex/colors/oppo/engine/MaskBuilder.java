/*
 * Collects field values for an AttenuationSpec and turns them into one, merging in other specs or
 * specs parsed from an InputReader. bitfield0_ is the shared state. For scalar and message fields
 * a bit records that the field was set; for each list field a bit records that this builder owns a
 * private mutable ArrayList it may append to. mergeFrom sets those bits and adopts or copies
 * lists, while toSpec freezes owned lists, clears their bits and packs the presence bits into the
 * spec's detector, which mergeFrom reads back. build adds an initialization check to toSpec, and
 * clone replays toSpec through a fresh builder from create.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MaskBuilder extends CopyOnWriteMapBase
{
    /**
     * Bits 0x1 to 0x10 mark flags, mode, opacity, filterKind and frameIndex as set, 0x40 and 0x80
     * indexKind and indexValue, 0x800 to 0x2000 modifier, node and offset, and 0x400000 and
     * 0x800000 scale and raster. The remaining bits are ownership bits for lists: 0x20 gridList,
     * 0x100 to 0x400 kernel, lookup and matrix, and 0x4000 to 0x200000 operator, packet, patch,
     * pipeline, pixel, point, processor and quantizer.
     */
    public int bitfield0_;
    public int flags;
    public int mode;
    public int opacity;
    public FilterMessage filterKind;
    public int frameIndex;
    /**
     * Each list field holds a shared empty list, a list adopted from a merged spec, or an
     * ArrayList this builder owns. Only the last may be appended to, and the list's ownership bit
     * tells which case holds.
     */
    public List gridList;
    public FilterMessage indexKind;
    public int indexValue;
    public List kernelList;
    public List lookupList;
    public List matrixList;
    public EffectSettings3 modifier;
    public int node;
    public int offset;
    public List operatorList;
    public List packetList;
    public List patchList;
    public List pipelineList;
    public List pixelList;
    public List pointList;
    public List processorList;
    public List quantizerList;
    /**
     * scale and raster, like filterKind, indexKind and modifier, are message fields that are
     * merged field by field when ours is already set.
     */
    public ChannelListMessage scale;
    public ChannelListMessage raster;

    public static MaskBuilder create()
    {
        // Only default values are assigned here and bitfield0_ stays 0, so none of them counts as
        // set, and toSpec gives the spec a detector of 0 until a merge sets fields.
        MaskBuilder builder = new MaskBuilder();
        // These defaults still reach the spec's flags and mode even though their presence bits are
        // clear.
        builder.flags = 0x206;
        builder.mode = 2054;
        builder.filterKind = FilterMessage.NONE;
        // Every list starts as the shared immutable empty list with its ownership bit clear, so
        // the first non-empty merge adopts the other spec's list rather than copying it.
        builder.gridList = Collections.emptyList();
        // indexKind and raster reuse the NONE defaults already stored in filterKind and scale.
        builder.indexKind = builder.filterKind;
        builder.kernelList = Collections.emptyList();
        builder.lookupList = Collections.emptyList();
        builder.matrixList = Collections.emptyList();
        builder.modifier = EffectSettings3.DEFAULT;
        builder.operatorList = Collections.emptyList();
        builder.packetList = Collections.emptyList();
        builder.patchList = Collections.emptyList();
        builder.pipelineList = Collections.emptyList();
        builder.pixelList = Collections.emptyList();
        builder.pointList = Collections.emptyList();
        builder.processorList = Collections.emptyList();
        builder.quantizerList = Collections.emptyList();
        builder.scale = ChannelListMessage.NONE;
        builder.raster = builder.scale;
        return builder;
    }

    @Override
    public final BuilderBase mergeFrom(ObjectFieldBase message)
    {
        // The cast throws ClassCastException for any message that is not an AttenuationSpec;
        // otherwise the typed overload does all the work.
        mergeFrom((AttenuationSpec)message);
        return this;
    }

    public final AttenuationSpec toSpec()
    {
        // Builds a spec from the current values and also changes this builder: each owned list is
        // wrapped unmodifiable and its ownership bit cleared. A later append here therefore copies
        // first and cannot alter the returned spec.
        AttenuationSpec spec = new AttenuationSpec(this);
        int fromBits = bitfield0_;
        // toBits collects the spec's presence mask. It starts with bit 1 and drops it when flags
        // was never set, and each other set field then adds its own bit.
        int toBits = 1;
        if ((fromBits & 1) != 1)
            toBits = 0;
        spec.flags = flags;
        if ((fromBits & 2) == 2)
            toBits |= 2;
        spec.mode = mode;
        if ((fromBits & 4) == 4)
            toBits |= 4;
        spec.opacity = opacity;
        if ((fromBits & 8) == 8)
            toBits |= 8;
        spec.filterKind = filterKind;
        if ((fromBits & 0x10) == 16)
            toBits |= 0x10;
        spec.frameIndex = frameIndex;
        // Lists owned by this builder are frozen before being handed to the spec.
        int i;
        if ((fromBits & 0x20) == 32)
        {
            gridList = Collections.unmodifiableList(gridList);
            i = bitfield0_ & ~0x20;
            bitfield0_ = i;
        }
        else
        {
            i = fromBits;
        }
        spec.gridList = gridList;
        // From here the spec's bits are packed more tightly than the builder's because list bits
        // are skipped. indexKind moves from 0x40 to 0x20 and indexValue from 0x80 to 0x40. For
        // example, builder bits 0x803 (flags, mode, modifier) give a detector of 0x83.
        if ((fromBits & 0x40) == 64)
            toBits |= 0x20;
        spec.indexKind = indexKind;
        if ((fromBits & 0x80) == 128)
            toBits |= 0x40;
        spec.indexValue = indexValue;
        // i tracks bitfield0_ after the clears above. Those cleared bits are never tested again,
        // so testing i gives the same result as testing fromBits would.
        if ((i & 0x100) == 256)
        {
            kernelList = Collections.unmodifiableList(kernelList);
            i = bitfield0_ & ~0x100;
            bitfield0_ = i;
        }
        spec.kernelList = kernelList;
        if ((i & 0x200) == 512)
        {
            lookupList = Collections.unmodifiableList(lookupList);
            i = bitfield0_ & ~0x200;
            bitfield0_ = i;
        }
        spec.lookupList = lookupList;
        if ((i & 0x400) == 1024)
        {
            matrixList = Collections.unmodifiableList(matrixList);
            i = bitfield0_ & ~0x400;
            bitfield0_ = i;
        }
        spec.matrixList = matrixList;
        // modifier, node and offset map builder bits 0x800, 0x1000 and 0x2000 to spec bits 0x80,
        // 0x100 and 0x200.
        if ((fromBits & 0x800) == 2048)
            toBits |= 0x80;
        spec.modifier = modifier;
        if ((fromBits & 0x1000) == 4096)
            toBits |= 0x100;
        spec.node = node;
        if ((fromBits & 0x2000) == 8192)
            toBits |= 0x200;
        spec.offset = offset;
        if ((i & 0x4000) == 16384)
        {
            operatorList = Collections.unmodifiableList(operatorList);
            i = bitfield0_ & ~0x4000;
            bitfield0_ = i;
        }
        spec.operatorList = operatorList;
        if ((i & 0x8000) == 32768)
        {
            packetList = Collections.unmodifiableList(packetList);
            i = bitfield0_ & ~0x8000;
            bitfield0_ = i;
        }
        spec.packetList = packetList;
        if ((i & 0x10000) == 65536)
        {
            patchList = Collections.unmodifiableList(patchList);
            i = bitfield0_ & ~0x10000;
            bitfield0_ = i;
        }
        spec.patchList = patchList;
        if ((i & 0x20000) == 131072)
        {
            pipelineList = Collections.unmodifiableList(pipelineList);
            i = bitfield0_ & ~0x20000;
            bitfield0_ = i;
        }
        spec.pipelineList = pipelineList;
        if ((i & 0x40000) == 262144)
        {
            pixelList = Collections.unmodifiableList(pixelList);
            i = bitfield0_ & ~0x40000;
            bitfield0_ = i;
        }
        spec.pixelList = pixelList;
        if ((i & 0x80000) == 524288)
        {
            pointList = Collections.unmodifiableList(pointList);
            i = bitfield0_ & ~0x80000;
            bitfield0_ = i;
        }
        spec.pointList = pointList;
        if ((i & 0x100000) == 1048576)
        {
            processorList = Collections.unmodifiableList(processorList);
            i = bitfield0_ & ~0x100000;
            bitfield0_ = i;
        }
        spec.processorList = processorList;
        if ((i & 0x200000) == 2097152)
        {
            quantizerList = Collections.unmodifiableList(quantizerList);
            bitfield0_ &= ~0x200000;
        }
        spec.quantizerList = quantizerList;
        // scale maps 0x400000 to 0x400, and raster below maps 0x800000 to 0x800, the highest
        // detector bit mergeFrom reads.
        if ((fromBits & 0x400000) == 4194304)
            toBits |= 0x400;
        spec.scale = scale;
        int finalBits = (fromBits & 0x800000) == 8388608 ? toBits | 0x800 : toBits;
        spec.raster = raster;
        spec.detector = finalBits;
        return spec;
    }

    @Override
    public final MessageModel.Builder mergeFrom(InputReader input, ScopedCache cache)
    {
        try
        {
            // Only the inner catch fills partial, from the DecodeException's partialMessage, so
            // the outer catch can merge whatever decoding produced before it rethrows.
            AttenuationSpec partial = null;
            AttenuationSpec parsed;
            try
            {
                try
                {
                    if (false)
                        throw (DecodeException)null;
                    // Dereferencing AttenuationSpec.shader throws NullPointerException before any
                    // input is read if that field is null.
                    AttenuationSpec.shader.getClass();
                    // The AttenuationSpec constructor does all the reading, and this builder is
                    // changed only after it returns or fails.
                    parsed = new AttenuationSpec(input, cache);
                }
                catch (DecodeException bogusException)
                {
                    partial = (AttenuationSpec)bogusException.partialMessage;
                    throw bogusException;
                }
            }
            catch (Throwable e)
            {
                // Whatever was read before the failure is still merged.
                if (partial != null)
                    mergeFrom(partial);
                throw e;
            }
            mergeFrom(parsed);
            return this;
        }
        catch (Throwable bogusThrowable)
        {
            // rethrow passes the original exception on unchanged, whether checked or not, so
            // callers see the same DecodeException or runtime error.
            throw rethrow(bogusThrowable);
        }
    }

    public final void mergeFrom(AttenuationSpec spec)
    {
        // The shared EMPTY instance is skipped by identity. An equal but distinct empty spec still
        // goes through every branch, and its extensions and unknown fields are merged.
        if (spec == AttenuationSpec.EMPTY)
            return;
        // Scalar fields follow the spec's detector bit. A set value overwrites ours and marks ours
        // as set, while an unset one leaves ours alone, so after merging A and then B each field
        // holds B's value wherever B set one.
        if ((spec.detector & 1) == 1)
        {
            int value = spec.flags;
            bitfield0_ |= 1;
            flags = value;
        }
        if ((spec.detector & 2) == 2)
        {
            int value = spec.mode;
            bitfield0_ |= 2;
            mode = value;
        }
        if ((spec.detector & 4) == 4)
        {
            int value = spec.opacity;
            bitfield0_ |= 4;
            opacity = value;
        }
        if ((spec.detector & 8) == 8)
        {
            FilterMessage other = spec.filterKind;
            // A set message field is merged into ours only when ours is set and not NONE.
            // Otherwise the other value replaces ours, even when it is NONE.
            if ((bitfield0_ & 8) == 8 && filterKind != FilterMessage.NONE)
            {
                PatchBuilder builder = FilterMessage.newBuilder(filterKind);
                builder.mergeFrom(other);
                filterKind = builder.buildPartial();
            }
            else
            {
                filterKind = other;
            }
            bitfield0_ |= 8;
        }
        if ((spec.detector & 0x10) == 16)
        {
            int value = spec.frameIndex;
            bitfield0_ |= 0x10;
            frameIndex = value;
        }
        // A list is adopted as is while ours is empty and copied before the first append.
        if (!spec.gridList.isEmpty())
        {
            if (gridList.isEmpty())
            {
                gridList = spec.gridList;
                // The adopted list still belongs to the spec, so the ownership bit is cleared. The
                // next append then copies it and leaves the spec's list unmodified.
                bitfield0_ &= ~0x20;
            }
            else
            {
                if ((bitfield0_ & 0x20) != 32)
                {
                    gridList = new ArrayList(gridList);
                    bitfield0_ |= 0x20;
                }
                // Elements are appended after ours in order, duplicates included. For ours [a] and
                // the spec's [b, a], the result is [a, b, a].
                gridList.addAll(spec.gridList);
            }
        }
        if ((spec.detector & 0x20) == 32)
        {
            FilterMessage other = spec.indexKind;
            if ((bitfield0_ & 0x40) == 64 && indexKind != FilterMessage.NONE)
            {
                PatchBuilder builder = FilterMessage.newBuilder(indexKind);
                builder.mergeFrom(other);
                indexKind = builder.buildPartial();
            }
            else
            {
                indexKind = other;
            }
            bitfield0_ |= 0x40;
        }
        if ((spec.detector & 0x40) == 64)
        {
            int value = spec.indexValue;
            // The spec's 0x40 bit for indexValue sets the builder's 0x80 bit, mirroring the
            // packing done in toSpec.
            bitfield0_ |= 0x80;
            indexValue = value;
        }
        if (!spec.kernelList.isEmpty())
        {
            if (kernelList.isEmpty())
            {
                kernelList = spec.kernelList;
                bitfield0_ &= ~0x100;
            }
            else
            {
                if ((bitfield0_ & 0x100) != 256)
                {
                    kernelList = new ArrayList(kernelList);
                    bitfield0_ |= 0x100;
                }
                kernelList.addAll(spec.kernelList);
            }
        }
        if (!spec.lookupList.isEmpty())
        {
            if (lookupList.isEmpty())
            {
                lookupList = spec.lookupList;
                bitfield0_ &= ~0x200;
            }
            else
            {
                if ((bitfield0_ & 0x200) != 512)
                {
                    lookupList = new ArrayList(lookupList);
                    bitfield0_ |= 0x200;
                }
                lookupList.addAll(spec.lookupList);
            }
        }
        if (!spec.matrixList.isEmpty())
        {
            if (matrixList.isEmpty())
            {
                matrixList = spec.matrixList;
                bitfield0_ &= ~0x400;
            }
            else
            {
                if ((bitfield0_ & 0x400) != 1024)
                {
                    matrixList = new ArrayList(matrixList);
                    bitfield0_ |= 0x400;
                }
                matrixList.addAll(spec.matrixList);
            }
        }
        if ((spec.detector & 0x80) == 128)
        {
            EffectSettings3 other = spec.modifier;
            if ((bitfield0_ & 0x800) == 2048 && modifier != EffectSettings3.DEFAULT)
            {
                // modifier is merged through a fresh StyleBuilder that receives our value first
                // and the other spec's value second.
                StyleBuilder builder = StyleBuilder.create();
                builder.mergeFrom(modifier);
                builder.mergeFrom(other);
                modifier = builder.buildPartial();
            }
            else
            {
                modifier = other;
            }
            bitfield0_ |= 0x800;
        }
        if ((spec.detector & 0x100) == 256)
        {
            int value = spec.node;
            bitfield0_ |= 0x1000;
            node = value;
        }
        if ((spec.detector & 0x200) == 512)
        {
            int value = spec.offset;
            bitfield0_ |= 0x2000;
            offset = value;
        }
        if (!spec.operatorList.isEmpty())
        {
            if (operatorList.isEmpty())
            {
                operatorList = spec.operatorList;
                bitfield0_ &= ~0x4000;
            }
            else
            {
                if ((bitfield0_ & 0x4000) != 16384)
                {
                    operatorList = new ArrayList(operatorList);
                    bitfield0_ |= 0x4000;
                }
                operatorList.addAll(spec.operatorList);
            }
        }
        if (!spec.packetList.isEmpty())
        {
            if (packetList.isEmpty())
            {
                packetList = spec.packetList;
                bitfield0_ &= ~0x8000;
            }
            else
            {
                if ((bitfield0_ & 0x8000) != 32768)
                {
                    packetList = new ArrayList(packetList);
                    bitfield0_ |= 0x8000;
                }
                packetList.addAll(spec.packetList);
            }
        }
        if (!spec.patchList.isEmpty())
        {
            if (patchList.isEmpty())
            {
                patchList = spec.patchList;
                bitfield0_ &= ~0x10000;
            }
            else
            {
                if ((bitfield0_ & 0x10000) != 65536)
                {
                    patchList = new ArrayList(patchList);
                    bitfield0_ |= 0x10000;
                }
                patchList.addAll(spec.patchList);
            }
        }
        if (!spec.pipelineList.isEmpty())
        {
            if (pipelineList.isEmpty())
            {
                pipelineList = spec.pipelineList;
                bitfield0_ &= ~0x20000;
            }
            else
            {
                if ((bitfield0_ & 0x20000) != 131072)
                {
                    pipelineList = new ArrayList(pipelineList);
                    bitfield0_ |= 0x20000;
                }
                pipelineList.addAll(spec.pipelineList);
            }
        }
        if (!spec.pixelList.isEmpty())
        {
            if (pixelList.isEmpty())
            {
                pixelList = spec.pixelList;
                bitfield0_ &= ~0x40000;
            }
            else
            {
                if ((bitfield0_ & 0x40000) != 262144)
                {
                    pixelList = new ArrayList(pixelList);
                    bitfield0_ |= 0x40000;
                }
                pixelList.addAll(spec.pixelList);
            }
        }
        if (!spec.pointList.isEmpty())
        {
            if (pointList.isEmpty())
            {
                pointList = spec.pointList;
                bitfield0_ &= ~0x80000;
            }
            else
            {
                if ((bitfield0_ & 0x80000) != 524288)
                {
                    pointList = new ArrayList(pointList);
                    bitfield0_ |= 0x80000;
                }
                pointList.addAll(spec.pointList);
            }
        }
        if (!spec.processorList.isEmpty())
        {
            if (processorList.isEmpty())
            {
                processorList = spec.processorList;
                bitfield0_ &= ~0x100000;
            }
            else
            {
                if ((bitfield0_ & 0x100000) != 1048576)
                {
                    processorList = new ArrayList(processorList);
                    bitfield0_ |= 0x100000;
                }
                processorList.addAll(spec.processorList);
            }
        }
        if (!spec.quantizerList.isEmpty())
        {
            if (quantizerList.isEmpty())
            {
                quantizerList = spec.quantizerList;
                bitfield0_ &= ~0x200000;
            }
            else
            {
                if ((bitfield0_ & 0x200000) != 2097152)
                {
                    quantizerList = new ArrayList(quantizerList);
                    bitfield0_ |= 0x200000;
                }
                quantizerList.addAll(spec.quantizerList);
            }
        }
        if ((spec.detector & 0x400) == 1024)
        {
            ChannelListMessage other = spec.scale;
            if ((bitfield0_ & 0x400000) == 4194304 && scale != ChannelListMessage.NONE)
            {
                // Same merge rule as filterKind, using the builder that
                // ChannelListMessage.newBuilder returns for our current value.
                SequenceBuilder sequence = ChannelListMessage.newBuilder(scale);
                sequence.mergeFrom(other);
                scale = sequence.buildPartial();
            }
            else
            {
                scale = other;
            }
            bitfield0_ |= 0x400000;
        }
        if ((spec.detector & 0x800) == 2048)
        {
            ChannelListMessage other = spec.raster;
            if ((bitfield0_ & 0x800000) == 8388608 && raster != ChannelListMessage.NONE)
            {
                SequenceBuilder sequence = ChannelListMessage.newBuilder(raster);
                sequence.mergeFrom(other);
                raster = sequence.buildPartial();
            }
            else
            {
                raster = other;
            }
            bitfield0_ |= 0x800000;
        }
        // Extensions and unknown fields are merged after all declared fields. unknownFields
        // becomes ours concatenated with the spec's collector, so nothing already held is
        // replaced.
        mergeExtensions(spec);
        unknownFields = unknownFields.concat(spec.collector);
    }

    @Override
    public final MessageModel build()
    {
        // toSpec runs before the check, so even when build throws, this builder's owned lists have
        // already been frozen and their bits cleared.
        AttenuationSpec spec = toSpec();
        if (!spec.isInitialized())
            throw new MissingFieldException((byte)9);
        return spec;
    }

    @Override
    public final Object clone()
    {
        // The copy starts from create's defaults and receives the fields set here. After toSpec,
        // both builders share the frozen lists, and each copies before its next append.
        MaskBuilder copy = create();
        copy.mergeFrom(toSpec());
        return copy;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // throwable leaves unchanged. The RuntimeException return type only lets callers write
        // throw rethrow(e).
        throw (T)thrown;
    }
}
