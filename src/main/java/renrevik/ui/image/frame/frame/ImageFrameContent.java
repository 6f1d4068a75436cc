/*
 * Draws one image slot inside a box-with-constraints scope, acting as the composable body that the
 * surrounding layout calls with its scope, composer and change flags. The slot's data comes from
 * the shared state's translations map, looked up by the stored index; when there is no entry, a
 * centered placeholder icon is drawn instead. When there is an entry, a chain of modifiers does
 * the rest: it sizes the image to full width at the entry's aspect ratio, centers it, and applies
 * its transform, scale and offset. The chain then attaches a gesture handler that reports to the
 * stored end callback. Remembered slots keep the gesture objects and the offset function across
 * recompositions until their inputs change.
 */
package renrevik.ui.image.frame.frame;

import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale$Companion$Fit$1;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.EngineUtils;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.FrameTransformLambda;
import com.evrimex.colors.oppo.engine.FunctionHolder;
import com.evrimex.colors.oppo.engine.ModifierTransforms;
import com.evrimex.colors.oppo.engine.ImageFrameTranslation;
import com.evrimex.colors.oppo.engine.EffectSettings;
import com.evrimex.colors.oppo.engine.StateSetterFunction;
import com.evrimex.colors.oppo.engine.ButtonRow;
import com.evrimex.colors.oppo.engine.IconLibrary;
import com.evrimex.colors.oppo.engine.GestureHandler;
import com.evrimex.colors.oppo.engine.ImageFrameUiState;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.ContentScales;
import com.evrimex.colors.oppo.engine.StringKey;
import com.evrimex.colors.oppo.engine.StateFactory;

import java.util.Map;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.ui.draw.ScaleKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;

public final class ImageFrameContent implements Function3 {
    public final ImageFrameUiState state;
    /**
     * Key into the state's translations map; it is also passed to the gesture lambda and is part
     * of that lambda's remember check.
     */
    public final int index;
    public final UnaryFunction onTransformEnd;

    public ImageFrameContent(ImageFrameUiState state, int index, UnaryFunction onTransformEnd) {
        this.state = state;
        this.index = index;
        this.onTransformEnd = onTransformEnd;
    }

    @Override
    public final Object invoke(Object $this$BoxWithConstraints, Object p1, Object boxConstraints) {
        BoxWithConstraintsScope $this$BoxWithConstraints2 = (BoxWithConstraintsScope) $this$BoxWithConstraints;
        Composer $composer = (Composer) p1;
        int $changed = (Integer) boxConstraints;
        // Bit 4 or bit 2 marks the scope as changed or unchanged; when the caller set neither, the
        // composer is asked and its answer is folded into the flags.
        if (($changed & 6) == 0) {
            $changed |= ((Composer) $composer).changed($this$BoxWithConstraints2) ? 4 : 2;
        }
        Composer composer = (Composer) $composer;
        // The body is skipped only when the masked bits read exactly 18, that is scope unchanged,
        // bit 16 set and bit 1 clear; every other combination runs it.
        boolean shouldExecute = composer.shouldExecute(($changed & 19) != 18, 1 & $changed);
        UnitValue unit = UnitValue.INSTANCE;
        if (shouldExecute) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            Map translations = this.state.translations;
            int index = this.index;
            // A null result, meaning no entry for this index, selects the placeholder branch
            // below.
            ImageFrameTranslation translation = (ImageFrameTranslation) translations.get(index);
            if (translation == null) {
                // No image for this slot: show a centered placeholder icon.
                composer.startReplaceGroup(1483106494);
                Modifier.Companion companion = Modifier.Companion;
                BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
                Modifier modifier = ((androidx.compose.foundation.layout.BoxWithConstraintsScope) $this$BoxWithConstraints2).align(companion, center);
                EffectSettings effectSettings = IconLibrary.defaultIcon();
                ButtonRow.render(effectSettings, "Picture", modifier, -14411522243559424L, composer, 3120, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1481437609);
                ValueSetter translationState = StateFactory.rememberUpdated(translation, composer);
                UnaryFunction onTransformEnd = this.onTransformEnd;
                // The bitwise or evaluates all three checks, so each comparison is recorded by the
                // composer even when an earlier one already reports a change.
                boolean invalid = composer.changed(onTransformEnd) | composer.changed(index)
                        | composer.changed(translationState);
                Object gestureHandler = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The empty marker means the slot was never written, which is the case on first
                // composition.
                if (invalid || gestureHandler == empty) {
                    gestureHandler = new FrameTransformLambda(onTransformEnd, index, translationState, (byte) 2);
                    composer.updateRememberedValue(gestureHandler);
                }
                Function3 onTransformGesture = (Function3) gestureHandler;
                Object holder = composer.rememberedValue();
                // The holder is rebuilt whenever the gesture handler is rebuilt. The pointer-input
                // modifier below is keyed on the holder, so it restarts with the current callback.
                if (invalid || holder == empty) {
                    holder = new FunctionHolder(onTransformGesture);
                    composer.updateRememberedValue(holder);
                }
                FunctionHolder onTransformGestureCallback = (FunctionHolder) holder;
                Modifier.Companion companion = Modifier.Companion;
                Modifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                // Width fills the box and height follows from the entry's aspect ratio; for
                // example, a ratio of 1.5 in a 300-wide box gives a height of 200.
                Modifier sized = LayoutPaddings.aspectRatio(
                        ((ImageFrameTranslation) translationState.getValue()).aspectRatio, filled, false);
                BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
                // Centering comes before the entry's transform, and the scale uses one factor for
                // both axes, so the image keeps its proportions.
                Modifier transformed = ModifierTransforms.apply(
                        ((androidx.compose.foundation.layout.BoxWithConstraintsScope) $this$BoxWithConstraints2).align(sized, center),
                        ((ImageFrameTranslation) translationState.getValue()).transform);
                float scale = ((ImageFrameTranslation) translationState.getValue()).scale;
                Modifier scaled = ScaleKt.scale(transformed, scale, scale);
                boolean translationChanged = composer.changed(translationState);
                Object offsetBlock = composer.rememberedValue();
                // The offset function depends only on the state holder, so a change of callback or
                // index does not rebuild it.
                if (translationChanged || offsetBlock == empty) {
                    offsetBlock = new StateSetterFunction(translationState, (byte) 6);
                    composer.updateRememberedValue(offsetBlock);
                }
                // The offset is supplied as a function rather than a fixed value, so it is
                // computed when the node is placed instead of at composition.
                Modifier offset = androidx.compose.foundation.layout.OffsetKt.offset(scaled,
                        (UnaryFunction) offsetBlock);
                // Appended after the sizing, transform, scale and offset modifiers, so the gesture
                // area follows the image as it is moved and scaled.
                Modifier modifier = offset.then(SuspendingPointerInputFilterKt.pointerInput(companion,
                        onTransformGestureCallback, new ImageFrameModifierKt$frameImageTransformable$1(onTransformGestureCallback)));
                ContentScale$Companion$Fit$1 fit = ContentScales.fit;
                // Fit scaling keeps the whole bitmap visible inside the bounds computed above.
                FoundationModifiers.image(((ImageFrameTranslation) translationState.getValue()).bitmap,
                        "ImageBitmap", modifier, null, fit, null, composer, 24624, 232);
                composer.endReplaceGroup();
            }
            return unit;
        }
        // Skipped pass: nothing is emitted, and the previous output of this group stays in place.
        composer.skipToGroupEnd();
        return unit;
    }
}
