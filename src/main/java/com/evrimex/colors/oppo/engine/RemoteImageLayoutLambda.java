/*
 * Captures the arguments of one of two composables so Compose can rerun it. Each constructor fixes
 * kind and fills the shared slots source, modifier, detail, pipeline and scale. invoke casts those
 * slots back to the parameter types of the chosen composable and passes the stored flags word and
 * defaults byte as the last two arguments. invoke always returns the shared UnitValue instance.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.core.remote.resource.model.RemoteAsset;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * One restart block for two composables, selected by kind: 0 reruns OffsetLayout.layout and 1
 * reruns RemoteImageComposables.remoteImage.
 */
public final class RemoteImageLayoutLambda implements BinaryLambda {
    public final Object pipeline;
    public final Object detail;
    public final ScalePolicy scale;
    public final int flags;
    public final byte defaults;
    public final Object source;
    public final byte kind;
    public final Modifier modifier;

    /**
     * Sets kind 1 and stores image as source, contentDescription as detail and request as
     * pipeline, which are the slots remoteImage reads in invoke.
     */
    public RemoteImageLayoutLambda(RemoteAsset image, Modifier modifier, String contentDescription, ScalePolicy contentScale, AssetRequest request, int flags, int defaults) {
        this.kind = 1;
        this.source = image;
        this.modifier = modifier;
        this.detail = contentDescription;
        this.scale = contentScale;
        this.pipeline = request;
        this.flags = flags;
        // Only the low 8 bits survive; for example, 0x120 is stored as 0x20.
        this.defaults = (byte) defaults;
    }

    /**
     * The sixth argument is stored in flags and the seventh in defaults. invoke passes them back
     * in those same positions, so layout receives its two words unchanged.
     */
    public RemoteImageLayoutLambda(CameraPreviewState scope, Modifier modifier, StorageLocation textAlign, androidx.compose.ui.Alignment lineHeightStyle, ScalePolicy fontFeatureSettings, int defaults, int flags) {
        // Sets kind 0. The Alignment goes into pipeline and the ScalePolicy into scale, matching
        // the argument slots that layout reads in invoke.
        this.kind = 0;
        this.source = scope;
        this.modifier = modifier;
        this.detail = textAlign;
        this.pipeline = lineHeightStyle;
        this.scale = fontFeatureSettings;
        this.flags = defaults;
        // The seventh argument also keeps only its low 8 bits here, so 0x180 becomes the byte
        // 0x80.
        this.defaults = (byte) flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte id = this.kind;
        Object source = this.source;
        Object sourceMod = this.modifier;
        ScalePolicy patch = this.scale;
        int flags = this.flags;
        Object sourceAlign = this.detail;
        Object sourceBinder = this.pipeline;
        // The first argument must be a Composer, and the second must be a non-null Integer, not
        // merely a Number. Otherwise a cast fails before either composable runs.
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Bit 1 is always set on the stored word before it is mapped, whatever the caller passed.
        int flag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // Only kind 0 takes the layout branch; every other value goes to remoteImage.
        switch (id) {
            case 0:
                OffsetLayout.layout((CameraPreviewState) source, (Modifier) sourceMod, (StorageLocation) sourceAlign, (androidx.compose.ui.Alignment) sourceBinder, patch, composer, flag, defaults);
                break;
            default:
                RemoteImageComposables.remoteImage((RemoteAsset) source, (Modifier) sourceMod, (String) sourceAlign, patch, (AssetRequest) sourceBinder, composer, flag, defaults);
                break;
        }
        Object retVal = UnitValue.INSTANCE;
        return retVal;
    }
}
