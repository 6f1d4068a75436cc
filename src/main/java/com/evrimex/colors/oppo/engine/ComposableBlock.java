/*
 * Gives many composables one restart-lambda class. The constructor stores up to three argument
 * objects plus the changed flags and a caseId, and invoke later uses caseId to call the matching
 * composable with those arguments and the composer from the recomposer. render is a Box-like
 * layout composable that resolves defaulted alignment and flag arguments and registers a
 * BlockLambda for its own restarts.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidComposeView;

import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel;
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

// Restart lambda shared by several composables; caseId selects the composable to re-invoke.
public final class ComposableBlock implements BinaryLambda {
    public final byte caseId;
    public final Object first;
    public final Object second;
    public final int changed;
    public final Object third;

    /**
     * Builds case 10. modifier goes into third and block into second, which is the order invoke
     * reads them back in.
     */
    public ComposableBlock(LayoutContent content, Modifier modifier, BinaryLambda block, int changed) {
        caseId = 10;
        this.first = content;
        this.third = modifier;
        this.second = block;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // caseId 11 or any other value not listed falls to the default branch.
        return switch (this.caseId) {
            case 0 -> {
                CinemagraphUiState state = (CinemagraphUiState) this.first;
                CinemagraphViewModel model = (CinemagraphViewModel) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing in 1 sets the force bit, so the re-invoked composable runs its body
                // instead of skipping it.
                CinemagraphComposables.content(state, model, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                yield UnitValue.INSTANCE;
            }
            case 1 -> {
                LayoutScope scope = (LayoutScope) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here updateChangedFlags is applied to this.changed first and the force bit is
                // OR-ed in afterwards.
                scope.render(this.second, this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
                yield UnitValue.INSTANCE;
            }
            case 2 -> {
                Composer host = (Composer) this.first;
                AndroidComposeView view = (AndroidComposeView) this.second;
                LayoutScope scope = (LayoutScope) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                host.host(view, scope, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                yield UnitValue.INSTANCE;
            }
            case 3 -> {
                ViewState state = (ViewState) this.first;
                UnaryFunction callback = (UnaryFunction) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ViewStateComposables.render(state, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                yield UnitValue.INSTANCE;
            }
            case 4 -> {
                Uri uri = (Uri) this.first;
                ImageTracker tracker = (ImageTracker) this.second;
                ImageColorsEngineViewModel model = (ImageColorsEngineViewModel) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ImageColorsComposeKt.imageBuffer(uri, tracker, model, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                yield UnitValue.INSTANCE;
            }
            case 5 -> {
                BufferAccessor accessor = (BufferAccessor) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // In this case this.changed goes in as a normal argument, and the flags are built
                // from the force bit alone.
                AccessorBindings.bind(accessor, this.second, this.changed, this.third, composer, flags);
                yield UnitValue.INSTANCE;
            }
            case 6 -> {
                ContentSlot slot = (ContentSlot) this.first;
                LayoutScope scope = (LayoutScope) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                slot.compose(this.second, scope, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                yield UnitValue.INSTANCE;
            }
            case 7 -> {
                PanelModel panelModel = (PanelModel) this.first;
                PanelController controller = (PanelController) this.second;
                UnaryFunction callback = (UnaryFunction) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PanelComposables.panel(panelModel, controller, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                yield UnitValue.INSTANCE;
            }
            case 8 -> {
                PolarizeHolder holder = (PolarizeHolder) this.first;
                ShapeSet shapes = (ShapeSet) this.second;
                TypeScale typeScale = (TypeScale) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SelectionComposableKt.selectionArray(holder, shapes, typeScale, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                yield UnitValue.INSTANCE;
            }
            case 9 -> {
                ContentRenderer renderer = (ContentRenderer) this.first;
                LayoutScope scope = (LayoutScope) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                renderer.render(this.second, scope, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                yield UnitValue.INSTANCE;
            }
            case 10 -> {
                LayoutContent content = (LayoutContent) this.first;
                Modifier modifier = (Modifier) this.third;
                BinaryLambda block = (BinaryLambda) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                androidx.compose.ui.layout.anamorphicDetector.anamorphicArray(content, modifier, block, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                yield UnitValue.INSTANCE;
            }
            default -> {
                ModifierHolder holder = (ModifierHolder) this.first;
                Object[] values = (Object[]) this.second;
                UnaryFunction callback = (UnaryFunction) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                holder.array(values, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                yield UnitValue.INSTANCE;
            }
        };
    }

    /**
     * Sets caseId to 5 with the same field layout as the general constructor; mask is not stored.
     */
    public ComposableBlock(BufferAccessor accessor, Object second, int changed, Object third, int mask) {
        caseId = 5;
        this.first = accessor;
        this.second = second;
        this.changed = changed;
        this.third = third;
    }

    public ComposableBlock(Object first, Object second, Object third, int changed, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * defaultFlags bit 2 means binder was left as its default and bit 4 means flag was left as its
     * default. Defaulted slots are marked static (48 or 384), so they are never compared.
     */
    public static final void render(Modifier modifier, Alignment binder, boolean flag, ContentSpec unit, Composer composer, int changedFlags, int defaultFlags) {
        int dirty;
        boolean resolvedFlag;
        Alignment resolvedBinder;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(380139498);
        if ((changedFlags & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= composer2.changed(binder) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= composer2.changed(flag) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer2.changedInstance(unit) ? 2048 : 1024;
        }
        resolvedFlag = flag;
        // 1171 keeps the force bit and the four unchanged bits; 1170 is 2 + 16 + 128 + 1024, which
        // means every parameter is unchanged.
        if (composer2.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // Defaults are resolved only when the body runs: TopStart alignment and false.
            if ((defaultFlags & 2) != 0) {
                Alignment.Companion.getClass();
                resolvedBinder = (BiasAlignment) Alignment.Companion.getTopStart();
            } else {
                resolvedBinder = binder;
            }
            if ((defaultFlags & 4) != 0) {
                resolvedFlag = false;
            }
            StringKey key = KeyRegistry.DEFAULT_KEY;
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(resolvedBinder, resolvedFlag);
            // 7168 masks unit's slot (bits 10 to 12) and 2048 means changed, so a new unit or a
            // new measure policy rebuilds the LayoutContentLambda.
            boolean unitChanged = (dirty & 7168) == 2048;
            boolean create = composer2.changed(measurePolicy) | unitChanged;
            Object remembered = composer2.rememberedValue();
            if (!create) {
                Composer.Companion.getClass();
                create = remembered == Composer.Companion.getEmpty();
            }
            if (create) {
                remembered = new LayoutContentLambda(measurePolicy, unit, (byte) 4);
                composer2.updateRememberedValue(remembered);
            }
            // dirty & 14 passes the modifier's change bits through to the layout call.
            androidx.compose.ui.layout.anamorphicDetector.anamorphic(modifier, (BinaryLambda) remembered, composer2, dirty & 14, 0);
        } else {
            composer2.skipToGroupEnd();
            // When skipped, the binder argument is kept as it is; resolvedFlag already holds flag.
            resolvedBinder = binder;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).updateScope(new BlockLambda(modifier, resolvedBinder, resolvedFlag, unit, changedFlags, defaultFlags));
        }
    }
}
