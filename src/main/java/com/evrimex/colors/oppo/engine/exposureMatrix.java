/*
 * Implements a four-argument composable lambda whose body is one of three, chosen by a variant
 * byte that the constructor fixes: a beauty panel for each process type, a scrolling row of
 * favourite filters (or a centred hint when there are none), and a control for a tuning parameter.
 * Each constructor stores its arguments in shared untyped fields, and the entry method casts them
 * back according to the variant, so each constructor and its case must agree on what each field
 * holds. Every body follows the same Compose steps: merge the item's change bits, then run or
 * skip, then open a replace group for the branch, remember callbacks in a fixed slot order, and
 * call a child composable with derived change flags. All three bodies return the same constant
 * read from cg8.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Map;
import java.util.Set;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

/**
 * Immutable holder of up to eight captured values. Which of them matter, and what type each has,
 * depends entirely on attenuateCodec.
 */
public final class exposureMatrix implements sd0 {

   // Selects which of the three composable bodies this lambda runs.
   public final byte attenuateCodec;
   /**
    * Passed through unchanged to the child composable in every branch of all three variants.
    */
   public final bd0 attenuateCollector;
   /**
    * Variant 0 hands it to the panel for the None process type, variant 1 captures it in the list
    * item content, and variant 2 captures it in the reset callbacks of the slider and range
    * controls.
    */
   public final bd0 attenuateDetector;
   /**
    * Holds a bd0 callback in variants 0 and 2 (captured by the page reset handler in variant 2)
    * and the String selectedKey in variant 1.
    */
   public final Object attenuateEngine;
   /**
    * Holds a ContentMeasurer in variant 0, the second String key in variant 1, and the
    * TuningParameterState in variant 2.
    */
   public final Object attenuateEstimator;
   /**
    * Holds the BeautyUiState in variant 0, the Map captured by the list content in variant 1, and
    * the single-value callback in variant 2.
    */
   public final Object attenuateFactor;
   /**
    * Holds the first boolean state in variant 0, the Integer captured by the list content in
    * variant 1, and the two-value callback in variant 2.
    */
   public final Object attenuateFilter;
   /**
    * Holds the second boolean state in variant 0, a pd0 callback captured by the list content in
    * variant 1, and the three-value callback in variant 2.
    */
   public final Object attenuateFrame;
   /**
    * Holds the integer count state in variant 0, the Set captured by the list content in variant
    * 1, and the rx3 page state in variant 2.
    */
   public final Object attenuateGrid;

