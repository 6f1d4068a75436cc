/*
 * Draws the tool panel body for the selected ToolTab, as a composable lambda that takes a content
 * scope, the tab, the Composer and change flags. NoTab gives a zero-height spacer. PrimaryTab and
 * SecondaryTab each give a padded BasicSlider whose value comes from the matching scale field and
 * whose callback wraps the matching content function. ModeTab gives a list built around the
 * LayoutMode and its callback. Callbacks and converters sit in the composer's remembered slots, so
 * they survive recomposition and are rebuilt only when their inputs change.
 */
package renrevik.ui.image.editor.ui;

import androidx.compose.ui.Modifier;

import com.evrimex.colors.oppo.engine.LayoutMode;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ModeSelectCallback;
import com.evrimex.colors.oppo.engine.ContentScope;
import com.evrimex.colors.oppo.engine.SpacedArrangement;
import com.evrimex.colors.oppo.engine.CallbackAdapter;
import com.evrimex.colors.oppo.engine.FloatInterval;
import com.evrimex.colors.oppo.engine.ContentLayout;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.PaddingValues;
import com.evrimex.colors.oppo.engine.CompositionKeys;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.ResourceUtils;
import com.evrimex.colors.oppo.engine.ValueConverter4;
import com.evrimex.colors.oppo.engine.DbCodecSelector;

import renrevik.feature.image.basic.widget.BasicSlider;
import androidx.compose.runtime.ComposerKt;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import com.evrimex.colors.oppo.engine.LayoutPaddings;

/**
 * Holds the two slider scales with their content functions and the current mode with its function.
 * All are set at construction and read on every invocation.
 */
public final class FrameRenderer implements Function4 {
    public final float primaryScale;
    public final UnaryFunction primaryContent;
    public final float secondaryScale;
    public final UnaryFunction secondaryContent;
    public final LayoutMode mode;
    public final UnaryFunction modeContent;

