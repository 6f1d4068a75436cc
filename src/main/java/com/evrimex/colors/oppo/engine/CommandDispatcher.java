/*
 * Builds one composable-lambda object per UI slot. The constructor fixes a command byte and a
 * shared Function0, and invoke switches on that byte to choose what to emit. Most branches cast
 * the two arguments to a Composer and an Integer of change flags, ask ComposerImpl.shouldExecute
 * whether to run, and then hand the Function0 to a renderer such as BlockRenderer.render,
 * RadianceConstants2.defaultIcon or FlareComposables.label together with a static content value.
 * Branches 0, 8 and 17 nest a second CommandDispatcher with command 2, 9 or 18 and the same
 * Function0, so one instance's invoke leads into another's. Branches 1, 22 and 24 forward to a
 * screen-level dispatch method, and branch 25 treats its arguments as a placement scope and
 * placement data.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;

/**
 * Two-argument composable lambda whose body is chosen by {@code $command}; every branch
 * renders one small UI piece around the same click action.
 */
public final class CommandDispatcher implements BinaryLambda {
    /**
     * Selects the branch that invoke runs. Values 0 to 26 each have their own case. Any other
     * value falls to the default branch, including the negative values a signed byte can hold.
     */
    public final byte $command;
    /**
     * The Function0 every branch works with. It is passed unchanged to the renderers, to the
     * dispatch methods and to each nested CommandDispatcher, and branches 5 and 6 wrap it in a
     * CodedSupplier. Besides the command, it is the only per-instance state.
     */
    public final kotlin.jvm.functions.Function0 collector;

    /**
     * Both fields are final and set once, so an instance always runs the same branch with the same
     * Function0. A different branch needs a new instance, which is what branches 0, 8 and 17
     * build.
     */
    public CommandDispatcher(kotlin.jvm.functions.Function0 collector, byte command) {
        this.$command = command;
        this.collector = collector;
    }