   /**
    * Entry point that Compose calls with a scope, an item, the composer and the change bitmask.
    * The item is a BeautyProcessType, an AssetResolver or a TuningTarget, depending on the
    * variant, and the composer must be a ComposerImpl, because each branch casts it.
    */
   @Override
   public final Object anamorphicBuffer(
      Object scope,
      Object item,
      Object composer,
      Object changed
   ) {
      // All fields are copied into locals once, so each case can cast the same Object to the type
      // its constructor stored.
      byte variant = this.attenuateCodec;
      cg8 unit = cg8.anamorphic;
      // Sentinel that rememberedValue returns for a slot never written. Comparing against it is
      // how each callback gets created only on first composition.
      oz0 empty = refractionNode.anamorphicArray;
      Object grid = this.attenuateGrid;
      Object engine = this.attenuateEngine;
      Object frame = this.attenuateFrame;
      Object filter = this.attenuateFilter;
      Object factor = this.attenuateFactor;
      Object estimator = this.attenuateEstimator;
      // Always true. In the slider branch it makes the ternary equal to itemBits == 32.
      boolean defaultFlag = true;
      // Values 0 and 1 select their own cases. Every other value, which in practice is 2 from the
      // third constructor, falls to default.
      switch (variant) {
         case 0: {
            // Panel for the selected beauty process type
            bd0 engineCallback = (bd0)engine;
            ContentMeasurer measurer = (ContentMeasurer)estimator;
            BeautyUiState state = (BeautyUiState)factor;
            f67 firstState = (f67)filter;
            f67 secondState = (f67)frame;
            f67 countState = (f67)grid;
            convoluteKernel contentScope = (convoluteKernel)scope;
            BeautyProcessType processType = (BeautyProcessType)item;
            Composer operator = (Composer)composer;
            int flags = (Integer)changed;
            // getClass on a null scope or item throws NullPointerException before any composer
            // state is touched.
            contentScope.getClass();
            processType.getClass();
            // When bits 16 and 32 are both clear, the caller gave no change information for the
            // item, so the composer compares it and sets 32 (changed) or 16 (same). For example,
            // flags 0 with a new process type becomes 32.
            if ((flags & 48) == 0) {
               flags |= ((ComposerImpl)operator).changed(processType) ? 32 : 16;
            }

            // The body may be skipped only when bits 16 and 128 are set and bit 0 is clear. For
            // example, 144 & 145 = 144 makes this false, while 32 & 145 = 0 makes it true.
            boolean notSkippable = (flags & 145) != 144;
            int forceBit = flags & 1;
            ComposerImpl composerImpl = (ComposerImpl)operator;
            // shouldExecute weighs the skippability result against the force bit. When it
            // declines, the else branch jumps over the whole group and keeps its previous output.
            if (composerImpl.shouldExecute(notSkippable, forceBit)) {
               yc4 marker = refractionProcessor.anamorphic;
               bd0 collector = this.attenuateCollector;
               // Each process type gets its own replace-group key, so switching the type replaces
               // the group's slots rather than reusing the old branch's remembered callbacks.
               if (processType instanceof BeautyProcessType.None) {
                  composerImpl.startReplaceGroup(196230704);
                  // flags >> 3 & 14 moves the item's change bits (positions 4 to 6) down to
                  // positions 1 to 3, the first-parameter slot of the callee. For example, flags
                  // 32 becomes 4.
                  exposureModifier.anamorphicArray(
                     processType,
                     collector,
                     (Boolean)firstState.getValue(),
                     (Boolean)secondState.getValue(),
                     ((Number)countState.getValue()).intValue(),
                     this.attenuateDetector,
                     engineCallback,
                     measurer,
                     composerImpl,
                     flags >> 3 & 14
                  );
                  composerImpl.endReplaceGroup();
               } else if (processType instanceof BeautyProcessType.Whitening) {
                  composerImpl.startReplaceGroup(196246981);
                  BeautyProcessType.Whitening whitening = (BeautyProcessType.Whitening)processType;
                  // Slots are read in call order, so the two rememberedValue reads must stay in
                  // this order and unconditional. Otherwise later slots would be misread on
                  // recomposition.
                  Object first = composerImpl.rememberedValue();
                  Composer.Companion.getClass();
                  if (first == empty) {
                     // Remembered once per group. The byte tag picks the behaviour, so each branch
                     // uses its own pair of tags.
                     first = new anamorphicKernel((byte)13);
                     composerImpl.updateRememberedValue(first);
                  }

                  zc0 firstAction = (zc0)first;
                  Object second = composerImpl.rememberedValue();
                  if (second == empty) {
                     second = new anamorphicKernel((byte)18);
                     composerImpl.updateRememberedValue(second);
                  }

                  // The shifted item bits are combined with the fixed mask 3456 for the callee's
                  // remaining parameters.
                  extrapolateHolder.anamorphic(
                     whitening,
                     collector,
                     firstAction,
                     (zc0)second,
                     composerImpl,
                     flags >> 3 & 14 | 3456
                  );
                  composerImpl.endReplaceGroup();
               } else if (processType instanceof BeautyProcessType.Smoothing) {
                  composerImpl.startReplaceGroup(196256965);
                  BeautyProcessType.Smoothing smoothing = (BeautyProcessType.Smoothing)processType;
                  Object first = composerImpl.rememberedValue();
                  Composer.Companion.getClass();
                  if (first == empty) {
                     first = new anamorphicKernel((byte)19);
                     composerImpl.updateRememberedValue(first);
                  }

                  zc0 firstAction = (zc0)first;
                  Object second = composerImpl.rememberedValue();
                  if (second == empty) {
                     second = new anamorphicKernel((byte)20);
                     composerImpl.updateRememberedValue(second);
                  }

                  exposureVector.anamorphic(
                     smoothing,
                     collector,
                     firstAction,
                     (zc0)second,
                     composerImpl,
                     flags >> 3 & 14 | 3456
                  );
                  composerImpl.endReplaceGroup();
               } else if (processType instanceof BeautyProcessType.Face) {
                  composerImpl.startReplaceGroup(196266855);
                  BeautyProcessType.Face face = (BeautyProcessType.Face)processType;
                  // Face and Makeup read the selected face index from the UI state on every
                  // composition and pass it as an extra argument ahead of the callbacks.
                  int selectedFaceIndex = state.getSelectedFaceIndex();
                  Object first = composerImpl.rememberedValue();
                  Composer.Companion.getClass();
                  if (first == empty) {
                     first = new anamorphicKernel((byte)21);
                     composerImpl.updateRememberedValue(first);
                  }

                  zc0 firstAction = (zc0)first;
                  Object second = composerImpl.rememberedValue();
                  if (second == empty) {
                     second = new anamorphicKernel((byte)8);
                     composerImpl.updateRememberedValue(second);
                  }

                  // 27648 is 3456 shifted left by 3, one three-bit parameter slot, because the
                  // face index parameter sits between the process type and the callbacks.
                  exposureQuantizer.anamorphicArray(
                     face,
                     selectedFaceIndex,
                     collector,
                     firstAction,
                     (zc0)second,
                     composerImpl,
                     flags >> 3 & 14 | 27648
                  );
                  composerImpl.endReplaceGroup();
               } else if (processType instanceof BeautyProcessType.ManualWarp) {
                  composerImpl.startReplaceGroup(196278915);
                  BeautyProcessType.ManualWarp warp = (BeautyProcessType.ManualWarp)processType;
                  Object first = composerImpl.rememberedValue();
                  Composer.Companion.getClass();
                  if (first == empty) {
                     first = new anamorphicKernel((byte)9);
                     composerImpl.updateRememberedValue(first);
                  }

                  zc0 firstAction = (zc0)first;
                  Object second = composerImpl.rememberedValue();
                  if (second == empty) {
                     second = new anamorphicKernel((byte)10);
                     composerImpl.updateRememberedValue(second);
                  }

                  exposureTable.anamorphic(
                     warp,
                     collector,
                     firstAction,
                     (zc0)second,
                     composerImpl,
                     flags >> 3 & 14 | 3456
                  );
                  composerImpl.endReplaceGroup();
               } else if (processType instanceof BeautyProcessType.HairColor) {
                  composerImpl.startReplaceGroup(196288834);
                  BeautyProcessType.HairColor hairColor = (BeautyProcessType.HairColor)processType;
                  Object first = composerImpl.rememberedValue();
                  Composer.Companion.getClass();
                  if (first == empty) {
                     first = new anamorphicKernel((byte)11);
                     composerImpl.updateRememberedValue(first);
                  }

                  zc0 firstAction = (zc0)first;
                  Object second = composerImpl.rememberedValue();
                  if (second == empty) {
                     second = new anamorphicKernel((byte)12);
                     composerImpl.updateRememberedValue(second);
                  }

                  exposureScalar.anamorphic(
                     hairColor,
                     collector,
                     firstAction,
                     (zc0)second,
                     composerImpl,
                     flags >> 3 & 14 | 3456
                  );
                  composerImpl.endReplaceGroup();
               } else if (processType instanceof BeautyProcessType.Wrinkle) {
                  composerImpl.startReplaceGroup(196298656);
                  BeautyProcessType.Wrinkle wrinkle = (BeautyProcessType.Wrinkle)processType;
                  Object first = composerImpl.rememberedValue();
                  Composer.Companion.getClass();
                  if (first == empty) {
                     first = new anamorphicKernel((byte)14);
                     composerImpl.updateRememberedValue(first);
                  }

                  zc0 firstAction = (zc0)first;
                  Object second = composerImpl.rememberedValue();
                  if (second == empty) {
                     second = new anamorphicKernel((byte)15);
                     composerImpl.updateRememberedValue(second);
                  }

                  extrapolateLookup.anamorphic(
                     wrinkle,
                     collector,
                     firstAction,
                     (zc0)second,
                     composerImpl,
                     flags >> 3 & 14 | 3456
                  );
                  composerImpl.endReplaceGroup();
               } else {
                  // Any subtype other than the eight handled here throws, using the exception
                  // built by ResourceUtils from the composer and the fallback group key.
                  if (!(processType instanceof BeautyProcessType.Makeup)) {
                     throw ResourceUtils.anamorphicArray(composerImpl, 196231119, false);
                  }

                  composerImpl.startReplaceGroup(196308450);
                  BeautyProcessType.Makeup makeup = (BeautyProcessType.Makeup)processType;
                  int selectedFaceIndex = state.getSelectedFaceIndex();
                  Object first = composerImpl.rememberedValue();
                  Composer.Companion.getClass();
                  if (first == empty) {
                     first = new anamorphicKernel((byte)16);
                     composerImpl.updateRememberedValue(first);
                  }

                  zc0 firstAction = (zc0)first;
                  Object second = composerImpl.rememberedValue();
                  if (second == empty) {
                     second = new anamorphicKernel((byte)17);
                     composerImpl.updateRememberedValue(second);
                  }

                  exposureStream.anamorphic(
                     makeup,
                     selectedFaceIndex,
                     collector,
                     firstAction,
                     (zc0)second,
                     composerImpl,
                     flags >> 3 & 14 | 27648
                  );
                  composerImpl.endReplaceGroup();
               }
            } else {
               // Skipping leaves the previously emitted panel in place without evaluating any
               // state values.
               composerImpl.skipToGroupEnd();
            }

            // The same constant is returned whether the body ran or was skipped.
            return unit;
         }
         case 1: {
            // Row of favourite filters, or a hint text when there are none
            String selectedKey = (String)engine;
            String otherKey = (String)estimator;
            Map map = (Map)factor;
            Integer number = (Integer)filter;
            pd0 callback = (pd0)frame;
            Set set = (Set)grid;
            convoluteKernel contentScope = (convoluteKernel)scope;
            AssetResolver resolver = (AssetResolver)item;
            Composer operator = (Composer)composer;
            int flags = (Integer)changed;
            contentScope.getClass();
            resolver.getClass();
            if ((flags & 48) == 0) {
               flags |= ((ComposerImpl)operator).changed(resolver) ? 32 : 16;
            }

            boolean notSkippable = (flags & 145) != 144;
            int forceBit = flags & 1;
            ComposerImpl composerImpl = (ComposerImpl)operator;
            if (composerImpl.shouldExecute(notSkippable, forceBit)) {
               yc4 marker = refractionProcessor.anamorphic;
               // One list state, created with arguments 0 and 3 and owned by this composition, is
               // shared by both effects, the fling provider and the list itself.
               ip2 listState = jp2.anamorphic(0, 3, composerImpl);
               zp0 localValue = (zp0)composerImpl.consume(resampleFactor.anamorphicCodec);
               Long initialKey = 0L;
               // changed(0L) on a constant is always evaluated, so the slot sequence stays
               // identical on every pass.
               boolean keyChanged = composerImpl.changed(0L);
               int itemBits = flags & 112;
               // The non-short-circuit | makes every changed call run each time. Each call
               // consumes a slot, so short-circuiting would shift later slots. Bit 32 in itemBits
               // means the resolver changed.
               boolean scrollInvalid = keyChanged | itemBits == 32 | composerImpl.changed(selectedKey)
                  | composerImpl.changed(listState);
               Object scrollEffect = composerImpl.rememberedValue();
               Composer.Companion.getClass();
               // The scroll effect is rebuilt when the resolver, the selected key or the list
               // state changes, so it always captures current values.
               if (scrollInvalid || scrollEffect == empty) {
                  scrollEffect = new EffectEmitter(resolver, listState, selectedKey, null, (byte)10);
                  composerImpl.updateRememberedValue(scrollEffect);
               }

               // The effect is registered with the constant key 0L, so only the recreated effect
               // object, not the key, carries new inputs.
               mf.anamorphicBlock(composerImpl, (pd0)scrollEffect, initialKey);
               // changedInstance compares the consumed local by identity rather than equals, so
               // only a different instance rebuilds the second effect.
               boolean localInvalid = composerImpl.changed(listState) | composerImpl.changedInstance(localValue);
               Object localEffect = composerImpl.rememberedValue();
               Composer.Companion.getClass();
               if (localInvalid || localEffect == empty) {
                  localEffect = new EffectDisposer(listState, localValue, null, (byte)1);
                  composerImpl.updateRememberedValue(localEffect);
               }

               mf.anamorphicBlock(composerImpl, (pd0)localEffect, listState);
               // The resolver's collection decides between the hint box and the list. Both use a
               // full-width area 96 high, so the row height does not jump when favourites appear.
               if (resolver.anamorphicArray.isEmpty()) {
                  composerImpl.startReplaceGroup(804320769);
                  Modifier modifier = LayoutPaddings.padding(
                     LayoutSizes.height(
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                        96.0F
                     ),
                     24.0F,
                     0.0F,
                     2
                  );
                  Alignment.Companion.getClass();
                  zd3 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                     (BiasAlignment) Alignment.Companion.getCenter(), false
                  );
                  // The composite key hash, the local map and the materialised modifier are
                  // captured before the node opens, because the setters below apply them to that
                  // node.
                  int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                  tr4 locals = composerImpl.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                  refractionKernel.Companion.getClass();
                  zc0 nodeFactory = refractionIndex.anamorphicArray;
                  // Inside a reusable node, a new node is created only while inserting. During
                  // recomposition the existing node is reused, and endNode below must close it.
                  composerImpl.startReusableNode();
                  if (composerImpl.getInserting()) {
                     composerImpl.createNode(nodeFactory);
                  } else {
                     composerImpl.useNode();
                  }

                  // The measure policy, locals, key hash and modifier are written into the node in
                  // this order. The anamorphicHolder call between them is part of the same fixed
                  // sequence.
                  gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicCell, measurePolicy);
                  gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicBuffer, locals);
                  Integer boxedHash = keyHash;
                  gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicChannel, boxedHash);
                  gq6.anamorphicHolder(composerImpl, refractionIndex.anamorphicCodec);
                  gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicBlock, materialized);
                  // The hint colour is derived from the theme colour read through ThemeKey, with
                  // the factor 0.45. The font size comes from rl6 with 12.
                  long textColor = parabolicSynthesizer.anamorphicBinder(
                     0.45F, ((ThemeValues)composerImpl.consume(ThemeKey.anamorphic)).anamorphic.anamorphicHolder
                  );
                  long fontSize = rl6.anamorphicEstimator(12);
                  jn7.Companion.getClass();
                  pa0.Companion.getClass();
                  // The escaped literal is the hint text. It is laid out centred by the box's
                  // measure policy.
                  du7.anamorphicBinder(
                     "\u6682\u65e0\u559c\u6b22\u7684\u6ee4\u955c\uff0c\u957f\u6309\u4e0b\u65b9\u6ee4\u955c\u5361\u7247\u5373\u53ef\u52a0\u5165\u6536\u85cf",
                     null,
                     textColor,
                     fontSize,
                     null,
                     pa0.attenuateFilter,
                     null,
                     0L,
                     null,
                     new jn7(3),
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     composerImpl,
                     1597446,
                     0,
                     261034
                  );
                  // Closes the box node before its replace group ends, so node and group nesting
                  // match.
                  composerImpl.endNode();
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(805052090);
                  n96 position = n96.attenuateModifier;
                  // The fling provider depends only on the list state and a fixed position, so it
                  // is rebuilt only when the list state changes.
                  boolean listChanged = composerImpl.changed(listState);
                  Object provider = composerImpl.rememberedValue();
                  Composer.Companion.getClass();
                  if (listChanged || provider == empty) {
                     provider = new dp2(listState, position);
                     composerImpl.updateRememberedValue(provider);
                  }