    public FrameRenderer(float primaryScale, UnaryFunction primaryContent, float secondaryScale, UnaryFunction secondaryContent, LayoutMode mode, UnaryFunction modeContent) {
        this.primaryScale = primaryScale;
        this.primaryContent = primaryContent;
        this.secondaryScale = secondaryScale;
        this.secondaryContent = secondaryContent;
        this.mode = mode;
        this.modeContent = modeContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ContentScope scope = (ContentScope) p1;
        ToolTab tab = (ToolTab) p2;
        Composer composer = (Composer) p3;
        int n = (Integer) p4;
        // The getClass calls throw NullPointerException for a null scope or tab before any
        // composer work starts.
        scope.getClass();
        tab.getClass();
        // If the caller left the tab's change bits unset, the composer compares the tab itself, by
        // equality or by identity when bit 64 is set. The result adds 32 when the tab changed and
        // 16 when it did not.
        if ((n & 48) == 0) {
            n |= ((n & 64) == 0 ? ((ComposerImpl) composer).changed(tab) : ((ComposerImpl) composer).changedInstance(tab)) ? 32 : 16;
        }
        // shouldRun is false only when bits 16 and 128 are set and bit 1 is clear. In that case
        // shouldExecute may skip to the group end and keep the earlier output.
        boolean shouldRun = (n & 145) != 144;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, n & 1)) {
            boolean rootKey = ComposerKt.isTraceInProgress();
            // Each branch opens its own replace group under a distinct key, so slot contents from
            // one tab are not read back under another after a switch.
            if (tab.equals(NoTab.INSTANCE)) {
                composerImpl.startReplaceGroup(2099712175);
                Modifier spacer = LayoutSizes.height(Modifier.Companion, 0.0f);
                androidx.compose.foundation.layout.SpacerKt.Spacer(spacer, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                boolean isPrimary = tab.equals(PrimaryTab.INSTANCE);
                Object empty = Composer.Companion.getEmpty();
                if (isPrimary) {
                    composerImpl.startReplaceGroup(2099881807);
                    Modifier sliderModifier = LayoutPaddings.padding(Modifier.Companion, 24.0f, 12.0f);
                    // The primary slider works on 0..100, so a scale of 0.5 shows as 50.
                    float value = primaryScale * 100.0f;
                    FloatInterval bounds = new FloatInterval(0.0f, 100.0f);
                    UnaryFunction content = this.primaryContent;
                    boolean contentChanged = composerImpl.changed(content);
                    Object callback = composerImpl.rememberedValue();
                    if (!contentChanged) {
                        Composer.Companion.getClass();
                    }
                    // The CallbackAdapter around primaryContent is rebuilt when the content
                    // function changed or when the slot is still empty, as on first composition.
                    // Otherwise the remembered instance is reused.
                    if (contentChanged || callback == empty) {
                        callback = new CallbackAdapter(content, (byte) 17);
                        composerImpl.updateRememberedValue(callback);
                    }
                    UnaryFunction onChange = (UnaryFunction) callback;
                    Object converter = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    // The converter takes no inputs, so it is created once for its slot and never
                    // replaced.
                    if (converter == empty) {
                        converter = new ValueConverter4((byte) 16);
                        composerImpl.updateRememberedValue(converter);
                    }
                    BasicSlider.render(value, 196992, 80, sliderModifier, bounds, composerImpl, null, onChange, (UnaryFunction) converter);
                    composerImpl.endReplaceGroup();
                } else if (tab.equals(SecondaryTab.INSTANCE)) {
                    composerImpl.startReplaceGroup(2100329695);
                    Modifier sliderModifier = LayoutPaddings.padding(Modifier.Companion, 24.0f, 12.0f);
                    // The secondary scale maps onto 25..125 by multiplying by 50: a scale of 1.0
                    // shows as 50 and 2.5 shows as 125. The value is not clamped to the bounds
                    // here.
                    float value = secondaryScale * 50.0f;
                    FloatInterval bounds = new FloatInterval(25.0f, 125.0f);
                    UnaryFunction content = this.secondaryContent;
                    boolean contentChanged = composerImpl.changed(content);
                    Object callback = composerImpl.rememberedValue();
                    if (!contentChanged) {
                        Composer.Companion.getClass();
                    }
                    if (contentChanged || callback == empty) {
                        callback = new CallbackAdapter(content, (byte) 18);
                        composerImpl.updateRememberedValue(callback);
                    }
                    UnaryFunction onChange = (UnaryFunction) callback;
                    Object converter = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (converter == empty) {
                        converter = new ValueConverter4((byte) 17);
                        composerImpl.updateRememberedValue(converter);
                    }
                    BasicSlider.render(value, 196992, 80, sliderModifier, bounds, composerImpl, null, onChange, (UnaryFunction) converter);
                    composerImpl.endReplaceGroup();
                } else {
                    // Any tab other than the four known objects reaches invalidBranch, and the
                    // throwable it returns is thrown here.
                    if (!tab.equals(ModeTab.INSTANCE)) {
                        throw ResourceUtils.invalidBranch(composerImpl, 344828357, false);
                    }
                    composerImpl.startReplaceGroup(2100875016);
                    Modifier baseMod = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Modifier listModifier = LayoutPaddings.padding(baseMod, 0.0f, 16.0f, 1);
                    SpacedArrangement arrangement = new SpacedArrangement(12.0f, true, new DbCodecSelector((byte) 25));
                    PaddingValues padding = LayoutPaddings.paddingValues(2, 24.0f);
                    LayoutMode mode = this.mode;
                    // The mode is compared by ordinal. The ModeSelectCallback is rebuilt when the
                    // selected mode, the mode function, or both change.
                    boolean modeChanged = composerImpl.changed(mode.ordinal());
                    UnaryFunction modeContent = this.modeContent;
                    boolean anyChanged = modeChanged | composerImpl.changed(modeContent);
                    Object callback = composerImpl.rememberedValue();
                    if (!anyChanged) {
                        Composer.Companion.getClass();
                    }
                    if (anyChanged || callback == empty) {
                        callback = new ModeSelectCallback(mode, modeContent, (byte) 29);
                        composerImpl.updateRememberedValue(callback);
                    }
                    // The list gets the full-width vertically padded modifier, the padding values,
                    // the arrangement spaced by 12, and the remembered callback as its function
                    // argument.
                    ContentLayout.list(listModifier, null, padding, arrangement, null, null, false, null, null, (UnaryFunction) callback, composerImpl, 24966, 0, 1002);
                    composerImpl.endReplaceGroup();
                }
            }
        } else {
            // A skipped composition leaves the group as it was, and the function still returns
            // UnitValue.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
