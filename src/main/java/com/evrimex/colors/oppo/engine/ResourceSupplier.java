/*
 * Supplier whose single byte kind picks, on each invoke, one of 29 numbered branches or a default
 * result. The results include boxed zero values, Unit, false state holders, serializers, six
 * outlined vector icons, and a list of backported-fix indices read from a system property. Another
 * branch returns an image processor after creating and sizing a disk cache folder from the storage
 * volume. The kind is fixed at construction, so one instance always takes the same branch. Nothing
 * is cached between calls, so each invoke repeats its work, including the reflection and the disk
 * probing.
 */
package com.evrimex.colors.oppo.engine;

import android.os.StatFs;

import androidx.compose.foundation.style.StyleResolverNode;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.PathNode.CurveTo;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;

import java.io.File;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import renrevik.ui.image.liquidglass.model.TemplateStyle;
import kotlin.jvm.functions.Function0;

public final class ResourceSupplier implements Function0 {
    /**
     * Branch selector read by invoke. Values 0 to 28 have their own case; any other byte,
     * including a negative one, falls to the default branch.
     */
    public final byte kind;

    /**
     * The source argument is not stored; the kind is fixed at 8, so invoke returns the
     * backported-fix index list.
     */
    public ResourceSupplier(FixListSource source) {
        this.kind = 8;
    }

