/*
 * Adapts stored rendering arguments into a two-argument callback that receives a Composer and an
 * Integer and draws either an ImageInfo or a ContentItem. The kind byte picks the branch. The
 * first constructor fixes it at 2, which reaches ContentItemComposables.render. The second takes
 * it from mode, where 0 and 1 both reach ImageInfoComposables.render. Every branch returns
 * UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class EffectInvoker implements BinaryLambda {

    /**
     * Branch selector read by invoke; only 0 and 1 select the ImageInfo path.
     */
    public final byte kind;
    public final Modifier modifier;
    public final UnaryFunction $spotContext;
    /**
     * Narrowed to a byte from page or samples and passed as the last argument of the ContentItem
     * render.
     */
    public final byte targetIcon;
    public final Object target;
    /**
     * Stays 0 under the first constructor; the second sets it from samples, and invoke ORs in 1
     * before handing it to updateChangedFlags.
     */
    private int changedFlags;

    public EffectInvoker(Modifier modifier, ContentItem apiService, UnaryFunction disposables, int flags, int page) {
        this.kind = (byte) 2;
        this.modifier = modifier;
        this.target = apiService;
        this.$spotContext = disposables;
        this.targetIcon = (byte) page;
    }

    public EffectInvoker(ImageInfo generatorEffect, UnaryFunction dispatcher, Modifier animator, int samples, byte mode) {
        this.kind = mode;
        this.target = generatorEffect;
        this.$spotContext = dispatcher;
        this.modifier = animator;
        this.targetIcon = (byte) samples;
        this.changedFlags = samples;
    }

    @Override
    public final Object invoke(Object employee, Object despawn) {
        switch (this.kind) {
            case 0:
                ImageInfo imageInfo = (ImageInfo) this.target;
                UnitValue intHashMap = UnitValue.INSTANCE;
                // The first argument is the Composer; the second is unboxed as Integer, but its
                // value is not used.
                Composer composer = (Composer) employee;
                ((Integer) despawn).intValue();
                ImageInfoComposables.render(imageInfo, this.$spotContext, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return intHashMap;
            case 1:
                ImageInfo imageInfo2 = (ImageInfo) this.target;
                UnitValue intHashMap2 = UnitValue.INSTANCE;
                Composer composer2 = (Composer) employee;
                ((Integer) despawn).intValue();
                ImageInfoComposables.render(imageInfo2, this.$spotContext, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return intHashMap2;
            default:
                ContentItem seedlingVisibility = (ContentItem) this.target;
                UnitValue intHashMap3 = UnitValue.INSTANCE;
                Composer composer3 = (Composer) employee;
                ((Integer) despawn).intValue();
                ContentItemComposables.render(this.modifier, seedlingVisibility, this.$spotContext, composer3, RecomposeScopeImplKt.updateChangedFlags(1), this.targetIcon);
                return intHashMap3;
        }
    }
}
