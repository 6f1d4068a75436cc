/*
 * Builds the app's filter catalogue once, during class initialization, as static data: a
 * standalone collection of 25 presets in nativeColors and 15 titled groups of 10 presets each in
 * groupsByName. Every preset has the same shape: a display name, matrix values taken from a
 * ColorMatrixPresets method and passed through MatrixListConverter.copyMatrixValues, an effect
 * argument, two nulls and the constant 24. The effect argument comes from one of three sources:
 * EffectListBuilder over explicit grain, vignette, soften and bloom stages, a StrengthFactory
 * helper fed one or two floats, or an empty list. Groups are built as name/list pairs and only
 * become a map in the last statement, so groupsByName never exists in a partly filled state.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;
import kotlin.collections.EmptyList;

/**
 * Holds only static members, and being abstract it cannot be instantiated directly, so the two
 * fields are the whole interface. Both fields are set inside the single static initializer below.
 * If any ColorMatrixPresets or StrengthFactory call throws there, the class fails to initialize,
 * and every later access to FilterPresets fails with it, not just access to one preset.
 */
public abstract class FilterPresets {
   /**
    * Declared as a raw Map, so lookups return Object and callers must cast to whatever
    * MapUtils.toMap stores as values. It is built from 15 pairs whose titles, the first argument
    * of each Pairs.on call, are all different, so a map keyed on those titles would drop no group.
    */
   public static final Map groupsByName;
   /**
    * Standalone collection titled "原生色彩". It is built before the groups array and is independent
    * of it, although most of its matrix sources and several of its preset names reappear inside
    * groupsByName with slightly different strengths.
    */
   public static final AssetResolver nativeColors;