    /**
     * Every composable branch returns UnitValue.INSTANCE, whether its body ran or was skipped.
     * Only branch 25 returns the result of its own call. The casts depend on the command, so
     * passing arguments of the wrong shape for the chosen branch ends in a ClassCastException, and
     * a null obj2 fails on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte command = this.$command;
        // The sentinel the composer gives back from rememberedValue when a slot holds nothing yet.
        // Branches 5 and 6 compare against it by identity, not with equals.
        Object emptyValue = Composer.Companion.getEmpty();
        // Read once into a local, so the branches and any nested dispatcher they build all see the
        // same reference.
        kotlin.jvm.functions.Function0 collector = this.collector;
        // Stays false. It is the value that changed takes when the two lowest flag bits equal 2.
        boolean defaultChanged = false;
        // One result object is shared by every composable branch below.
        UnitValue unit = UnitValue.INSTANCE;
        // Each composable branch skips its body when the change flags report nothing new.
        switch (command) {
            // Primary bar. Its inner content is a CommandDispatcher with command 2, so the icon
            // drawn by branch 2 ends up inside the bar built here, and both use this collector.
            case 0:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // changed is false only when the two lowest bits are exactly 2. For example,
                    // flags 6 (binary 110) give 2, so changed is false and shouldExecute decides
                    // alone, while flags 7 give 3, so changed is true.
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    // The lowest flag bit, passed to shouldExecute together with changed.
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        // rememberComposableLambda keeps one composable lambda for this call site
                        // across recompositions under the given key and updates its block. The
                        // keys in branches 0, 8 and 17 all differ, so their nested lambdas stay
                        // apart.
                        ComposableContent content = ComposableLambdaKt.rememberComposableLambda(-79041834, true,
                                new CommandDispatcher(collector, (byte) 2), composer, 54);
                        PaddingSpec padding = PaddingDefaults.padding;
                        Spacing.Companion.getClass();
                        // The key's first value comes from Spacing.spacingFor applied to 0.9 and
                        // the grid color of the theme read through consume. The other three values
                        // are 0. Reading the composition local here means a theme change reaches
                        // this branch on the next recomposition.
                        SixLongKey sixLongKey = PaddingDefaults.makeKey(Spacing.spacingFor(0.9F,
                                ((ThemeValues) composer.consume(SelectionComposableKt.themeKey)).colors.grid), 0L, 0L,
                                0L, composer, 60);
                        // Emits the bar with PrimaryBarContent.titleContent as its title, the
                        // remembered inner content and the key built above. The other optional
                        // arguments stay null or 0.
                        androidx.compose.material3.anamorphic.anamorphic(PrimaryBarContent.titleContent, null, content,
                                null, 0.0F, null, sixLongKey, null, null, composer, 390, 442);
                    } else {
                        // Skipping must still move the composer past this group, so that slot
                        // positions for later siblings stay aligned.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Uses obj2 only to check that it is not null. It then passes new flags from
            // updateChangedFlags(1) to PixelDispatcher.dispatch, ignoring the caller's flags.
            case 1:
                {
                    Composer uiComposer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    PixelDispatcher.dispatch(collector, uiComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Inner content for branch 0. It draws PrimaryBarContent.iconContent through
            // RadianceConstants2.defaultIcon, with the collector passed directly as its first
            // argument.
            case 2:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        RadianceConstants2.defaultIcon(this.collector, null, false, null, null, null,
                                PrimaryBarContent.iconContent, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Text item. The fixed string literal and the collector go to FlareComposables.label,
            // and no key is given.
            case 3:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        FlareComposables.label("\u6279\u91cf\u6e05\u9664\u5143\u6570\u636e", this.collector, null,
                                null, null, composer, 6, 28);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Block item that draws RasterIndex.blockContent, passing the collector straight
            // through with no remember step.
            case 4:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        BlockRenderer.render(this.collector, null, false, null, null, null,
                                RasterIndex.blockContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Block item whose Function0 is a remembered CodedSupplier wrapping the collector,
            // instead of the collector itself.
            case 5:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        // True when collector differs from the value the composer recorded for
                        // this slot in the previous composition.
                        boolean collectorChanged = composer.changed(collector);
                        Object remembered = composer.rememberedValue();
                        // The stored supplier is reused only when collector is unchanged and the
                        // slot is not empty. Otherwise a CodedSupplier with code 16 is built and
                        // stored. On the first composition the slot is empty, so one is made. A
                        // recomposition with the same collector breaks out and keeps it, and a new
                        // collector replaces it.
                        lookup: {
                            if (!collectorChanged) {
                                Composer.Companion.getClass();
                                if (remembered != emptyValue) {
                                    break lookup;
                                }
                            }
                            remembered = new CodedSupplier(collector, (byte) 16);
                            composer.updateRememberedValue(remembered);
                        }
                        // Passes the remembered value, cast to Function0, where other branches
                        // pass collector, with ThemePresets.presetArray as content.
                        BlockRenderer.render((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null,
                                ThemePresets.presetArray, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Follows the same remember rule as branch 5, but the supplier gets code 17 and the
            // content is ThemePresets.iconArray.
            case 6:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        boolean collectorChanged = composer.changed(collector);
                        Object remembered = composer.rememberedValue();
                        lookup: {
                            if (!collectorChanged) {
                                Composer.Companion.getClass();
                                if (remembered != emptyValue) {
                                    break lookup;
                                }
                            }
                            // Reached on first composition or when collector changed. The new
                            // supplier is written back, so later recompositions with the same
                            // collector find it.
                            remembered = new CodedSupplier(collector, (byte) 17);
                            composer.updateRememberedValue(remembered);
                        }
                        BlockRenderer.render((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null,
                                ThemePresets.iconArray, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Block item drawing FlareIcons.icon with the collector as is.
            case 7:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        BlockRenderer.render(this.collector, null, false, null, null, null,
                                FlareIcons.icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Secondary bar. It is built like branch 0, but the inner content is a
            // CommandDispatcher with command 9 and the title is SecondaryBarContent.titleContent.
            case 8:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        ComposableContent content = ComposableLambdaKt.rememberComposableLambda(1011353963, true,
                                new CommandDispatcher(collector, (byte) 9), composer, 54);
                        PaddingSpec padding = PaddingDefaults.padding;
                        Spacing.Companion.getClass();
                        SixLongKey sixLongKey = PaddingDefaults.makeKey(Spacing.spacingFor(0.9F,
                                ((ThemeValues) composer.consume(SelectionComposableKt.themeKey)).colors.grid), 0L, 0L,
                                0L, composer, 60);
                        androidx.compose.material3.anamorphic.anamorphic(SecondaryBarContent.titleContent, null,
                                content, null, 0.0F, null, sixLongKey, null, null, composer, 390, 442);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Inner content for branch 8, drawing SecondaryBarContent.iconContent with the
            // collector.
            case 9:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        RadianceConstants2.defaultIcon(this.collector, null, false, null, null, null,
                                SecondaryBarContent.iconContent, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Text item whose key comes from fixed arguments rather than the theme. With no
            // consume call here, theme changes do not alter this key.
            case 10:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        PaddingSpec padding = PaddingDefaults.padding;
                        Spacing.Companion.getClass();
                        SixLongKey sixLongKey = PaddingDefaults.makeKey(0L, -4294967296L, -4294967296L,
                                -4294967296L, composer, 34);
                        // Unlike branches 3 and 13, the key built above is passed to the label
                        // along with the fixed string and the collector.
                        FlareComposables.label("\u753b\u5e03\u8bbe\u7f6e", this.collector, null, sixLongKey, null,
                                composer, 6, 20);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Block item drawing RasterVertex.cellValue.
            case 11:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        BlockRenderer.render(this.collector, null, false, null, null, null,
                                RasterVertex.cellValue, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Block item drawing RasterVertex.detectorValue. Only the content value differs from
            // branch 11.
            case 12:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        BlockRenderer.render(this.collector, null, false, null, null, null,
                                RasterVertex.detectorValue, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Text item with its own fixed string, built the same way as branch 3.
            case 13:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        FlareComposables.label("\u5143\u6570\u636e\u5bf9\u6bd4", this.collector, null, null, null,
                                composer, 6, 28);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Block item drawing ReflectanceBinder.blockValue. Branches 14 to 16 differ only in
            // which ReflectanceBinder value they pass.
            case 14:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        BlockRenderer.render(this.collector, null, false, null, null, null,
                                ReflectanceBinder.blockValue, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Block item drawing ReflectanceBinder.bufferValue.
            case 15:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        BlockRenderer.render(this.collector, null, false, null, null, null,
                                ReflectanceBinder.bufferValue, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Block item drawing ReflectanceBinder.binderValue.
            case 16:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        BlockRenderer.render(this.collector, null, false, null, null, null,
                                ReflectanceBinder.binderValue, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Third bar of the same shape as branches 0 and 8. Its inner content is a
            // CommandDispatcher with command 18, and its title is ReflectanceBuffer.titleContent.
            case 17:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        ComposableContent content = ComposableLambdaKt.rememberComposableLambda(1079934802, true,
                                new CommandDispatcher(collector, (byte) 18), composer, 54);
                        PaddingSpec padding = PaddingDefaults.padding;
                        Spacing.Companion.getClass();
                        SixLongKey sixLongKey = PaddingDefaults.makeKey(Spacing.spacingFor(0.9F,
                                ((ThemeValues) composer.consume(SelectionComposableKt.themeKey)).colors.grid), 0L, 0L,
                                0L, composer, 60);
                        androidx.compose.material3.anamorphic.anamorphic(ReflectanceBuffer.titleContent, null, content,
                                null, 0.0F, null, sixLongKey, null, null, composer, 390, 442);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Inner content for branch 17, drawing ReflectanceBuffer.iconContent.
            case 18:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        RadianceConstants2.defaultIcon(this.collector, null, false, null, null, null,
                                ReflectanceBuffer.iconContent, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Block item drawing FlashIcons.icon.
            case 19:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        BlockRenderer.render(this.collector, null, false, null, null, null,
                                FlashIcons.icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Block item drawing FlashIcons.iconArray.
            case 20:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        BlockRenderer.render(this.collector, null, false, null, null, null,
                                FlashIcons.iconArray, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Icon drawing FlashToolbarContent.iconContent through RadianceConstants2.defaultIcon.
            // No bar branch here nests it.
            case 21:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        RadianceConstants2.defaultIcon(this.collector, null, false, null, null, null,
                                FlashToolbarContent.iconContent, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Like branch 1, it discards the incoming flags after the null check. It calls
            // PresetScreens.dispatch with flags built from updateChangedFlags(439).
            case 22:
                {
                    Composer uiComposer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    PresetScreens.dispatch(collector, uiComposer, RecomposeScopeImplKt.updateChangedFlags(439));
                    return unit;
                }
            // Icon drawing ActionIconContent.content through defaultIcon.
            case 23:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        RadianceConstants2.defaultIcon(this.collector, null, false, null, null, null,
                                ActionIconContent.content, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards to PanelScreens.dispatch with flags from updateChangedFlags(1), ignoring
            // the caller's flags.
            case 24:
                {
                    Composer uiComposer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    PanelScreens.dispatch(collector, uiComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Not composable. obj must be a Placeable.PlacementScope and obj2 must be
            // PlacementData, and whatever anamorphicCell returns is handed back to the caller
            // unchanged.
            case 25:
                return SharedTransitionScope.anamorphicCell(collector, (Placeable.PlacementScope) obj,
                        (PlacementData) obj2);
            // Block item drawing OverlayIcons.iconArray.
            case 26:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        BlockRenderer.render(this.collector, null, false, null, null, null,
                                OverlayIcons.iconArray, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Handles every command outside 0 to 26, such as 27 or -1, by drawing
            // ReflectanceProcessor.channel as a block item.
            default:
                {
                    Composer uiComposer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                    int lowBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed, lowBit)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        BlockRenderer.render(this.collector, null, false, null, null, null,
                                ReflectanceProcessor.channel, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Produces an instance equal to the two-argument constructor's for the same collector and
     * command.
     */
    public CommandDispatcher(kotlin.jvm.functions.Function0 collector, int i, byte command) {
        this.$command = command;
        this.collector = collector;
    }
}
