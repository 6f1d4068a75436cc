/*
 * Composable content lambda that, unless the composer lets it skip, builds a full-size modifier
 * with a rounded background and padding, reuses or rebuilds a ScalarShader from its eleven
 * captured drawing inputs, and emits that shader under the modifier. The captured fields are fixed
 * at construction, and the composer's cache slot keeps the shader between passes.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.CornerPathEffect;
import android.graphics.Paint;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.editor.core.model.BrushCapStyle;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ScalarFunction implements Function3 {

    /**
     * These captured inputs are copied unchanged into each new ScalarShader and compared on every
     * pass to detect a change.
     */
    public final long sizeKey;
    public final float scaleX;
    public final float scaleY;
    public final BrushCapStyle capStyle;
    public final float offset;
    public final boolean antialias;
    public final boolean dither;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint shadowPaint;
    public final CornerPathEffect cornerEffect;

    public ScalarFunction(long sizeKey, float scaleX, float scaleY,
        BrushCapStyle capStyle, float offset, boolean antialias,
        boolean dither, Paint fillPaint, Paint strokePaint, Paint shadowPaint,
        CornerPathEffect cornerEffect) {
        this.sizeKey = sizeKey;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.capStyle = capStyle;
        this.offset = offset;
        this.antialias = antialias;
        this.dither = dither;
        this.fillPaint = fillPaint;
        this.strokePaint = strokePaint;
        this.shadowPaint = shadowPaint;
        this.cornerEffect = cornerEffect;
    }

    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        RasterContext $this$BoxWithConstraints = (RasterContext) p1;
        Composer composer = (Composer) p2;
        // These are the change bits from the caller. For example, 16 gives 16 & 0x11 = 16, so
        // mustRun is false and skipping is allowed, while 17 or 0 make mustRun true.
        int $changed = ((Integer) p3).intValue();
        // Content runs unless the change bits allow skipping it
        boolean mustRun = ($changed & 0x11) != 16;
        // The lowest bit is passed on separately as the force flag.
        int forceBit = $changed & 1;
        Composer recorder = (Composer) composer;
        if (recorder.shouldExecute(mustRun, forceBit)) {
            LayoutOption defaultOption = LayoutOptions.DEFAULT;
            // Fills the available size first. The background with a 16 rounded shape comes next,
            // then 24 of padding; because the padding follows the background, the content sits
            // inside the painted area.
            Modifier modifierC = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            final float radius = 24.0f;
            Modifier modifier = LayoutPaddings.padding(FoundationModifiers.background(modifierC,
                    6139307011172466688L, RoundedShapes.rounded(16.0f)),
                radius);
            // Every input is checked so the cached shader is rebuilt when any of them changes
            boolean changed = recorder.changed(this.sizeKey);
            // Using |= rather than || keeps every changed call running, so each input is compared
            // and recorded on every pass, even after an earlier one reports a change.
            changed |= recorder.changed(this.scaleX);
            changed |= recorder.changed(this.scaleY);
            changed |= recorder.changed(this.capStyle.ordinal());
            changed |= recorder.changed(this.offset);
            changed |= recorder.changed(this.antialias);
            changed |= recorder.changed(this.dither);
            changed |= recorder.changed(this.fillPaint);
            changed |= recorder.changed(this.strokePaint);
            changed |= recorder.changed(this.shadowPaint);
            changed |= recorder.changed(this.cornerEffect);
            Object cached = recorder.readCachedValue();
            // An empty cache marker means no shader has been stored yet, so the first pass builds
            // one even when nothing has changed.
            if (changed || cached == CacheMarker.EMPTY) {
                ScalarShader shader = new ScalarShader(
                    this.sizeKey, this.scaleX, this.scaleY, this.capStyle,
                    this.offset, this.antialias, this.dither, this.fillPaint,
                    this.strokePaint, this.shadowPaint, this.cornerEffect);
                recorder.writeCachedValue(shader);
                cached = shader;
            }
            // Emits the cached or new shader, cast to UnaryFunction, under the prepared modifier.
            ComposeGraphicsUtils.emit(0, modifier, recorder, (UnaryFunction) cached);
        } else {
            // When skipping, the group is jumped over, so the earlier output and the cached shader
            // stay in place.
            recorder.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
