/*
 * Static helpers that hold four prebuilt LambdaContent values and build flag lists from enum
 * entries for an AnimatedValueSpec receiver, plus one decoding entry point. Each builder walks its
 * enum's entries in order and collects one value per entry.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import kotlin.enums.EnumEntries;

public abstract class RadianceUnits2 {
    public static final LambdaContent unitOne = new LambdaContent(1741150411, false, new ContentBlocks((byte) 26));
    public static final LambdaContent unitTwo = new LambdaContent(955152521, false, new ContentBlocks((byte) 27));
    public static final LambdaContent unitThree = new LambdaContent(183634788, false, new ContentBlocks2((byte) 20));
    public static final LambdaContent unitFour = new LambdaContent(-209364157, false, new ContentBlocks2((byte) 21));

    public static final void populateFirst(AnimatedValueSpec $this$populateFirst) {
        FlagConstants.PRIMARY.getClass();
        EnumEntries entries = PrimaryFlag.ENTRIES;
        // Capacity comes from SizeHints with 10 as the default; the loop then appends each
        // PrimaryFlag's value in entry order.
        ArrayList arrayList = new ArrayList(SizeHints.sizeOrDefault(entries, 10));
        EntryIterator iterator = new EntryIterator(entries);
        while (iterator.hasNext()) {
            arrayList.add(((PrimaryFlag) iterator.next()).value);
        }
    }

    public static final FlagSelection buildSecond(AnimatedValueSpec $this$imagePixel) {
        FlagGroup flagGroup = FlagConstants.SECONDARY;
        flagGroup.getClass();
        EnumEntries entries = SecondaryFlag.ENTRIES;
        ArrayList arrayList = new ArrayList(SizeHints.sizeOrDefault(entries, 10));
        EntryIterator iterator = new EntryIterator(entries);
        while (iterator.hasNext()) {
            arrayList.add(((SecondaryFlag) iterator.next()).value);
        }
        // The selection keeps the receiver, the group, the entries and their values, whose order
        // matches the entries one for one.
        return new FlagSelection($this$imagePixel, flagGroup, entries, arrayList);
    }

    public static final Object createBinder(SequenceOwner owner, String name, DecodeConfig config, Deserializer deserializer) {
        // These getClass calls throw NullPointerException for a null owner or name before any
        // decoding starts.
        owner.getClass();
        name.getClass();
        // The request is built from the deserializer's own descriptor and then decoded with that
        // same deserializer.
        return new DecodingRequest(owner, config, name, deserializer.getDescriptor()).decode(deserializer);
    }

    public static final void populateBlock(AnimatedValueSpec $this$cellContent, CellOwner imageOffset) {
        EnumEntries entries = CellFlag.ENTRIES;
        ArrayList arrayList = new ArrayList(SizeHints.sizeOrDefault(entries, 10));
        EntryIterator iterator = new EntryIterator(entries);
        while (iterator.hasNext()) {
            CellFlag flag = (CellFlag) iterator.next();
            // Each cell item pairs the given owner with the flag's ordinal rather than a stored
            // value.
            arrayList.add(new CellItem(imageOffset, flag.ordinal()));
        }
    }

    /**
     * Follows the same pattern as buildSecond, using the tertiary group and the TertiaryFlag
     * entries.
     */
    public static final FlagSelection buildBuffer(AnimatedValueSpec $this$imagePixel) {
        FlagGroup flagGroup = FlagConstants.TERTIARY;
        flagGroup.getClass();
        EnumEntries entries = TertiaryFlag.ENTRIES;
        ArrayList arrayList = new ArrayList(SizeHints.sizeOrDefault(entries, 10));
        EntryIterator iterator = new EntryIterator(entries);
        while (iterator.hasNext()) {
            arrayList.add(((TertiaryFlag) iterator.next()).value);
        }
        return new FlagSelection($this$imagePixel, flagGroup, entries, arrayList);
    }
}
