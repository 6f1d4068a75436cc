/*
 * Supplies three composable bodies, chosen by the variant byte and all driven by the shared
 * recorder's selection. Variant 0 draws an icon button whose click action is a ListSnapshotTask
 * remembered per recorder. Variant 1 draws a bold label formatted with the selection size. Any
 * other variant wraps a new variant-0 instance in AnimatedVisibility, so the button shows only
 * while the selection is non-empty. Each body returns UnitValue.instance, and when the composer
 * allows skipping it skips to the group end instead of drawing.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import kotlin.jvm.functions.Function3;

public final class ConditionalContent implements Function3 {

    /**
     * Picks the branch in invoke: 0 and 1 have their own bodies, and every other value takes the
     * default branch.
     */
    public final byte variant;
    public final Recorder recorder;

    public ConditionalContent(Recorder recorder, byte b) {
        this.variant = b;
        this.recorder = recorder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue result = UnitValue.instance;
        byte b = this.variant;
        int i = 2;
        Recorder recorder = this.recorder;
        boolean z = false;
        switch (b) {
            case 0:
                RowContentScope scope = (RowContentScope) obj;
                int intValue = (Integer) obj3;
                scope.getClass();
                // The body is eligible for skipping only when the masked changed bits equal 16;
                // shouldExecute makes the final decision using the low bit.
                boolean z2 = (intValue & 17) != 16;
                if (((Composer) ((Composer) obj2)).shouldExecute(z2, intValue & 1)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    boolean changed = ((Composer) ((Composer) obj2)).changedInstance(recorder);
                    Object rememberedValue = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (!changed) {
                        Composer.Companion.getClass();
                    }
                    // The click task is rebuilt when the recorder instance changed, or when the
                    // slot still holds the empty marker on first composition; otherwise the
                    // remembered task is reused across recompositions.
                    if (changed || rememberedValue == ComposeConstants.empty) {
                        rememberedValue = new ListSnapshotTask(recorder, (byte) 2);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue);
                    }
                    IconButtonKt.IconButton((Action) rememberedValue, null, false, null, null, null, AlphaScaler.content, (Composer) ((Composer) obj2), 1572864, 62);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return result;
            case 1:
                ModifierFactory b2 = (ModifierFactory) obj;
                int intValue2 = (Integer) obj3;
                b2.getClass();
                boolean z3 = (intValue2 & 17) != 16;
                if (((Composer) ((Composer) obj2)).shouldExecute(z3, intValue2 & 1)) {
                    boolean key2 = ComposerKt.isTraceInProgress();
                    // The format argument is the current selection count, so three selected items
                    // pass 3, and the label follows the selection each time this body recomposes.
                    String s = StringResolver.resolve(com.evrimex.colors.R.string.image_basic_picker_select_btn_fmt, new Object[]{Integer.valueOf(recorder.selection.size())}, (Composer) ((Composer) obj2));
                    FontWeight.Companion.getClass();
                    LabelText.text(s, null, 0L, 0L, null, DialogDefaults.boldStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) ((Composer) obj2), 1572864, 0, 0x3FFFE);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return result;
            default:
                ModifierFactory b3 = (ModifierFactory) obj;
                int intValue3 = (Integer) obj3;
                b3.getClass();
                // When the caller left these bits unset, this method works out the parameter's
                // change state itself: 4 if the composer saw b3 change, 2 otherwise. For example,
                // a mask of 0 becomes 4 for a changed modifier, and (4 & 19) != 18 then forces
                // execution.
                if ((intValue3 & 6) == 0) {
                    if (((Composer) ((Composer) obj2)).changed(b3)) {
                        i = 4;
                    }
                    intValue3 |= i;
                }
                if ((intValue3 & 19) != 18) {
                    z = true;
                }
                if (((Composer) ((Composer) obj2)).shouldExecute(z, intValue3 & 1)) {
                    boolean key3 = ComposerKt.isTraceInProgress();
                    boolean isEmpty = recorder.selection.isEmpty();
                    // Visibility is the negation of isEmpty, and the animated content is a
                    // remembered variant-0 lambda over the same recorder, so the button appears
                    // and disappears with the selection.
                    AnimatedVisibilityKt.AnimatedVisibility(b3, !isEmpty, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(749390436, true, new ConditionalContent(recorder, (byte) 0), (Composer) ((Composer) obj2), 54), (Composer) ((Composer) obj2), (intValue3 & 14) | 0x180000, 0x1E);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return result;
        }
    }
}