   static {
      // The list order sets the preset order: the pass-through entry "原图 (无滤镜)" sits at index 0,
      // followed by 24 graded presets. Of those 24, ten use explicit stage arrays, three use
      // tailStrength, four use rangeStrength and seven use makeStrengthPair. The largest stage
      // arrays have three entries: "加州阳光", "千禧辣妹" and "老式 DV" each combine GrainStage,
      // VignetteStage and BloomStage. Grain values in this list run from 0.2 to 0.6, and bloom's
      // third argument runs from 0.8 for "法式奶油" up to 2.0 for "老式 DV".
      nativeColors = new AssetResolver(
         "原生色彩",
         EffectListBuilder.fromEffects(
            new FilterPreset[]{
               new FilterPreset(
                  "原图 (无滤镜)",
                  null,
                  EmptyList.INSTANCE,
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "CCD 数码",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.collectorMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.3F), new VignetteStage(0.2F, 0.8F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "港风 1994",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.mapperMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.4F), new VignetteStage(0.3F, 0.9F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "冷白皮",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.estimatorMatrix()),
                  StrengthFactory.tailStrength(0.1F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "法式奶油",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.holderMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new SoftenStage(0.2F), new BloomStage(0.15F, 0.8F, 0.8F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "极简冷调",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.engineMatrix()),
                  StrengthFactory.rangeStrength(0.1F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "经典 INS",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.detectorMatrix()),
                  StrengthFactory.makeStrengthPair(0.4F, 1.0F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "播客双色",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.frameMatrix()),
                  StrengthFactory.makeStrengthPair(0.4F, 0.9F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "红外伪色",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.primaryMatrix()),
                  StrengthFactory.rangeStrength(0.2F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "日系初恋",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.matrixTable()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new SoftenStage(0.05F), new BloomStage(0.12F, 0.85F, 1.0F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "暗夜哥谭",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.kernelMatrix()),
                  StrengthFactory.makeStrengthPair(0.4F, 1.0F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "加州阳光",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.arrayMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{
                        new GrainStage(0.5F), new VignetteStage(0.2F, 0.8F),
                        new BloomStage(0.15F, 0.75F, 1.2F)
                     }
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "千禧辣妹",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.unitMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{
                        new GrainStage(0.2F), new VignetteStage(0.2F, 0.9F),
                        new BloomStage(0.2F, 0.65F, 1.5F)
                     }
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "好莱坞",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.lookupMatrix()),
                  StrengthFactory.makeStrengthPair(0.4F, 1.0F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "清冷纪实",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.indexMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.3F), new VignetteStage(0.3F, 0.9F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "焦糖拿铁",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.codecMatrix()),
                  StrengthFactory.tailStrength(0.1F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "暮光森林",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.streamMatrix()),
                  StrengthFactory.makeStrengthPair(0.2F, 0.9F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "老式 DV",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.quantizerMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{
                        new GrainStage(0.6F), new VignetteStage(0.2F, 0.8F),
                        new BloomStage(0.25F, 0.6F, 2.0F)
                     }
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "赛博紫",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.solverMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.5F), new VignetteStage(0.3F, 1.0F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "徕卡黑白",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.nodeMatrix()),
                  StrengthFactory.makeStrengthPair(0.2F, 0.9F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "盐系褪色",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.rangeMatrix()),
                  StrengthFactory.tailStrength(0.15F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "黑白底片反相",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.cellMatrix()),
                  StrengthFactory.makeStrengthPair(0.3F, 0.9F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "蓝晒工艺",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.filterMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.3F), new VignetteStage(0.2F, 0.8F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "高反差黑白",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.pipelineMatrix()),
                  StrengthFactory.rangeStrength(0.4F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "褪色反冲",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.gridMatrix()),
                  StrengthFactory.rangeStrength(0.5F),
                  null,
                  null,
                  24
               )
            }
         )
      );
      // Sized for exactly 15 groups, and each slot from 0 to 14 is assigned below. If a group is
      // added without growing this array, the store throws ArrayIndexOutOfBoundsException during
      // class initialization. If the array is grown without filling the new slot, a null element
      // reaches MapUtils.toMap. Slot order is build order only; lookups go through groupsByName.
      AnyPair[] groups = new AnyPair[15];
      // Group "光影胶圈" mixes all three effect sources: four presets use makeStrengthPair, two use
      // rangeStrength and four use explicit stages. Among the stage presets, "老式DV摄像机" pairs
      // GrainStage(0.6) with BloomStage(0.2, 0.6, 1.8) and has no vignette, unlike the three-stage
      // "老式 DV" in nativeColors that draws on the same quantizerMatrix. "宽幅经典胶片" and "印片印记" are
      // the only presets in this file that use tensorMatrix and stageMatrix, so changing either
      // matrix affects just that one preset.
      groups[0] = Pairs.on(
         "光影胶圈",
         EffectListBuilder.fromEffects(
            new FilterPreset[]{
               new FilterPreset(
                  "经典青橙",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.lookupMatrix()),
                  StrengthFactory.makeStrengthPair(0.4F, 1.0F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "加州烈阳",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.arrayMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.4F), new VignetteStage(0.2F, 0.8F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "港片黄金时代",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.mapperMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.3F), new VignetteStage(0.3F, 0.9F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "老式DV摄像机",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.quantizerMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.6F), new BloomStage(0.2F, 0.6F, 1.8F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "宽幅经典胶片",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.tensorMatrix()),
                  StrengthFactory.rangeStrength(0.2F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "西海岸胶片",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.detectorMatrix()),
                  StrengthFactory.makeStrengthPair(0.3F, 0.9F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "印片印记",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.stageMatrix()),
                  StrengthFactory.rangeStrength(0.15F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "复古宝丽来",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.processorMatrix()),
                  StrengthFactory.makeStrengthPair(0.4F, 1.0F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "富士冷调反冲",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.indexMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.25F), new VignetteStage(0.2F, 0.8F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "暮色胶片",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.streamMatrix()),
                  StrengthFactory.makeStrengthPair(0.3F, 0.95F),
                  null,
                  null,
                  24
               )
            }
         )
      );
      // Group "百年银盐" relies mostly on rangeStrength, with seven presets from 0.2 to 0.4; two use
      // makeStrengthPair and only "蓝晒蓝图" has stages (GrainStage 0.3, VignetteStage 0.2/0.8). The
      // name "黑白底片反相" repeats its nativeColors entry exactly (cellMatrix, pair 0.3/0.9). The name
      // "褪色反冲" also repeats, but with rangeStrength 0.45 here against 0.5 in nativeColors. Names
      // are therefore not unique across collections and do not identify one set of parameters.
      // modifierMatrix, shaderMatrix, channelMatrix and bufferMatrix first appear here.
      groups[1] = Pairs.on(
         "百年银盐",
         EffectListBuilder.fromEffects(
            new FilterPreset[]{
               new FilterPreset(
                  "柯达金200",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.modifierMatrix()),
                  StrengthFactory.rangeStrength(0.3F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "黑白底片反相",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.cellMatrix()),
                  StrengthFactory.makeStrengthPair(0.3F, 0.9F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "蓝晒蓝图",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.filterMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.3F), new VignetteStage(0.2F, 0.8F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "高反差黑白",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.pipelineMatrix()),
                  StrengthFactory.rangeStrength(0.4F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "徕卡纯正黑白",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.nodeMatrix()),
                  StrengthFactory.makeStrengthPair(0.2F, 0.9F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "棕褐色旧照",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.shaderMatrix()),
                  StrengthFactory.rangeStrength(0.2F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "复古勃朗尼",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.channelMatrix()),
                  StrengthFactory.rangeStrength(0.25F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "银盐经典",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.bufferMatrix()),
                  StrengthFactory.rangeStrength(0.35F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "褪色反冲",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.gridMatrix()),
                  StrengthFactory.rangeStrength(0.45F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "极简侘寂银盐",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.textureMatrix()),
                  StrengthFactory.rangeStrength(0.2F),
                  null,
                  null,
                  24
               )
            }
         )
      );
      // Group "质感人像" leans on small tailStrength values: six presets range from 0.05 for "高保真日系"
      // to 0.12 for "盐系清透人像". The other four use stage arrays. Three of these pair SoftenStage
      // with BloomStage, while "温暖雀斑胶片" combines GrainStage(0.2) with SoftenStage(0.05) and no
      // bloom. estimatorMatrix shows how one matrix is reused with different grading: it gets
      // tailStrength 0.1 here and in nativeColors, 0.06 in "白衬衫少年", and soften plus bloom in
      // "神圣誓言纯白".
      groups[2] = Pairs.on(
         "质感人像",
         EffectListBuilder.fromEffects(
            new FilterPreset[]{
               new FilterPreset(
                  "极地冷白皮",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.estimatorMatrix()),
                  StrengthFactory.tailStrength(0.1F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "法式奶油人像",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.holderMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new SoftenStage(0.15F), new BloomStage(0.15F, 0.8F, 0.8F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "氧气初恋柔焦",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.matrixTable()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new SoftenStage(0.08F), new BloomStage(0.12F, 0.85F, 1.0F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "盐系清透人像",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.rangeMatrix()),
                  StrengthFactory.tailStrength(0.12F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "莫兰迪高级灰人像",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.trackerMatrix()),
                  StrengthFactory.tailStrength(0.06F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "温暖雀斑胶片",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.transformMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.2F), new SoftenStage(0.05F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "高保真日系",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.engineMatrix()),
                  StrengthFactory.tailStrength(0.05F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "马卡龙柔粉",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.pointMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new SoftenStage(0.1F), new BloomStage(0.15F, 0.7F, 0.9F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "复古宝丽来人像",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.processorMatrix()),
                  StrengthFactory.tailStrength(0.07F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "清纯冷感人像",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.factorMatrix()),
                  StrengthFactory.tailStrength(0.08F),
                  null,
                  null,
                  24
               )
            }
         )
      );
      // Group "城市拾光" reuses matrices from other collections under new names and with retuned
      // strengths. For example, detectorMatrix takes pair 0.3/0.95 in "博主经典INS", compared with
      // 0.4/1.0 for "经典 INS" in nativeColors. arrayMatrix takes rangeStrength 0.35 here, whereas
      // nativeColors gives it three stages. The group has four makeStrengthPair presets, three
      // rangeStrength presets, one tailStrength preset and two grain-plus-vignette presets.
      // targetMatrix and tableMatrix, which later back the "午夜降临" and "原厂 F-Log" entries, first
      // appear here.
      groups[3] = Pairs.on(
         "城市拾光",
         EffectListBuilder.fromEffects(
            new FilterPreset[]{
               new FilterPreset(
                  "摩登纽约冷调",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.engineMatrix()),
                  StrengthFactory.rangeStrength(0.1F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "重金属工业",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.tableMatrix()),
                  StrengthFactory.makeStrengthPair(0.2F, 0.9F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "博主经典INS",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.detectorMatrix()),
                  StrengthFactory.makeStrengthPair(0.3F, 0.95F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "街角加州烈阳",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.arrayMatrix()),
                  StrengthFactory.rangeStrength(0.35F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "雨后布鲁克林",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.targetMatrix()),
                  StrengthFactory.makeStrengthPair(0.25F, 0.9F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "下雨天灰冷",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.indexMatrix()),
                  StrengthFactory.rangeStrength(0.2F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "CCD街头纪实",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.collectorMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.25F), new VignetteStage(0.2F, 0.8F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "流媒体双色调",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.frameMatrix()),
                  StrengthFactory.makeStrengthPair(0.4F, 0.9F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "焦糖午后生活",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.codecMatrix()),
                  StrengthFactory.tailStrength(0.05F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "老街旧影DV",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.quantizerMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.5F), new VignetteStage(0.2F, 0.8F)}
                  ),
                  null,
                  null,
                  24
               )
            }
         )
      );
      // Group "自然物语" uses no effect stages: six presets use rangeStrength (0.1 to 0.25) and four
      // use makeStrengthPair. Its pair values include the lowest first value in the file, 0.1 in
      // "盛夏烈阳浓绿" (0.1/0.8). operatorMatrix, offsetMatrix, samplerMatrix, scalarMatrix,
      // rasterMatrix and scopeMatrix are introduced here. Of these, offsetMatrix, samplerMatrix,
      // rasterMatrix and scopeMatrix each back a single preset in this file, so editing one of
      // them changes only that entry.
      groups[4] = Pairs.on(
         "自然物语",
         EffectListBuilder.fromEffects(
            new FilterPreset[]{
               new FilterPreset(
                  "山海绿意盎然",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.operatorMatrix()),
                  StrengthFactory.rangeStrength(0.15F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "深秋落叶金黄",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.offsetMatrix()),
                  StrengthFactory.rangeStrength(0.2F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "迷雾森林暮色",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.streamMatrix()),
                  StrengthFactory.makeStrengthPair(0.3F, 0.9F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "红外森林伪色",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.primaryMatrix()),
                  StrengthFactory.rangeStrength(0.25F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "海风椰林冷调",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.factorMatrix()),
                  StrengthFactory.makeStrengthPair(0.15F, 0.85F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "春分嫩芽生机",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.samplerMatrix()),
                  StrengthFactory.rangeStrength(0.1F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "盛夏烈阳浓绿",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.scalarMatrix()),
                  StrengthFactory.makeStrengthPair(0.1F, 0.8F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "清秋晚枫红透",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.rasterMatrix()),
                  StrengthFactory.rangeStrength(0.15F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "凛冬寒雪素雅",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.scopeMatrix()),
                  StrengthFactory.makeStrengthPair(0.25F, 0.95F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "寂静侘寂原野",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.textureMatrix()),
                  StrengthFactory.rangeStrength(0.2F),
                  null,
                  null,
                  24
               )
            }
         )
      );
      // Group "霓虹都市" has five makeStrengthPair presets, two rangeStrength presets and three stage
      // presets. Its bloom stages use a third argument above 1 (1.2 and 1.5), higher than the 0.6
      // to 1.1 found in the portrait and wedding groups. synthesizerMatrix first appears in
      // "东京脉冲电容". cellMatrix, the source of the monochrome "黑白底片反相", is reused for "热成像伪色反相" with
      // a stronger pair of 0.4/1.0.
      groups[5] = Pairs.on(
         "霓虹都市",
         EffectListBuilder.fromEffects(
            new FilterPreset[]{
               new FilterPreset(
                  "赛博朋克紫霓",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.solverMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.4F), new VignetteStage(0.3F, 1.0F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "暗夜黑金哥谭",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.kernelMatrix()),
                  StrengthFactory.makeStrengthPair(0.35F, 0.95F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "东京脉冲电容",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.synthesizerMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.3F), new BloomStage(0.15F, 0.7F, 1.2F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "流媒体双色脉冲",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.frameMatrix()),
                  StrengthFactory.makeStrengthPair(0.4F, 0.9F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "红外异界伪色",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.primaryMatrix()),
                  StrengthFactory.rangeStrength(0.2F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "夜景经典霓虹",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.patchMatrix()),
                  StrengthFactory.makeStrengthPair(0.25F, 0.85F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "深夜电影长廊",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.packetMatrix()),
                  StrengthFactory.makeStrengthPair(0.3F, 0.9F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "千禧迷幻辣妹",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.unitMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.25F), new BloomStage(0.2F, 0.65F, 1.5F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "赛博蓝晒反冲",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.filterMatrix()),
                  StrengthFactory.rangeStrength(0.35F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "热成像伪色反相",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.cellMatrix()),
                  StrengthFactory.makeStrengthPair(0.4F, 1.0F),
                  null,
                  null,
                  24
               )
            }
         )
      );
      // Group "新海诚梦境" is the only group in which every preset carries a BloomStage and none uses
      // StrengthFactory. Seven presets wrap a single bloom with EffectListBuilder.fromEffect, and
      // three use fromEffects with a second stage. "暖洋洋小镇" and "言叶之庭幽绿" pass
      // combineVectors(baseCurve, …) instead of a plain matrix, so any change to baseCurve also
      // changes these two, together with the four other presets elsewhere that use the same call.
      // blockMatrix, binderMatrix and pixelMatrix first appear here.
      groups[6] = Pairs.on(
         "新海诚梦境",
         EffectListBuilder.fromEffects(
            new FilterPreset[]{
               new FilterPreset(
                  "盛夏晴空之歌",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.blockMatrix()),
                  EffectListBuilder.fromEffect(new BloomStage(0.18F, 0.75F, 1.1F)),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "纯净动漫清晨",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.binderMatrix()),
                  EffectListBuilder.fromEffect(new BloomStage(0.1F, 0.8F, 0.9F)),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "日杂樱花物语",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.matrixTable()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new SoftenStage(0.05F), new BloomStage(0.15F, 0.85F, 1.0F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "法式奶油梦境",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.holderMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new SoftenStage(0.08F), new BloomStage(0.2F, 0.7F, 1.2F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "马卡龙梦幻粉",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.pointMatrix()),
                  EffectListBuilder.fromEffect(new BloomStage(0.15F, 0.75F, 1.0F)),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "蔚蓝气泡汽水",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.pixelMatrix()),
                  EffectListBuilder.fromEffect(new BloomStage(0.15F, 0.8F, 1.0F)),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "绿野仙境物语",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.operatorMatrix()),
                  EffectListBuilder.fromEffect(new BloomStage(0.12F, 0.8F, 0.8F)),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "暖洋洋小镇",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.combineVectors(ColorMatrixPresets.baseCurve, ColorMatrixPresets.transformMatrix())),
                  EffectListBuilder.fromEffect(new BloomStage(0.1F, 0.8F, 0.7F)),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "言叶之庭幽绿",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.combineVectors(ColorMatrixPresets.baseCurve, ColorMatrixPresets.factorMatrix())),
                  EffectListBuilder.fromEffect(new BloomStage(0.1F, 0.85F, 0.7F)),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "千禧复古甜心",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.unitMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.15F), new BloomStage(0.15F, 0.7F, 1.2F)}
                  ),
                  null,
                  null,
                  24
               )
            }
         )
      );
      // Group "日系空气感" keeps its grading light. Six presets use tailStrength from 0.04 to 0.1 and
      // three use rangeStrength from 0.08 to 0.15. The one stage preset, "海街氧气汽水", has the
      // smallest SoftenStage value in the file, 0.04. Two entries combine baseCurve with a matrix:
      // "微风起凉意" uses factorMatrix and "温柔纪实暖阳" uses transformMatrix. The second of these has the
      // same combination as "暖洋洋小镇", "芝士暖融融" and "晨雾中第一缕光", but each is graded differently.
      groups[7] = Pairs.on(
         "日系空气感",
         EffectListBuilder.fromEffects(
            new FilterPreset[]{
               new FilterPreset(
                  "海街氧气汽水",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.matrixTable()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new SoftenStage(0.04F), new BloomStage(0.1F, 0.85F, 0.9F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "盐系极度褪色",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.rangeMatrix()),
                  StrengthFactory.tailStrength(0.1F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "极简清冷胶片",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.engineMatrix()),
                  StrengthFactory.rangeStrength(0.1F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "微风起凉意",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.combineVectors(ColorMatrixPresets.baseCurve, ColorMatrixPresets.factorMatrix())),
                  StrengthFactory.tailStrength(0.05F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "白衬衫少年",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.estimatorMatrix()),
                  StrengthFactory.tailStrength(0.06F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "慵懒阳光午后",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.transformMatrix()),
                  StrengthFactory.rangeStrength(0.08F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "温柔纪实暖阳",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.combineVectors(ColorMatrixPresets.baseCurve, ColorMatrixPresets.transformMatrix())),
                  StrengthFactory.tailStrength(0.04F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "褪色蔚蓝海滩",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.pixelMatrix()),
                  StrengthFactory.tailStrength(0.08F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "纯白奶油角落",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.holderMatrix()),
                  StrengthFactory.tailStrength(0.05F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "寂静微粒银盐",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.textureMatrix()),
                  StrengthFactory.rangeStrength(0.15F),
                  null,
                  null,
                  24
               )
            }
         )
      );
      // Group "极简侘寂" relies on rangeStrength for five presets (0.15 to 0.35) and makeStrengthPair
      // for three. Its two stage presets add grain: "石英水洗沙粒" combines GrainStage(0.3) with
      // SoftenStage(0.08), and "深水蓝晒沉思" combines GrainStage(0.2) with VignetteStage(0.2, 0.8). The
      // set of monochrome-named sources, nodeMatrix, pipelineMatrix, bufferMatrix and cellMatrix,
      // repeats the one in "百年银盐", but with different strengths, for example pipelineMatrix at
      // 0.35 here against 0.4 there.
      groups[8] = Pairs.on(
         "极简侘寂",
         EffectListBuilder.fromEffects(
            new FilterPreset[]{
               new FilterPreset(
                  "极简粗粒侘寂",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.textureMatrix()),
                  StrengthFactory.rangeStrength(0.25F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "寂静古朴暖调",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.trackerMatrix()),
                  StrengthFactory.rangeStrength(0.2F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "石英水洗沙粒",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.rangeMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.3F), new SoftenStage(0.08F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "枯山水纯黑白",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.nodeMatrix()),
                  StrengthFactory.makeStrengthPair(0.25F, 0.95F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "墨色电影大片",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.pipelineMatrix()),
                  StrengthFactory.rangeStrength(0.35F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "素石冷感灰色",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.engineMatrix()),
                  StrengthFactory.rangeStrength(0.15F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "阴翳礼赞微光",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.indexMatrix()),
                  StrengthFactory.makeStrengthPair(0.3F, 0.95F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "银盐时代经典",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.bufferMatrix()),
                  StrengthFactory.rangeStrength(0.25F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "深水蓝晒沉思",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.filterMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.2F), new VignetteStage(0.2F, 0.8F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "黑白底片印痕",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.cellMatrix()),
                  StrengthFactory.makeStrengthPair(0.35F, 0.9F),
                  null,
                  null,
                  24
               )
            }
         )
      );
      // Group "午夜降临" has the most makeStrengthPair presets of any group, six, with first values
      // from 0.2 to 0.35 and second values from 0.8 to 0.95. Three presets use stages and one uses
      // rangeStrength. "出租车司机暖" and "霓虹残影长焦" copy the stage arrays of "港风 1994" and "赛博紫" exactly,
      // but each drops the grain value by 0.1 (0.3 and 0.4 here). patchMatrix and packetMatrix
      // back presets both here and in "霓虹都市".
      groups[9] = Pairs.on(
         "午夜降临",
         EffectListBuilder.fromEffects(
            new FilterPreset[]{
               new FilterPreset(
                  "午夜幽蓝霓虹",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.patchMatrix()),
                  StrengthFactory.makeStrengthPair(0.3F, 0.9F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "不夜城低光",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.packetMatrix()),
                  StrengthFactory.makeStrengthPair(0.25F, 0.85F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "暗夜金影哥谭",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.kernelMatrix()),
                  StrengthFactory.makeStrengthPair(0.35F, 0.95F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "出租车司机暖",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.mapperMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.3F), new VignetteStage(0.3F, 0.9F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "霓虹残影长焦",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.solverMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.4F), new VignetteStage(0.3F, 1.0F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "虚拟现实黑客",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.synthesizerMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new GrainStage(0.2F), new BloomStage(0.18F, 0.7F, 1.2F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "极速狂飙工业",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.tableMatrix()),
                  StrengthFactory.makeStrengthPair(0.3F, 0.9F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "红外夜视伪色",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.primaryMatrix()),
                  StrengthFactory.rangeStrength(0.25F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "反光雨夜冷调",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.factorMatrix()),
                  StrengthFactory.makeStrengthPair(0.2F, 0.8F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "重金属黑暗骑士",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.targetMatrix()),
                  StrengthFactory.makeStrengthPair(0.3F, 0.9F),
                  null,
                  null,
                  24
               )
            }
         )
      );
      // Group "美食日记" spans all five effect forms: four tailStrength, three rangeStrength, one
      // makeStrengthPair, one soften-plus-bloom array and one single bloom through fromEffect.
      // "芝士暖融融" combines baseCurve with transformMatrix and has the lowest tailStrength in the
      // file, 0.03. transformMatrix on its own backs "暖烘烘面包房" with rangeStrength 0.1, so two
      // presets here share a base matrix but differ in whether baseCurve is added.
      groups[10] = Pairs.on(
         "美食日记",
         EffectListBuilder.fromEffects(
            new FilterPreset[]{
               new FilterPreset(
                  "焦糖玛奇朵",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.codecMatrix()),
                  StrengthFactory.tailStrength(0.05F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "暖烘烘面包房",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.transformMatrix()),
                  StrengthFactory.rangeStrength(0.1F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "法式奶油舒芙蕾",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.holderMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new SoftenStage(0.08F), new BloomStage(0.12F, 0.8F, 0.7F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "深夜食堂烟火",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.mapperMatrix()),
                  StrengthFactory.rangeStrength(0.2F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "草莓清甜甜品",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.pointMatrix()),
                  EffectListBuilder.fromEffect(new BloomStage(0.1F, 0.8F, 0.6F)),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "多汁诱人甜橙",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.scalarMatrix()),
                  StrengthFactory.rangeStrength(0.1F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "复古宝丽来餐馆",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.processorMatrix()),
                  StrengthFactory.makeStrengthPair(0.25F, 0.9F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "芝士暖融融",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.combineVectors(ColorMatrixPresets.baseCurve, ColorMatrixPresets.transformMatrix())),
                  StrengthFactory.tailStrength(0.03F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "日系清新便当",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.matrixTable()),
                  StrengthFactory.tailStrength(0.05F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "抹茶拿铁醇厚",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.operatorMatrix()),
                  StrengthFactory.tailStrength(0.04F),
                  null,
                  null,
                  24
               )
            }
         )
      );
      // Group "阳光儿童" avoids grain and vignette entirely. Four presets use a single bloom through
      // fromEffect, and one combines SoftenStage(0.06) with bloom; the rest use StrengthFactory
      // (three rangeStrength, one tailStrength, one makeStrengthPair). "阳光七彩泡泡" and "缤纷棉花糖果" share
      // an identical BloomStage(0.15, 0.75, 1.0) but draw on blockMatrix and pointMatrix, so only
      // the matrix separates them.
      groups[11] = Pairs.on(
         "阳光儿童",
         EffectListBuilder.fromEffects(
            new FilterPreset[]{
               new FilterPreset(
                  "童年纯真纸飞机",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.binderMatrix()),
                  EffectListBuilder.fromEffect(new BloomStage(0.12F, 0.8F, 0.8F)),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "草地快乐奔跑",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.operatorMatrix()),
                  StrengthFactory.rangeStrength(0.15F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "阳光七彩泡泡",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.blockMatrix()),
                  EffectListBuilder.fromEffect(new BloomStage(0.15F, 0.75F, 1.0F)),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "缤纷棉花糖果",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.pointMatrix()),
                  EffectListBuilder.fromEffect(new BloomStage(0.15F, 0.75F, 1.0F)),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "蓝色积木梦想",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.pixelMatrix()),
                  EffectListBuilder.fromEffect(new BloomStage(0.1F, 0.8F, 0.9F)),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "玩具熊暖融融",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.transformMatrix()),
                  StrengthFactory.rangeStrength(0.1F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "冰淇淋融化夏日",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.scalarMatrix()),
                  StrengthFactory.rangeStrength(0.08F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "奶油粉红气球",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.holderMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new SoftenStage(0.06F), new BloomStage(0.1F, 0.8F, 0.6F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "清晨柔嫩氧气",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.matrixTable()),
                  StrengthFactory.tailStrength(0.05F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "复古相册童稚",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.processorMatrix()),
                  StrengthFactory.makeStrengthPair(0.2F, 0.85F),
                  null,
                  null,
                  24
               )
            }
         )
      );
      // Group "纯白婚礼" is the most soften-heavy group: six presets start with a SoftenStage from
      // 0.05 to 0.12. Five of these follow it with bloom, and "浪漫宝丽来相纸" follows it with
      // VignetteStage(0.2, 0.8). The remaining four use StrengthFactory, two with makeStrengthPair
      // and two with tailStrength. "晨雾中第一缕光" combines baseCurve with transformMatrix.
      // processorMatrix appears here with soften and vignette, while in three other groups it
      // takes a strength helper.
      groups[12] = Pairs.on(
         "纯白婚礼",
         EffectListBuilder.fromEffects(
            new FilterPreset[]{
               new FilterPreset(
                  "神圣誓言纯白",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.estimatorMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new SoftenStage(0.1F), new BloomStage(0.15F, 0.85F, 0.8F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "庄园梦幻柔焦",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.matrixTable()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new SoftenStage(0.12F), new BloomStage(0.2F, 0.75F, 1.0F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "玫瑰香槟仪式",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.holderMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new SoftenStage(0.08F), new BloomStage(0.15F, 0.8F, 0.9F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "极光粉樱花瓣",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.pointMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new SoftenStage(0.05F), new BloomStage(0.18F, 0.75F, 1.1F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "晨雾中第一缕光",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.combineVectors(ColorMatrixPresets.baseCurve, ColorMatrixPresets.transformMatrix())),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new SoftenStage(0.08F), new BloomStage(0.12F, 0.8F, 0.6F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "经典印片仪式",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.detectorMatrix()),
                  StrengthFactory.makeStrengthPair(0.3F, 0.9F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "温柔海滩晚风",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.rangeMatrix()),
                  StrengthFactory.tailStrength(0.1F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "浪漫宝丽来相纸",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.processorMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new SoftenStage(0.06F), new VignetteStage(0.2F, 0.8F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "永恒经典黑白",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.nodeMatrix()),
                  StrengthFactory.makeStrengthPair(0.25F, 0.9F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "莫兰迪高级质感",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.trackerMatrix()),
                  StrengthFactory.tailStrength(0.08F),
                  null,
                  null,
                  24
               )
            }
         )
      );
      // Group "INS 网红" draws all ten matrices from sources already used by earlier collections and
      // only changes the grading. For example, engineMatrix with rangeStrength 0.1 appears both in
      // "博主极简冷淡" and in "极简冷调" in nativeColors. frameMatrix with pair 0.4/0.9 appears in "流媒体音乐双色"
      // and, with identical values, in nativeColors and two other groups. The mix is four
      // rangeStrength, two makeStrengthPair, one tailStrength, one soften-plus-bloom array and two
      // single blooms.
      groups[13] = Pairs.on(
         "INS 网红",
         EffectListBuilder.fromEffects(
            new FilterPreset[]{
               new FilterPreset(
                  "博主极简冷淡",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.engineMatrix()),
                  StrengthFactory.rangeStrength(0.1F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "高街博主黑金",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.detectorMatrix()),
                  StrengthFactory.makeStrengthPair(0.3F, 0.95F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "落日余晖落日灯",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.arrayMatrix()),
                  StrengthFactory.rangeStrength(0.3F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "奶油日照香草",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.holderMatrix()),
                  EffectListBuilder.fromEffects(
                     new EffectStage[]{new SoftenStage(0.06F), new BloomStage(0.12F, 0.8F, 0.7F)}
                  ),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "流媒体音乐双色",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.frameMatrix()),
                  StrengthFactory.makeStrengthPair(0.4F, 0.9F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "马卡龙高光粉",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.pointMatrix()),
                  EffectListBuilder.fromEffect(new BloomStage(0.15F, 0.75F, 1.0F)),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "蔚蓝极简夏日",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.pixelMatrix()),
                  EffectListBuilder.fromEffect(new BloomStage(0.12F, 0.8F, 0.9F)),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "红外潮流拼贴",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.primaryMatrix()),
                  StrengthFactory.rangeStrength(0.2F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "海风氧气治愈",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.matrixTable()),
                  StrengthFactory.tailStrength(0.05F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "富士博主原片",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.indexMatrix()),
                  StrengthFactory.rangeStrength(0.2F),
                  null,
                  null,
                  24
               )
            }
         )
      );
      // Group "原厂 F-Log" is the only group that uses nothing but rangeStrength and
      // makeStrengthPair: eight range values from 0.1 to 0.35 and two pairs (0.25/0.9 and
      // 0.2/0.8). It therefore has no grain, soften, vignette or bloom stage. This is the last
      // slot that the 15-element array provides.
      groups[14] = Pairs.on(
         "原厂 F-Log",
         EffectListBuilder.fromEffects(
            new FilterPreset[]{
               new FilterPreset(
                  "宽容度电影灰调",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.rangeMatrix()),
                  StrengthFactory.rangeStrength(0.1F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "低饱和电影质感",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.textureMatrix()),
                  StrengthFactory.rangeStrength(0.2F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "工业极简钢灰",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.tableMatrix()),
                  StrengthFactory.makeStrengthPair(0.25F, 0.9F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "反差冷调电影",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.indexMatrix()),
                  StrengthFactory.rangeStrength(0.15F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "高反差黑白底片",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.pipelineMatrix()),
                  StrengthFactory.rangeStrength(0.3F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "温暖木香灰调",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.trackerMatrix()),
                  StrengthFactory.rangeStrength(0.15F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "水洗褪色负片",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.gridMatrix()),
                  StrengthFactory.rangeStrength(0.35F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "蓝晒灰蓝工艺",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.filterMatrix()),
                  StrengthFactory.rangeStrength(0.25F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "午夜幽静冷调",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.packetMatrix()),
                  StrengthFactory.makeStrengthPair(0.2F, 0.8F),
                  null,
                  null,
                  24
               ),
               new FilterPreset(
                  "加州阳光暖灰",
                  MatrixListConverter.copyMatrixValues(ColorMatrixPresets.arrayMatrix()),
                  StrengthFactory.rangeStrength(0.25F),
                  null,
                  null,
                  24
               )
            }
         )
      );
      // Converts the 15 filled pairs into the public map as the final step, so groupsByName is
      // assigned once with every group present. The pairs are passed directly as the array, and
      // any grouping or ordering of the result is decided by MapUtils.toMap.
      groupsByName = MapUtils.toMap(groups);
   }
}
