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
import com.evrimex.colors.oppo.engine.EmptyMarker38;
import com.evrimex.colors.oppo.engine.PaddingValues;
import com.evrimex.colors.oppo.engine.ComposerMarkers;
import com.evrimex.colors.oppo.engine.ComposerHandle;
import com.evrimex.colors.oppo.engine.CompositionKeys;
import com.evrimex.colors.oppo.engine.QuadFunction;
import com.evrimex.colors.oppo.engine.ComposerImpl;
import com.evrimex.colors.oppo.engine.ResourceUtils;
import com.evrimex.colors.oppo.engine.ValueConverter4;
import com.evrimex.colors.oppo.engine.StringKey;
import com.evrimex.colors.oppo.engine.DbCodecSelector;

import renrevik.feature.image.basic.widget.BasicSlider;

/**
 * Draws the tool panel for the selected tab: an empty spacer, the primary slider, the secondary
 * slider or the mode list. Any other tab throws.
 */
public final class FrameRenderer implements QuadFunction {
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
        ComposerHandle composer = (ComposerHandle) p3;
        int n = (Integer) p4;
        scope.getClass();
        tab.getClass();
        // When the caller has not set the tab's change bits, they are computed here. Bit 64
        // chooses which of two comparisons is used.
        if ((n & 48) == 0) {
            n |= ((n & 64) == 0 ? ((ComposerImpl) composer).anamorphicCell(tab) : ((ComposerImpl) composer).anamorphicCodec(tab)) ? 32 : 16;
        }
        // The body is skipped only when bit 0 is clear and the bits under mask 145 equal 144,
        // meaning the tab is reported unchanged.
        boolean shouldRun = (n & 145) != 144;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.anamorphicTracker(n & 1, shouldRun)) {
            StringKey rootKey = CompositionKeys.ROOT;
            if (tab.equals(NoTab.INSTANCE)) {
                // Each branch opens a group with its own key, so remembered slots never mix across
                // tabs.
                composerImpl.attenuateArray(2099712175);
                // A zero-size spacer keeps a composable in place while no tool is open.
                Modifier spacer = androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(Modifier.Companion_2, 0.0f);
                androidx.compose.foundation.layout.anamorphic.anamorphicBinder(spacer, composerImpl);
                composerImpl.anamorphicHolder(false);
            } else {
                boolean isPrimary = tab.equals(PrimaryTab.INSTANCE);
                EmptyMarker38 empty = ComposerMarkers.EMPTY;
                if (isPrimary) {
                    composerImpl.attenuateArray(2099881807);
                    Modifier sliderModifier = androidx.compose.foundation.layout.anamorphic.anamorphicGrid(Modifier.Companion_2, 24.0f, 12.0f);
                    // Primary scale maps onto 0..100, for example 0.35 becomes 35.
                    float value = primaryScale * 100.0f;
                    FloatInterval bounds = new FloatInterval(0.0f, 100.0f);
                    UnaryFunction content = this.primaryContent;
                    boolean contentChanged = composerImpl.anamorphicCell(content);
                    Object callback = composerImpl.anamorphicSynthesizer();
                    if (!contentChanged) {
                        ComposerHandle.Companion.getClass();
                    }
                    // The callback is cached in a slot and rebuilt only when content changes or
                    // the slot is empty.
                    if (contentChanged || callback == empty) {
                        callback = new CallbackAdapter(content, (byte) 17);
                        composerImpl.attenuateFactor(callback);
                    }
                    UnaryFunction onChange = (UnaryFunction) callback;
                    Object converter = composerImpl.anamorphicSynthesizer();
                    ComposerHandle.Companion.getClass();
                    // The converter takes no inputs, so it is built once and kept for every later
                    // pass.
                    if (converter == empty) {
                        converter = new ValueConverter4((byte) 16);
                        composerImpl.attenuateFactor(converter);
                    }
                    BasicSlider.render(value, 196992, 80, sliderModifier, bounds, composerImpl, null, onChange, (UnaryFunction) converter);
                    composerImpl.anamorphicHolder(false);
                } else if (tab.equals(SecondaryTab.INSTANCE)) {
                    composerImpl.attenuateArray(2100329695);
                    Modifier sliderModifier = androidx.compose.foundation.layout.anamorphic.anamorphicGrid(Modifier.Companion_2, 24.0f, 12.0f);
                    // Secondary scale is multiplied by 50 within 25..125, for example 1.5 becomes
                    // 75. Scales below 0.5 or above 2.5 fall outside the bounds.
                    float value = secondaryScale * 50.0f;
                    FloatInterval bounds = new FloatInterval(25.0f, 125.0f);
                    UnaryFunction content = this.secondaryContent;
                    boolean contentChanged = composerImpl.anamorphicCell(content);
                    Object callback = composerImpl.anamorphicSynthesizer();
                    if (!contentChanged) {
                        ComposerHandle.Companion.getClass();
                    }
                    if (contentChanged || callback == empty) {
                        callback = new CallbackAdapter(content, (byte) 18);
                        composerImpl.attenuateFactor(callback);
                    }
                    UnaryFunction onChange = (UnaryFunction) callback;
                    Object converter = composerImpl.anamorphicSynthesizer();
                    ComposerHandle.Companion.getClass();
                    if (converter == empty) {
                        converter = new ValueConverter4((byte) 17);
                        composerImpl.attenuateFactor(converter);
                    }
                    BasicSlider.render(value, 196992, 80, sliderModifier, bounds, composerImpl, null, onChange, (UnaryFunction) converter);
                    composerImpl.anamorphicHolder(false);
                } else {
                    // Only the four known tabs are handled, and any other tab throws here.
                    if (!tab.equals(ModeTab.INSTANCE)) {
                        throw ResourceUtils.invalidBranch(composerImpl, 344828357, false);
                    }
                    composerImpl.attenuateArray(2100875016);
                    Modifier baseMod = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(Modifier.Companion_2, 1.0f);
                    Modifier listModifier = androidx.compose.foundation.layout.anamorphic.anamorphicHolder(baseMod, 0.0f, 16.0f, 1);
                    SpacedArrangement arrangement = new SpacedArrangement(12.0f, true, new DbCodecSelector((byte) 25));
                    PaddingValues padding = androidx.compose.foundation.layout.anamorphic.anamorphic(2, 24.0f);
                    LayoutMode mode = this.mode;
                    // Mode is compared by its ordinal, so the callback is rebuilt whenever the
                    // selected mode changes.
                    boolean modeChanged = composerImpl.anamorphicBlock(mode.ordinal());
                    UnaryFunction modeContent = this.modeContent;
                    boolean anyChanged = modeChanged | composerImpl.anamorphicCell(modeContent);
                    Object callback = composerImpl.anamorphicSynthesizer();
                    if (!anyChanged) {
                        ComposerHandle.Companion.getClass();
                    }
                    if (anyChanged || callback == empty) {
                        callback = new ModeSelectCallback(mode, modeContent, (byte) 29);
                        composerImpl.attenuateFactor(callback);
                    }
                    ContentLayout.list(listModifier, null, padding, arrangement, null, null, false, null, null, (UnaryFunction) callback, composerImpl, 24966, 0, 1002);
                    composerImpl.anamorphicHolder(false);
                }
            }
        } else {
            composerImpl.anamorphicVector();
        }
        return UnitValue.INSTANCE;
    }
}
