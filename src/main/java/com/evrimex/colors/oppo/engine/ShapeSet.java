/*
 * Holds one immutable set of image-adjustment settings: lighting, an hsl table, split toning,
 * optics, four tone-curve lookup tables, a curve-mode flag, the active curve channel and a
 * per-channel map of curve points. Instances come from three constructors: the full one, a
 * seen-mask one that fills absent fields with defaults, and a convenience one where mask bits
 * force defaults. copy builds a new instance field by field. equals, hashCode and toString treat
 * the four arrays by content, so two instances holding separate but identical tables compare
 * equal.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

@ProviderHint
public final class ShapeSet {
  public static final ResultSerializerHolder Companion = new ResultSerializerHolder();
  public final LightingColorState lighting;
  public final ShapeTable hsl;
  public final SplitToningState splitToning;
  public final OpticsState optics;
  /**
   * The constructors store the caller's array reference as is, so although the field is final the
   * array is shared with whoever passed it.
   */
  public final float[] masterCurveLut;
  public final float[] redCurveLut;
  public final float[] greenCurveLut;
  public final float[] blueCurveLut;
  public final boolean isCurvedMode;
  public final ColorChannel activeCurveChannel;
  /**
   * In the default state this raw map has ColorChannel keys, each mapped to the same
   * CodecDefaults.channels list.
   */
  public final Map curvePointsMap;
  /**
   * Eleven slots, matching the eleven fields in declaration order; only the last two, for
   * activeCurveChannel and curvePointsMap, are filled.
   */
  public static final kotlin.Lazy[] serializers;

  // Deserialization constructor: a field whose bit is not set in seenMask takes its default.
  public ShapeSet(
      int seenMask,
      LightingColorState lighting,
      ShapeTable hsl,
      SplitToningState splitToning,
      OpticsState optics,
      float[] masterCurveLut,
      float[] redCurveLut,
      float[] greenCurveLut,
      float[] blueCurveLut,
      boolean isCurvedMode,
      ColorChannel activeCurveChannel,
      Map curvePointsMap) {
    // Bits follow field order, from 1 for lighting up to 1024 for curvePointsMap; for example
    // seenMask 3 keeps the given lighting and hsl and defaults the other nine.
    if ((seenMask & 1) == 0) {
      this.lighting = new LightingColorState(1023, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
    } else {
      this.lighting = lighting;
    }
    if ((seenMask & 2) == 0) {
      this.hsl = new ShapeTable();
    } else {
      this.hsl = hsl;
    }
    if ((seenMask & 4) == 0) {
      this.splitToning = new SplitToningState(0.0F, 0.0F, 0.0F, 0.0F, 63);
    } else {
      this.splitToning = splitToning;
    }
    if ((seenMask & 8) == 0) {
      this.optics = new OpticsState(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 127);
    } else {
      this.optics = optics;
    }
    if ((seenMask & 16) == 0) {
      // Each curve gets its own createLinearCurve call, so the four default tables never share one
      // array.
      this.masterCurveLut = createLinearCurve();
    } else {
      this.masterCurveLut = masterCurveLut;
    }
    if ((seenMask & 32) == 0) {
      this.redCurveLut = createLinearCurve();
    } else {
      this.redCurveLut = redCurveLut;
    }
    if ((seenMask & 64) == 0) {
      this.greenCurveLut = createLinearCurve();
    } else {
      this.greenCurveLut = greenCurveLut;
    }
    if ((seenMask & 128) == 0) {
      this.blueCurveLut = createLinearCurve();
    } else {
      this.blueCurveLut = blueCurveLut;
    }
    if ((seenMask & 256) == 0) {
      this.isCurvedMode = false;
    } else {
      this.isCurvedMode = isCurvedMode;
    }
    this.activeCurveChannel = (seenMask & 512) == 0 ? ColorChannel.RGB : activeCurveChannel;
    if ((seenMask & 1024) == 0) {
      this.curvePointsMap = MapUtils.toMap(createDefaultCurvePairs());
    } else {
      this.curvePointsMap = curvePointsMap;
    }
  }

  /**
   * Takes every argument exactly as given, with no defaults, copies or null checks.
   */
  public ShapeSet(
      LightingColorState lighting,
      ShapeTable hsl,
      SplitToningState splitToning,
      OpticsState optics,
      float[] masterCurveLut,
      float[] redCurveLut,
      float[] greenCurveLut,
      float[] blueCurveLut,
      boolean isCurvedMode,
      ColorChannel activeCurveChannel,
      Map curvePointsMap) {
    super();
    this.lighting = lighting;
    this.hsl = hsl;
    this.splitToning = splitToning;
    this.optics = optics;
    this.masterCurveLut = masterCurveLut;
    this.redCurveLut = redCurveLut;
    this.greenCurveLut = greenCurveLut;
    this.blueCurveLut = blueCurveLut;
    this.isCurvedMode = isCurvedMode;
    this.activeCurveChannel = activeCurveChannel;
    this.curvePointsMap = curvePointsMap;
  }

  // Each set bit in the mask replaces the matching argument with its default.
  public ShapeSet(
      LightingColorState lighting,
      SplitToningState splitToning,
      OpticsState optics,
      boolean isCurvedMode,
      ColorChannel activeCurveChannel,
      int whatever) {
    // Only bits 1, 4, 8, 256 and 512 are read; hsl, all four curves and the curve map always get
    // fresh defaults whatever the mask. For example whatever = 513 yields default lighting and the
    // RGB channel while splitToning, optics and isCurvedMode come from the arguments.
    this(
        ((whatever & 1) != 0) ? new LightingColorState(1023, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F) : lighting,
        new ShapeTable(),
        ((whatever & 4) != 0) ? new SplitToningState(0.0F, 0.0F, 0.0F, 0.0F, 63) : splitToning,
        ((whatever & 8) != 0) ? new OpticsState(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 127) : optics,
        createLinearCurve(),
        createLinearCurve(),
        createLinearCurve(),
        createLinearCurve(),
        ((whatever & 256) != 0) ? false : isCurvedMode,
        ((whatever & 512) != 0) ? ColorChannel.RGB : activeCurveChannel,
        MapUtils.toMap(createDefaultCurvePairs())
    );
  }

  /**
   * Builds an identity ramp of 256 steps where entry i is i/255, so index 0 gives 0.0, index 128
   * about 0.502 and index 255 gives 1.0.
   */
  private static float[] createLinearCurve() {
    float[] values = new float[256];
    for (int i = 0; i < 256; i++) {
      values[i] = i / 255f;
    }
    return values;
  }

  /**
   * All four pairs point at the same list instance, so any change to that list shows under every
   * channel.
   */
  private static AnyPair[] createDefaultCurvePairs() {
    List channels = CodecDefaults.channels;
    return new AnyPair[] {
      new AnyPair(ColorChannel.RGB, channels),
      new AnyPair(ColorChannel.RED, channels),
      new AnyPair(ColorChannel.GREEN, channels),
      new AnyPair(ColorChannel.BLUE, channels)
    };
  }

  /**
   * A set mask bit keeps the source instance's field and a cleared bit takes the argument, the
   * reverse of the constructors; for example mask 2046 replaces only lighting and keeps the other
   * ten fields from shapeSet.
   */
  public static ShapeSet copy(
      ShapeSet shapeSet,
      LightingColorState lighting,
      ShapeTable hsl,
      SplitToningState splitToning,
      OpticsState optics,
      float[] masterCurveLut,
      float[] redCurveLut,
      float[] greenCurveLut,
      float[] blueCurveLut,
      boolean isCurvedMode,
      ColorChannel activeCurveChannel,
      LinkedHashMap curvePointsMap,
      int mask) {
    LightingColorState lighting2 = (mask & 1) != 0 ? shapeSet.lighting : lighting;
    ShapeTable hsl2 = (mask & 2) != 0 ? shapeSet.hsl : hsl;
    SplitToningState splitToning2 = (mask & 4) != 0 ? shapeSet.splitToning : splitToning;
    OpticsState optics2 = (mask & 8) != 0 ? shapeSet.optics : optics;
    float[] masterCurveLut2 = (mask & 16) != 0 ? shapeSet.masterCurveLut : masterCurveLut;
    float[] redCurveLut2 = (mask & 32) != 0 ? shapeSet.redCurveLut : redCurveLut;
    float[] greenCurveLut2 = (mask & 64) != 0 ? shapeSet.greenCurveLut : greenCurveLut;
    float[] blueCurveLut2 = (mask & 128) != 0 ? shapeSet.blueCurveLut : blueCurveLut;
    boolean isCurvedMode2 = (mask & 256) != 0 ? shapeSet.isCurvedMode : isCurvedMode;
    ColorChannel activeCurveChannel2 = (mask & 512) != 0 ? shapeSet.activeCurveChannel : activeCurveChannel;
    Map curvePointsMap2 = (mask & 1024) != 0 ? shapeSet.curvePointsMap : curvePointsMap;

    // These getClass calls serve as null checks: a null source or a null in any chosen reference
    // value throws NullPointerException before the new instance is built; isCurvedMode2 is a
    // primitive and needs none.
    shapeSet.getClass();
    lighting2.getClass();
    hsl2.getClass();
    splitToning2.getClass();
    optics2.getClass();
    masterCurveLut2.getClass();
    redCurveLut2.getClass();
    greenCurveLut2.getClass();
    blueCurveLut2.getClass();
    activeCurveChannel2.getClass();
    curvePointsMap2.getClass();

    return new ShapeSet(
        lighting2, hsl2, splitToning2, optics2,
        masterCurveLut2, redCurveLut2, greenCurveLut2, blueCurveLut2,
        isCurvedMode2, activeCurveChannel2, curvePointsMap2
    );
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    Class clazz = other != null ? other.getClass() : null;
    // Demands the exact ShapeSet class, so a null or any other type returns false.
    if (!ShapeSet.class.equals(clazz)) return false;
    other.getClass();
    ShapeSet that = (ShapeSet) other;

    if (!Intrinsics.areEqual(lighting, that.lighting)) return false;
    if (!Intrinsics.areEqual(hsl, that.hsl)) return false;
    if (!Intrinsics.areEqual(splitToning, that.splitToning)) return false;
    if (!Intrinsics.areEqual(optics, that.optics)) return false;
    // Arrays.equals compares floats by their bit patterns, so NaN entries match each other while
    // 0.0 and -0.0 do not.
    if (!Arrays.equals(masterCurveLut, that.masterCurveLut)) return false;
    if (!Arrays.equals(redCurveLut, that.redCurveLut)) return false;
    if (!Arrays.equals(greenCurveLut, that.greenCurveLut)) return false;
    if (!Arrays.equals(blueCurveLut, that.blueCurveLut)) return false;
    if (isCurvedMode != that.isCurvedMode) return false;
    // Reference comparison is enough for enum constants.
    if (activeCurveChannel != that.activeCurveChannel) return false;
    if (!Intrinsics.areEqual(curvePointsMap, that.curvePointsMap)) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    // Mirrors equals: arrays are hashed by content through Arrays.hashCode, keeping hashCode
    // consistent for instances that are equal; every reference field must be non-null here or a
    // NullPointerException follows.
    int result = lighting.hashCode();
    result = result * 31 + hsl.hashCode();
    result = result * 31 + splitToning.hashCode();
    result = result * 31 + optics.hashCode();
    result = result * 31 + Arrays.hashCode(masterCurveLut);
    result = result * 31 + Arrays.hashCode(redCurveLut);
    result = result * 31 + Arrays.hashCode(greenCurveLut);
    result = result * 31 + Arrays.hashCode(blueCurveLut);
    result = HashCombiner.combineBoolean(result * 31, 31, isCurvedMode);
    // Unlike the earlier steps, the channel hash is added before the multiply, and the map hash is
    // added last without one.
    result = (activeCurveChannel.hashCode() + result) * 31;
    return curvePointsMap.hashCode() + result;
  }

  @Override
  public final String toString() {
    // The arrays are turned into text up front so their contents, not their identity strings,
    // reach the output.
    String masterArrayString = Arrays.toString(masterCurveLut);
    String redArrayString = Arrays.toString(redCurveLut);
    String greenArrayString = Arrays.toString(greenCurveLut);
    String blueArrayString = Arrays.toString(blueCurveLut);

    StringBuilder sb = new StringBuilder();
    sb.append("TuningParameterState(lighting=").append(lighting);
    sb.append(", hsl=").append(hsl);
    sb.append(", splitToning=").append(splitToning);
    sb.append(", optics=").append(optics);
    
    sb.append(", masterCurveLut=");
    // The two calls are passed values and labels in alternating order, so the curves come out as
    // master, red, green, blue, with the second call's last label leading into the isCurvedMode
    // value.
    CanvasPathHelpers.appendCurves(sb, masterArrayString, ", redCurveLut=", redArrayString, ", greenCurveLut=");
    CanvasPathHelpers.appendCurves(sb, greenArrayString, ", blueCurveLut=", blueArrayString, ", isCurvedMode=");
    
    sb.append(isCurvedMode);
    sb.append(", activeCurveChannel=").append(activeCurveChannel);
    sb.append(", curvePointsMap=").append(curvePointsMap);
    sb.append(")");
    
    return sb.toString();
  }

  static {
    ResourceSupplier supplier11 = new ResourceSupplier((byte)17);
    // The supplier for the activeCurveChannel serializer is built with byte argument 17 and the
    // one for curvePointsMap with 18; both go through EngineUtils.createSerializer with the
    // PUBLICATION mode.
    kotlin.Lazy lazy11 = EngineUtils.createSerializer(ThreadSafetyMode.PUBLICATION, supplier11);
    
    ResourceSupplier supplier12 = new ResourceSupplier((byte)18);
    kotlin.Lazy lazy12 = EngineUtils.createSerializer(ThreadSafetyMode.PUBLICATION, supplier12);
    
    // Indexes 9 and 10 line up with activeCurveChannel and curvePointsMap in field order; the
    // other nine fields get null.
    serializers = new kotlin.Lazy[]{
        null, null, null, null, null, null, null, null, null, lazy11, lazy12
    };
  }
}