                  // The fling behaviour is derived from the remembered provider on each
                  // composition.
                  am7 flingBehavior = mp6.anamorphicMapper((f07)provider, composerImpl);
                  Modifier modifier = LayoutSizes.height(
                     androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 96.0F
                  );
                  demodulateTarget arrangement = new demodulateTarget(16.0F, true, new ErrorReporter4((byte)25));
                  Alignment.Companion.getClass();
                  BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                  qj4 padding = LayoutPaddings.paddingValues(2, 20.0F);
                  boolean itemChanged = itemBits == 32;
                  // Nine inputs feed the item content. Map and Set use changedInstance (identity),
                  // and the rest use changed (equals). Any difference rebuilds the content lambda.
                  boolean keysChanged = composerImpl.changed(selectedKey) | itemChanged
                     | composerImpl.changed(otherKey);
                  bd0 collector = this.attenuateCollector;
                  boolean inputsChanged = keysChanged | composerImpl.changed(collector) | composerImpl.changedInstance(map)
                     | composerImpl.changed(number) | composerImpl.changed(callback) | composerImpl.changedInstance(set);
                  bd0 detector = this.attenuateDetector;
                  boolean contentInvalid = composerImpl.changed(detector) | inputsChanged;
                  Object content = composerImpl.rememberedValue();
                  Composer.Companion.getClass();
                  // Rebuilding the content gives the list fresh captures of the keys, callbacks
                  // and collections. A stale lambda would render with old favourites or an old
                  // selection.
                  if (contentInvalid || content == empty) {
                     LutLoadContinuation itemContent = new LutLoadContinuation(
                        resolver,
                        selectedKey,
                        otherKey,
                        collector,
                        map,
                        number,
                        callback,
                        set,
                        detector
                     );
                     composerImpl.updateRememberedValue(itemContent);
                     content = itemContent;
                  }

