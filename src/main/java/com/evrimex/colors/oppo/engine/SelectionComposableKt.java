/*
 * Compose entry points for selection theming. SelectionComposable provides ThemeValues under
 * SELECTION_KEY, a point value and remembered SelectionColors, then runs ThemeContent with the
 * typography. SelectionComposableWithDefaults takes shapes and the motion scheme from the
 * ThemeValues currently provided under SELECTION_KEY, then calls SelectionComposable with its
 * change flags translated into that function's layout. Both skip their body when no tracked input
 * changed, and both register a restart lambda that holds their arguments.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.material3.Typography;

public abstract class SelectionComposableKt {
   public static final ProvidableCompositionLocal SELECTION_KEY;

   static {
      DefaultValueFactory key = new DefaultValueFactory((byte) 1);
      EngineUtils.lazy(ThreadSafetyMode.SYNCHRONIZED, key);
      DefaultValueFactory factory = new DefaultValueFactory((byte) 2);
      SELECTION_KEY = CompositionLocalKt.staticCompositionLocalOf(factory);
   }

   public static final void SelectionComposable(
      Modifier modifier,
      MotionScheme motionScheme,
      Shapes shapes,
      Typography typography,
      Composer composer,
      int changed
   ) {
      ContentFunction content = AnimationSpecFactory.CONTENT;
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(904511636);
      int dirty;
      // Each parameter has a three-bit slot in changed. When the caller left a slot at zero, the
      // composer compares the value and sets 4 for changed or 2 for same, with 16/32, 128/256 and
      // so on in the higher slots.
      if ((changed & 6) == 0) {
         dirty = (impl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= impl.changed(motionScheme) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= impl.changed(shapes) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= impl.changed(typography) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= impl.changedInstance(content) ? 16384 : 8192;
      }

      // 9362 is the sum of every slot's "same" bit (2+16+128+1024+8192) with bit 0 clear. Only
      // that exact pattern lets the composer consider skipping, so one changed input or the force
      // bit runs the body.
      if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         impl.startDefaults();
         if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
            impl.skipToGroupEnd();
         }

         impl.endDefaults();
         boolean current = ComposerKt.isTraceInProgress();
         ThemeValues themeValues = new ThemeValues(modifier, typography, shapes, motionScheme);
         androidx.compose.material3.anamorphicPoint point = PointDefaults.create(false, 0.0F, 0L, null, 255);
         long primary = modifier.primary;
         boolean primaryChanged = impl.changed(primary);
         Object remembered = impl.rememberedValue();
         remember: {
            // Colors are rebuilt when primary changed or nothing has been remembered yet;
            // otherwise the stored SelectionColors is reused. Each rebuild pairs primary with the
            // same color at alpha 0.4.
            if (!primaryChanged) {
               Composer.Companion.getClass();
               if (remembered != Composer.Companion.getEmpty()) {
                  break remember;
               }
            }

            remembered = new SelectionColors(primary, Seed.withAlpha(0.4F, primary));
            impl.updateRememberedValue(remembered);
         }

         ProvidedValue[] values = new ProvidedValue[3];
         SelectionColors colors = (SelectionColors) remembered;
         values[0] = SELECTION_KEY.provides(themeValues);
         values[1] = androidx.compose.foundation.anamorphicMatrix.anamorphic.anamorphicArray(point);
         values[2] = DefaultConfigHolder.local.provides(colors);
         ComposeGraphicsUtils.provide(
            values, ComposableLambdas.composableLambda(-1750539308, new ThemeContent(typography, (byte) 0), impl), impl, 48
         );
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         SelectionLambda lambda = new SelectionLambda(modifier, motionScheme, shapes, typography, changed, (byte) 6);
         ((RecomposeScopeImpl) scope).updateScope(lambda);
      }
   }

   public static final void SelectionComposableWithDefaults(Modifier modifier, Shapes shapes, Typography typography, Composer composer, int changed) {
      ContentFunction content = AnimationSpecFactory.CONTENT;
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(-449719819);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The shapes slot is always marked unchanged without comparing, because shapes may be
      // replaced by the theme value below.
      if ((changed & 0x30) == 0) {
         dirty |= 0x10;
      }

      if ((changed & 0x180) == 0) {
         dirty |= impl.changed(typography) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= impl.changedInstance(content) ? 2048 : 1024;
      }

      Shapes currentShapes;
      // 1170 is 2+16+128+1024, the "same" bits of all four slots with bit 0 clear.
      if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         impl.startDefaults();
         ProvidableCompositionLocal key = SELECTION_KEY;
         int defaultsDirty;
         // On a forced recomposition with valid defaults, the passed shapes are kept; otherwise
         // shapes come from the provided ThemeValues.
         if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
            impl.skipToGroupEnd();
            defaultsDirty = dirty & ~0x70;
            currentShapes = shapes;
         } else {
            boolean current = ComposerKt.isTraceInProgress();
            currentShapes = ((ThemeValues) impl.consume(key)).shapes;
            defaultsDirty = dirty & ~0x70;
         }

         impl.endDefaults();
         boolean current = ComposerKt.isTraceInProgress();
         MotionScheme motionScheme = ((ThemeValues) impl.consume(key)).motionScheme;
         // With the shapes bits already cleared, modifier stays in bits 1-3. Shifting by three
         // moves typography from 0x380 into 0x1c00 and content from 0x1c00 into 0xe000, which
         // matches SelectionComposable's slots; for example, a changed typography (256) becomes
         // 2048. The motion-scheme and shapes slots stay zero, so the callee compares those
         // itself.
         int shifted = defaultsDirty << 3;
         SelectionComposable(modifier, motionScheme, currentShapes, typography, impl, defaultsDirty & 0xe | shifted & 0x1c00 | shifted & 0xe000);
      } else {
         impl.skipToGroupEnd();
         currentShapes = shapes;
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         ExposureBlock block = new ExposureBlock(modifier, currentShapes, typography, changed, (byte) 8);
         ((RecomposeScopeImpl) scope).updateScope(block);
      }
   }
}
