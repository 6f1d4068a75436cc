/*
 * Draws a full-screen pager over a list with an overlay of two icon buttons, or invokes the action
 * at once when the list is empty. render builds a change mask from its three arguments and
 * remembers a page-count lambda and a SelectionLambda keyed on those changes. It passes the action
 * to KernelFactory.handleBack and to the leading button, and nests an overlay box inside a
 * background box. Both exit paths register a ListRendererRestart with the same arguments so the
 * composer can call render again.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;

public abstract class ListRenderer {
    public static final void render(List list, Action action, UnaryFunction unaryFunction,
                                    Composer composeContext, int i) {
        // All three arguments must be non-null; the getClass calls throw NullPointerException
        // otherwise.
        list.getClass();
        action.getClass();
        unaryFunction.getClass();
        Composer presence = (Composer) composeContext;
        presence.startReplaceGroup(-1696053284);
        // Each argument contributes one of two bit values: list 4 if changed else 2, action 256 or
        // 128, unaryFunction 2048 or 1024, with 0x30 always set. With i = 0 and nothing changed,
        // the mask is 2 | 0x30 | 128 | 1024 = 1202.
        int bordersPoster = i | (presence.changed(list) ? 4 : 2) | 0x30
                | (presence.changedInstance(action) ? 256 : 128)
                | (presence.changedInstance(unaryFunction) ? 2048 : 1024);
        ScopeUpdateScope restartScope;
        // For the unchanged mask 1202, masking with 0x493 gives 1170, so the body is eligible for
        // skipping; any changed argument flips a bit and forces execution.
        if (presence.shouldExecute((bordersPoster & 0x493) != 1170, bordersPoster & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            // An empty list runs the action right away and closes the group before returning, so
            // the group opened above stays balanced on this path too.
            if (list.isEmpty()) {
                action.invoke();
                restartScope = presence.endGroup();
                if (restartScope != null) {
                    ((RecomposeScopeImpl) restartScope).updateScope(
                            new ListRendererRestart(list, action, unaryFunction, i, (byte) 1));
                }
                return;
            }

            // The list is non-empty here, so size minus one is at least 0 and the start page
            // becomes 0; three items give 2, which is then reset to 0.
            int i6 = list.size() - 1;
            if (i6 >= 0) {
                i6 = 0;
            }

            int i7 = bordersPoster & 0xe;
            Object pipeline = presence.rememberedValue();
            Object compositionLocalHandle = ComposeConstants.empty;
            // i7 is 4 only when the list was reported changed, which forces a fresh
            // ListSizeLambda; otherwise a new one is made only while the slot holds the empty
            // marker.
            boolean createPageCount = i7 == 4;
            if (!createPageCount) {
                Composer.Companion.getClass();
                createPageCount = pipeline == compositionLocalHandle;
            }
            if (createPageCount) {
                pipeline = new ListSizeLambda(list, (byte) 1);
                presence.updateRememberedValue(pipeline);
            }

            PagerController pagerController = PipelineFactory.rememberPager(i6, (Action) pipeline, presence, 48, 0);
            KernelFactory.handleBack(false, action, presence, bordersPoster >> 3 & 0x70, 1);
            Modifier base = Modifier.Companion;
            Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier handles = base.then(fill);
            Color.Companion.getClass();
            // The outer box fills the available size and paints a solid background in a
            // rectangular shape behind the pager.
            Modifier handle = FoundationModifiers.background(handles,
                    -72057594037927936L, RectangleShapeKt.getRectangleShape());
            Alignment.Companion.getClass();
            BiasAlignment boxAlignment = (BiasAlignment) Alignment.Companion.getTopStart();
            MeasurePolicy layoutPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int keyHash = Long.hashCode(presence.getCompositeKeyHashCode());
            CompositionLocalMap locals = presence.getCurrentCompositionLocalMap();
            Modifier shouldHaveSideEffects = ComposedModifierKt.materializeModifier(presence, handle);
            Noise.Companion.getClass();
            Action nodeFactory = CTMATrackingLineStateSide.nodeFactory;
            // A node is created only while inserting on first composition; on recomposition the
            // existing node is reused and then updated by the setters below.
            presence.startNode();
            if (presence.getInserting()) {
                presence.createNode(nodeFactory);
            } else {
                presence.useNode();
            }

            Function2 setMeasurePolicy = CTMATrackingLineStateSide.setMeasurePolicy;
            // Applies the measure policy, composition locals, key hash and modifier to the current
            // node in that order, before any children are emitted.
            NodeUpdates.set(presence, setMeasurePolicy, layoutPolicy);
            Function2 setLocals = CTMATrackingLineStateSide.setLocals;
            NodeUpdates.set(presence, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = CTMATrackingLineStateSide.setKeyHash;
            NodeUpdates.set(presence, setKeyHash, boxedKeyHash);
            Function1 updateNode = CTMATrackingLineStateSide.updateNode;
            NodeUpdates.apply(presence, updateNode);
            Function2 setModifier = CTMATrackingLineStateSide.setModifier;
            NodeUpdates.set(presence, setModifier, shouldHaveSideEffects);

            // The pager fills the outer box and renders each page through a remembered
            // PageContentLambda over the list and action.
            androidx.compose.foundation.pager.anamorphicArray.anamorphic(pagerController, base.then(fill),
                    null, null, 0, 0.0F, null, null, false, null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1117700426, true, new PageContentLambda(list, action, (byte) 5), presence, 54),
                    presence, 48, 0x30000, 0x7ffc);

            BiasAlignment buttonsAlignment = (BiasAlignment) Alignment.Companion.getTopCenter();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The overlay is aligned to the top center of the outer box, fills it, is padded by
            // 16, and holds the two buttons.
            Modifier buttonsModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.anamorphic.anamorphicMapper(
                            boxScope.anamorphic(base, buttonsAlignment).then(fill),
                            androidx.compose.foundation.layout.anamorphic.anamorphicArray), 16.0F);
            boolean z = false;
            MeasurePolicy buttonsPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int buttonsKeyHash = Long.hashCode(presence.getCompositeKeyHashCode());
            CompositionLocalMap buttonsLocals = presence.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(presence, buttonsModifier);
            // This second node is a child of the outer box, so the two endNode calls at the end
            // close the overlay first and then the outer box.
            presence.startNode();
            if (presence.getInserting()) {
                presence.createNode(nodeFactory);
            } else {
                presence.useNode();
            }

            NodeUpdates.set(presence, setMeasurePolicy, buttonsPolicy);
            NodeUpdates.set(presence, setLocals, buttonsLocals);
            KeyHashUpdates.setKeyHash(buttonsKeyHash, presence, setKeyHash, presence, updateNode);
            NodeUpdates.set(presence, setModifier, buttonsMaterialized);
            // The leading button at the top start of the overlay calls action directly.
            IconButtonKt.IconButton(action, boxScope.anamorphic(base, boxAlignment), false, null, null, null,
                    ExposureIcons.leadingContent, presence, bordersPoster >> 6 & 0xe | 0x180000, 0x3c);

            // The click handler is rebuilt when the pager controller changed, when the list bits
            // read 4, or when the unaryFunction bits read 2048, because SelectionLambda captures
            // all three.
            boolean changed = presence.changed(pagerController) | i7 == 4
                    | ((bordersPoster & 0x1c00) == 2048 ? true : z);
            Object clickHandler = presence.rememberedValue();
            boolean createClickHandler = changed;
            if (!createClickHandler) {
                Composer.Companion.getClass();
                createClickHandler = clickHandler == compositionLocalHandle;
            }
            if (createClickHandler) {
                clickHandler = new SelectionLambda(pagerController, list, unaryFunction, (byte) 26);
                presence.updateRememberedValue(clickHandler);
            }

            // The trailing button at the top end runs the remembered selection handler.
            IconButtonKt.IconButton((Action) clickHandler,
                    boxScope.anamorphic(base, (BiasAlignment) Alignment.Companion.getTopEnd()), false, null,
                    null, null, ExposureIcons.trailingContent, presence, 0x180000, 0x3c);
            presence.endNode();
            presence.endNode();
        } else {
            // A skipped recomposition leaves the existing nodes untouched.
            presence.skipToGroupEnd();
        }

        // A restart scope exists only when this group can be recomposed on its own. It receives a
        // ListRendererRestart with the original i, tagged 2 here and 1 on the empty-list path.
        restartScope = presence.endGroup();
        if (restartScope == null) {
            return;
        }

        ((RecomposeScopeImpl) restartScope).updateScope(
                new ListRendererRestart(list, action, unaryFunction, i, (byte) 2));
    }
}