    public ResourceSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // Scan start for the bit loop in case 8; the other cases never read it.
        int i = 0;
        switch (kind) {
            // Kinds 0 through 6 all return the same boxed zero value.
            case (byte) 0:
                return DpBox.box(0.0f);
            case (byte) 1:
                return DpBox.box(0.0f);
            case (byte) 2:
                return DpBox.box(0.0f);
            case (byte) 3:
                return DpBox.box(0.0f);
            case (byte) 4:
                return DpBox.box(0.0f);
            case (byte) 5:
                return DpBox.box(0.0f);
            case (byte) 6:
                return DpBox.box(0.0f);
            case (byte) 7:
                return StyleResolverNode.anamorphicBinder();
            case (byte) 8: {
                // Indices of the backported fixes listed in the alias bitset system property
                String str = "";
                // Calls android.os.SystemProperties.get(key, default) through reflection. Any
                // exception, such as the class being absent off-device, is swallowed, and str
                // keeps its initial value.
                try {
                    Class cls = Class.forName("android.os.SystemProperties");
                    Object value = cls.getMethod("get", String.class, String.class).invoke(cls, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    if (value != null) {
                        str = (String) value;
                    }
                } catch (Exception e) {
                }
                Builder newListBuilder = ListCollector.newListBuilder();
                // Splits on commas and parses each part as a signed decimal long. The first part
                // that fails to parse ends the loop, so later parts are dropped even if valid:
                // "3,x,5" keeps only 3.
                for (String part : (List<String>) TextUtils2.split(str, new char[]{','})) {
                    try {
                        newListBuilder.add(Long.valueOf(Long.parseLong(part)));
                        continue;
                    } catch (NumberFormatException e) {
                    }
                    break;
                }
                // BitSet.valueOf maps long number k to bits 64k to 64k+63, lowest bit first. For
                // the single long 5 (binary 101) the set bits are 0 and 2; for the longs 1 and 1
                // they are 0 and 64.
                BitSet bitSet = BitSet.valueOf(LongArrays.toLongArray(ListCollector.toLongs(newListBuilder)));
                // No set bit at all returns the shared EMPTY value instead of building a list.
                // This covers an unreadable property, no parsable part, or only zero longs.
                if (bitSet.isEmpty()) {
                    return CodecRegistry3.EMPTY;
                }
                // Initial capacity is bitSet.size(), the bit count of its backing words, which is
                // never below the number of set bits.
                IntBuilder indexBuilder = new IntBuilder(bitSet.size());
                while (true) {
                    // nextSetBit returns -1 once no set bit remains at or after i, which ends the
                    // scan. Indices are therefore added in ascending order, each once.
                    int nextSetBit = bitSet.nextSetBit(i);
                    if (nextSetBit < 0) {
                        break;
                    }
                    if (bitSet.get(nextSetBit)) {
                        indexBuilder.add(nextSetBit);
                    }
                    // Stops here so that i = nextSetBit + 1 cannot overflow into a negative start.
                    if (nextSetBit == Integer.MAX_VALUE) {
                        break;
                    }
                    i = nextSetBit + 1;
                }
                return indexBuilder.build();
            }
            case 9:
                return TemplateStyle.anamorphic();
            // Kinds 10 and 11 hand back null rather than an object.
            case (byte) 10:
                return null;
            case (byte) 11:
                return null;
            // Kinds 12 and 13 create a new state holding false on every call, so two calls never
            // share one holder.
            case (byte) 12:
                return StateFactory.create(Boolean.valueOf(false));
            case (byte) 13:
                return StateFactory.create(Boolean.valueOf(false));
            // Kinds 14, 15, 16 and 28 all return the Unit singleton.
            case (byte) 14:
                return UnitValue.UNIT;
            case (byte) 15:
                return UnitValue.UNIT;
            case (byte) 16:
                return UnitValue.UNIT;
            case (byte) 17:
                return MlProcessor.Companion.serializer();
            case (byte) 18:
                // Wraps the same serializer that kind 17 returns, together with a wrapper of
                // Mode.DEFAULT.
                return new SerializerPair(MlProcessor.Companion.serializer(), new ModeWrapper(Mode.DEFAULT), (byte) 1);
            case (byte) 19:
                // Kinds 19 to 24 each build a named 24 by 24 icon from fresh lists of path
                // commands passed to IconBuilder.addPath with the same colour value, then call
                // build(). This one is a closed circle of radius 2.5 around (12, 4.5), made of
                // four curves, followed by five straight strokes fanning out below it.
                IconBuilder builder = new IconBuilder("AngelLight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                // Only each icon's first shape uses the SolidColor constructor; the later shapes
                // get the same colour value through BrushFactory.solidColor.
                SolidColor solidColor = new SolidColor(-4294967296L, null);
                ArrayList newPathList = CanvasPathHelpers.newPathList(EffectDefaults.Companion, 32);
                newPathList.add(new MoveTo(12.0f, 2.0f));
                newPathList.add(new CurveTo(13.38f, 2.0f, 14.5f, 3.12f, 14.5f, 4.5f));
                newPathList.add(new CurveTo(14.5f, 5.88f, 13.38f, 7.0f, 12.0f, 7.0f));
                newPathList.add(new CurveTo(10.62f, 7.0f, 9.5f, 5.88f, 9.5f, 4.5f));
                newPathList.add(new CurveTo(9.5f, 3.12f, 10.62f, 2.0f, 12.0f, 2.0f));
                newPathList.add(Close.INSTANCE);
                IconBuilder.addPath(builder, newPathList, 0, null, solidColor, 1.6f, 1, 1, 4.0f, 14336);
                solidColor = BrushFactory.solidColor(-4294967296L, null);
                ArrayList arrayList = new ArrayList(32);
                CanvasPathHelpers.addLine(12.0f, 8.5f, arrayList, 12.0f, 21.5f);
                IconBuilder.addPath(builder, arrayList, 0, null, solidColor, 1.6f, 1, 1, 4.0f, 14336);
                solidColor = BrushFactory.solidColor(-4294967296L, null);
                arrayList = new ArrayList(32);
                CanvasPathHelpers.addLine(10.0f, 8.0f, arrayList, 6.5f, 20.5f);
                IconBuilder.addPath(builder, arrayList, 0, null, solidColor, 1.6f, 1, 1, 4.0f, 14336);
                solidColor = BrushFactory.solidColor(-4294967296L, null);
                arrayList = new ArrayList(32);
                CanvasPathHelpers.addLine(14.0f, 8.0f, arrayList, 17.5f, 20.5f);
                IconBuilder.addPath(builder, arrayList, 0, null, solidColor, 1.6f, 1, 1, 4.0f, 14336);
                solidColor = BrushFactory.solidColor(-4294967296L, null);
                arrayList = new ArrayList(32);
                CanvasPathHelpers.addLine(8.5f, 7.0f, arrayList, 3.0f, 18.0f);
                IconBuilder.addPath(builder, arrayList, 0, null, solidColor, 1.6f, 1, 1, 4.0f, 14336);
                solidColor = BrushFactory.solidColor(-4294967296L, null);
                arrayList = new ArrayList(32);
                CanvasPathHelpers.addLine(15.5f, 7.0f, arrayList, 21.0f, 18.0f);
                IconBuilder.addPath(builder, arrayList, 0, null, solidColor, 1.6f, 1, 1, 4.0f, 14336);
                return builder.build();
            case 20:
                // Two open S-shaped curves running from lower left to upper right, then two long
                // diagonal strokes.
                IconBuilder builder2 = new IconBuilder("SmokeLight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor2 = new SolidColor(-4294967296L, null);
                ArrayList newPathList2 = CanvasPathHelpers.newPathList(EffectDefaults.Companion, 32);
                newPathList2.add(new MoveTo(4.0f, 19.0f));
                newPathList2.add(new CurveTo(7.0f, 18.0f, 8.0f, 14.0f, 11.0f, 13.0f));
                newPathList2.add(new CurveTo(14.0f, 12.0f, 15.0f, 8.0f, 19.0f, 6.0f));
                IconBuilder.addPath(builder2, newPathList2, 0, null, solidColor2, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor solidColor3 = BrushFactory.solidColor(-4294967296L, null);
                ArrayList arrayList2 = new ArrayList(32);
                arrayList2.add(new MoveTo(6.0f, 21.0f));
                arrayList2.add(new CurveTo(10.0f, 20.0f, 11.0f, 17.0f, 14.0f, 16.0f));
                arrayList2.add(new CurveTo(17.0f, 15.0f, 18.0f, 11.0f, 21.0f, 10.0f));
                IconBuilder.addPath(builder2, arrayList2, 0, null, solidColor3, 1.6f, 1, 1, 4.0f, 14336);
                solidColor3 = BrushFactory.solidColor(-4294967296L, null);
                arrayList2 = new ArrayList(32);
                CanvasPathHelpers.addLine(3.5f, 6.0f, arrayList2, 18.5f, 21.0f);
                IconBuilder.addPath(builder2, arrayList2, 0, null, solidColor3, 1.6f, 1, 1, 4.0f, 14336);
                solidColor3 = BrushFactory.solidColor(-4294967296L, null);
                arrayList2 = new ArrayList(32);
                CanvasPathHelpers.addLine(7.5f, 3.5f, arrayList2, 21.0f, 17.0f);
                IconBuilder.addPath(builder2, arrayList2, 0, null, solidColor3, 1.6f, 1, 1, 4.0f, 14336);
                return builder2.build();
            case 21:
                // A half-dome from (3, 17) to (15, 17) rising to y 11, a base line across the
                // width at y 17, and three short rays toward the upper right.
                IconBuilder builder3 = new IconBuilder("DawnLight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor4 = new SolidColor(-4294967296L, null);
                ArrayList newPathList3 = CanvasPathHelpers.newPathList(EffectDefaults.Companion, 32);
                newPathList3.add(new MoveTo(3.0f, 17.0f));
                newPathList3.add(new CurveTo(3.0f, 13.5f, 5.5f, 11.0f, 9.0f, 11.0f));
                newPathList3.add(new CurveTo(12.5f, 11.0f, 15.0f, 13.5f, 15.0f, 17.0f));
                IconBuilder.addPath(builder3, newPathList3, 0, null, solidColor4, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor solidColor5 = BrushFactory.solidColor(-4294967296L, null);
                ArrayList arrayList3 = new ArrayList(32);
                CanvasPathHelpers.addLine(2.0f, 17.0f, arrayList3, 22.0f, 17.0f);
                IconBuilder.addPath(builder3, arrayList3, 0, null, solidColor5, 1.6f, 1, 1, 4.0f, 14336);
                solidColor5 = BrushFactory.solidColor(-4294967296L, null);
                arrayList3 = new ArrayList(32);
                CanvasPathHelpers.addLine(9.0f, 7.0f, arrayList3, 13.5f, 2.5f);
                IconBuilder.addPath(builder3, arrayList3, 0, null, solidColor5, 1.6f, 1, 1, 4.0f, 14336);
                solidColor5 = BrushFactory.solidColor(-4294967296L, null);
                arrayList3 = new ArrayList(32);
                CanvasPathHelpers.addLine(14.0f, 9.5f, arrayList3, 19.0f, 4.5f);
                IconBuilder.addPath(builder3, arrayList3, 0, null, solidColor5, 1.6f, 1, 1, 4.0f, 14336);
                solidColor5 = BrushFactory.solidColor(-4294967296L, null);
                arrayList3 = new ArrayList(32);
                CanvasPathHelpers.addLine(17.5f, 13.5f, arrayList3, 21.5f, 9.5f);
                IconBuilder.addPath(builder3, arrayList3, 0, null, solidColor5, 1.6f, 1, 1, 4.0f, 14336);
                return builder3.build();
            case 22:
                // A closed circle of radius 4 at the centre (12, 12), then one path of four
                // axis-aligned rays and one path of four diagonal rays around it.
                IconBuilder builder4 = new IconBuilder("Sunlight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor6 = new SolidColor(-4294967296L, null);
                ArrayList newPathList4 = CanvasPathHelpers.newPathList(EffectDefaults.Companion, 32);
                newPathList4.add(new MoveTo(12.0f, 8.0f));
                newPathList4.add(new CurveTo(14.21f, 8.0f, 16.0f, 9.79f, 16.0f, 12.0f));
                newPathList4.add(new CurveTo(16.0f, 14.21f, 14.21f, 16.0f, 12.0f, 16.0f));
                newPathList4.add(new CurveTo(9.79f, 16.0f, 8.0f, 14.21f, 8.0f, 12.0f));
                newPathList4.add(new CurveTo(8.0f, 9.79f, 9.79f, 8.0f, 12.0f, 8.0f));
                newPathList4.add(Close.INSTANCE);
                IconBuilder.addPath(builder4, newPathList4, 0, null, solidColor6, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor solidColor7 = BrushFactory.solidColor(-4294967296L, null);
                ArrayList arrayList4 = new ArrayList(32);
                arrayList4.add(new MoveTo(12.0f, 2.5f));
                arrayList4.add(new LineTo(12.0f, 5.5f));
                arrayList4.add(new MoveTo(12.0f, 18.5f));
                arrayList4.add(new LineTo(12.0f, 21.5f));
                arrayList4.add(new MoveTo(2.5f, 12.0f));
                arrayList4.add(new LineTo(5.5f, 12.0f));
                CanvasPathHelpers.addLine(18.5f, 12.0f, arrayList4, 21.5f, 12.0f);
                IconBuilder.addPath(builder4, arrayList4, 0, null, solidColor7, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor solidColor8 = BrushFactory.solidColor(-4294967296L, null);
                ArrayList arrayList5 = new ArrayList(32);
                arrayList5.add(new MoveTo(5.6f, 5.6f));
                arrayList5.add(new LineTo(7.8f, 7.8f));
                arrayList5.add(new MoveTo(16.2f, 16.2f));
                arrayList5.add(new LineTo(18.4f, 18.4f));
                arrayList5.add(new MoveTo(18.4f, 5.6f));
                arrayList5.add(new LineTo(16.2f, 7.8f));
                CanvasPathHelpers.addLine(7.8f, 16.2f, arrayList5, 5.6f, 18.4f);
                IconBuilder.addPath(builder4, arrayList5, 0, null, solidColor8, 1.6f, 1, 1, 4.0f, 14336);
                return builder4.build();
            case 23:
                // Three strokes from the corner (3, 3), then three small plus signs whose addPath
                // calls pass 1.3f where the other shapes pass 1.6f.
                IconBuilder builder5 = new IconBuilder("ParticleLight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor9 = new SolidColor(-4294967296L, null);
                ArrayList newPathList5 = CanvasPathHelpers.newPathList(EffectDefaults.Companion, 32);
                newPathList5.add(new MoveTo(3.0f, 3.0f));
                newPathList5.add(new LineTo(9.0f, 21.0f));
                CanvasPathHelpers.addLine(3.0f, 3.0f, newPathList5, 21.0f, 9.0f);
                IconBuilder.addPath(builder5, newPathList5, 0, null, solidColor9, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor solidColor10 = BrushFactory.solidColor(-4294967296L, null);
                ArrayList arrayList6 = new ArrayList(32);
                CanvasPathHelpers.addLine(3.0f, 3.0f, arrayList6, 17.0f, 17.0f);
                IconBuilder.addPath(builder5, arrayList6, 0, null, solidColor10, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor solidColor11 = BrushFactory.solidColor(-4294967296L, null);
                ArrayList arrayList7 = new ArrayList(32);
                arrayList7.add(new MoveTo(13.0f, 5.0f));
                arrayList7.add(new LineTo(13.0f, 9.0f));
                CanvasPathHelpers.addLine(11.0f, 7.0f, arrayList7, 15.0f, 7.0f);
                IconBuilder.addPath(builder5, arrayList7, 0, null, solidColor11, 1.3f, 1, 1, 4.0f, 14336);
                SolidColor solidColor12 = BrushFactory.solidColor(-4294967296L, null);
                ArrayList arrayList8 = new ArrayList(32);
                arrayList8.add(new MoveTo(7.0f, 11.5f));
                arrayList8.add(new LineTo(7.0f, 14.5f));
                CanvasPathHelpers.addLine(5.5f, 13.0f, arrayList8, 8.5f, 13.0f);
                IconBuilder.addPath(builder5, arrayList8, 0, null, solidColor12, 1.3f, 1, 1, 4.0f, 14336);
                SolidColor solidColor13 = BrushFactory.solidColor(-4294967296L, null);
                ArrayList arrayList9 = new ArrayList(32);
                arrayList9.add(new MoveTo(19.0f, 15.0f));
                arrayList9.add(new LineTo(19.0f, 19.0f));
                CanvasPathHelpers.addLine(17.0f, 17.0f, arrayList9, 21.0f, 17.0f);
                IconBuilder.addPath(builder5, arrayList9, 0, null, solidColor13, 1.3f, 1, 1, 4.0f, 14336);
                return builder5.build();
            case 24:
                // Three wavy horizontal strokes near y 6.5, 12 and 17.5, and two short vertical
                // ticks at the top and bottom edges, the ticks again with 1.3f.
                IconBuilder builder6 = new IconBuilder("MistLight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor14 = new SolidColor(-4294967296L, null);
                ArrayList newPathList6 = CanvasPathHelpers.newPathList(EffectDefaults.Companion, 32);
                newPathList6.add(new MoveTo(3.0f, 6.5f));
                newPathList6.add(new CurveTo(7.0f, 4.5f, 11.0f, 8.5f, 15.0f, 6.5f));
                newPathList6.add(new CurveTo(18.0f, 5.0f, 20.0f, 6.0f, 21.0f, 6.5f));
                IconBuilder.addPath(builder6, newPathList6, 0, null, solidColor14, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor solidColor15 = BrushFactory.solidColor(-4294967296L, null);
                ArrayList arrayList10 = new ArrayList(32);
                arrayList10.add(new MoveTo(3.0f, 12.0f));
                arrayList10.add(new CurveTo(6.0f, 13.5f, 10.0f, 10.5f, 14.0f, 12.0f));
                arrayList10.add(new CurveTo(17.0f, 13.0f, 19.0f, 12.0f, 21.0f, 11.5f));
                IconBuilder.addPath(builder6, arrayList10, 0, null, solidColor15, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor solidColor16 = BrushFactory.solidColor(-4294967296L, null);
                ArrayList arrayList11 = new ArrayList(32);
                arrayList11.add(new MoveTo(3.0f, 17.5f));
                arrayList11.add(new CurveTo(7.0f, 16.0f, 11.0f, 19.0f, 15.0f, 17.5f));
                arrayList11.add(new CurveTo(18.0f, 16.5f, 20.0f, 17.5f, 21.0f, 17.5f));
                IconBuilder.addPath(builder6, arrayList11, 0, null, solidColor16, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor solidColor17 = BrushFactory.solidColor(-4294967296L, null);
                ArrayList arrayList12 = new ArrayList(32);
                arrayList12.add(new MoveTo(8.0f, 2.5f));
                arrayList12.add(new LineTo(8.0f, 4.5f));
                CanvasPathHelpers.addLine(16.0f, 20.0f, arrayList12, 16.0f, 22.0f);
                IconBuilder.addPath(builder6, arrayList12, 0, null, solidColor17, 1.3f, 1, 1, 4.0f, 14336);
                return builder6.build();
            case 25: {
                // Disk cache sized at 2% of the volume, kept between 10 MB and 250 MB
                FileSystem fileSystem = CachePaths.fileSystem;
                // Resolving the cache folder does not create it; the mkdir below does, before
                // StatFs is given the path.
                Path resolve = CachePaths.cacheDirectory.resolve("coil3_disk_cache");
                // The fallback is 10485760 bytes, the lower bound. It stays in use whenever
                // creating the folder or reading its statistics throws.
                long maxSize = 10485760L;
                try {
                    File file = resolve.toFile();
                    // The result of mkdir is ignored: a folder that already exists makes it return
                    // false, but the path still works for StatFs.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    long blockCount = statFs.getBlockCountLong();
                    // Uses total volume bytes, block size times block count, not free space. For
                    // example, 4096 × 2,000,000 = 8,192,000,000 bytes gives 163,840,000 at 2%,
                    // inside the range. A 100,000,000-byte volume gives 2,000,000, which is raised
                    // to 10485760.
                    maxSize = RangeUtils.coerceIn((long) (0.02 * (statFs.getBlockSizeLong() * blockCount)), 10485760L,
                            262144000L);
                } catch (Exception e) {
                }
                ImageProcessorImpl processor = new ImageProcessorImpl();
                new DiskCache(fileSystem, resolve, maxSize);
                return processor;
            }
            // Kinds 26 and 27 both return a boxed 1.0f.
            case 26:
                return Float.valueOf(1.0f);
            case 27:
                return Float.valueOf(1.0f);
            case 28:
                return UnitValue.UNIT;
            default:
                // Any kind without its own case gets a new WatermarkStatus each call, with its
                // text model taken from TextModel.lazy.
                return new WatermarkStatus(0.0f, 0.0f, 45, 0.5f, 0.0f, 0.1f, true, (TextModel) TextModel.lazy.getValue());
        }
    }

}
