/*
 * Bundles eleven two-argument callbacks into one class: the byte kind picks a branch of invoke,
 * and three untyped slots carry the captured values that the branch casts back to concrete types.
 * Every branch except kind 8 treats the first argument as a Composer and the second as an Integer
 * of change flags, then calls a composable with the slot values. Branch 8 instead takes two Floats
 * and drives a scroll target. The kind 2 branch and the default branch decide for themselves
 * whether to run or skip their group; the rest pass fixed flags through updateChangedFlags. All
 * fields are final, so one instance always runs the same branch.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidComposeView;

import com.evrimex.colors.ui.home.HomeViewModel;

import renrevik.core.service.nav3.NavViewModel;
import renrevik.core.service.ui.payment.PaymentViewModel;
import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.input.nestedscroll.NestedScrollSource;

public final class DispatchBinaryLambda implements BinaryLambda {
    /**
     * Values 0 to 9 have their own case in invoke; any other value, including negative bytes, runs
     * the default branch.
     */
    public final byte kind;
    /**
     * The three slots have no fixed type. Each branch casts them to what it needs, so an instance
     * whose slot contents do not match its kind fails with ClassCastException, but only when
     * invoke runs.
     */
    public final Object slotA;
    public final Object slotB;
    public final Object slotC;

    /**
     * Always builds the kind 1 branch: slotA is the callback, slotB the modifier and slotC the
     * view model, which are the roles that branch casts back.
     */
    public DispatchBinaryLambda(UnaryFunction slotA, Modifier slotB, HomeViewModel slotC, int i) {
        kind = 1;
        this.slotA = slotA;
        this.slotB = slotB;
        this.slotC = slotC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        boolean falseValue = false;
        UnitValue unit = UnitValue.INSTANCE;
        Object slotC = this.slotC;
        Object slotA = this.slotA;
        Object slotB = this.slotB;
        // Each case casts the slots in its own order, so the same slot can hold a Modifier in one
        // branch and a view model in another.
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) slotB;
                    DragState dragState = (DragState) slotA;
                    RenderContext renderContext = (RenderContext) slotC;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The cast on the line above only type-checks the second argument and throws
                    // on null or a non-Integer. Its value is dropped, and a fixed constant run
                    // through updateChangedFlags is passed instead.
                    androidx.compose.foundation.text.anamorphicCodec.anamorphicArray(modifier, dragState, renderContext,
                            composer, RecomposeScopeImplKt.updateChangedFlags(449));
                    return unit;
                }
            case 1:
                {
                    UnaryFunction unaryFunction = (UnaryFunction) slotA;
                    Modifier modifier = (Modifier) slotB;
                    HomeViewModel model = (HomeViewModel) slotC;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    HomeScreenComposables.homeScreen(unaryFunction, modifier, model, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    State firstState = (State) slotB;
                    State secondState = (State) slotA;
                    ImageColorsEngineViewModel model = (ImageColorsEngineViewModel) slotC;
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    // Example: flags 2 gives (2 & 3) == 2, so shouldCheck is false and
                    // shouldExecute may skip. Flags 3 or 0 give true, which tells shouldExecute
                    // that the parameters changed.
                    boolean shouldCheck = (flags & 3) != 2 ? true : falseValue;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCheck, skipBit)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        ColorDefaultsToken token = DialogColorDefaults.TOKEN;
                        ColorValue.Companion.getClass();
                        // The dialog call receives these colors and two lambdas from
                        // rememberComposableLambda. That call keeps each lambda in the composition
                        // under its integer key, so recomposition reuses the same object and swaps
                        // in the new block instead of allocating another.
                        DialogColors colors = DialogColorDefaults.colors(0L, 0L, 0L, 0L, composerImpl, 62);
                        androidx.compose.material3.anamorphic.anamorphicBinder(DialogActions.NO_OP, null,
                                ComposableLambdaKt.rememberComposableLambda(-1215360722, true,
                                        new PairStateLambda(firstState, secondState, (byte) 11), composerImpl, 54),
                                ComposableLambdaKt.rememberComposableLambda(-1068046569, true, new EngineDialogBody(firstState, model),
                                        composerImpl, 54),
                                0.0F, null, colors, null, composerImpl, 3462, 434);
                    } else {
                        // Skipping must still close the group: skipToGroupEnd keeps the previously
                        // composed content and keeps the composer's position in step.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    String text = (String) slotA;
                    Function0 action = (Function0) slotC;
                    Modifier modifier = (Modifier) slotB;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // LabeledItem.render takes the flags first and the text last, so its argument
                    // order differs from the slot order. Here slotA is the text and slotC the
                    // action.
                    LabeledItem.render(RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, action, text);
                    return unit;
                }
            case 4:
                {
                    PayChannel payChannel = (PayChannel) slotA;
                    UnaryFunction unaryFunction = (UnaryFunction) slotC;
                    Modifier modifier = (Modifier) slotB;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    PaymentScreen.channelRow(payChannel, unaryFunction, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            case 5:
                {
                    PurchaseTracker tracker = (PurchaseTracker) slotB;
                    Function0 action = (Function0) slotA;
                    PaymentViewModel model = (PaymentViewModel) slotC;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    PaymentScreen.paymentPanel(tracker, action, model, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    UnaryFunction unaryFunction = (UnaryFunction) slotA;
                    Function0 action = (Function0) slotC;
                    Modifier modifier = (Modifier) slotB;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // ActionRow.render uses the same argument order as LabeledItem.render, with
                    // the UnaryFunction where the text would be.
                    ActionRow.render(RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, action, unaryFunction);
                    return unit;
                }
            case 7:
                {
                    Modifier modifier = (Modifier) slotB;
                    ItemSpec itemSpec = (ItemSpec) slotA;
                    UnaryFunction unaryFunction = (UnaryFunction) slotC;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ItemCard.render(modifier, itemSpec, unaryFunction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    FloatAccumulator consumed = (FloatAccumulator) slotB;
                    ScrollLogic scrollLogic = (ScrollLogic) slotA;
                    ScrollTarget scrollTarget = (ScrollTarget) slotC;
                    // In this branch both arguments are Floats. The first is compared with the
                    // total already consumed; the second is only type-checked and otherwise
                    // ignored.
                    float floatValue = (Float) obj;
                    ((Float) obj2).getClass();
                    // Only the remaining difference is scrolled. Example without reversal:
                    // consumed.value 10 and an argument of 25 request 15. If the target applies
                    // just 12, consumed becomes 22, and a next call with 25 requests 3.
                    // reverseIfNeeded is applied on the way in and again on the result, so
                    // consumed stays in the caller's direction.
                    long delta = scrollLogic.toOffset(scrollLogic.reverseIfNeeded(floatValue
                            - consumed.value));
                    NestedScrollSource.Companion.getClass();
                    float applied = scrollLogic.reverseIfNeeded(scrollLogic.toFloat(scrollTarget.scrollBy(delta)));
                    consumed.value += applied;
                    return unit;
                }
            case 9:
                {
                    Modifier modifier = (Modifier) slotB;
                    NavViewModel model = (NavViewModel) slotA;
                    // Here slotC is itself a BinaryLambda, passed on as the navigation host's
                    // content.
                    BinaryLambda content = (BinaryLambda) slotC;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    NavigationHost2.navigationHost(modifier, model, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            default:
                {
                    ScopeHolder scopeHolder = (ScopeHolder) slotB;
                    ContentRenderer contentRenderer = (ContentRenderer) slotA;
                    RenderContext renderContext = (RenderContext) slotC;
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    boolean shouldCheck = (flags & 3) != 2;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCheck, skipBit)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        AndroidComposeView androidComposeView = scopeHolder.view;
                        // changed and remembered each consume the next composer slot, so this pair
                        // and the second pair below must run in the same order on every
                        // composition.
                        boolean holderChanged = composerImpl.changed(scopeHolder);
                        Object firstEffect = composerImpl.remembered();
                        // EMPTY marks a slot with nothing remembered yet, which is the case on
                        // first composition.
                        Object emptySlot = RememberSlots.EMPTY;
                        // Reuse the remembered lambda unless the holder changed or nothing is stored yet
                        firstLambda: {
                            if (!holderChanged) {
                                Composer.Companion.getClass();
                                if (firstEffect != emptySlot) {
                                    break firstLambda;
                                }
                            }
                            // Byte 0 here and byte 1 below build two different
                            // AccessibilityBoundsUpdater variants from the same holder, each
                            // stored in its own slot.
                            firstEffect = new AccessibilityBoundsUpdater(scopeHolder, null, (byte) 0);
                            composerImpl.remember(firstEffect);
                        }
                        BinaryLambda binaryLambda = (BinaryLambda) firstEffect;
                        int stableFlags = AndroidComposeView.$stable;
                        Effects.runEffect(composerImpl, binaryLambda, androidComposeView);
                        // The holder is checked again because the second slot keeps its own copy
                        // of it. A new holder therefore replaces both updaters.
                        boolean holderChanged2 = composerImpl.changed(scopeHolder);
                        Object secondEffect = composerImpl.remembered();
                        secondLambda: {
                            if (!holderChanged2) {
                                Composer.Companion.getClass();
                                if (secondEffect != emptySlot) {
                                    break secondLambda;
                                }
                            }
                            secondEffect = new AccessibilityBoundsUpdater(scopeHolder, null, (byte) 1);
                            composerImpl.remember(secondEffect);
                        }
                        Effects.runEffect(composerImpl, (BinaryLambda) secondEffect, androidComposeView);
                        // The renderer runs on every executed pass, after both effects are handed
                        // to runEffect, while the effect lambdas themselves are reused until the
                        // holder changes.
                        contentRenderer.render(androidComposeView, renderContext, composerImpl, stableFlags | 0x200);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * This form puts the first value in slotA, the content in slotC and the modifier in slotB, so
     * a branch reading its Modifier from slotB gets it whatever kind is passed.
     */
    public DispatchBinaryLambda(Object slotA, Function3 content, Modifier modifier, int i, byte kind) {
        this.kind = kind;
        this.slotA = slotA;
        this.slotC = content;
        this.slotB = modifier;
    }

    /**
     * Arguments come in slotB, slotA, slotC order, and callers must place each value where its
     * branch casts it.
     */
    public DispatchBinaryLambda(Object slotB, Object slotA, Object slotC, byte kind) {
        this.kind = kind;
        this.slotB = slotB;
        this.slotA = slotA;
        this.slotC = slotC;
    }

    public DispatchBinaryLambda(Object slotB, Object slotA, Object slotC, int i, byte kind) {
        this.kind = kind;
        this.slotB = slotB;
        this.slotA = slotA;
        this.slotC = slotC;
    }
}
