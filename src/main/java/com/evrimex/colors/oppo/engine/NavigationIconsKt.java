/*
 * Holds a composable back handler and a lazily built icon. BackHandler finds a navigation or
 * back-pressed owner and remembers its dispatchers, an effect scope and a BackEventHandler across
 * recompositions. It then hands the enabled flag and the caller's lambda to the effect helpers,
 * skips its body when its inputs are unchanged, and registers itself for restart. colorLens()
 * builds the Outlined.ColorLens vector once and serves the cached result afterwards.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class NavigationIconsKt {

    /**
     * Cache for colorLens(); null until the first call builds it.
     */
    public static EffectSettings colorLens;

    public static final void BackHandler(boolean z, BinaryLambda binaryLambda, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-642000585);
        // Bits 0b110 of i carry the caller's change state for z; when they are zero, this call
        // checks z itself and records 4 for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Likewise, bits 0b110000 cover binaryLambda, recorded as 32 for changed or 16 for
        // unchanged.
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(binaryLambda) ? 32 : 16;
        }
        // Both parameters unchanged puts 2 | 16 = 18 in the masked bits, and with bit 0 also clear
        // the runtime may skip the body. For example, i = 0 with neither input changed gives i2 =
        // 18, and 18 & 19 = 18, so the first argument is false.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // Prefers the owner given through the composition local and otherwise falls back to
            // LifecycleOwnerLocator; each branch gets its own replace-group key so the slot
            // layouts of the two paths stay apart.
            Object navigationHost = (NavigationHost) composerImpl.consume(NavigationLocals.dispatcherOwner);
            if (navigationHost == null) {
                composerImpl.startReplaceGroup(1512740606);
                navigationHost = LifecycleOwnerLocator.findOwner(composerImpl);
            } else {
                composerImpl.startReplaceGroup(1512737723);
            }
            composerImpl.endReplaceGroup();
            if (navigationHost != null) {
                boolean changed = composerImpl.changed(navigationHost);
                Object rememberedValue = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                Object emptyMarker38 = Composer.Companion.getEmpty();
                // Every remember block below follows the same rule: reuse the slot value unless a
                // key changed or the slot still holds the Empty sentinel from the first
                // composition.
                if (changed || rememberedValue == emptyMarker38) {
                    // The owner may implement either interface or both; BackDispatchers gets null
                    // for any dispatcher the owner lacks.
                    NavigationHost host = navigationHost instanceof NavigationHost ? (NavigationHost) navigationHost : null;
                    BackPressedOwner backPressedOwner = navigationHost instanceof BackPressedOwner ? (BackPressedOwner) navigationHost : null;
                    rememberedValue = new BackDispatchers(host != null ? host.getNavigationEventDispatcher() : null, backPressedOwner != null ? backPressedOwner.getOnBackPressedDispatcher() : null);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                BackDispatchers backDispatchers = (BackDispatchers) rememberedValue;
                Object rememberedValue2 = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                // With no keys, the EffectScope is created on the first composition and then kept
                // for as long as this call site stays in the composition.
                if (rememberedValue2 == emptyMarker38) {
                    rememberedValue2 = Effects.createPacket(composerImpl);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                EffectScope effectScope = (EffectScope) rememberedValue2;
                long j = composerImpl.getCompositeKeyHashCode();
                // Rebuilt when the dispatchers or the composite key hash change, so the handler
                // info always carries this call site's current key and owner.
                boolean changedInstance = composerImpl.changed(backDispatchers) | composerImpl.changed(j);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changedInstance || rememberedValue3 == emptyMarker38) {
                    rememberedValue3 = new BackEventHandler(effectScope, new PredictiveBackHandlerInfo(j, navigationHost));
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                BackEventHandler backEventHandler = (BackEventHandler) rememberedValue3;
                composerImpl.startReplaceGroup(-348514256);
                boolean changedInstance2 = composerImpl.changedInstance(backEventHandler) | composerImpl.changedInstance(binaryLambda);
                Object rememberedValue4 = composerImpl.rememberedValue();
                // BranchInvoker pairs the handler with the caller's lambda and is replaced when
                // either instance changes, before Effects.collectSupplier receives it.
                if (changedInstance2 || rememberedValue4 == emptyMarker38) {
                    rememberedValue4 = new BranchInvoker(backEventHandler, binaryLambda, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                Effects.collectSupplier((Supplier2) rememberedValue4, composerImpl);
                boolean z2 = z;
                // (i2 & 14) == 4 means z was seen as changed, which forces the IndexedLambda to be
                // rebuilt with the new enabled flag.
                boolean changedInstance3 = composerImpl.changedInstance(backEventHandler) | ((i2 & 14) == 4);
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (changedInstance3 || rememberedValue5 == emptyMarker38) {
                    rememberedValue5 = new IndexedLambda((byte) 2, backEventHandler, z);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                // Only z's change bits (i2 & 14) are passed on to the callee.
                FlowCollector2.collect(z2, backEventHandler, null, (UnaryFunction) rememberedValue5, composerImpl, i2 & 14);
                boolean changedInstance4 = composerImpl.changedInstance(backDispatchers) | composerImpl.changedInstance(backEventHandler);
                Object rememberedValue6 = composerImpl.rememberedValue();
                // ActionDispatcher6 is keyed on both the dispatchers and the handler;
                // Effects.collectArray then receives all three.
                if (changedInstance4 || rememberedValue6 == emptyMarker38) {
                    rememberedValue6 = new ActionDispatcher6(backDispatchers, backEventHandler, (byte) 20);
                    composerImpl.updateRememberedValue(rememberedValue6);
                }
                Effects.collectArray(backDispatchers, backEventHandler, (UnaryFunction) rememberedValue6, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                // Reached when neither lookup found an owner; the message names both composition
                // locals a caller can provide.
                gradientArray.anamorphicEstimator("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
        } else {
            // Inputs are unchanged, so the runtime keeps what it recorded for this group last
            // time.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed by itself; ConditionalLambda is
        // handed the same z, lambda and flags for that restart.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new ConditionalLambda(z, binaryLambda, i));
        }
    }

    public static final EffectSettings colorLens() {
        // A cached vector is returned at once, so the paths below are built only on a cache miss.
        EffectSettings effectSettings = colorLens;
        if (effectSettings != null) {
            return effectSettings;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.ColorLens", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.resolve();
        ColorValue.Companion.getClass();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        EffectDefaults.Companion.getClass();
        // The first path draws the outer outline and closes it, then draws an inner contour from
        // (12, 4) and closes that too.
        PathBuilder2 pathBuilder = EngineHelpers.createPath(CompanionHolder4.Companion, 12.0f, 22.0f);
        pathBuilder.curveTo(6.49f, 22.0f, 2.0f, 17.51f, 2.0f, 12.0f);
        pathBuilder.reflectiveCurveTo(6.49f, 2.0f, 12.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(10.0f, 4.04f, 10.0f, 9.0f);
        pathBuilder.curveToRelative(0.0f, 3.31f, -2.69f, 6.0f, -6.0f, 6.0f);
        pathBuilder.horizontalLineToRelative(-1.77f);
        pathBuilder.curveToRelative(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
        pathBuilder.curveToRelative(0.0f, 0.12f, 0.05f, 0.23f, 0.13f, 0.33f);
        pathBuilder.curveToRelative(0.41f, 0.47f, 0.64f, 1.06f, 0.64f, 1.67f);
        pathBuilder.curveToRelative(0.0f, 1.38f, -1.12f, 2.5f, -2.5f, 2.5f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 4.0f);
        pathBuilder.curveToRelative(-4.41f, 0.0f, -8.0f, 3.59f, -8.0f, 8.0f);
        pathBuilder.reflectiveCurveToRelative(3.59f, 8.0f, 8.0f, 8.0f);
        pathBuilder.curveToRelative(0.28f, 0.0f, 0.5f, -0.22f, 0.5f, -0.5f);
        pathBuilder.curveToRelative(0.0f, -0.16f, -0.08f, -0.28f, -0.14f, -0.35f);
        pathBuilder.curveToRelative(-0.41f, -0.46f, -0.63f, -1.05f, -0.63f, -1.65f);
        pathBuilder.curveToRelative(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f);
        pathBuilder.lineTo(16.0f, 15.0f);
        pathBuilder.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
        pathBuilder.curveToRelative(0.0f, -3.86f, -3.59f, -7.0f, -8.0f, -7.0f);
        pathBuilder.close();
        // Fills with solidColor; every path added here uses the same argument pattern.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        SolidColor solidColor2 = SolidColorFactory.createSolidColor(-72057594037927936L, null);
        ArrayList arrayList = new ArrayList(32);
        // Each dot moves to its center, steps 1.5 left, then draws two relative arcs of radius 1.5
        // going +3 and -3 in x to make a full circle. For center (6.5, 11.5), the pen starts at
        // (5, 11.5), arcs to (8, 11.5), and arcs back.
        arrayList.add(new PathNode.MoveTo(6.5f, 11.5f));
        arrayList.add(new PathNode.RelativeMoveTo(-1.5f, 0.0f));
        arrayList.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
        arrayList.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, solidColor2, null, 1.0f, 0, 2, 1.0f, 14336);
        SolidColor solidColor3 = SolidColorFactory.createSolidColor(-72057594037927936L, null);
        ArrayList arrayList2 = new ArrayList(32);
        // The same dot drawing repeats for centers (9.5, 7.5), (14.5, 7.5) and (17.5, 11.5).
        arrayList2.add(new PathNode.MoveTo(9.5f, 7.5f));
        arrayList2.add(new PathNode.RelativeMoveTo(-1.5f, 0.0f));
        arrayList2.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
        arrayList2.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList2, 0, solidColor3, null, 1.0f, 0, 2, 1.0f, 14336);
        SolidColor solidColor4 = SolidColorFactory.createSolidColor(-72057594037927936L, null);
        ArrayList arrayList3 = new ArrayList(32);
        arrayList3.add(new PathNode.MoveTo(14.5f, 7.5f));
        arrayList3.add(new PathNode.RelativeMoveTo(-1.5f, 0.0f));
        arrayList3.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
        arrayList3.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList3, 0, solidColor4, null, 1.0f, 0, 2, 1.0f, 14336);
        SolidColor solidColor5 = SolidColorFactory.createSolidColor(-72057594037927936L, null);
        ArrayList arrayList4 = new ArrayList(32);
        arrayList4.add(new PathNode.MoveTo(17.5f, 11.5f));
        arrayList4.add(new PathNode.RelativeMoveTo(-1.5f, 0.0f));
        arrayList4.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
        arrayList4.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList4, 0, solidColor5, null, 1.0f, 0, 2, 1.0f, 14336);
        // The result is stored before returning, so later calls hit the cache.
        EffectSettings build = imageVectorBuilder.build();
        colorLens = build;
        return build;
    }
}
