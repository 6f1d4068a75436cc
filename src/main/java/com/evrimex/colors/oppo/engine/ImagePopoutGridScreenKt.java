/*
 * Builds a full-screen grid editor in Compose. ImagePopoutGridScreen resolves a view model,
 * launches an effect that hands the image list to it, binds its onEvent method, and passes the
 * model's state stream and effect channel on to ImagePopoutGridContent. The content function
 * collects that state and launches a block built from the effect channel, context and onBack. It
 * then emits a top-start box with the grid, followed by an export sheet, a progress footer, an
 * exit dialog and a saved-image view, each shown only when the state or the remembered exit flag
 * asks for it. Both functions re-register themselves with their original arguments for restarts.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.popoutgrid.model.ImagePopoutGridEffect;
import renrevik.ui.image.popoutgrid.model.ImagePopoutGridUiState;
import renrevik.ui.image.popoutgrid.vm.ImagePopoutGridViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.internal.CallableReference;
import androidx.compose.runtime.ComposerKt;

public abstract class ImagePopoutGridScreenKt {
    /**
     * Bit 0 of i forces execution, and each parameter owns three bits after it: list 1-3, onBack
     * 4-6, modifier 7-9, uiState 10-12, effects 13-15 and onEvent 16-18.
     */
    public static final void ImagePopoutGridContent(List list, Action onBack, Modifier modifier, ValueStream uiState, EffectChannel effects, ArgAction onEvent, Composer composer, int i) {
        int i2;
        Composer ug = (Composer) composer;
        ug.startRestartGroup(-1173857458);
        // Collect which parameters changed since the last composition.
        if ((i & 6) == 0) {
            // A slot the caller left at zero is filled by asking the composer: 4 means changed and
            // 2 means same. The slot's top bit (8 here) switches the check from changed() to an
            // instance comparison.
            i2 = i | (((i & 8) == 0 ? ug.changed(list) : ug.changedInstance(list)) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ug.changedInstance(onBack) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= ug.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= ((i & 4096) == 0 ? ug.changed(uiState) : ug.changedInstance(uiState)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= ((i & 32768) == 0 ? ug.changed(effects) : ug.changedInstance(effects)) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= ug.changedInstance(onEvent) ? 131072 : 65536;
        }
        // 74898 is the sum of every slot's "same" bit (2+16+128+1024+8192+65536). The body is
        // skipped only when all six parameters report same and bit 0 is clear.
        if (ug.shouldExecute((74899 & i2) != 74898, i2 & 1)) {
            ug.startDefaults();
            if ((i & 1) != 0 && !ug.getSkipping()) {
                ug.skipCurrentGroup();
            }
            ug.endDefaults();
            boolean key = ComposerKt.isTraceInProgress();
            // (i2 >> 9) & 14 moves the uiState slot from bits 10-12 down to bits 1-3, which is the
            // first-parameter slot of collectState.
            State state = BackIcons.collectState(uiState, ug, (i2 >> 9) & 14);
            Context context = (Context) ug.consume(ContextLocals.LOCAL_CONTEXT);
            Object[] objArr = new Object[0];
            Object rememberedValue = ug.rememberedValue();
            Composer.Companion.getClass();
            Object emptyAnchor = Composer.Companion.getEmpty();
            // The empty marker means nothing is remembered in this slot yet. Each remember block
            // below creates its value only on first composition or when its inputs changed.
            if (rememberedValue == emptyAnchor) {
                rememberedValue = new ByteSerialDescriptor((byte) 20);
                ug.updateRememberedValue(rememberedValue);
            }
            // The same MutableState is returned on every pass, so the back handler, the dialog and
            // the toggle actions below all share one flag.
            MutableState showExitDialog = (MutableState) Launcher.rememberSaved(objArr, (Action) rememberedValue, ug, 48);
            // effects counts as changed when its slot reads 16384, or when the slot is uncertain
            // or unstable and an instance check differs. z3 also becomes true when context changes
            // or when onBack's slot reads 32.
            boolean z = (((i2 & 57344) ^ 24576) > 16384 && ug.changedInstance(effects)) || (i2 & 24576) == 16384;
            boolean z2 = ug.changedInstance(context);
            int i3 = i2 & 112;
            boolean z3 = z | z2 | i3 == 32;
            Object rememberedValue2 = ug.rememberedValue();
            if (z3 || rememberedValue2 == emptyAnchor) {
                // The block captures effects, context and onBack, so it is rebuilt whenever any of
                // them changes instead of holding on to old references.
                rememberedValue2 = new NoiseSource(effects, context, onBack, null, (byte) 4);
                ug.updateRememberedValue(rememberedValue2);
            }
            SuspendBlock effectBlock = (SuspendBlock) rememberedValue2;
            int i4 = i2 >> 12;
            EffectHelpers.launchedEffect(ug, effectBlock, effects);
            boolean changed = ug.changed(showExitDialog);
            Object rememberedValue3 = ug.rememberedValue();
            if (changed || rememberedValue3 == emptyAnchor) {
                rememberedValue3 = new ToggleStateAction(showExitDialog, (byte) 11);
                ug.updateRememberedValue(rememberedValue3);
            }
            // Back presses go to an action bound to showExitDialog rather than to onBack. onBack
            // is reached only through the exit dialog below, which receives it.
            BackIcons.handleBack(false, (Action) rememberedValue3, ug, 0, 1);
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier modifier3 = modifier.then(fillElement);
            Alignment.Companion.getClass();
            // Box children are drawn in order, so each overlay emitted after the grid sits above
            // it.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(ug.getCompositeKeyHashCode());
            CompositionLocalMap localMap = ug.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(ug, modifier3);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emit the layout node that hosts the grid and its overlays.
            ug.startReusableNode();
            // A layout node is created only while inserting. On recomposition the existing node is
            // reused, and the setters below update it.
            if (ug.getInserting()) {
                ug.createNode(nodeFactory);
            } else {
                ug.useNode();
            }
            NodeUpdater.set(ug, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdater.set(ug, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeUpdater.set(ug, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            NodeUpdater.init(ug, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ug, ComposeUiNode.Companion.getSetModifier(), modifier4);
            ImagePopoutGridUiState value = (ImagePopoutGridUiState) state.getValue();
            boolean changed2 = ug.changed(showExitDialog);
            Object rememberedValue4 = ug.rememberedValue();
            if (changed2 || rememberedValue4 == emptyAnchor) {
                rememberedValue4 = new ToggleStateAction(showExitDialog, (byte) 12);
                ug.updateRememberedValue(rememberedValue4);
            }
            Action toggleAction = (Action) rememberedValue4;
            // i5 is the onEvent slot, and 131072 means the caller reported onEvent changed. Every
            // lambda below that wraps onEvent is rebuilt only in that case or on first
            // composition.
            int i5 = i2 & 458752;
            boolean eventChanged = i5 == 131072;
            Object rememberedValue5 = ug.rememberedValue();
            if (eventChanged || rememberedValue5 == emptyAnchor) {
                rememberedValue5 = new EventLambda(onEvent, (byte) 27);
                ug.updateRememberedValue(rememberedValue5);
            }
            // (i4 & 112) moves onEvent's slot from bits 16-18 to bits 4-6, because onEvent is
            // render's second argument. 24576 marks the fifth argument, the modifier, as static.
            PopoutGridContent.render(value, onEvent, toggleAction, (Action) rememberedValue5, Modifier.Companion.then(fillElement), ug, (i4 & 112) | 24576);
            // Each optional overlay opens a replace group with its own key in both branches.
            // Switching an overlay on or off then swaps only that group and keeps later remembered
            // slots aligned.
            if (((ImagePopoutGridUiState) state.getValue()).getShowExportBottomSheet()) {
                ug.startReplaceGroup(-933565720);
                boolean eventChanged2 = i5 == 131072;
                Object rememberedValue6 = ug.rememberedValue();
                if (eventChanged2 || rememberedValue6 == emptyAnchor) {
                    rememberedValue6 = new EventLambda(onEvent, (byte) 28);
                    ug.updateRememberedValue(rememberedValue6);
                }
                Action action = (Action) rememberedValue6;
                boolean eventChanged3 = i5 == 131072;
                Object rememberedValue7 = ug.rememberedValue();
                if (eventChanged3 || rememberedValue7 == emptyAnchor) {
                    rememberedValue7 = new EventSuspendAction(onEvent, (byte) 3);
                    ug.updateRememberedValue(rememberedValue7);
                }
                ExportSheet.show(action, (SuspendBlock) rememberedValue7, ug, 0);
                ug.endReplaceGroup();
            } else {
                ug.startReplaceGroup(-933221682);
                ug.endReplaceGroup();
            }
            // While exporting, the footer gets a ProcessMode carrying a fixed status text;
            // otherwise it gets IdleState.
            ProcessingState progress = ((ImagePopoutGridUiState) state.getValue()).isExporting() ? new ProcessMode("正在合成并保存 3D 破框海报...") : IdleState.INSTANCE;
            Object rememberedValue8 = ug.rememberedValue();
            if (rememberedValue8 == emptyAnchor) {
                rememberedValue8 = new ByteSerialDescriptor((byte) 21);
                ug.updateRememberedValue(rememberedValue8);
            }
            PanelFooter.render(progress, (Action) rememberedValue8, ug, 48);
            if (((Boolean) showExitDialog.getValue()).booleanValue()) {
                ug.startReplaceGroup(-932842707);
                boolean changed3 = ug.changed(showExitDialog);
                Object rememberedValue9 = ug.rememberedValue();
                if (changed3 || rememberedValue9 == emptyAnchor) {
                    rememberedValue9 = new ToggleStateAction(showExitDialog, (byte) 10);
                    ug.updateRememberedValue(rememberedValue9);
                }
                // (i2 << 3) & 896 moves onBack's slot from bits 4-6 to bits 7-9, its place as the
                // third argument. The trailing 1 is the default mask for the first argument, which
                // is passed as null.
                ExitConfirmDialogKt.show(null, (Action) rememberedValue9, onBack, ug, (i2 << 3) & 896, 1);
                ug.endReplaceGroup();
            } else {
                ug.startReplaceGroup(-932687986);
                ug.endReplaceGroup();
            }
            Uri savedImageUri = ((ImagePopoutGridUiState) state.getValue()).getSavedImageUri();
            if (savedImageUri == null) {
                ug.startReplaceGroup(-932572388);
                ug.endReplaceGroup();
            } else {
                ug.startReplaceGroup(-932572387);
                boolean eventChanged4 = i5 == 131072;
                Object rememberedValue10 = ug.rememberedValue();
                if (eventChanged4 || rememberedValue10 == emptyAnchor) {
                    rememberedValue10 = new EventLambda(onEvent, (byte) 26);
                    ug.updateRememberedValue(rememberedValue10);
                }
                Action action2 = (Action) rememberedValue10;
                // This action captures both onEvent and onBack, so it is rebuilt when either slot
                // reports changed (32 for onBack, 131072 for onEvent).
                boolean changed4 = i3 == 32 | i5 == 131072;
                Object rememberedValue11 = ug.rememberedValue();
                if (changed4 || rememberedValue11 == emptyAnchor) {
                    rememberedValue11 = new EventBackAction(onEvent, onBack, (byte) 2);
                    ug.updateRememberedValue(rememberedValue11);
                }
                ImageAdjustment.show(savedImageUri, action2, (Action) rememberedValue11, ug, 0);
                ug.endReplaceGroup();
            }
            ug.endNode();
        } else {
            ug.skipToGroupEnd();
        }
        // A non-null scope can restart this group. It gets the original arguments and flags i, so
        // the function can be run again by itself.
        ScopeUpdateScope scope = ug.endRestartGroup();
        if (scope != null) {
            PopoutGridContentRestart patch = new PopoutGridContentRestart(list, onBack, modifier, uiState, effects, onEvent, i);
            ((RecomposeScopeImpl) scope).updateScope(patch);
        }
    }

    public static final void ImagePopoutGridScreen(List list, Action onBack, Modifier modifier, ImagePopoutGridViewModel model, Composer composer, int i) {
        int dirty;
        Composer ug = (Composer) composer;
        ug.startRestartGroup(-958405200);
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? ug.changed(list) : ug.changedInstance(list)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= ug.changedInstance(onBack) ? 32 : 16;
        }
        // The modifier and model slots get fixed bits instead of composer checks. When the caller
        // gave no model bits, 1408 sets 128, 256 and 1024, which leaves list and onBack to decide
        // whether the body is skipped.
        dirty = (i & 3072) == 0 ? dirty | 1408 : dirty | 384;
        boolean z = true;
        Modifier modifier2;
        ImagePopoutGridViewModel model2;
        // The body is skipped only when list and onBack read same (2 and 16), the fixed bits 128
        // and 1024 are set, and bit 0 is clear.
        if (ug.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            ug.startDefaults();
            int dirty2;
            // Passed modifier and model are kept. A missing modifier or model is replaced by
            // Modifier.Companion and a view model from the current store owner.
            if ((i & 1) != 0 && !ug.getSkipping()) {
                ug.skipCurrentGroup();
                // -7169 clears bits 10-12, the model slot, because ImagePopoutGridContent has
                // uiState in that position.
                dirty2 = dirty & -7169;
                modifier2 = modifier;
                model2 = model;
            } else {
                Modifier.Companion companion = Modifier.Companion;
                if (model != null) {
                    model2 = model;
                } else {
                    StoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(ug, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    // The lookup uses a remembered default factory and the owner's default extras.
                    // It runs only when no model was passed in.
                    ModelFactory modelFactory = Launcher.rememberFactory(IntentLauncher.defaultFactory(owner), ug);
                    ValueSetter factor = IntentLauncher.defaultExtras(owner);
                    model2 = (ImagePopoutGridViewModel) ViewModels.get(ClassRefs.INSTANCE.kotlinClass(ImagePopoutGridViewModel.class), owner, null, modelFactory, factor, ug);
                }
                dirty2 = dirty & -7169;
                modifier2 = modifier != null ? modifier : companion;
            }
            ug.endDefaults();
            boolean key = ComposerKt.isTraceInProgress();
            // list counts as changed when its slot reads 4, or when bit 8 is set and an instance
            // check differs.
            boolean z1 = (dirty2 & 14) != 4 && ((dirty2 & 8) == 0 || !ug.changedInstance(list)) ? false : z;
            boolean z2 = ug.changedInstance(model2) | z1;
            Object rememberedValue = ug.rememberedValue();
            Object emptyAnchor = Composer.Companion.getEmpty();
            initEffect: {
                if (!z2) {
                    Composer.Companion.getClass();
                    if (rememberedValue != emptyAnchor) {
                        break initEffect;
                    }
                }
                // The effect captures list and model2, so it is rebuilt when either one changes.
                // It is then launched keyed by list.
                rememberedValue = new InitImagesEffect(list, model2, null);
                ug.updateRememberedValue(rememberedValue);
            }
            EffectHelpers.launchedEffect(ug, (SuspendBlock) rememberedValue, list);
            ValueStream<ImagePopoutGridUiState> uiState = model2.getUiState();
            EffectChannel<ImagePopoutGridEffect> effect = model2.getEffect();
            boolean modelChanged = ug.changedInstance(model2);
            Object rememberedValue2 = ug.rememberedValue();
            eventHandler: {
                if (!modelChanged) {
                    Composer.Companion.getClass();
                    if (rememberedValue2 != emptyAnchor) {
                        break eventHandler;
                    }
                }
                // The bound reference is kept until model2 changes. ImagePopoutGridContent checks
                // onEvent by instance, so a fresh reference on every pass would rebuild all of its
                // event lambdas.
                MethodRefAction onEvent = new MethodRefAction(1, model2, ImagePopoutGridViewModel.class, "onEvent",
                        "onEvent(Lomnius/ui/image/popoutgrid/model/ImagePopoutGridEvent;)V", 0, (byte) 21);
                ug.updateRememberedValue(onEvent);
                rememberedValue2 = onEvent;
            }
            // dirty2 & 1022 forwards only bits 1-9: the list, onBack and modifier slots, which sit
            // in the same places in ImagePopoutGridContent.
            ImagePopoutGridContent(list, onBack, modifier2, uiState, effect, (ArgAction) (CallableReference) rememberedValue2, ug, dirty2 & 1022);
        } else {
            ug.skipToGroupEnd();
            modifier2 = modifier;
            model2 = model;
        }
        ScopeUpdateScope scope = ug.endRestartGroup();
        if (scope != null) {
            PopoutGridScreenLambda engine = new PopoutGridScreenLambda(list, onBack, modifier2, model2, i, (byte) 15);
            ((RecomposeScopeImpl) scope).updateScope(engine);
        }
    }

}
