/*
 * Renders one of two composable bodies, chosen by classId, when invoked with a scope, a composer
 * and change flags. The first constructor stores a bitmap and a frame option. Its invoke fills the
 * space with the image and then draws a frame overlay sized from the box-with-constraints scope
 * passed in. The second constructor stores an adjust filter and a hint state. Its invoke builds a
 * circle-clipped, bordered, padded box around a centred text label, and both paths let the
 * composer skip work when the flags allow, returning the unit value.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;

import renrevik.ui.image.editor.core.model.AdjustFilter;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class FilterContent implements Function3 {
    // Selects the body: 0 draws the filter label, 1 draws the image with its frame overlay.
    public final byte classId;
    /**
     * Holds the bitmap for body 1 or the adjust filter for body 0; either may be null, and each
     * body checks it before use.
     */
    public final Object primary;
    /**
     * Holds the frame option for body 1 or the hint state for body 0; body 0 reads the hint state
     * without a null check, so it must be non-null there.
     */
    public final Object secondary;
    /**
     * Current adjustment amount: body 0 formats it into the label and body 1 passes it to the
     * frame overlay.
     */
    public final float value;

    public FilterContent(Bitmap bitmap, FrameOption frameOption, float value) {
        this.classId = 1;
        this.primary = bitmap;
        this.secondary = frameOption;
        this.value = value;
    }

    public FilterContent(AdjustFilter adjustFilter, float value, ValueSetter hintState) {
        this.classId = 0;
        this.primary = adjustFilter;
        this.value = value;
        this.secondary = hintState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                AdjustFilter adjustFilter = (AdjustFilter) this.primary;
                State hintState = (ValueSetter) this.secondary;
                RenderContext composer = (RenderContext) obj2;
                int intValue = (Integer) obj3;
                Composer composerImpl = (Composer) composer;
                // Runs the body unless bit 16 is set and bit 1 is clear; for example, flags 16 let
                // the composer skip to the group end, while 17 force execution.
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                    Modifier clipped = ClipKt.clip(companion, shape);
                    CompositionKey themeKey = ThemeLocals.THEME_KEY;
                    // Clips to the circle first, so the background at 0.9 alpha and the 0.5-wide
                    // border stay inside the same circle. The border uses the theme border colour
                    // at 0.3 alpha, and padding of 16 and 8 is applied last.
                    Modifier padded = LayoutPaddings.padding(SharedUtils.border(FoundationModifiers.background(clipped,
                            ColorUtils.withAlpha(0.9F,
                            ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))),
                            DefaultShapes.BACKGROUND), 0.5F,
                            ColorUtils.withAlpha(0.3F,
                            ((ThemeValues) composerImpl.consume(themeKey)).colors.borderColor), shape),
                            16.0F, 8.0F);
                    Alignment.Companion.getClass();
                    MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                            false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
                    ComposeUiNode.Companion.getClass();
                    Supplier2 constructor = UiNodeSetters.CONSTRUCTOR;
                    // Starts the node, creates it on first composition or reuses it on
                    // recomposition, then pushes measure policy, locals, key hash and modifier;
                    // endNode comes only after the label has been emitted as its child.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.update(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, policy);
                    NodeUpdater.update(composerImpl, UiNodeSetters.SET_LOCALS, locals);
                    Integer keyHash = hashCode;
                    NodeUpdater.update(composerImpl, UiNodeSetters.SET_KEY_HASH, keyHash);
                    NodeUpdater.apply(composerImpl, UiNodeSetters.APPLY_KEY_HASH);
                    NodeUpdater.update(composerImpl, UiNodeSetters.SET_MODIFIER, materialized);
                    String name;
                    // A null filter or a null name falls back to an empty string, so the label
                    // never shows null.
                    if (adjustFilter == null || (name = adjustFilter.getName()) == null) {
                        name = "";
                    }
                    float value = this.value;
                    UnaryFunction<Float, String> valueDisplay;
                    String display;
                    // Uses the filter's own formatter when it exists and returns non-null;
                    // otherwise the value is truncated to an int, so 12.7 shows as 12 and -3.9 as
                    // -3.
                    if (adjustFilter == null || (valueDisplay = adjustFilter.getValueDisplay()) == null
                            || (display = (String) valueDisplay.invoke(value)) == null) {
                        display = String.valueOf((int) value);
                    }
                    // While the hint state is true, the label is the fixed hint prefix joined to
                    // the name; otherwise it is the name, a space and the display value, so a name
                    // Brightness with value 40.0 and no formatter gives Brightness 40.
                    String str = ((Boolean) hintState.getValue()).booleanValue()
                            ? "左右滑动图片调节".concat(name)
                            : Strings.join(name, " ", display);
                    TextStyle labelStyle = ((ThemeValues) composerImpl.consume(themeKey)).typography.labelStyle;
                    FontWeight.Companion.getClass();
                    // Copies the theme label style and changes only the weight, to the emphasis
                    // weight.
                    TextStyle textStyle = TextStyleSpec.copy(labelStyle, 0L, 0L, TextWeight.EMPHASIS, null, 0L, null, null, 0L,
                            null, null, 16777211);
                    LabelText.show(str, null,
                            ((ThemeValues) composerImpl.consume(themeKey)).colors.contentColor, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Bitmap bitmap = (Bitmap) this.primary;
                FrameOption frameOption = (FrameOption) this.secondary;
                ContentBuilderScope scope = (ContentBuilderScope) obj;
                RenderContext composer = (RenderContext) obj2;
                int intValue = (Integer) obj3;
                // When the caller has not already reported whether the scope changed (bits 2 and 4
                // both clear), compares it now and sets 4 for changed or 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((Composer) composer).changed(scope) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                // Skipping is allowed only when bit 16 is set, bit 1 is clear and the scope is
                // unchanged: flags 18 (16 plus 2) allow it, while 20 (16 plus 4) do not.
                if (composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    if (bitmap != null) {
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell the image branch from the empty branch when the bitmap turns null
                        // or back.
                        composerImpl.startReplaceGroup(-485014479);
                        // The image fills the whole scope, so the frame drawn afterwards sits on
                        // top of it.
                        Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                        AndroidImageBitmap imageBitmap = new AndroidImageBitmap(bitmap);
                        ImageContent.Companion.getClass();
                        FoundationModifiers.image(imageBitmap, "Image", modifier,
                                null, ImageDefaults.CONTENT_SCALE, null, composerImpl, 25008, 232);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-484784490);
                        composerImpl.endReplaceGroup();
                    }
                    if (frameOption == null) {
                        composerImpl.startReplaceGroup(-484745059);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-484745058);
                        int resId = frameOption.resId;
                        float value = this.value;
                        // Only the one frame resource compared here uses the fill overlay, sized
                        // by the scope's maximum constraint extent converted to dp; every other
                        // frame uses the square overlay.
                        if (resId == com.evrimex.colors.R.drawable.imgly_frame_dia_thumb) {
                            composerImpl.startReplaceGroup(-311541913);
                            Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                            // The receiver scope is cast to a box-with-constraints scope, so this
                            // body must be invoked with one; any other scope type throws
                            // ClassCastException.
                            androidx.compose.foundation.layout.BoxWithConstraintsScope constraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scope;
                            FrameOverlays.fill(modifier, value,
                                    constraintsScope.anamorphic.toDp_u2uoSUM(ConstraintSizes.maxExtent(LayoutPaddings.constraints(constraintsScope))),
                                    constraintsScope.anamorphicBinder(), frameOption, composerImpl, 6);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-311269237);
                            Modifier.Companion companion = Modifier.Companion;
                            androidx.compose.foundation.layout.BoxWithConstraintsScope constraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scope;
                            // The square overlay gets the smaller of the two values read from the
                            // scope.
                            FrameOverlays.square(companion,
                                    Math.min(constraintsScope.anamorphicBinder(), constraintsScope.anamorphicArray()), value,
                                    frameOption, composerImpl, 6);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
