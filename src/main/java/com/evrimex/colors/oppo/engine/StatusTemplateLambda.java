/*
 * A composable body stored as a two-argument function. The composer passes itself and a
 * changed-flags Integer, and invoke runs one of two bodies by kind. Kind 0 emits a full-size,
 * centered box node by hand and fills it with either an arc or a ButtonRow label. Any other kind
 * hands its template, flags and modifier to templateItem. The engine and payload fields hold
 * different types per constructor, so invoke's casts hold only while kind matches the constructor
 * that set it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

/**
 * One of two composable bodies, chosen by kind: 0 draws a status box, 1 draws a template item.
 */
public final class StatusTemplateLambda implements Function2 {
    /**
     * 0 selects the status box and 1 the template item. Any nonzero value takes the template
     * branch.
     */
    public final byte kind;
    public final Object engine;
    public final boolean flagOne;
    public final boolean flagTwo;
    /**
     * Holds a String label for kind 0 and a Modifier for kind 1.
     */
    public final Object payload;

    /**
     * Builds the template-item variant.
     */
    public StatusTemplateLambda(PagTemplate pagTemplate, boolean flagOne, boolean flagTwo, Modifier modifier, int flags) {
        this.kind = 1;
        this.engine = pagTemplate;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.payload = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object payload = this.payload;
        Object engine = this.engine;
        switch (kind) {
            case 0: {
                EffectSettings settings = (EffectSettings) engine;
                String label = (String) payload;
                Composer scope = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                // Bits 0-1 equal to 2 mean no inputs changed, so the body may be skipped.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composer = (ComposerImpl) scope;
                // An arg2 of 6 gives 6 & 3 = 2, so changed is false and the composer may skip the
                // body. An arg2 of 5 gives 1, so changed is true.
                if (composer.shouldExecute(changed, intValue & 1)) {
                    RuntimeToken runtimeToken = RuntimeTokens.DEFAULT;
                    Alignment.Companion.getClass();
                    BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();
                    Modifier modifier = Modifier.Companion;
                    // The box fills its parent at fraction 1.0. Modifier.Companion is the empty
                    // modifier, so the result is just the fill.
                    Modifier filled = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                    // Center alignment with propagateMinConstraints false, so children are
                    // measured with their own minimum size rather than the box's.
                    MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    // The composite key hash identifies this position in the composition and is
                    // written to the node below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // Resolves any composed modifier elements against this composer before the
                    // node receives the modifier.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, filled);
                    NodeFactory.Companion.getClass();
                    Function0 constructor = NodeKeys.CONSTRUCTOR;
                    // startNode must be matched by the end(true) below.
                    composer.startNode();
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // These writes run whether the node was just created or reused, so a reused
                    // node also receives the current policy, locals and modifier.
                    NodeUpdater.set(composer, NodeKeys.SET_POLICY, policy);
                    NodeUpdater.set(composer, NodeKeys.SET_LOCALS, locals);
                    NodeUpdater.set(composer, NodeKeys.SET_KEY_HASH, Integer.valueOf(hashCode));
                    // Must come after the key hash is set, since it applies that value.
                    NodeUpdater.apply(composer, NodeKeys.APPLY_KEY_HASH);
                    NodeUpdater.set(composer, NodeKeys.SET_MODIFIER, materialized);
                    // flagOne shows an arc; otherwise a label is drawn.
                    if (this.flagOne) {
                        // Group keys must stay fixed and distinct per branch so recomposition
                        // matches the same group.
                        composer.startReplaceGroup(1367977931);
                        // Reading LocalTheme through consume makes this group recompose when the
                        // theme value changes.
                        long color = ((ThemeValues) composer.consume(SelectionComposableKt.LocalTheme)).colors.accent;
                        ArcDrawer.draw(LayoutSizes.size(modifier, 20.0f), color, 2.0f, 0, 0.0f, composer, 390, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1368216600);
                        long textColor;
                        if (this.flagTwo) {
                            // The inner color group is closed before ButtonRow is drawn.
                            composer.startReplaceGroup(-1341332071);
                            textColor = ((ThemeValues) composer.consume(SelectionComposableKt.LocalTheme)).colors.content;
                        } else {
                            composer.startReplaceGroup(-1341330429);
                            // When flagTwo is false the label uses the content color at 38% alpha.
                            textColor = ColorMath.withAlpha(0.38f, ((ThemeValues) composer.consume(SelectionComposableKt.LocalTheme)).colors.content);
                        }
                        composer.endReplaceGroup();
                        ButtonRow.draw(settings, label, LayoutSizes.size(modifier, 20.0f), textColor, composer, 384, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    // Nothing changed, so the previously composed content is kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                PagTemplate pagTemplate = (PagTemplate) engine;
                Modifier modifier = (Modifier) payload;
                Composer scope = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The flags come from the fixed constant 3073 rather than arg2, so every invoke
                // passes templateItem the same flags whatever the composer reports.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                TemplateGalleryContentKt.templateItem(pagTemplate, this.flagOne, this.flagTwo, modifier, scope, changedFlags);
                return unit;
            }
        }
    }

    /**
     * Builds the status-box variant, labelled with label.
     */
    public StatusTemplateLambda(boolean flagOne, boolean flagTwo, EffectSettings effectSettings, String label) {
        this.kind = 0;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.engine = effectSettings;
        this.payload = label;
    }
}
