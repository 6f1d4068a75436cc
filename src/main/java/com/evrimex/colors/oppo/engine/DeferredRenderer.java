/*
 * Supplies the content of a composable lambda that takes a scope, a Composer and change flags, and
 * feeds FontPickerScreenKt.anamorphicBuffer. When the composer decides the group must run, it
 * reads the current text and map states and remembers two callbacks built from the captured view
 * model and actions. It then passes these, together with the captured lists, labels, maps and
 * controller, to that function; otherwise it skips to the end of the group.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import renrevik.resource.text.FontPickerViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;

public final class DeferredRenderer implements Function3 {
    public final List primaryItems;
    public final List secondaryItems;
    public final String firstLabel;
    public final String secondLabel;
    public final String thirdLabel;
    public final HashMap primaryMap;
    public final GridScrollController gridScrollController;
    public final HashMap secondaryMap;
    public final spectralPacket packet;
    public final FontPickerViewModel viewModel;
    public final ColorState colorState;
    public final UnaryFunction firstAction;
    public final UnaryFunction secondAction;
    public final ValueHolder4 textState;
    public final ValueHolder4 mapState;

    public DeferredRenderer(List primaryItems, List secondaryItems, String firstLabel, String secondLabel, String thirdLabel, HashMap primaryMap, GridScrollController gridScrollController, HashMap secondaryMap, spectralPacket packet, FontPickerViewModel viewModel, ColorState colorState, UnaryFunction firstAction, UnaryFunction secondAction, ValueHolder4 textState, ValueSetter mapState) {
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.primaryMap = primaryMap;
        this.gridScrollController = gridScrollController;
        this.secondaryMap = secondaryMap;
        this.packet = packet;
        this.viewModel = viewModel;
        this.colorState = colorState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.textState = textState;
        this.mapState = mapState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer refractionoperator = (Composer) composer;
        int changedFlags = (Integer) changed;
        // Bits 0 and 4 of the flags decide this: with changed=16, changed&0x11 is 16 and shouldRun
        // is false, so the composer may skip; changed=17 or 0 gives true.
        boolean shouldRun = (changedFlags & 0x11) != 16;
        int skipBit = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) refractionoperator;
        if (composerImpl.shouldExecute(shouldRun, skipBit)) {
            yc4 processor = refractionProcessor.anamorphic;
            String str = (String) this.textState.getValue();
            Map map = (Map) this.mapState.getValue();
            spectralPacket spectralpacket = this.packet;
            // The checks are joined with | rather than ||, so every changed or changedInstance
            // call runs and records its value in the composer in the same order each time;
            // changedInstance compares by identity, changed by equals.
            boolean changedAny = composerImpl.changedInstance(spectralpacket);
            ColorState colorState = this.colorState;
            boolean changed1 = changedAny | composerImpl.changed(colorState);
            FontPickerViewModel fontPickerViewModel = this.viewModel;
            boolean changed2 = changed1 | composerImpl.changedInstance(fontPickerViewModel);
            UnaryFunction unaryFunction = this.firstAction;
            boolean changed3 = changed2 | composerImpl.changed(unaryFunction);
            UnaryFunction unaryFunction2 = this.secondAction;
            boolean changed4 = changed3 | composerImpl.changed(unaryFunction2);
            // The two rememberedValue reads consume composer slots by position, so their order and
            // count must stay the same on every run.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Recreate the remembered callbacks only when an input changed or nothing is stored yet
            if (changed4 || remembered == empty) {
                remembered = new anamorphicBuffer(spectralpacket, colorState, fontPickerViewModel, unaryFunction, unaryFunction2, (byte) 6);
                composerImpl.updateRememberedValue(remembered);
            }
            UnaryFunction firstCallback = (UnaryFunction) remembered;
            boolean viewModelChanged = composerImpl.changedInstance(fontPickerViewModel);
            Object remembered2 = composerImpl.rememberedValue();
            // The second callback depends only on the view model, so it is kept across changes to
            // the packet, the color state or the actions.
            if (viewModelChanged || remembered2 == empty) {
                remembered2 = new attenuateDetector(fontPickerViewModel, (byte) 27);
                composerImpl.updateRememberedValue(remembered2);
            }
            UnaryFunction secondCallback = (UnaryFunction) remembered2;
            // Arguments follow the callee's order, which differs from the field order: the text
            // goes second and the live map follows primaryMap.
            FontPickerScreenKt.anamorphicBuffer(this.primaryItems, str, this.secondaryItems, this.firstLabel, this.secondLabel, this.thirdLabel, this.primaryMap, map, this.gridScrollController, this.secondaryMap, spectralpacket, firstCallback, secondCallback, null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.unit;
    }
}
