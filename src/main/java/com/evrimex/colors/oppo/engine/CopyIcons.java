/*
 * Lazily builds and caches a vector icon, and turns indexed records into typed value objects. The
 * first call to copyIcon draws three subpaths on a 24 by 24 viewport and stores the result in
 * cachedIcon; later calls return that stored instance. createValue picks a value class from a flag
 * bit and a kind. It recurses through createBinding for nested records and through itself for
 * lists. Both draw strings from the same IndexedStringSource, and resolveName adds a leading dot
 * when the source marks an index as prefixed.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

import java.util.ArrayList;
import java.util.Map;

public abstract class CopyIcons {

    /**
     * Holds the built icon once copyIcon has run; while null, the next copyIcon call rebuilds the
     * vector from scratch.
     */
    public static EffectSettings cachedIcon;

    /**
     * Looks up the raw string at index and adds a "." in front only when the source reports a
     * prefix there, so raw "foo" with a prefix gives ".foo" and without one gives "foo".
     */
    public static final String resolveName(IndexedStringSource source, int index) {
        // Calling getClass on a null source throws NullPointerException here, before any lookup.
        source.getClass();
        String name = source.getRawString(index);
        return source.hasPrefix(index) ? ".".concat(name) : name;
    }

    public static final EffectSettings copyIcon() {
        // Fast path: once an icon has been built and cached, it is returned without rebuilding.
        EffectSettings existing = cachedIcon;
        if (existing != null) {
            return existing;
        }
        // Uses a 24 by 24 size and a 24 by 24 viewport, so path coordinates below map one to one
        // onto the icon's units.
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.initialize();
        ColorPalette.Companion.getClass();
        SolidColor black = new SolidColor(-72057594037927936L, null);
        EffectDefaults.Companion.getClass();
        CompanionHolder4.Companion.getClass();

        // First subpath traces the rounded left and bottom edges, running from (15,20) left to
        // x=5, up to y=7, around a corner to x=3, down to y=20, around to (5,22), right to x=15
        // and back up to close at (15,20).
        PathBuilder2 pathBuilder = new PathBuilder2((byte) 2);
        pathBuilder.moveTo(15.0f, 20.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.relativeCurveTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.relativeHorizontalLineTo(0.0f);
        pathBuilder.curveTo(3.45f, 6.0f, 3.0f, 6.45f, 3.0f, 7.0f);
        pathBuilder.relativeVerticalLineTo(13.0f);
        pathBuilder.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.relativeHorizontalLineTo(10.0f);
        pathBuilder.relativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.relativeVerticalLineTo(0.0f);
        pathBuilder.curveTo(16.0f, 20.45f, 15.55f, 20.0f, 15.0f, 20.0f);
        pathBuilder.close();

        // Second subpath is a rectangle with corner radius 2, spanning x 7 to 20 and y 2 to 18.
        pathBuilder.moveTo(20.0f, 16.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.relativeCurveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.curveTo(7.9f, 2.0f, 7.0f, 2.9f, 7.0f, 4.0f);
        pathBuilder.relativeVerticalLineTo(12.0f);
        pathBuilder.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.relativeHorizontalLineTo(9.0f);
        pathBuilder.curveTo(19.1f, 18.0f, 20.0f, 17.1f, 20.0f, 16.0f);
        pathBuilder.close();

        // Third subpath retraces the inside of the second rectangle, x 9 to 18 and y 4 to 16, with
        // square corners.
        pathBuilder.moveTo(18.0f, 16.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.relativeHorizontalLineTo(9.0f);
        pathBuilder.verticalLineTo(16.0f);
        pathBuilder.close();

        // All three subpaths go in as one path filled with the solid color built above.
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, black, null, 1.0f, 0, 2, 1.0f, 14336);

        EffectSettings vector = builder.build();
        // Stores the icon before returning so later calls take the fast path above.
        cachedIcon = vector;
        return vector;
    }

    /**
     * Builds a ResultBinding from the message's resolved prefix and a map of entry name to
     * converted value. Entries whose kind converts to null through createValue are skipped, so the
     * map can hold fewer entries than the message.
     */
    public static final ResultBinding createBinding(NestedRecordMessage message, IndexedStringSource source) {
        message.getClass();
        source.getClass();
        String prefix = resolveName(source, message.prefixIndex);
        Iterable<AttenuationMessage> entries = message.entries;
        entries.getClass();
        ArrayList<AnyPair> pairs = new ArrayList<>();
        for (AttenuationMessage entry : entries) {
            ValueType type = entry.kind;
            type.getClass();
            BaseCodec value = createValue(type, source);
            // pair stays null when the value is null, so the name lookup is also skipped for
            // dropped entries.
            AnyPair pair = null;
            if (value != null) {
                String name = source.getString(entry.nameIndex);
                pair = new AnyPair(name, value);
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        Map<String, BaseCodec> map = MapUtils.toMap(pairs);
        return new ResultBinding(prefix, map);
    }

    /**
     * Chooses between two switches: when the flag is set, only the four integral kinds are built
     * as unsigned holders; otherwise thirteen kinds are handled. rawValue is narrowed by a cast,
     * so a rawValue of 300 read as a byte kind becomes 44. Returns null for a null kind, for
     * unsupported kinds and for unknown kinds, after reporting in the last two cases.
     */
    public static final BaseCodec createValue(ValueType type, IndexedStringSource source) {
        type.getClass();
        source.getClass();
        // Unsigned values only support the integral kinds
        if (FlagConstants.flags.hasFlag(type.flags)) {
            Kind kind = type.valueType;
            // A null kind maps to -1; in this branch -1 falls to default and is reported as an
            // error.
            int kindOrdinal = kind == null ? -1 : ValueTypeMaps.$SwitchMap$com$concentrate$colors$oppo$engine$Kind[kind.ordinal()];
            switch (kindOrdinal) {
                case 1:
                    return new ByteHolderFactory((byte) type.rawValue);
                case 2:
                    return new UnsignedShortValue((short) type.rawValue);
                case 3:
                    return new IntWrapper2((int) type.rawValue);
                case 4:
                    return new LongValue2(type.rawValue);
                default:
                    // Reports the kind and returns null, and callers drop null values.
                    Errors.report(type.valueType, "Cannot read value of unsigned type: ");
                    return null;
            }
        } else {
            Kind valueKind = type.valueType;
            int kindOrdinal = valueKind == null ? -1 : ValueTypeMaps.$SwitchMap$com$concentrate$colors$oppo$engine$Kind[valueKind.ordinal()];
            switch (kindOrdinal) {
                // Without the flag, a null kind is silently treated as "no value".
                case -1:
                    return null;
                case 1:
                    return new ByteHolder((byte) type.rawValue);
                case 2:
                    return new ShortValue((short) type.rawValue);
                case 3:
                    return new IntHolder3((int) type.rawValue);
                case 4:
                    return new LongValue(type.rawValue);
                case 5:
                    return new CharValue((char) type.rawValue);
                case 6:
                    return new FloatValue(type.floatValue);
                case 7:
                    return new DoubleValue(type.doubleValue);
                case 8:
                    // Any nonzero rawValue counts as true, so both 1 and -1 give true.
                    return new BooleanValue2(type.rawValue != 0);
                case 9:
                    String text = source.getString(type.stringIndex);
                    return new StringValue(text);
                case 10:
                    String prefix = resolveName(source, type.prefixIndex);
                    int count = type.prefixCount;
                    // A zero count yields the plain prefixed value; any other count, including
                    // negative, keeps the count.
                    if (count == 0) {
                        return new PrefixedValue(prefix);
                    }
                    return new PrefixedCountValue(prefix, count);
                case 11:
                    String prefix2 = resolveName(source, type.prefixIndex);
                    String keyName = source.getString(type.secondaryStringIndex);
                    return new PrefixedKeyValue(prefix2, keyName);
                case 12:
                    NestedRecordMessage nested = type.nestedRecord;
                    nested.getClass();
                    // Recurses into the nested record with the same string source, so nesting
                    // depth is bounded only by the data.
                    ResultBinding binding = createBinding(nested, source);
                    return new NestedBindingValue(binding);
                case 13:
                    Iterable<ValueType> items = type.items;
                    items.getClass();
                    ArrayList<BaseCodec> list = new ArrayList<>();
                    // Items whose value converts to null are dropped, so the list can be shorter
                    // than items and indexes may shift.
                    for (ValueType item : items) {
                        item.getClass();
                        BaseCodec codec = createValue(item, source);
                        if (codec != null) {
                            list.add(codec);
                        }
                    }
                    return new ArrayValue(list);
                default:
                    // Reached for kinds outside 1 to 13 in the switch map; reports and returns
                    // null.
                    Errors.reportUnknown();
                    return null;
            }
        }
    }
}
