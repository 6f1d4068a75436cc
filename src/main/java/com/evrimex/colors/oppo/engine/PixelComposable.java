/*
 * Draws a horizontal row on a rounded background of one color. When a handler lambda is given, the
 * row also shows that lambda inside a pill that supplies a content color and text style. Content
 * follows the Compose restartable protocol: it opens a restart group, builds dirty bits from the
 * parameters that changed, and may skip its body. Otherwise it emits one layout node with a row
 * measure policy. On exit it registers a PixelPipeline so recomposition can call it again with the
 * same arguments. The two rulers are shared static instances returned by their accessors.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalRuler;
import androidx.compose.ui.layout.VerticalRuler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public abstract class PixelComposable {

    public static final HorizontalRuler horizontalRuler = new HorizontalRuler();
    public static final VerticalRuler verticalRuler = new VerticalRuler();

    /**
     * Draws a row on a rounded background of {@code colors}; when {@code gestureHandler}
     * is set, its content is shown with {@code contentColor}.
     */
    public static final void Content(Modifier modifier, long colors, long contentColor, Function3 gestureHandler,
            Composer context, int flags) {
        Composer composer = (Composer) context;
        composer.startRestartGroup(1428256508);
        // The value 6 is always set. Colors adds 32 if it changed and 16 if not, and contentColor
        // adds 256 or 128. For example, if only colors changed, dirty holds 32 instead of 16.
        int dirty = flags | 6 | (composer.changed(colors) ? 32 : 16) | (composer.changed(contentColor) ? 256 : 128);
        Modifier resolvedModifier;
        // 1171 selects bits 0, 1, 4, 7 and 10. The result equals 1170 only when both colors are
        // unchanged and bit 10 comes from flags, and only then may the body be skipped. A change
        // to colors clears 16, which forces execution.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composer.startDefaults();
            // If flags has bit 0 set and the defaults are still valid, the caller's modifier is
            // kept. Otherwise the empty Modifier is used.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = Modifier.Companion;
            }
            composer.endDefaults();
            boolean defaultKey = ComposerKt.isTraceInProgress();
            float inset;
            // The inset is larger when there is content to show (16) than when the row is empty
            // (6).
            if (gestureHandler != null) {
                inset = 16.0f;
            } else {
                inset = 6.0f;
            }
            SurfaceShape shape;
            // Each branch runs in its own replace group with a distinct key, so the composer keeps
            // the slots for the with-handler and without-handler cases apart.
            if (gestureHandler != null) {
                composer.startReplaceGroup(-1051024814);
                shape = CornerShapes.rounded(composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1050967433);
                shape = CornerShapes.rounded(composer, 6);
                composer.endReplaceGroup();
            }
            // The inset goes inside the background, so the rounded shape covers the inset area.
            // Horizontal padding of 4 is added only when content will be shown.
            Modifier then = FoundationModifiers.background(
                    androidx.compose.foundation.layout.anamorphicGrid.anamorphic(resolvedModifier, inset, inset),
                    colors, shape)
                    .then(gestureHandler != null
                            ? LayoutPaddings.padding(Modifier.Companion, 4.0f,
                                    0.0f, 2)
                            : Modifier.Companion);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Children start at the leading edge and are centered vertically.
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, then);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = UiNodeSetters.constructor;
            // A node is created only while inserting; on recomposition the existing node is
            // reused. The setters below then push the measure policy, composition locals, key hash
            // and materialized modifier into it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, UiNodeSetters.measurePolicy, policy);
            ComposeUtils.set(composer, UiNodeSetters.localMap, localMap);
            Integer valueOf = keyHash;
            ComposeUtils.set(composer, UiNodeSetters.keyHash, valueOf);
            ComposeUtils.runUpdate(composer, UiNodeSetters.keyHashUpdate);
            ComposeUtils.set(composer, UiNodeSetters.modifier, materialized);
            if (gestureHandler != null) {
                composer.startReplaceGroup(1345815094);
                // The expression dirty >> 6 & 0xe moves contentColor's change bits into the pill's
                // first-parameter slot; for example, 256 becomes 4. Setting 0x180 marks the
                // remaining arguments.
                ShPill.provide(contentColor, TextStyles.styleFor(composer, 11),
                        ComposableLambdaKt.rememberComposableLambda(541712501, true, new ContentWrapper(gestureHandler, (byte) 3), composer, 54),
                        composer, dirty >> 6 & 0xe | 0x180);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1346141834);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // In the skipped path the passed modifier is reused, so the restart lambda captures it
            // unchanged.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means nothing read in this group can trigger recomposition, so no restart
        // lambda is needed.
        if (scope != null) {
            PixelPipeline pipeline = new PixelPipeline(resolvedModifier, colors, contentColor, gestureHandler, flags);
            ((RecomposeScopeImpl) scope).updateScope(pipeline);
        }
    }

    public static final VerticalRuler verticalRuler() {
        return verticalRuler;
    }

    public static final HorizontalRuler horizontalRuler() {
        return horizontalRuler;
    }
}