                  // The list receives the shared list state, horizontal padding of 20, the spacing
                  // arrangement, centred vertical alignment and the fling behaviour. The
                  // remembered content lambda emits the items.
                  oj2.anamorphicArray(
                     modifier,
                     listState,
                     padding,
                     arrangement,
                     verticalAlignment,
                     flingBehavior,
                     false,
                     null,
                     null,
                     (bd0)content,
                     composerImpl,
                     221574,
                     0,
                     904
                  );
                  composerImpl.endReplaceGroup();
               }
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            // Control for a single tuning parameter
            TuningParameterState params = (TuningParameterState)estimator;
            pd0 singleValueCallback = (pd0)factor;
            rd0 dualValueCallback = (rd0)filter;
            sd0 tripleValueCallback = (sd0)frame;
            bd0 pageCallback = (bd0)engine;
            rx3 pageState = (rx3)grid;
            convoluteKernel contentScope = (convoluteKernel)scope;
            TuningTarget target = (TuningTarget)item;
            Composer operator = (Composer)composer;
            int flags = (Integer)changed;
            contentScope.getClass();
            target.getClass();
            if ((flags & 48) == 0) {
               // The target is an enum, so its change bits are computed from the ordinal with
               // changed(int). This avoids an object comparison.
               int ordinal = target.ordinal();
               flags |= ((ComposerImpl)operator).changed(ordinal) ? 32 : 16;
            }

            boolean notSkippable = (flags & 145) != 144;
            int forceBit = flags & 1;
            ComposerImpl composerImpl = (ComposerImpl)operator;
            if (composerImpl.shouldExecute(notSkippable, forceBit)) {
               yc4 marker = refractionProcessor.anamorphic;
               // The target's category chooses the control: 0 is a single slider, 1 a start/end
               // range, and 2 a paged set of three values. Any other ordinal throws at the end.
               int category = target.attenuateEstimator.ordinal();
               bd0 collector = this.attenuateCollector;
               bd0 detector = this.attenuateDetector;
               switch (category) {
                  case 0: {
                     composerImpl.startReplaceGroup(1045179188);
                     float value;
                     // Maps target ordinals to fields of the parameter state: 0 to 9 read one
                     // group, and 10 to 13 and 18 to 20 read another. For example, ordinal 11
                     // reads params.anamorphicBlock.anamorphicArray.
                     switch (target.ordinal()) {
                        case 0:
                           value = params.anamorphic.anamorphic;
                           break;
                        case 1:
                           value = params.anamorphic.anamorphicArray;
                           break;
                        case 2:
                           value = params.anamorphic.anamorphicBinder;
                           break;
                        case 3:
                           value = params.anamorphic.anamorphicBlock;
                           break;
                        case 4:
                           value = params.anamorphic.anamorphicBuffer;
                           break;
                        case 5:
                           value = params.anamorphic.anamorphicCell;
                           break;
                        case 6:
                           value = params.anamorphic.anamorphicCollector;
                           break;
                        case 7:
                           value = params.anamorphic.anamorphicDetector;
                           break;
                        case 8:
                           value = params.anamorphic.anamorphicChannel;
                           break;
                        case 9:
                           value = params.anamorphic.anamorphicCodec;
                           break;
                        case 10:
                           value = params.anamorphicBlock.anamorphic;
                           break;
                        case 11:
                           value = params.anamorphicBlock.anamorphicArray;
                           break;
                        case 12:
                           value = params.anamorphicBlock.anamorphicBinder;
                           break;
                        case 13:
                           value = params.anamorphicBlock.anamorphicBlock;
                           break;
                        case 18:
                           value = params.anamorphicBlock.anamorphicBuffer;
                           break;
                        case 19:
                           value = params.anamorphicBlock.anamorphicCell;
                           break;
                        case 20:
                           value = params.anamorphicBlock.anamorphicChannel;
                           break;
                        // Ordinals without a listed field produce a slider value of 0.0.
                        default:
                           value = 0.0F;
                           break;
                     }

                     normalizeKernel range = target.attenuateDetector;
                     boolean callbackChanged = composerImpl.changed(singleValueCallback);
                     int itemBits = flags & 112;
                     // The change handler captures both the callback and the target, so it is
                     // rebuilt when either changes (bit 32 marks a target change).
                     boolean changeInvalid = callbackChanged | itemBits == 32;
                     Object onChange = composerImpl.rememberedValue();
                     Composer.Companion.getClass();
                     if (changeInvalid || onChange == empty) {
                        onChange = new ValueLambda(singleValueCallback, target, (byte)5);
                        composerImpl.updateRememberedValue(onChange);
                     }

                     bd0 changeHandler = (bd0)onChange;
                     // Because defaultFlag is true, this is detector changed OR target changed.
                     // The reset handler captures both.
                     boolean resetInvalid = composerImpl.changed(detector) | (itemBits != 32 ? false : defaultFlag);
                     Object onReset = composerImpl.rememberedValue();
                     Composer.Companion.getClass();
                     if (resetInvalid || onReset == empty) {
                        onReset = new ImageTaskCoroutine2(detector, target, (byte)0);
                        composerImpl.updateRememberedValue(onReset);
                     }

                     // The range comes from the target, the value from the lookup above, and the
                     // two remembered handlers are passed with the shared collector.
                     ParameterSlider.anamorphicBuffer(value, 0, 8, null, range, composerImpl, (zc0)onReset, changeHandler, collector);
                     composerImpl.endReplaceGroup();
                     break;
                  }
                  case 1: {
                     composerImpl.startReplaceGroup(1047382761);
                     float startValue;
                     // Only ordinals 15, 16 and 17 carry range values. Each reads a start field
                     // here and a paired end field in the next switch. For example, 16 reads
                     // anamorphicBinder and anamorphicBlock.
                     switch (target.ordinal()) {
                        case 15:
                           startValue = params.anamorphicBinder.anamorphic;
                           break;
                        case 16:
                           startValue = params.anamorphicBinder.anamorphicBinder;
                           break;
                        case 17:
                           startValue = params.anamorphicBinder.anamorphicBuffer;
                           break;
                        default:
                           startValue = 0.0F;
                           break;
                     }

                     // Ordinals outside 15 to 17 give a start and end of 0.0.
                     float endValue;
                     switch (target.ordinal()) {
                        case 15:
                           endValue = params.anamorphicBinder.anamorphicArray;
                           break;
                        case 16:
                           endValue = params.anamorphicBinder.anamorphicBlock;
                           break;
                        case 17:
                           endValue = params.anamorphicBinder.anamorphicCell;
                           break;
                        default:
                           endValue = 0.0F;
                           break;
                     }

                     // The control's title is resolved through the composer from the target's
                     // attenuateCodec.
                     String title = up6.anamorphicKernel(composerImpl, target.attenuateCodec);
                     boolean callbackChanged = composerImpl.changed(dualValueCallback);
                     int itemBits = flags & 112;
                     boolean changeInvalid = callbackChanged | itemBits == 32;
                     Object onChange = composerImpl.rememberedValue();
                     Composer.Companion.getClass();
                     if (changeInvalid || onChange == empty) {
                        onChange = new ContentDispatchLambda(dualValueCallback, target, (byte)26);
                        composerImpl.updateRememberedValue(onChange);
                     }

                     pd0 changeHandler = (pd0)onChange;
                     // Same keys as the slider's reset handler, written in the opposite order,
                     // with a different byte tag.
                     boolean resetInvalid = itemBits == 32 | composerImpl.changed(detector);
                     Object onReset = composerImpl.rememberedValue();
                     Composer.Companion.getClass();
                     if (resetInvalid || onReset == empty) {
                        onReset = new ImageTaskCoroutine2(detector, target, (byte)1);
                        composerImpl.updateRememberedValue(onReset);
                     }

                     renrevik.ui.camera.colors.ui.controls.anamorphic.anamorphic(
                        startValue, endValue, title, changeHandler, null, collector, (zc0)onReset, composerImpl, 0
                     );
                     composerImpl.endReplaceGroup();
                     break;
                  }
                  case 2: {
                     composerImpl.startReplaceGroup(1049026288);
                     nn4 pageStateImpl = (nn4)pageState;
                     // The current page, read from the rx3 state cast to nn4, selects which three
                     // fields of the page values are shown.
                     int page = pageStateImpl.anamorphicCell();
                     PageValues pageValues = params.anamorphicArray;
                     s78 triple;
                     // Pages 0 to 6 each take three consecutive fields. For example, page 2 yields
                     // anamorphicChannel, anamorphicCodec and anamorphicCollector.
                     switch (page) {
                        case 0:
                           triple = new s78(pageValues.anamorphic, pageValues.anamorphicArray, pageValues.anamorphicBinder);
                           break;
                        case 1:
                           triple = new s78(pageValues.anamorphicBlock, pageValues.anamorphicBuffer, pageValues.anamorphicCell);
                           break;
                        case 2:
                           triple = new s78(pageValues.anamorphicChannel, pageValues.anamorphicCodec, pageValues.anamorphicCollector);
                           break;
                        case 3:
                           triple = new s78(pageValues.anamorphicDetector, pageValues.anamorphicEngine, pageValues.anamorphicEstimator);
                           break;
                        case 4:
                           triple = new s78(pageValues.anamorphicFactor, pageValues.anamorphicFilter, pageValues.anamorphicFrame);
                           break;
                        case 5:
                           triple = new s78(pageValues.anamorphicGrid, pageValues.anamorphicHolder, pageValues.anamorphicIndex);
                           break;
                        case 6:
                           triple = new s78(pageValues.anamorphicKernel, pageValues.anamorphicLookup, pageValues.anamorphicMapper);
                           break;
                        // Every page outside 0 to 6, including negatives, falls back to the last
                        // three fields.
                        default:
                           triple = new s78(pageValues.anamorphicMatrix, pageValues.anamorphicModifier, pageValues.anamorphicNode);
                           break;
                     }

                     float firstValue = ((Number)triple.attenuateCodec).floatValue();
                     float secondValue = ((Number)triple.attenuateCollector).floatValue();
                     float thirdValue = ((Number)triple.attenuateDetector).floatValue();
                     // The page is read again for the value passed to the control. Both reads use
                     // the same state within one composition.
                     int currentPage = pageStateImpl.anamorphicCell();
                     Object pageSetter = composerImpl.rememberedValue();
                     Composer.Companion.getClass();
                     // The page setter captures only the page state object, so it is created once
                     // and never rebuilt.
                     if (pageSetter == empty) {
                        pageSetter = new anamorphicCell(pageState, (byte)3);
                        composerImpl.updateRememberedValue(pageSetter);
                     }

                     bd0 pageHandler = (bd0)pageSetter;
                     // The three value handlers share the same keys, the callback and the triple,
                     // and differ only in their byte tag. Each still needs its own remembered
                     // slot.
                     boolean firstInvalid = composerImpl.changed(tripleValueCallback) | composerImpl.changed(triple);
                     Object onFirst = composerImpl.rememberedValue();
                     if (firstInvalid || onFirst == empty) {
                        onFirst = new SwitchingFunction(tripleValueCallback, triple, pageState, (byte)0);
                        composerImpl.updateRememberedValue(onFirst);
                     }

                     bd0 firstHandler = (bd0)onFirst;
                     boolean secondInvalid = composerImpl.changed(tripleValueCallback) | composerImpl.changed(triple);
                     Object onSecond = composerImpl.rememberedValue();
                     if (secondInvalid || onSecond == empty) {
                        onSecond = new SwitchingFunction(tripleValueCallback, triple, pageState, (byte)1);
                        composerImpl.updateRememberedValue(onSecond);
                     }

                     bd0 secondHandler = (bd0)onSecond;
                     boolean thirdInvalid = composerImpl.changed(tripleValueCallback) | composerImpl.changed(triple);
                     Object onThird = composerImpl.rememberedValue();
                     if (thirdInvalid || onThird == empty) {
                        onThird = new SwitchingFunction(tripleValueCallback, triple, pageState, (byte)2);
                        composerImpl.updateRememberedValue(onThird);
                     }

                     bd0 thirdHandler = (bd0)onThird;
                     // The reset handler is keyed on the page callback alone. The page state it
                     // also captures is the field value fixed at construction.
                     boolean pageCallbackChanged = composerImpl.changed(pageCallback);
                     Object onReset = composerImpl.rememberedValue();
                     if (pageCallbackChanged || onReset == empty) {
                        onReset = new BranchInvoker(pageCallback, pageState, (byte)23);
                        composerImpl.updateRememberedValue(onReset);
                     }

                     ConfigurableNode.anamorphic(
                        firstValue,
                        secondValue,
                        thirdValue,
                        currentPage,
                        pageHandler,
                        firstHandler,
                        secondHandler,
                        thirdHandler,
                        null,
                        collector,
                        (zc0)onReset,
                        composerImpl,
                        24576
                     );
                     composerImpl.endReplaceGroup();
                     break;
                  }
                  default:
                     // A category ordinal other than 0, 1 or 2 throws with this group key.
                     throw ResourceUtils.anamorphicArray(composerImpl, 449358851, false);
               }
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * Builds variant 0, the beauty panel. The three f67 states fill filter, frame and grid, which
    * are read in that order as the first flag, the second flag and the count.
    */
   public exposureMatrix(bd0 attenuateCollector, bd0 attenuateDetector, bd0 attenuateEngine, ContentMeasurer attenuateEstimator,
         BeautyUiState attenuateFactor, f67 attenuateFilter, f67 attenuateFrame, f67 attenuateGrid) {
      this.attenuateCodec = 0;
      this.attenuateCollector = attenuateCollector;
      this.attenuateDetector = attenuateDetector;
      this.attenuateEngine = attenuateEngine;
      this.attenuateEstimator = attenuateEstimator;
      this.attenuateFactor = attenuateFactor;
      this.attenuateFilter = attenuateFilter;
      this.attenuateFrame = attenuateFrame;
      this.attenuateGrid = attenuateGrid;
   }

   /**
    * Builds variant 1, the favourite filter row. Its two Strings go into engine and estimator,
    * which the body reads as the selected key and the second key.
    */
   public exposureMatrix(String attenuateEngine, String attenuateEstimator, bd0 attenuateCollector,
         Map attenuateFactor, Integer attenuateFilter, pd0 attenuateFrame, Set attenuateGrid, bd0 attenuateDetector) {
      this.attenuateCodec = 1;
      this.attenuateEngine = attenuateEngine;
      this.attenuateEstimator = attenuateEstimator;
      this.attenuateCollector = attenuateCollector;
      this.attenuateFactor = attenuateFactor;
      this.attenuateFilter = attenuateFilter;
      this.attenuateFrame = attenuateFrame;
      this.attenuateGrid = attenuateGrid;
      this.attenuateDetector = attenuateDetector;
   }

   /**
    * Builds variant 2, the tuning control. The parameter state goes into estimator, and the three
    * callbacks of increasing arity go into factor, filter and frame.
    */
   public exposureMatrix(TuningParameterState attenuateEstimator, pd0 attenuateFactor, bd0 attenuateCollector, bd0 attenuateDetector,
         rd0 attenuateFilter, sd0 attenuateFrame, bd0 attenuateEngine, rx3 attenuateGrid) {
      this.attenuateCodec = 2;
      this.attenuateEstimator = attenuateEstimator;
      this.attenuateFactor = attenuateFactor;
      this.attenuateCollector = attenuateCollector;
      this.attenuateDetector = attenuateDetector;
      this.attenuateFilter = attenuateFilter;
      this.attenuateFrame = attenuateFrame;
      this.attenuateEngine = attenuateEngine;
      this.attenuateGrid = attenuateGrid;
   }
}
